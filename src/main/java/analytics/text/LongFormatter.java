/*
 * Formats a long text by handing it and one shared static two-slot array to Numbers.toText.
 */
package analytics.text;

import util.Numbers;

public class LongFormatter
{
    public static final String[] buffers = new String[2];

    /**
     * Runs once at class load, so neither slot is null when format first runs.
     */
    static
    {
        buffers[0] = "";
        buffers[1] = "";
    }

    public static String format(long value)
    {
        return Numbers.toText(value, buffers);
    }
}
