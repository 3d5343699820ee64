// Stand-in for the ping library's PingOptions (AndroidNetworkTools, JitPack only): default options.
package ping;

public class PingOptions {
    public int timeoutMillis = 1000;
}
