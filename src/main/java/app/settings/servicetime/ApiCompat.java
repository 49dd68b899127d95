/*
 * Static wrappers that each forward to a single framework API found only on newer Android
 * releases: package-info flags, line-break configuration, boring-layout metrics and construction,
 * editor bounds, back-invoked callbacks, and typed Serializable and Parcelable reads. None of the
 * methods checks the SDK level, so callers must do that before calling them.
 */
package app.settings.servicetime;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Parcel;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.dialogs.ServiceTimeParams;
import app.pointlist.PointCategory;
import android.window.OnBackInvokedCallback;
import consent.UserConsent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class ApiCompat {
    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics getBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passes true for useFallbackLineSpacing and null so a fresh Metrics is allocated; the
        // framework returns null when the text is not boring.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout newBoringLayout(CharSequence charSequence, TextPaint textPaint, int i10, Layout.Alignment alignment, float f5, float f10, BoringLayout.Metrics metrics, boolean z6, boolean z10, TextUtils.TruncateAt truncateAt, int i11) {
        // The wrapper takes includePad and useFallbackLineSpacing before truncateAt, but the
        // constructor wants the truncation mode and ellipsized width first, so z10 moves to the
        // last position.
        return new BoringLayout(charSequence, textPaint, i10, alignment, f5, f10, metrics, z6, truncateAt, i11, z10);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object obj) {
        // Plain cast; throws ClassCastException when the object is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback) obj;
    }

    public static Serializable getStopAndIntervalParam(Intent intent) {
        // The typed overload returns null when the extra is absent or not a ServiceTimeParams.
        return intent.getSerializableExtra("stop_and_interval_param", ServiceTimeParams.class);
    }

    public static Object readSerializableCompat(Parcel parcel, ClassLoader classLoader) {
        // The class argument restricts what the parcel may deserialize to PointCategory.
        return parcel.readSerializable(classLoader, PointCategory.class);
    }

    public static List readParcelableListCompat(Parcel parcel, ArrayList arrayList, ClassLoader classLoader) {
        return parcel.readParcelableList(arrayList, classLoader, UserConsent.class);
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback handler) {
        // Priority 1000000 is above PRIORITY_DEFAULT (0), so this handler is offered back events
        // before callbacks registered at default priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, handler);
    }
}
