package codes;

public class ActionCodes extends actions.ActionCodes {
}
