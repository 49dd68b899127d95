/*
 * Runs one context-bound action chosen by an integer mode fixed at construction: starting one of
 * two settings activities, reading the app's version name, or getting the FirebaseAnalytics
 * instance. The view model holds two of these for its settings actions, and
 * DebugControlsRouteCoroutine invokes one of them.
 */
package belvador.ui;

import android.content.Context;
import android.content.Intent;

import app.crashlog.Initializer;
import debug.DebugLog;
import app.di.AppModules;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.releasenotes.ReleaseNotesProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrira.ubi.settings.MyBelvaDorDevSettingsActivity;
import com.welrira.ubi.settings.MyBelvaDorSettingsActivity;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Mode 0 opens dev settings, 1 opens settings, 2 yields the version name, any other the analytics instance.
public final class ContextAction implements Function0 {
    public final Context context;
    public final int mode;

    public ContextAction(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            Context context = this.context;
            switch (this.mode) {
                case 0:
                    Intent intent = new Intent(context, (Class<?>) MyBelvaDorDevSettingsActivity.class);
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                    return unit;
                case 1:
                    Intent intent2 = new Intent(context, (Class<?>) MyBelvaDorSettingsActivity.class);
                    intent2.addFlags(268435456);
                    context.startActivity(intent2);
                    // Mode 1 leaves the switch and returns Unit below, the same result that mode 0
                    // returns directly.
                    break;
                case 2:
                    String str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    if (str != null) {
                        // Keeps the leading digits and dots and drops one optional space plus a
                        // bracketed suffix. Example: "4.12.0 (3051)" matches as group 1 "4.12.0",
                        // then the space, then "(3051)", so the result is "4.12.0".
                        Pattern compile = Pattern.compile("([0-9.]*)\\s?(\\(.*\\))?");
                        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                        String replaceAll = compile.matcher(str).replaceAll("$1");
                        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                        return replaceAll;
                    }
                    // A null version name is logged, a background task is queued on the crash-log
                    // scheduler, and the literal string "null" is returned instead of a null
                    // value.
                    ReleaseLog releaseLog = ReleaseLogHolder.INSTANCE;
                    DebugLog.log("GRNP cV version name was null");
                    Initializer.INSTANCE.getScheduler().submit(new AppModules(14));
                    return "null";
                default:
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                    return firebaseAnalytics;
            }
            return unit;
        } catch (Throwable throwable) {
            // Every throwable, including the checked NameNotFoundException from getPackageInfo,
            // leaves unwrapped through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * The release-notes argument is not stored; instances built this way always run mode 2.
     */
    public ContextAction(Context context, ReleaseNotesProvider releaseNotes) {
        super();
        this.mode = 2;
        this.context = context;
    }

    // Rethrows checked exceptions such as NameNotFoundException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
