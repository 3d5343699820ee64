// Stand-in for an SDK network request base (compile-level).
package request;

import java.util.concurrent.Executor;

public class Request {
    public static Executor executor;
}
