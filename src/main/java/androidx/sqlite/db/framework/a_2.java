/*
 * Turns a cursor-factory callback into a call to one of two static helpers, chosen by the integer
 * fixed at construction. The stored object is cast to the type that helper needs, so a mismatched
 * pair throws ClassCastException only when a cursor is first requested.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import sqlite.SqliteQueryHolder;

public final class a_2 implements SQLiteDatabase.CursorFactory {
    public final int a;
    public final Object b;

    public a_2(Object obj, int type) {
        this.a = type;
        this.b = obj;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver cursorDriver, String editTable, SQLiteQuery query) {
        // The type given at construction selects the factory to delegate to
        switch (this.a) {
            case 0:
                return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) this.b, database, cursorDriver, editTable, query);
            // Every type other than 0 lands here, so the object must then be a SqliteQueryHolder.
            default:
                return FrameworkSQLiteDatabase.b((SqliteQueryHolder) this.b, database, cursorDriver, editTable, query);
        }
    }
}
