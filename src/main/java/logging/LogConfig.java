package logging;

public class LogConfig extends actions.ActionCodes {
}
