/*
 * Adapts an Android SQLiteDatabase to the SqlDatabase interface, mostly by forwarding each call.
 * For queries, a cursor factory wraps the platform SQLiteQuery in an SqliteProgramAdapter and lets
 * the SqlQuery bind its arguments to it before the cursor is built. Compiled statements come back
 * wrapped in SqliteStatementImpl. Transactions follow the platform order: begin, then
 * setTransactionSuccessful, then endTransaction.
 */
package app.db;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

import app.ads.dispatch.BoostSession;
import app.ads.dispatch.SqliteProgramAdapter;

import sqlite.SqlDatabase;
import sqlite.SqlQuery;
import sqlite.SqlStatement;

public class SqliteDatabaseImpl implements SqlDatabase {
    public final SQLiteDatabase database;

    /**
     * Shared empty selection-argument array; the bound values come from the SqlQuery instead.
     */
    public static final String[] NO_ARGS = new String[0];

    public SqliteDatabaseImpl(SQLiteDatabase database) {
        this.database = database;
    }

    @Override // sqlite.SqlDatabase
    public List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    @Override // sqlite.SqlDatabase
    public void execSql(String sql) throws SQLException {
        database.execSQL(sql);
    }

    @Override // sqlite.SqlDatabase
    public void execSqlWithArgs(String sql, Object[] bindArgs) throws SQLException {
        database.execSQL(sql, bindArgs);
    }

    @Override // sqlite.SqlDatabase
    public void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    @Override // sqlite.SqlDatabase
    public SqlStatement compileStatement(String sql) {
        return new SqliteStatementImpl(database.compileStatement(sql));
    }

    @Override // sqlite.SqlDatabase
    public Cursor rawQuery(final SqlQuery sqlQuery) {
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db,
                                    SQLiteCursorDriver driver, String editTable,
                                    SQLiteQuery query) {
                // Binding happens inside the factory because this is where the platform hands over
                // the compiled SQLiteQuery.
                sqlQuery.bindTo(new SqliteProgramAdapter(query));
                return new SQLiteCursor(driver, editTable, query);
            }
        }, sqlQuery.getSql(), NO_ARGS, null);
    }

    @Override
    public Cursor query(String sql) {
        // A bare SQL string is turned into an SqlQuery and goes through the same binding path as
        // rawQuery.
        return rawQuery(new BoostSession(sql));
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override // sqlite.SqlDatabase
    public void close() throws IOException {
        database.close();
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override // sqlite.SqlDatabase
    public boolean isWriteAheadLoggingEnabled() {
        return this.database.isWriteAheadLoggingEnabled();
    }

    @Override // sqlite.SqlDatabase
    public String getPath() {
        return this.database.getPath();
    }

    /**
     * Binds arguments the same way as rawQuery, and also passes a CancellationSignal that lets a
     * caller stop the query while it runs.
     */
    @Override // sqlite.SqlDatabase
    public Cursor rawQueryWithSignal(final SqlQuery sqlQuery,
                                     CancellationSignal signal) {
        String sql = sqlQuery.getSql();
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db,
                                    SQLiteCursorDriver driver, String editTable,
                                    SQLiteQuery query) {
                sqlQuery.bindTo(new SqliteProgramAdapter(query));
                return new SQLiteCursor(driver, editTable, query);
            }
        }, sql, NO_ARGS, null, signal);
    }

    @Override // sqlite.SqlDatabase
    public boolean isOpen() {
        return this.database.isOpen();
    }

    /**
     * Marks the current transaction so that endTransaction commits it; without this call,
     * endTransaction rolls the transaction back.
     */
    @Override // sqlite.SqlDatabase
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }
}
