// Stand-in for app.rpc.RpcCall (gRPC ClientCall, renamed), compile-level only.
package app.rpc;

public class RpcCall {
    /**
     * Does nothing here; in gRPC, halfClose ends the client's sending side and leaves responses
     * unaffected.
     */
    public void halfClose() {
    }
}
