/*
 * A Runnable that holds one target object, one boolean and an id, and on run casts the target to
 * the type the id selects and applies the boolean to it. Ids 0 to 5 set alternatives-settings
 * expansion, zoom button visibility, multi-point route panel expansion, a player's enabled flag,
 * the startup queue flags, and the main menu's fullscreen mode. Any other id reloads trip-planner
 * waypoints. Both constructors fill the same three fields and differ only in argument order. The
 * caller must pair each id with a target of the matching type, or run throws ClassCastException.
 */
package app.map;

import android.os.Build;
import android.view.View;

import app.flow.BuildFlags;
import app.map.startup.StartupFlowController;
import app.ui.MainMenuBinder;
import app.route.multipoint.IdleRouteMultiPointController;
import app.tripplanner.TripPlannerFragment;
import app.ui.BottomMenuPanel;
import app.ui.TabBar;
import app.ui.TryOrBuyPromptView;
import com.welrira.net.protocol.objects.TryOrBuyPrompt;
import com.welrira.ui.activity.map.mvvm.RouteMultiPointPanelExpand;
import com.welrira.ui.activity.menus.MainMenuActivity;
import kotlin.jvm.internal.Intrinsics;
import media.events.EventDispatcher;
import media.player.ComponentListener;
import media.player.FlagEvent;
import media.player.PlayerCore;
import media.util.Platform;

public final class DeferredUiAction implements Runnable {
    public final int id;
    public final Object target;
    public final boolean flag;

    @Override
    public final void run() {
        // i stays 0 for the whole method and is used below as the visible value.
        int i = 0;
        switch (this.id) {
            case 0:
                ((AlternativesSettingsPresenter)this.target).isExpanded.set(this.flag);
                return;
            case 1:
                System.out.println((Object)("handleZoomButtonsIdle " + !this.flag));
                ZoomButtonsIdleController controller = (ZoomButtonsIdleController)this.target;
                // Visibility and enabled use opposite senses of the flag: true hides the zoom
                // buttons but marks them enabled, and false shows them but disables them.
                controller.zoomButtons.setVisible(!this.flag);
                controller.zoomButtons.setEnabled(this.flag);
                return;
            case 2:
                ((IdleRouteMultiPointController)this.target).panelEvents.invoke(new RouteMultiPointPanelExpand(this.flag, false));
                return;
            case 3:
                {
                    EventDispatcher dispatcher = (EventDispatcher)this.target;
                    int level = Platform.level;
                    PlayerCore player = ((ComponentListener) dispatcher.listener).player;
                    boolean enabled = player.enabled;
                    boolean requested = this.flag;
                    // Listeners get event 23 only when the value really changes, so sending the
                    // same flag twice notifies them once.
                    if (enabled != requested) {
                        player.enabled = requested;
                        FlagEvent event = new FlagEvent(requested, 1);
                        player.listeners.send(23, event);
                    }
                    return;
                }
            case 4:
                StartupFlowController startup = (StartupFlowController)this.target;
                // Both flags are set before flushActionQueue so that the flush already sees the
                // pending dialog and the skip setting.
                startup.multiPageDialogPending = true;
                startup.skipOptionalActions = this.flag;
                startup.flushActionQueue();
                return;
            case 5:
                {
                    boolean hide = this.flag;
                    MainMenuActivity activity = (MainMenuActivity)this.target;
                    int requestCode = MainMenuActivity.requestCode;
                    int visibility;
                    // 8 is View.GONE and 0 is View.VISIBLE; a true flag hides the menu's header,
                    // tab bar, bottom panel and prompt, and false shows them again.
                    if (hide) {
                        visibility = 8;
                    } else {
                        visibility = 0;
                    }
                    MainMenuBinder binder = activity.binder;
                    // This throws if the binder is not yet set, while each view after it is
                    // skipped when null.
                    Intrinsics.checkNotNull(binder);
                    View header = binder.view;
                    if (header != null) {
                        header.setVisibility(visibility);
                    }
                    // The bottom panel's side views are hidden together with its main view, each
                    // only when present.
                    View view = activity.findViewById(2131363180);
                    if (view != null) {
                        view.setVisibility(visibility);
                    }
                    TabBar tabBar = activity.tabBar;
                    if (tabBar != null) {
                        int tabVisibility = !hide ? 0 : 8;
                        tabBar.view.setVisibility(tabVisibility);
                    }
                    BottomMenuPanel panel = activity.bottomPanel;
                    if (panel != null) {
                        int panelVisibility;
                        if (!hide) {
                            panelVisibility = 0;
                        } else {
                            panelVisibility = 8;
                        }
                        panel.view.setVisibility(panelVisibility);
                        View leftView = panel.leftView;
                        if (leftView != null) {
                            leftView.setVisibility(panelVisibility);
                        }
                        View rightView = panel.rightView;
                        if (rightView != null) {
                            rightView.setVisibility(panelVisibility);
                        }
                    }
                    TryOrBuyPromptView promptView = activity.promptView;
                    if (promptView != null) {
                        promptView.hidden = hide;
                        TryOrBuyPrompt prompt = promptView.promptManager.fetchPrompt(false);
                        View promptLayout = promptView.rootView;
                        // The prompt layout becomes visible only when a prompt exists, the trial
                        // flag is on, the menu is not hidden and promptVisible is false. In every
                        // other case it is set to GONE.
                        if (prompt != null && BuildFlags.trialEnabled) {
                            promptLayout.setVisibility(hide || promptView.promptVisible ? 8 : i);
                        } else {
                            promptLayout.setVisibility(8);
                        }
                    }
                    // fullscreen follows the flag. When hiding, the status bar gets a fixed colour
                    // on every brand except one that is compared by name. When showing,
                    // restoreStatusBarColor runs instead.
                    activity.fullscreen = hide;
                    if (hide) {
                        if (!Build.BRAND.equals("myPhone")) {
                            activity.getWindow().setStatusBarColor(activity.getResources().getColor(2131100556, null));
                        }
                    } else {
                        activity.restoreStatusBarColor();
                    }
                    return;
                }
            default:
                ((TripPlannerFragment)this.target).reloadWaypoints(this.flag);
                return;
        }
    }

    /**
     * Both constructors store the same three values and differ only in parameter order.
     */
    public DeferredUiAction(final Object target, final boolean flag, final int id) {
        this.id = id;
        this.target = target;
        this.flag = flag;
    }

    public DeferredUiAction(final boolean flag, final Object target, final int id) {
        this.id = id;
        this.flag = flag;
        this.target = target;
    }
}
