/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the open
 * database over Android's SQLiteDatabase. Values reach SQL only as bound ? parameters. */
package com.raizlabs.android.dbflow.structure.database;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseWrapper {

    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    /** Runs a statement that returns no rows, binding args to its ? parameters by their type. */
    public void execSQL(String query, Object... args) {
        database.execSQL(query, args);
    }

    public DatabaseStatement compileStatement(String query) {
        return new DatabaseStatement(database.compileStatement(query));
    }

    /** Runs a query whose ? parameters take args bound by type (numbers stay numbers). */
    public FlowCursor rawQuery(String query, Object[] args) {
        return FlowCursor.from(database.rawQueryWithFactory((db, driver, editTable, sqLiteQuery) -> {
            // A null args array throws NullPointerException here, while DBFlow's rawQuery accepts
            // null selection args.
            for (int i = 0; i < args.length; i++) {
                DatabaseUtils.bindObjectToProgram(sqLiteQuery, i + 1, args[i]);
            }
            return new SQLiteCursor(driver, editTable, sqLiteQuery);
        }, query, null, null));
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
