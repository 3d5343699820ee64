// Stand-in for the ping library's PingResult (AndroidNetworkTools, JitPack only).
package ping;

import java.net.InetAddress;

public class PingResult {
    public final InetAddress address;
    public boolean success;
    public String message;
    public float latencyMs;

    public PingResult(InetAddress address) {
        this.address = address;
    }
}
