/*
 * Composes a shortcut preview by drawing three layers into one bitmap: the base shortcut_icon, an
 * overlay from overlayRes placed at dimension offsets and shrunk to 45%, and a tinted badge from
 * badgeRes in the top-right corner. CreateShortcutActivity supplies resources and theme, and the
 * caller must set iconPreview, overlayRes and badgeRes before calling updatePreview. Each call
 * recycles the previous bitmap, builds a new one and shows it in iconPreview, recycling each
 * intermediate bitmap once it is drawn.
 */
package app.settings.servicetime;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.media.SettingsStore;

import com.welrira.R;
import com.welrira.ui.activity.misc.CreateShortcutActivity;

public final class ShortcutIconRenderer {

    /**
     * Must be assigned before updatePreview, which throws UninitializedPropertyAccessException
     * otherwise.
     */
    public ImageView iconPreview;

    /**
     * Owned here: replaced and recycled on every updatePreview, so a reference kept elsewhere goes
     * stale.
     */
    public Bitmap iconBitmap;

    public int overlayRes;

    public int badgeRes;

    /**
     * Base width divided by 1.35 and truncated, as is scaledHeight; a 100-pixel base gives 74.
     */
    public int scaledWidth;

    public int scaledHeight;

    public final CreateShortcutActivity activity;

    public final Paint paint;

    public final SettingsStore bitmapLoader;

    public ShortcutIconRenderer(CreateShortcutActivity createShortcutActivity) {
        this.activity = createShortcutActivity;
        this.paint = new Paint();
        this.bitmapLoader = new SettingsStore();
    }

    public final void updatePreview() {
        ImageView imageView = this.iconPreview;
        if (imageView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("iconPreview");
            throw null;
        }
        // The view lets go of the old bitmap before it is recycled, so it is not left drawing
        // recycled memory.
        imageView.setImageBitmap(null);
        Bitmap bitmap = this.iconBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        CreateShortcutActivity createShortcutActivity = this.activity;
        Resources resources = createShortcutActivity.getResources();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        Resources.Theme theme = createShortcutActivity.getTheme();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
        SettingsStore loader = this.bitmapLoader;
        Bitmap bitmapM = loader.loadBitmap(R.drawable.shortcut_icon, theme);
        kotlin.jvm.internal.Intrinsics.checkNotNull(bitmapM);
        int width = bitmapM.getWidth();
        int height = bitmapM.getHeight();
        this.scaledWidth = (int) (width / 1.35f);
        this.scaledHeight = (int) (height / 1.35f);
        Bitmap.Config config = bitmapM.getConfig();
        kotlin.jvm.internal.Intrinsics.checkNotNull(config);
        // Same size and config as the base, so later layers are placed in the base's pixel space.
        this.iconBitmap = Bitmap.createBitmap(width, height, config);
        Bitmap bitmap2 = this.iconBitmap;
        kotlin.jvm.internal.Intrinsics.checkNotNull(bitmap2);
        Canvas canvas = new Canvas(bitmap2);
        canvas.drawBitmap(bitmapM, 0.0f, 0.0f, null);
        bitmapM.recycle();
        Paint paint = this.paint;
        paint.setFilterBitmap(true);
        // Overlay offsets are the dimension values scaled up by 1.35, the same factor by which
        // scaledWidth shrinks the base.
        float dimension = 1.35f * resources.getDimension(R.dimen.settings_shortcut_overlay_x);
        float dimension2 = 1.35f * resources.getDimension(R.dimen.settings_shortcut_overlay_y);
        int overlayRes = this.overlayRes;
        Resources.Theme theme2 = createShortcutActivity.getTheme();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(theme2, "getTheme(...)");
        Bitmap bitmapM2 = loader.loadBitmap(overlayRes, theme2);
        kotlin.jvm.internal.Intrinsics.checkNotNull(bitmapM2);
        int width2 = bitmapM2.getWidth();
        int height2 = bitmapM2.getHeight();
        Rect rect = new Rect(0, 0, width2, height2);
        // Example: a 100 by 80 overlay at offset (10, 20) fills (10, 20) to (55, 56).
        RectF rectF = new RectF(dimension, dimension2, (rect.width() * 0.45f) + dimension, (rect.height() * 0.45f) + dimension2);
        canvas.drawBitmap(bitmapM2, rect, rectF, paint);
        bitmapM2.recycle();
        float dimension3 = 1.35f * resources.getDimension(R.dimen.settings_shortcut_badge);
        int badgeRes = this.badgeRes;
        int badgeSize = (int) dimension3;
        Resources.Theme theme3 = createShortcutActivity.getTheme();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(theme3, "getTheme(...)");
        Integer tintColor = R.color.foregroundMedium;
        Resources themeResources = theme3.getResources();
        ThreadLocal cache = X1.j_2.a;
        Drawable drawable = themeResources.getDrawable(badgeRes, theme3);
        Bitmap badgeBitmap;
        // The drawable is rasterized to a square of badge dimension times 1.35, then tinted with
        // foregroundMedium through the theme.
        if (drawable != null && (badgeBitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, badgeSize, badgeSize, null)) != null) {
            SettingsStore.applyTint(theme3, badgeBitmap, tintColor);
        } else {
            badgeBitmap = null;
        }
        // A badge that cannot be loaded leaves null here and this check throws.
        kotlin.jvm.internal.Intrinsics.checkNotNull(badgeBitmap);
        int width3 = badgeBitmap.getWidth();
        int height3 = badgeBitmap.getHeight();
        // Badge sits flush with the top-right corner: a 30-pixel badge on a 200-pixel-wide base
        // spans x 170 to 200 and y 0 to 30.
        canvas.drawBitmap(badgeBitmap, new Rect(0, 0, width3, height3), new RectF(width - dimension3, 0.0f, width, dimension3), paint);
        badgeBitmap.recycle();
        ImageView imageView2 = this.iconPreview;
        if (imageView2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("iconPreview");
            throw null;
        }
        Bitmap bitmap3 = this.iconBitmap;
        kotlin.jvm.internal.Intrinsics.checkNotNull(bitmap3);
        imageView2.setImageBitmap(bitmap3);
    }
}
