/*
 * Wraps one stored pair of objects in a two-argument callback that renders a single UI function
 * chosen by caseIndex. invoke receives a composer and an Integer change value. It casts the two
 * stored objects to the parameter types of the chosen target and forwards them with a flags value
 * derived from the stored changed bits. caseIndex 0 through 15 each select their own target, and
 * every other value falls to the default, so seventeen targets are reachable. Every path returns
 * Unit.INSTANCE.
 */
package app.compose;

import com.welrira.variant.link4.Link4DashboardActivity;

import alternatives.NavigationController;

import carrier.CarrierQualifiers;

import codec.ChunkCodec;

import app.dashboard.OfferData;

import belvador.ui.BelvaDorViewModel;

import features.FeatureIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import launch.ActivityLauncher;

import app.navigation2.RouteSettings;

import nickname.NicknameAddPresenter;

import app.map.panel.HistoryPanelModel;
import app.map.panel.RankingViewController;
import app.map.panel.RankingViewModel;

import app.presenter.FavouritesCallbacks;
import app.presenter.GeofenceMonitor;
import app.presenter.PlaceItemState;

import app.dashboard.ui.RankingScreens;

import app.ui3.UiHelpers;

import app.search.SearchListViewModel;
import search.SearchModel;

import app.toast2.ToastController;
import app.toast2.ToastModel;

import app.vehicle.form.VehicleTabsModel;

import views.ViewUtils;

import app.ui4.UiHelper;

public final class ComposeAction implements Function2 {
    /**
     * Fixed at construction, this selects the switch branch in invoke. It must match the runtime
     * types of first and second, or the casts in that branch throw ClassCastException.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    /**
     * invoke ORs these stored bits with 1 before passing them to w0.d_2.Y, and four branches also
     * forward them unchanged as a separate trailing argument.
     */
    public final int changed;

    /**
     * The leading int is accepted but not stored; only the other four arguments reach the fields.
     */
    public ComposeAction(int ignored, int changed, int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fills the same fields as the other constructor, with the first object leading the argument
     * list and no extra int.
     */
    public ComposeAction(Object first, int changed, int caseIndex, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Computed once before the switch, even for branches that pass their own w0.d_2.Y(1)
        // result instead; for example, a changed value of 6 becomes 7 before this call.
        int updatedFlags = w0.d_2.Y(this.changed | 1);
        Unit unit2 = Unit.INSTANCE;
        Object secondArg = this.second;
        Object firstArg = this.first;
        int changedFlags = this.changed;
        int caseIndex = this.caseIndex;
        // Each branch only casts changedArg to Integer, through intValue or getClass, and then
        // discards it, so a null or non-Integer value throws before the target runs.
        switch (caseIndex) {
            case 0:
                ((Integer) changedArg).intValue();
                MapScreensKt.SearchField((androidx.compose.ui.Modifier) firstArg, (PlaceItemState) secondArg, (w0.o_2) composerArg, updatedFlags);
                return unit;
            case 1:
                ((Integer) changedArg).intValue();
                MapScreensKt.MapPanelContent((ToastModel) firstArg, (ToastController) secondArg, (w0.o_2) composerArg, updatedFlags);
                return unit;
            // This branch and cases 3, 13 and 15 pass w0.d_2.Y(1) plus the raw changed value as
            // two trailing arguments, instead of the single value built from changed | 1.
            case 2:
                ((Integer) changedArg).getClass();
                int suggestionFlags = w0.d_2.Y(1);
                MapScreensKt.SuggestionList((androidx.compose.ui.Modifier) firstArg, (NavigationController) secondArg, (w0.o_2) composerArg, suggestionFlags, changedFlags);
                return unit;
            case 3:
                ((Integer) changedArg).getClass();
                int launcherFlags = w0.d_2.Y(1);
                ChunkCodec.LauncherContent((androidx.compose.ui.Modifier) firstArg, (ActivityLauncher) secondArg, (w0.o_2) composerArg, launcherFlags, changedFlags);
                return unit;
            case 4:
                ((Integer) changedArg).getClass();
                UiHelper.renderOfferContent((androidx.compose.foundation.layout.PaddingValues) firstArg, (OfferData) secondArg, (w0.o_2) composerArg, updatedFlags);
                return unit2;
            case 5:
                ((Integer) changedArg).intValue();
                ChunkCodec.SearchHeader((String) firstArg, (SearchModel) secondArg, (w0.o_2) composerArg, updatedFlags);
                return unit2;
            case 6:
                ((Integer) changedArg).getClass();
                ChunkCodec.SearchContent((androidx.compose.ui.Modifier) firstArg, (SearchModel) secondArg, (w0.o_2) composerArg, updatedFlags);
                return unit2;
            case 7:
                ((Integer) changedArg).intValue();
                ChunkCodec.SearchResults((SearchModel) firstArg, (SearchListViewModel) secondArg, (w0.o_2) composerArg, updatedFlags);
                return unit2;
            case 8:
                ((Integer) changedArg).getClass();
                w0.o_2 composer = (w0.o_2) composerArg;
                // Arguments are reordered for this target: flags first, then second before first,
                // with the composer last.
                FeatureIterator.GeofenceSection(updatedFlags, (GeofenceMonitor) secondArg, (androidx.compose.ui.Modifier) firstArg, composer);
                return unit2;
            // Here first is the receiver, cast to the dashboard activity, and the target is that
            // instance's own method, called with second as its padding values.
            case 9:
                ((Integer) changedArg).intValue();
                int launchMode = Link4DashboardActivity.LAUNCH_MODE;
                ((Link4DashboardActivity) firstArg).DashboardContent((androidx.compose.foundation.layout.PaddingValues) secondArg, (w0.o_2) composerArg, updatedFlags);
                return unit2;
            case 10:
                ((Integer) changedArg).intValue();
                ViewUtils.VehicleTabs((VehicleTabsModel) firstArg, (RouteSettings) secondArg, (w0.o_2) composerArg, updatedFlags);
                return unit2;
            case 11:
                ((Integer) changedArg).intValue();
                w0.o_2 composer2 = (w0.o_2) composerArg;
                // As in case 8, flags lead and the stored objects are passed second, then first,
                // with the composer last.
                CarrierQualifiers.HistoryPanel(updatedFlags, (RankingViewController) secondArg, (HistoryPanelModel) firstArg, composer2);
                return unit2;
            case 12:
                ((Integer) changedArg).getClass();
                RankingScreens.ShowViewModel((RankingViewModel) firstArg, (NicknameAddPresenter) secondArg, (w0.o_2) composerArg, updatedFlags);
                return unit2;
            case 13:
                ((Integer) changedArg).getClass();
                int listFlags = w0.d_2.Y(1);
                UiHelpers.ModelList((androidx.compose.runtime.snapshots.SnapshotStateList) firstArg, (androidx.compose.foundation.lazy.LazyListState) secondArg, (w0.o_2) composerArg, listFlags, changedFlags);
                return unit2;
            case 14:
                ((Integer) changedArg).intValue();
                UiHelper.renderContentSection((FavouritesCallbacks) firstArg, (androidx.compose.foundation.lazy.LazyListState) secondArg, (w0.o_2) composerArg, updatedFlags);
                return unit2;
            case 15:
                ((Integer) changedArg).getClass();
                int screenFlags = w0.d_2.Y(1);
                // Unlike every other branch, this one passes the composer's real field rather than
                // the composer itself.
                app.screens.BelvaDorScreenKt.BelvaDorScreen((BelvaDorViewModel) firstArg, (Function0) secondArg, ((w0.o_2) composerArg).real, screenFlags, changedFlags);
                return unit2;
            // Reached by any caseIndex outside 0 to 15, including negative values.
            default:
                ((Integer) changedArg).intValue();
                UiHelpers.BelvaDorTabs((BelvaDorViewModel) firstArg, (RouteSettings) secondArg, (w0.o_2) composerArg, updatedFlags);
                return unit2;
        }
    }
}
