package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.databinding.Observable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import alternatives.NavigationStartData;
import app.model.Itinerary;
import app.model.LocationList;
import app.model.RouteEvent;
import app.model.Waypoint;
import app.chunk.DataChunkable;
import app.network2.NetworkStatus;
import app.model.SmsServicePackage;

/**
 * Static helpers shared across the app: null-safe equality, debug stack and time strings for the
 * logs, date, duration and distance text, view and observable chores, rich intent arguments,
 * package and network queries, Base64 and small geometry.
 */
public final class DateFormatter {
    /** Day and time, used for dates shown in lists. Not thread-safe: use from the main thread. */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());

    /** The same shared format, under the name other callers use. */
    public static final SimpleDateFormat DATE_FORMAT = dateFormat;

    /** Time of day with milliseconds, for log lines. */
    private static final SimpleDateFormat LOG_TIME = new SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT);

    /** Frames shown by {@link #format()} when no depth is given. */
    private static final int DEFAULT_DEPTH = 5;

    private DateFormatter() {
    }

    // ---- equality -------------------------------------------------------------------------

    /** True when both are null or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean safeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean valuesEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean sameString(String a, String b) {
        return Objects.equals(a, b);
    }

    // ---- debug text for the logs ----------------------------------------------------------

    /** The callers of the method that called this, {@code depth} frames, joined by " < ". */
    public static String format(int depth) {
        return callers(depth, false);
    }

    /** {@link #format(int)} with a few frames. */
    public static String format() {
        return callers(DEFAULT_DEPTH, false);
    }

    public static String getCallStack(int depth) {
        return callers(depth, false);
    }

    /** The same caller chain with simple class names, for short log tags. */
    public static String shortTag(int depth) {
        return callers(depth, true);
    }

    /** Class, method and line of the method that called the caller of this. */
    public static String getCallingMethod() {
        return callers(1, false);
    }

    /** The whole stack of the current thread, one frame a line. */
    public static String currentStackTrace() {
        StringBuilder sb = new StringBuilder();
        StackTraceElement[] frames = Thread.currentThread().getStackTrace();
        for (int i = firstOutsideFrame(frames); i < frames.length; i++) {
            sb.append("\n\tat ").append(frames[i]);
        }
        return sb.toString();
    }

    public static String stackTrace() {
        return currentStackTrace();
    }

    /** The throwable's stack trace, cut after {@code maxLines} lines. */
    public static String describeThrowable(int maxLines, Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        String[] lines = writer.toString().split("\n");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lines.length && i < maxLines; i++) {
            if (i > 0) {
                sb.append('\n');
            }
            sb.append(lines[i]);
        }
        return sb.toString();
    }

    /** Current time of day, for log lines. */
    public static String formatNow() {
        synchronized (LOG_TIME) {
            return LOG_TIME.format(new Date());
        }
    }

    public static String now() {
        return formatNow();
    }

    public static String timestamp() {
        return formatNow();
    }

    /** Simple class name and identity hash, e.g. "MapActivity@1a2b3c". */
    public static String describe(Object object) {
        if (object == null) {
            return "null";
        }
        return object.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(object));
    }

    private static int firstOutsideFrame(StackTraceElement[] frames) {
        int i = 0;
        // Skips Thread.getStackTrace and the frames of this class.
        while (i < frames.length && (frames[i].getClassName().equals(Thread.class.getName())
                || frames[i].getClassName().equals(DateFormatter.class.getName()))) {
            i++;
        }
        return i;
    }

    private static String callers(int depth, boolean simpleNames) {
        StackTraceElement[] frames = Thread.currentThread().getStackTrace();
        // The first frame outside this class is the caller asking; its callers follow.
        int start = firstOutsideFrame(frames) + 1;
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < frames.length && i < start + depth; i++) {
            if (i > start) {
                sb.append(" < ");
            }
            StackTraceElement frame = frames[i];
            String className = frame.getClassName();
            if (simpleNames) {
                className = className.substring(className.lastIndexOf('.') + 1);
            }
            sb.append(className).append('.').append(frame.getMethodName()).append(':').append(frame.getLineNumber());
        }
        return sb.toString();
    }

    // ---- dates, durations and distances ---------------------------------------------------

    /** Month name and year, e.g. "june 2024" before lower-casing, joined by separator. */
    public static CharSequence describe(Date period, Resources resources, String separator) {
        Locale locale = resources.getConfiguration().getLocales().get(0);
        String month = new SimpleDateFormat("LLLL", locale).format(period);
        String year = new SimpleDateFormat("yyyy", locale).format(period);
        return month + separator + year;
    }

    public static CharSequence formatDate(Date date, Resources resources, String separator) {
        return describe(date, resources, separator);
    }

    /** Date and time of day in the resources' locale, joined by separator. */
    public static CharSequence formatDateTime(Date date, Resources resources, String separator) {
        Locale locale = resources.getConfiguration().getLocales().get(0);
        String day = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, locale).format(date);
        String time = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT, locale).format(date);
        return day + separator + time;
    }

    /** Medium date in the resources' locale. */
    public static String formatDate(Resources resources, Date date) {
        if (date == null) {
            return null;
        }
        Locale locale = resources.getConfiguration().getLocales().get(0);
        return java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, locale).format(date);
    }

    /** The date with its time, in the locale's medium date and short time. */
    public static String format(Resources resources, Date date) {
        return StringUtils.formatDate(date, false);
    }

    /** A period as "dd.MM.yyyy - dd.MM.yyyy"; a missing end leaves the start alone. */
    public static String formatDuration(Date start, Date end) {
        SimpleDateFormat day = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        if (start == null) {
            return end == null ? "" : day.format(end);
        }
        return end == null ? day.format(start) : day.format(start) + " - " + day.format(end);
    }

    /** A range of numbers, "from - to", without trailing zero decimals. */
    public static String formatRange(double from, double to) {
        return plainNumber(from) + " - " + plainNumber(to);
    }

    private static String plainNumber(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    public static String formatDuration(long seconds, Resources resources, boolean showZero, boolean useHairSpace) {
        return StringUtils.formatDuration(seconds, resources, showZero, useHairSpace);
    }

    public static SpannableString formatDuration(long seconds, Resources resources, boolean showZero, char spaceChar, char unitSeparator, float relativeSize) {
        return StringUtils.formatDurationSpanned(seconds, resources, showZero, spaceChar, unitSeparator, relativeSize);
    }

    /** Distance in kilometres as metres or whole kilometres. */
    public static String formatDistance(double kilometers, Resources resources) {
        return StringUtils.formatDistance(kilometers, resources);
    }

    public static SpannableString formatDistance(double kilometers, Resources resources, char separator, float relativeSize) {
        return StringUtils.formatDistanceSpanned(kilometers, resources, separator, relativeSize);
    }

    /** A route's distance in kilometres, with one decimal below 10 km. */
    public static String formatRouteDistance(float kilometers, Resources resources) {
        return StringUtils.formatDistanceRounded(kilometers, resources);
    }

    public static void appendTwoDigits(StringBuilder sb, int value) {
        StringUtils.appendTwoDigits(sb, value);
    }

    public static char decimalSeparator(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale).getDecimalSeparator();
    }

    /** Metres rounded to whole metres. */
    public static double round(double value) {
        return Math.rint(value);
    }

    // ---- text and views -------------------------------------------------------------------

    public static Spanned formatHtml(Context context, String html) {
        return StringUtils.fromHtmlSafe(html);
    }

    /** Replaces the colour marker with the colour as #RRGGBB and reads the text as HTML. */
    public static Spanned toStyledText(int color, String text, String marker) {
        String hex = String.format("#%06X", 0xFFFFFF & color);
        return StringUtils.fromHtmlSafe(text == null ? null : text.replace(marker, hex));
    }

    public static CharSequence colorize(int color, String text, String marker) {
        return toStyledText(color, text, marker);
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /** Reads the text as HTML. */
    public static void setHtml(TextView view, String html) {
        view.setText(StringUtils.fromHtmlSafe(html));
    }

    public static void applyText(TextView view, String html) {
        setHtml(view, html);
    }

    /** Shows the text, or hides the view when there is none. */
    public static void setTextOrHide(TextView view, CharSequence text) {
        if (text == null || text.length() == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /** Web views of the app read no local files or content providers. */
    public static void applyDefaults(WebSettings settings) {
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
    }

    public static void applyTo(WebSettings settings) {
        applyDefaults(settings);
    }

    /** Enter key pressed (key down). */
    public static boolean isEnterKey(KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    public static int dpToPx(float dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** dp in pixels of the given context, boxed for the callers that hand it on as an Object. */
    public static Integer at(float dp, Context context) {
        return dpToPx(dp, context);
    }

    /** Draws the drawable into a new bitmap of its intrinsic size (at least 1 x 1). */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static String[] split(String text, char separator) {
        if (text == null || text.isEmpty()) {
            return new String[0];
        }
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == separator) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(text.substring(start));
        return parts.toArray(new String[0]);
    }

    /** Comma-separated, the form {@link #split} reads back. */
    public static String join(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }

    // ---- observables ----------------------------------------------------------------------

    /** Removes a property callback; a null callback is ignored. */
    public static void unobserve(Observable observable, Observable.OnPropertyChangedCallback callback) {
        if (observable != null && callback != null) {
            observable.removeOnPropertyChangedCallback(callback);
        }
    }

    public static void removeObserver(Observable observable, Observable.OnPropertyChangedCallback callback) {
        unobserve(observable, callback);
    }

    public static void removeCallback(Observable observable, Observable.OnPropertyChangedCallback callback) {
        unobserve(observable, callback);
    }

    // ---- rich intent arguments ------------------------------------------------------------

    /** The argument set whose key the intent carries, or null. */
    public static Set getRichArguments(Intent intent) {
        Object id = intent.getSerializableExtra("richArgumentSetId");
        return id == null ? null : (Set) RichArgumentLifecycleTracker.richArgumentSets.get(id);
    }

    /** Stores the set under a new key, puts the key on the intent and starts it. */
    public static void launchIntent(Context context, Intent intent, Set arguments) {
        UUID id = UUID.randomUUID();
        RichArgumentLifecycleTracker.richArgumentSets.put(id, arguments);
        intent.putExtra("richArgumentSetId", id);
        context.startActivity(intent);
    }

    /** The navigation start data among the rich arguments, or null. */
    public static NavigationStartData findStartData(Set arguments) {
        if (arguments == null) {
            return null;
        }
        for (Object argument : arguments) {
            if (argument instanceof NavigationData && ((NavigationData) argument).value instanceof NavigationStartData) {
                return (NavigationStartData) ((NavigationData) argument).value;
            }
        }
        return null;
    }

    public static NavigationStartData fromSet(Set arguments) {
        return findStartData(arguments);
    }

    // ---- packages, settings and network ---------------------------------------------------

    /** Package info, or null when the package is not installed. */
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static PackageInfo findPackageInfo(Context context, String packageName) {
        return getPackageInfo(context, packageName);
    }

    public static List<ResolveInfo> queryActivities(Context context, Intent intent) {
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    /** Opens the system page of this app's settings. */
    public static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Connected when the active network has internet; roaming without data roaming is told apart. */
    public static NetworkStatus networkStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return NetworkStatus.DISCONNECTED;
        }
        if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            boolean roaming = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    && !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
            return roaming ? NetworkStatus.DISCONNECTED_ROAMING : NetworkStatus.DISCONNECTED;
        }
        return NetworkStatus.CONNECTED;
    }

    public static NetworkStatus currentStatus(Context context) {
        return networkStatus(context);
    }

    public static NetworkStatus connectionState(Context context) {
        return networkStatus(context);
    }

    /** Tracking a purchase needs the package's conversion tracking data. */
    public static boolean hasAnalyticsData(SmsServicePackage servicePackage) {
        return servicePackage != null && servicePackage.conversionTrackingData != null;
    }

    // ---- Base64 ---------------------------------------------------------------------------

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    // ---- model lists ----------------------------------------------------------------------

    private static boolean hasNull(Object[] items) {
        if (items == null) {
            return true;
        }
        for (Object item : items) {
            if (item == null) {
                return true;
            }
        }
        return false;
    }

    private static DataChunkable[] withoutNulls(DataChunkable[] items, DataChunkable[] target) {
        List<DataChunkable> kept = new ArrayList<>();
        if (items != null) {
            for (DataChunkable item : items) {
                if (item != null) {
                    kept.add(item);
                }
            }
        }
        return kept.toArray(target);
    }

    /** A list whose array is missing or holds null items. */
    public static boolean needsRepairList(LocationList list) {
        return list != null && hasNull(list.items);
    }

    /** A copy of the list without the null items. */
    public static LocationList repairList(LocationList list) {
        return new LocationList(withoutNulls(list.items, new app.model.FavoriteLocation[0]), list.kind);
    }

    /** An itinerary holding null waypoints or events. */
    public static boolean needsRepair(Itinerary itinerary) {
        return itinerary != null && (hasNull(itinerary.destinations) || hasNull(itinerary.entries));
    }

    public static Itinerary repair(Itinerary itinerary) {
        return new Itinerary((Waypoint[]) withoutNulls(itinerary.destinations, new Waypoint[0]),
                (RouteEvent[]) withoutNulls(itinerary.entries, new RouteEvent[0]));
    }

    /** A list with null or repeated items. */
    public static boolean needsPruning(LocationList list) {
        if (list == null || list.items == null) {
            return false;
        }
        return hasNull(list.items) || prunedSet(list).size() != list.items.length;
    }

    /** The distinct non-null items of the list, in order. */
    public static LinkedHashSet prunedSet(LocationList list) {
        LinkedHashSet set = new LinkedHashSet();
        if (list.items != null) {
            for (DataChunkable item : list.items) {
                if (item != null) {
                    set.add(item);
                }
            }
        }
        return set;
    }

    // ---- geometry -------------------------------------------------------------------------

    /**
     * Splits decimal degrees into degrees, minutes, seconds and hundredths of a second at
     * out[offset..offset+3]; the sign goes on every part.
     */
    public static void splitDegrees(double value, short[] out, int offset) {
        int sign = value < 0 ? -1 : 1;
        long hundredths = Math.round(Math.abs(value) * 3600.0 * 100.0);
        out[offset] = (short) (sign * (hundredths / 360000L));
        out[offset + 1] = (short) (sign * ((hundredths / 6000L) % 60L));
        out[offset + 2] = (short) (sign * ((hundredths / 100L) % 60L));
        out[offset + 3] = (short) (sign * (hundredths % 100L));
    }

    /**
     * Nearest point to (x, y) on the segment (x1, y1)-(x2, y2), written to out as x then y
     * (longitude then latitude).
     */
    public static void project(double[] out, double x, double y, double x1, double y1, double x2, double y2) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double lengthSquared = dx * dx + dy * dy;
        double t = lengthSquared == 0.0 ? 0.0 : ((x - x1) * dx + (y - y1) * dy) / lengthSquared;
        t = Math.max(0.0, Math.min(1.0, t));
        out[0] = x1 + t * dx;
        out[1] = y1 + t * dy;
    }

    public static void projectOntoSegment(double[] out, double x, double y, double x1, double y1, double x2, double y2) {
        project(out, x, y, x1, y1, x2, y2);
    }

    /** Great-circle distance in metres between two points given as longitudes then latitudes. */
    public static double distance(double lon1, double lon2, double lat1, double lat2) {
        double phi1 = Math.toRadians(lat1);
        double phi2 = Math.toRadians(lat2);
        double dPhi = phi2 - phi1;
        double dLambda = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dPhi / 2) * Math.sin(dPhi / 2)
                + Math.cos(phi1) * Math.cos(phi2) * Math.sin(dLambda / 2) * Math.sin(dLambda / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }

    /** The current window metrics (bounds) of an activity's window. */
    public static androidx.window.layout.WindowMetrics fromActivity(android.app.Activity activity) {
        return androidx.window.layout.WindowMetricsCalculator.Companion.getOrCreate().computeCurrentWindowMetrics(activity);
    }

    /**
     * Gives a car map template a header titled label with action (Action.BACK for a sub-screen)
     * at its start.
     */
    public static void applyBackAction(androidx.car.app.navigation.model.MapTemplate.Builder builder, android.content.Context context, CharSequence label, androidx.car.app.model.Action action) {
        androidx.car.app.model.Header header = new androidx.car.app.model.Header.Builder()
                .setTitle(label)
                .setStartHeaderAction(action)
                .build();
        builder.setHeader(header);
    }
}
