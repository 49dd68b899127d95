package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Off-screen drawing of laid-out views into bitmaps, for the car overlay snapshots.
 */
public final class ViewSnapshots {
    private ViewSnapshots() {
    }

    /** Draws the laid-out view into a new bitmap of its measured size (at least 1x1). */
    public static Bitmap drawToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A flow giving the view's drawing, as it is now, as one bitmap. */
    public static Flow<Bitmap> snapshotFlow(View view) {
        return FlowKt.flowOf(drawToBitmap(view));
    }
}
