package com.rallemex.superbooster.activities.home;

import analytics.text.LongFormatter;

import ping.PingClient;

import ping.PingOptions;

import ping.PingResult;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import io.reactivex.rxjava3.functions.Function;

/**
 * Returns latency in milliseconds as a Float. A result of 0 means no measurement.
 */
public class PingLatencyFunction implements Function {
    public final HomeActivity activity;

    public PingLatencyFunction(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        float f = 0.0f;
        // Ping runs only while pendingIndex is 0. Once the fallback succeeds, pendingIndex becomes 1
        // and later calls skip ping.
        if (this.activity.pendingIndex == 0) {
            try {
                String format = LongFormatter.format(-14936414214290L);
                PingOptions pingOptions = new PingOptions();
                InetAddress byName = InetAddress.getByName(format);
                PingResult pingErr = null;
                try {
                    pingErr = PingClient.pingAndWait(byName, pingOptions);
                } catch (InterruptedException e) {
                    PingResult pingResult = new PingResult(byName);
                    pingResult.success = false;
                    pingResult.message = "Interrupted";
                    pingErr = pingResult;
                } catch (Exception e2) {
                    // Any other failure of the waiting call retries with ping().
                    pingErr = PingClient.ping(byName, pingOptions);
                }
                f = pingErr.latencyMs;
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }
        // Without a positive ping latency, time a reachability check instead.
        if (f <= 0.0f) {
            try {
                InetAddress byName2 = InetAddress.getByName(LongFormatter.format(-14983658854546L));
                if (byName2 != null) {
                    try {
                        long nanoTime = System.nanoTime();
                        // An unreachable host gives 0, no measurement, after the 1000 ms timeout.
                        // 128 is the TTL.
                        boolean reachable = byName2.isReachable(null, 128, 1000);
                        // Nanoseconds become milliseconds: 25,000,000 ns gives 25.0 ms.
                        f = reachable ? (System.nanoTime() - nanoTime) / 1000000.0f : 0.0f;
                    } catch (IOException e2) {
                        new StringBuilder().append("IOException: ").append(e2.getMessage());
                        f = 0.0f;
                    }
                } else {
                    f = 0.0f;
                }
                if (f > 0.0f) {
                    this.activity.pendingIndex = 1;
                }
            } catch (UnknownHostException e3) {
                e3.printStackTrace();
            }
        }
        return Float.valueOf(f);
    }
}
