/*
 * Holds the observable state of the last-trip banner and slides its view between states. The
 * constructor attaches two BannerStateListener observers: mode 0 on the host's bannerData, so each
 * new last trip refreshes the score fields through LastTripLoadCoroutine, and mode 1 on
 * bannerState, after restoring that state from settings. toggleBanner and updateState feed
 * animateBanner, which moves the view by a signed multiple of slideDistance using the animator the
 * banner view assigns. unbind drops the view-bound callbacks and the animator when the view goes
 * away.
 */
package belvador.ui;

import android.content.res.Resources;
import android.view.ViewPropertyAnimator;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.lannetra.BelvaDorBanner;
import app.lannetra.BelvaDorBannerListener;
import app.lannetra.MarkerResolver;
import app.hints.MainMenuItem;
import app.route5.BannerStateCompanion;
import app.search.view.BannerAnimation;
import app.settings.prefs.SettingKey2;
import app.telemetry.AnalyticsSource;
import app.util2.InteropUtils;
import callbacks.ApiInterceptor;
import org.slf4j.LoggerFactory;
import analytics.ErrorReporter;

import com.welrira.ui.activity.menus.MainMenuActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TripBannerController {
    /**
     * Starts true, then is set by BannerStateListener mode 1 from each new banner state.
     */
    public final ObservableBoolean bannerVisible;
    public final ObservableField bannerState;
    public final androidx.databinding.ObservableFloat flags;
    /**
     * Defaults to a getter that returns the isAnimating flag.
     */
    public Function0 hideAction;
    public final BelvaDorBannerListener host;
    public final AtomicBoolean isAnimating;
    public final float slideDistance;
    public final ObservableField scoreColor;
    public final ObservableField scoreText;
    public final MarkerResolver styleRepository;
    public BannerAnimation pendingAnimation;
    public final ObservableField tripData;
    public ViewPropertyAnimator animator;

    public TripBannerController(Resources resources, BelvaDorBannerListener belvaDorBannerListener, MarkerResolver markerResolver) {
        this.host = belvaDorBannerListener;
        this.styleRepository = markerResolver;
        this.scoreText = new ObservableField();
        this.scoreColor = new ObservableField();
        this.tripData = new ObservableField();
        this.bannerState = new ObservableField();
        this.flags = new androidx.databinding.ObservableFloat();
        this.bannerVisible = new ObservableBoolean(true);
        this.hideAction = new ObservableValueGetter(this, 1);
        this.isAnimating = new AtomicBoolean(false);
        // Two thirds of the first dimension plus the second. Example: 90 px and 20 px give 60 + 20
        // = 80 px.
        float f = (((float) (resources.getDimensionPixelSize(2131166267) * 2)) / 3.0f) + ((float) resources.getDimensionPixelSize(2131166530));
        this.slideDistance = f;
        InteropUtils.observeBindingNow(((BelvaDorBanner) belvaDorBannerListener).bannerData, new BannerStateListener(this, 0));
        BannerStateCompanion companion = BannerState.Companion;
        // The saved name is matched against every BannerState name, and a name matching no
        // constant falls back to UNDETERMINED. Example: a saved "SHOWN" restores SHOWN.
        String string = ((BelvaDorBanner) belvaDorBannerListener).settings.getString(SettingKey2.MDS_BANNER_STATE);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        companion.getClass();
        BannerState[] values = BannerState.values();
        int length = values.length;
        BannerState savedState = null;
        int i = 0;
        while (true) {
            if (i < length) {
                BannerState candidate = values[i];
                if (string.equals(candidate.name())) {
                    savedState = candidate;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        if (savedState == null) {
            savedState = BannerState.UNDETERMINED;
        }
        this.bannerState.set(savedState);
        InteropUtils.observeBindingLazy(this.bannerState, new BannerStateListener(this, 1));
        LoggerFactory.getLogger(TripBannerController.class);
    }

    public final void toggleBanner() {
        int i;
        int i2;
        BannerState state = (BannerState) this.bannerState.get();
        if (state != null) {
            // Ordinal 0 slides toward SHOWN with direction -1, and ordinal 1 slides toward HIDDEN
            // with direction +1, each with its own update callback. A null state or any other
            // ordinal is ignored.
            switch (state.ordinal()) {
                case 0:
                    i2 = 13;
                    i = -1;
                    animateBanner(false, BannerState.SHOWN, i, new ApiInterceptor(i2));
                    return;
                case 1:
                    i2 = 12;
                    i = 1;
                    animateBanner(false, BannerState.HIDDEN, i, new ApiInterceptor(i2));
                    return;
                default:
                    return;
            }
        }
    }

    public final void onBannerClicked() {
        // Clicks count only while the banner is SHOWN and a menu activity is attached; then the
        // driving-style menu item is opened and the click is reported.
        if (((BannerState) this.bannerState.get()) == BannerState.SHOWN) {
            MainMenuActivity mainMenuActivity = ((BelvaDorBanner) this.host).menuActivity;
            if (mainMenuActivity != null) {
                mainMenuActivity.onItemSelected(MainMenuItem.MAIN_MENU_TT_DRIVING_STYLE);
                ErrorReporter errorReporter = ErrorReporter.INSTANCE;
                ErrorReporter.report("ON_BANNER_CLICKED", AnalyticsSource.USER_ACTION, null, 28);
            }
        }
    }

    public final void animateBanner(boolean z, BannerState targetState, int i, Function1 function1) {
        long j;
        // An instant change still animates, over 1 ms instead of 500 ms.
        if (z) {
            j = 1;
        } else {
            j = 500;
        }
        ViewPropertyAnimator viewPropertyAnimator = this.animator;
        // Without an animator nothing moves and the target state is not applied here. With one,
        // the start action, the end action carrying the target state, and the update listener
        // wrapping the callback are all set before the slide starts. Example: direction -1 with
        // slideDistance 80 moves the view by -80 px.
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.withStartAction(new com.google.android.material.timepicker.e_2(this, 4));
            viewPropertyAnimator.withEndAction(new com.facebook.login.widget.ResultDispatcher(7, this, targetState));
            viewPropertyAnimator.setUpdateListener(new ScreenView(0, this, function1));
            viewPropertyAnimator.translationXBy(((float) i) * this.slideDistance);
            viewPropertyAnimator.setDuration(j);
            viewPropertyAnimator.start();
        }
    }

    /** Whether the banner's view is on screen; set by the banner fragment while its view exists. */
    public Function0<Boolean> isViewShown;
    /** Hides the banner's view; set by the banner fragment while its view exists. */
    public Function0<kotlin.Unit> hideView;
    /** Set once the banner fragment has been resumed (the first resume restores a hidden banner). */
    public final AtomicBoolean resumedOnce = new AtomicBoolean(false);

    /** {@link #animateBanner} under the name the banner fragment uses. */
    public final void updateState(boolean instant, BannerState targetState, int direction, Function1 onUpdate) {
        animateBanner(instant, targetState, direction, onUpdate);
    }

    /** Drops the view callbacks and the animator of a destroyed banner view. */
    public final void unbind() {
        this.isViewShown = null;
        this.hideView = null;
        this.animator = null;
    }
}
