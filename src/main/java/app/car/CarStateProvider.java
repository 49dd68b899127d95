package app.car;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

/**
 * Asks the car app host whether a car head unit is connected. The host answers a query on
 * {@link #CONTENT_URI} with a "CarConnectionState" column (0 not connected, 1 native, 2
 * projection); {@link #queryHandler} runs the query in the background and hands the answer to the
 * callback. Re-queried whenever the host broadcasts a connection change.
 */
public final class CarStateProvider {
    /** The car app host's connection provider. */
    public static final Uri CONTENT_URI = Uri.parse("content://androidx.car.app.connection");
    /** Connection type reported when the query fails or returns nothing. */
    public static final int NOT_CONNECTED = 0;

    public final AsyncQueryHandler queryHandler;
    /** The latest connection type. */
    public int connectionType = NOT_CONNECTED;
    private final Function1<Object, Object> callback;

    public CarStateProvider(Context context, Function1<Object, Object> callback) {
        this.callback = callback;
        ContentResolver resolver = context.getContentResolver();
        this.queryHandler = new AsyncQueryHandler(resolver) {
            @Override
            protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
                deliver(cursor);
            }
        };
    }

    private void deliver(Cursor cursor) {
        int type = NOT_CONNECTED;
        if (cursor != null) {
            try {
                int column = cursor.getColumnIndex("CarConnectionState");
                if (column >= 0 && cursor.moveToNext()) {
                    type = cursor.getInt(column);
                }
            } finally {
                cursor.close();
            }
        }
        this.connectionType = type;
        this.callback.invoke(type);
    }
}
