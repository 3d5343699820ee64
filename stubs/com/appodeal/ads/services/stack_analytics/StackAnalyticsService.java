// Stand-in for Appodeal's stack analytics service (error reporting records nothing).
package com.appodeal.ads.services.stack_analytics;

public class StackAnalyticsService {
    public static class a_2 {
        public static void c(Throwable throwable) {
        }
    }
}
