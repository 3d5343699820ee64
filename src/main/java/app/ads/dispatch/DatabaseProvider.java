/*
 * Exposes an OpenHelper to callers through a single getter.
 */
package app.ads.dispatch;

import sqlite.OpenHelper;

public interface DatabaseProvider {
    OpenHelper getOpenHelper();
}
