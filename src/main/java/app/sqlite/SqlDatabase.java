/*
 * Each call goes straight to the wrapped SupportSQLiteDatabase, so the tracker's transaction,
 * query and open checks act on it directly. Only compileStatement adds a layer: it returns the
 * compiled statement inside a SupportStatement, which the caller runs with execute.
 */
package app.sqlite;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** The writable database of a ChangeTracker: a SupportSQLiteDatabase seen through the calls the tracker makes. */
public class SqlDatabase {
    public final SupportSQLiteDatabase db;

    public SqlDatabase(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    /**
     * Under the androidx contract, this commits only if setTransactionSuccessful was called after
     * beginTransaction; otherwise the work is rolled back.
     */
    public void endTransaction() {
        db.endTransaction();
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public Cursor query(SupportSQLiteQuery query) {
        return db.query(query);
    }

    public SupportStatement compileStatement(String sql) {
        return new SupportStatement(db.compileStatement(sql));
    }
}
