/*
 * Supplies a bitmap on demand, and IconFactory.buildIcon calls it only when no drawable id is
 * given.
 */
package app.car.icons;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap getBitmap();
}
