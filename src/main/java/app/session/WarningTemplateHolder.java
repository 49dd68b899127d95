/*
 * Coordinates a warning alert on the car screen and builds titled actions for warning dialogs. The
 * constructor fetches the AppManager car service, a warning string and a remote-config flag.
 * scheduleWarning then posts WarningAlertTask steps to the executor's handler, and those steps
 * read and write the shared flags alertShown, omitNext and warningPending. When the config flag is
 * on, warningPending acts as a lock, so scheduleWarning calls made while a cycle is running are
 * dropped. canSkipWarning and reset throw unless called on the main looper's thread, because the
 * flags have no other synchronization.
 */
package app.session;

import app.navigation.CarContextContainer;
import app.navigation.ScreenType;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import app.compose.dialog.ActionDelegate;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.ui3.UiHelpers;

import androidx.car.app.model.constraints.CarColorConstraints;
import androidx.car.app.model.constraints.CarIconConstraints;

import debug.DebugLog;

import kotlin.jvm.functions.Function0;

import remoteconfig.ConfigStore;

import concurrent.executors.MainThreadExecutor;

import android.content.Context;
import android.os.Looper;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.CarContext;
import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;
import java.util.Set;

public final class WarningTemplateHolder {
    public static final Set SEARCH_TYPES = ArraysKt.toSet(new ScreenType[]{ScreenType.SearchPreview, ScreenType.Information, ScreenType.Search, ScreenType.Warnings, ScreenType.Settings});
    public final androidx.car.app.AppManager carService;
    public final CarContextContainer host;
    /**
     * Read by step 0 of WarningAlertTask; the alert is shown only while this is true.
     */
    public boolean alertShown;
    /**
     * One-shot: when set, the next step 0 clears it and the pending flag without showing an alert.
     */
    public boolean omitNext;
    /**
     * Set by scheduleWarning and cleared at the end of each alert cycle or by reset; while
     * featureEnabled is true, it turns scheduleWarning into a no-op.
     */
    public boolean warningPending;
    /**
     * Its handler runs the delayed WarningAlertTask steps.
     */
    public final MainThreadExecutor scheduler = new MainThreadExecutor();
    public int pendingCount = 0;
    /**
     * Read from remote config once, at construction, so later config changes don't reach this
     * instance.
     */
    public final boolean featureEnabled;
    public final String warningMessage;

    public WarningTemplateHolder(CarContextContainer carContextContainer, ConfigStore configStore) {
        this.host = carContextContainer;
        CarContext carContext = carContextContainer.carContext;
        Intrinsics.checkNotNull(carContext);
        // The null check below makes a missing car service fail here rather than at its first use.
        androidx.car.app.AppManager service = carContext.getCarService(androidx.car.app.AppManager.class);
        Intrinsics.checkNotNullExpressionValue(service, "getCarService(...)");
        this.carService = (androidx.car.app.AppManager) service;
        Context context = carContextContainer.carContext;
        Intrinsics.checkNotNull(context);
        String string = context.getResources().getString(2131952801);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Loaded once from resources at construction.
        this.warningMessage = string;
        this.featureEnabled = configStore.getConfigComponents().getBoolean("IsAAWarningTemplateHolderClearEnabled");
    }

    public static void checkMainThread() {
        // Compares the current thread with the main looper's thread; any other thread gets a
        // RuntimeException that names it.
        if (!Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            throw new RuntimeException(WarningTemplateHolder.class.getSimpleName() + " should operate on main thread, but launched on: " + Thread.currentThread());
        }
    }

    /** The same action as {@link #createWarningAction$default}, under the name Kotlin callers use. */
    public static Action createWarningAction(WarningTemplateHolder warningTemplateHolder, int i, CarColor carColor, Function0 function0, int i2) {
        return createWarningAction$default(warningTemplateHolder, i, carColor, function0, i2);
    }

    public static Action createWarningAction$default(WarningTemplateHolder warningTemplateHolder, int i, CarColor carColor, Function0 function0, int i2) {
        // Bit 2 falls back to the default color, bit 4 leaves the icon out.
        Integer iconRes = 2131231571;
        // For example, i2 = 6 sets both bits, so the action gets CarColor.DEFAULT and no icon; i2
        // = 0 keeps the given color and the default icon.
        if ((i2 & 2) != 0) {
            carColor = CarColor.DEFAULT;
        }
        if ((i2 & 4) != 0) {
            iconRes = null;
        }
        // getClass() is called only so that a null holder throws here.
        warningTemplateHolder.getClass();
        androidx.car.app.model.Action.Builder actionBuilder = new androidx.car.app.model.Action.Builder();
        CarContextContainer carContextContainer = warningTemplateHolder.host;
        Context context = carContextContainer.carContext;
        Intrinsics.checkNotNull(context);
        // i is the string resource id used as the action's title.
        String string = context.getResources().getString(i);
        Objects.requireNonNull(string);
        actionBuilder.setTitle(CarText.create(string));
        CarColorConstraints colorConstraints = CarColorConstraints.UNCONSTRAINED;
        Objects.requireNonNull(carColor);
        colorConstraints.validateOrThrow(carColor);
        actionBuilder.setBackgroundColor(carColor);
        // The click listener is built from function0 through ActionDelegate.
        UiHelpers.setClickListener(actionBuilder, new ActionDelegate(2, function0));
        if (iconRes != null) {
            CarContext carContext = carContextContainer.carContext;
            Intrinsics.checkNotNull(carContext);
            IconCompat iconCompat = IconCompat.createWithResource(carContext, iconRes);
            // checkSupportedIcon checks the resource icon before the CarIcon is built, and
            // validateOrThrow checks the built icon, so an unsupported icon fails before setIcon.
            CarIconConstraints.UNCONSTRAINED.checkSupportedIcon(iconCompat);
            CarIcon carIcon = new CarIcon.Builder(iconCompat).build();
            CarIconConstraints.DEFAULT.validateOrThrow(carIcon);
            actionBuilder.setIcon(carIcon);
        }
        return actionBuilder.build();
    }

    public final boolean canSkipWarning() {
        checkMainThread();
        // Returns true only when the config flag is on and a cycle is pending; with the flag off,
        // warnings are never skipped.
        if (!this.featureEnabled || !this.warningPending) {
            return false;
        }
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("WA dIWDTHC true");
        return true;
    }

    /**
     * Clears all three flags; a step 0 that is still queued will then find alertShown false and
     * end without showing an alert.
     */
    public final void reset() {
        checkMainThread();
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("WA rCF");
        this.warningPending = false;
        this.alertShown = false;
        this.omitNext = false;
    }

    public final void scheduleWarning() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("WA cHINT");
        // canSkipWarning runs the main-thread check first, so scheduleWarning also throws when
        // called off the main thread.
        if (canSkipWarning()) {
            return;
        }
        this.warningPending = true;
        WarningAlertTask warningAlertTask = new WarningAlertTask(this, 0);
        // While the flag is on, further calls return early until the cycle clears warningPending:
        // after 500 ms when nothing is shown, or 1500 ms when the alert is shown. With the flag
        // off, each call posts its own cycle.
        this.scheduler.handler.postDelayed(warningAlertTask, 500L);
    }
}
