// Stand-in for sqlite.SqlQuery (androidx.sqlite SupportSQLiteQuery, renamed), compile-level only.
package sqlite;

import app.ads.dispatch.SqliteProgramAdapter;

public interface SqlQuery {
    String getSql();

    void bindTo(SqliteProgramAdapter program);
}
