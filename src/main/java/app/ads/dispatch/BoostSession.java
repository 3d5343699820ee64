/*
 * Holds the boost view and its callback, which are the same object, and a BoostModelImpl built
 * with this session. The SqlQuery methods return no SQL and bind nothing.
 */
package app.ads.dispatch;

import mvp.BoostModelImpl;

public class BoostSession implements sqlite.SqlQuery {
    public Object model;
    public Object view;
    public Object callback;

    /**
     * The boost presenter: the given view is also its callback.
     */
    public BoostSession(Object view) {
        this.view = view;
        this.callback = view;
        this.model = new BoostModelImpl(this);
    }

    public String getSql() {
        return null;
    }

    public void bindTo(SqliteProgramAdapter program) {
    }
}
