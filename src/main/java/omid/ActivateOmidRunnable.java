/*
 * Activates the OMID SDK with the context held by the OmidConfig, then records an OM_SDK session
 * event through the instance returned by q_2.b(). All of this runs only while Omid is inactive, so
 * a later run after a successful activation does nothing.
 */
package omid;

import com.iab.omid.library.vungle.Omid;
import com.vungle.warren.q_2;

import events.SessionEvent;

import json.EventPayload;

import session.SessionAttribute;

import sessiondata.SessionData;

public class ActivateOmidRunnable implements Runnable {
    public final OmidConfig config;

    public ActivateOmidRunnable(OmidConfig omidConfig) {
        this.config = omidConfig;
    }

    @Override
    public void run() {
        if (!Omid.isActive()) {
            Omid.activate(this.config.contextRef.get());
            q_2 vungleInstance = q_2.b();
            EventPayload params = new EventPayload();
            SessionEvent source = SessionEvent.OM_SDK;
            params.putString("event", source.toString());
            params.putBoolean(SessionAttribute.keyName(10), Boolean.TRUE);
            // The state is read again after activate, so the event carries the real outcome rather
            // than an assumed true.
            boolean isActive = Omid.isActive();
            params.putBoolean(SessionAttribute.keyName(3), Boolean.valueOf(isActive));
            vungleInstance.d(new SessionData(source, params, null));
        }
    }
}
