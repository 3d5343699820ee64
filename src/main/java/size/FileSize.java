/*
 * Mutable holder with public fields. unit stays null until assigned.
 */
package size;

/**
 * A size split into a number and its unit ("GB", "MB", "KB", "B").
 */
public class FileSize {
    public float value;
    public String unit;
}
