// Stand-in for an SDK batch upload request (compile-level).
package request;

import event.Event2;
import java.util.List;

public class BatchRequest {
    public List<Event2> events;
    public ResponseListener<BatchRequest> responseListener;
    public ErrorListener<BatchRequest> errorListener;

    public BatchRequest(String url, List<Event2> events) {
    }

    public class Execution implements Runnable {
        public Execution(Object ref) {
        }

        public void run() {
        }
    }
}
