package app.util;

import android.app.Activity;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;

import app.telemetry.InstantTimestamp;

/**
 * Helpers for bindings, activities and compact encodings: the current time stamp, edge-to-edge
 * content, click binding, and unsigned base-128 varints in byte arrays.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The current time as a timestamp. */
    public static InstantTimestamp current() {
        return views.ViewUtils.now();
    }

    /** Sets the layout as the activity's content, edge to edge. */
    public static void setContentLayout(Activity activity, int layoutRes) {
        views.ViewUtils.setContentLayout(activity, layoutRes);
    }

    /** The view answers clicks with the listener only while enabled. */
    public static void bindClick(View view, View.OnClickListener listener, boolean enabled) {
        views.ViewUtils.bindClick(view, listener, enabled);
    }

    /** Writes value as an unsigned varint, low 7 bits first, high bit set on all but the last byte. */
    public static void writeVarInt(ByteArrayOutputStream out, int value) {
        int rest = value;
        do {
            int b = rest & 0x7f;
            rest >>>= 7;
            out.write(rest != 0 ? b | 0x80 : b);
        } while (rest != 0);
    }

    /**
     * Reads an unsigned varint from data at cursor[0] and moves the cursor past it. Running off
     * the end of the data throws an unchecked wrapper of EOFException.
     */
    public static int readVarInt(byte[] data, int[] cursor) {
        int result = 0;
        int shift = 0;
        int b;
        do {
            if (cursor[0] >= data.length) {
                throw new IllegalStateException(new EOFException());
            }
            b = data[cursor[0]++] & 0xff;
            result |= (b & 0x7f) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return result;
    }
}
