// Stand-in for the ping library's PingTools (AndroidNetworkTools, JitPack only): the system ping
// command, or a timed reachability check.
package ping;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PingClient {

    public static PingResult pingAndWait(InetAddress address, PingOptions options)
            throws IOException, InterruptedException {
        Process process = new ProcessBuilder("ping", "-c", "1", "-W",
                String.valueOf(Math.max(1, options.timeoutMillis / 1000)), address.getHostAddress())
                .redirectErrorStream(true).start();
        PingResult result = new PingResult(address);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            Pattern time = Pattern.compile("time=([0-9.]+)");
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher m = time.matcher(line);
                if (m.find()) {
                    result.latencyMs = Float.parseFloat(m.group(1));
                    result.success = true;
                }
            }
        }
        process.waitFor();
        return result;
    }

    public static PingResult ping(InetAddress address, PingOptions options) {
        PingResult result = new PingResult(address);
        long start = System.nanoTime();
        try {
            result.success = address.isReachable(options.timeoutMillis);
        } catch (IOException e) {
            result.message = e.getMessage();
        }
        if (result.success) result.latencyMs = (System.nanoTime() - start) / 1000000.0F;
        return result;
    }
}
