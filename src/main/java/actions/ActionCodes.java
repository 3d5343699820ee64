package actions;

/**
 * Levels and codes that the error and log branches read.
 */
public class ActionCodes {
    public static int code = 0;
    public static int logLevel = 0;
    public static int current = 0;
    public static int value = 0;
    public static int level = 0;
}
