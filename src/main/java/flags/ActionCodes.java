package flags;

public class ActionCodes extends actions.ActionCodes {
}
