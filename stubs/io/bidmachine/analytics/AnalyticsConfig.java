// Stand-in for the BidMachine analytics settings (compile-level).
package io.bidmachine.analytics;

public class AnalyticsConfig {
    public int getEventBatchMaxSize() {
        return 0;
    }

    public long getIntervalMs() {
        return 0;
    }

    public String getRequestUrl() {
        return null;
    }
}
