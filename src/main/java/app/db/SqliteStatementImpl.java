/*
 * Wraps a compiled SQLiteStatement. Argument binding is inherited from SqliteProgramAdapter, which
 * receives the same statement, and the two execute methods forward to it, returning the affected
 * row count or the new row id (-1 on failure).
 */
package app.db;

import android.database.sqlite.SQLiteStatement;

import app.ads.dispatch.SqliteProgramAdapter;

import sqlite.SqlStatement;

public class SqliteStatementImpl extends SqliteProgramAdapter implements SqlStatement {

    public final SQLiteStatement statement;

    public SqliteStatementImpl(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

}
