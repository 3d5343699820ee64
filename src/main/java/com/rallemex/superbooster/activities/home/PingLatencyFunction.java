/*
 * Measures network latency in milliseconds on each incoming tick and returns 0 when no measurement
 * succeeds. While the activity's pendingIndex is 0, it first pings a formatted host through
 * PingClient. If that gives no positive latency, it times InetAddress.isReachable against a second
 * host. A positive fallback reading sets pendingIndex to 1 on the shared HomeActivity, so later
 * ticks go straight to the fallback.
 */
package com.rallemex.superbooster.activities.home;

import analytics.text.LongFormatter;

import ping.PingClient;

import ping.PingOptions;

import ping.PingResult;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import io.reactivex.rxjava3.functions.Function;

public class PingLatencyFunction implements Function<Long, Float> {
    public final HomeActivity activity;

    public PingLatencyFunction(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public Float apply(Long tick) throws Throwable {
        // 0 means no reading. SpeedResultConsumer in this package treats non-positive values as
        // misses.
        float latency = 0.0f;
        // Ping runs only while pendingIndex is 0. Once the fallback succeeds, pendingIndex becomes 1
        // and later calls skip ping.
        if (this.activity.pendingIndex == 0) {
            try {
                String host = LongFormatter.format(-14936414214290L);
                PingOptions pingOptions = new PingOptions();
                InetAddress address = InetAddress.getByName(host);
                PingResult result = null;
                try {
                    result = PingClient.pingAndWait(address, pingOptions);
                } catch (InterruptedException e) {
                    // An interrupted wait yields a failed result, and that result's latencyMs is
                    // still read as the latency below.
                    result = new PingResult(address);
                    result.success = false;
                    result.message = "Interrupted";
                } catch (Exception e2) {
                    // Any other failure of the waiting call retries with PingClient.ping and the
                    // same options.
                    result = PingClient.ping(address, pingOptions);
                }
                latency = result.latencyMs;
            } catch (UnknownHostException e) {
                // An unresolvable host leaves latency at 0, which sends control into the fallback
                // below.
                e.printStackTrace();
            }
        }
        // Without a positive ping latency, time a reachability check instead.
        if (latency <= 0.0f) {
            try {
                InetAddress fallbackAddress = InetAddress.getByName(LongFormatter.format(-14983658854546L));
                if (fallbackAddress != null) {
                    try {
                        long nanoTime = System.nanoTime();
                        // An unreachable host gives 0, no measurement, after the 1000 ms timeout.
                        // 128 is the TTL.
                        boolean reachable = fallbackAddress.isReachable(null, 128, 1000);
                        // Elapsed nanoseconds become milliseconds, for example 23,500,000 ns /
                        // 1,000,000 = 23.5 ms.
                        latency = reachable ? (System.nanoTime() - nanoTime) / 1000000.0f : 0.0f;
                    } catch (IOException e2) {
                        new StringBuilder().append("IOException: ").append(e2.getMessage());
                        latency = 0.0f;
                    }
                } else {
                    latency = 0.0f;
                }
                if (latency > 0.0f) {
                    this.activity.pendingIndex = 1;
                }
            } catch (UnknownHostException e3) {
                e3.printStackTrace();
            }
        }
        return latency;
    }
}
