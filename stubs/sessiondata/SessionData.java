// Stand-in for the Vungle SDK session record (compile-level).
package sessiondata;

import events.SessionEvent;
import json.EventPayload;

public class SessionData {
    public SessionData(SessionEvent event, EventPayload payload, Object extra) {
    }
}
