package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The home-screen widget's route info cache: one row per shown location (keyed by its packed
 * coordinate) with the travel time and description last computed for it, when that was, and
 * whether it has to be computed again. Callers take the table's lock around their transactions.
 */
public final class DbHelper extends SQLiteOpenHelper {
    public static final int VERSION = 1;
    public static final String DATABASE_NAME = "widget_route_info.db";
    public static final String TABLE = "widget_route_info_cache";

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + "packed_location INTEGER PRIMARY KEY, "
                + "info_travel_time TEXT NOT NULL DEFAULT '', "
                + "info_desc TEXT NOT NULL DEFAULT '', "
                + "info_timestamp INTEGER NOT NULL DEFAULT 0, "
                + "needs_update INTEGER NOT NULL DEFAULT 1)");
    }

    /** The table only caches what can be computed again, so an upgrade starts it afresh. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }
}
