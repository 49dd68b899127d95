/*
 * Zero-argument callback that runs one of several dashboard actions on a Link4DashboardActivity,
 * chosen by an index fixed at construction. Index 1 shows a VariantDialogFragment for the LINK4
 * variant, and index 2 switches the ranking panel to its info view only when the nickname flag is
 * true. Every other index, including 0 and 3, calls handleClick on the activity's view model. It
 * always returns Unit.
 */
package app.dashboard;

import android.os.Bundle;

import com.welrira.variant.link4.Link4DashboardActivity;

import app.dialog3.VariantDialogFragment;

import app.map.panel.RankingInfoType;
import app.map.panel.RankingViewController;

import app.navigation2.RouteSettings;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DashboardActionHandler implements kotlin.jvm.functions.Function0 {
    public final Link4DashboardActivity activity;
    public final int actionIndex;

    public DashboardActionHandler(Link4DashboardActivity activity, int actionIndex) {
        super();
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    public final Object invoke() {
        int staticFlags = Link4DashboardActivity.staticFlags;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.actionIndex) {
            case 0 :
                this.activity.getViewModel().handleClick();
                break;
            case 1 :
                Link4DashboardActivity host = this.activity;
                RouteSettings variant = RouteSettings.LINK4;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(variant, "variant");
                Bundle bundle = new Bundle();
                bundle.putString("arg.variant", variant.key);
                VariantDialogFragment dialog = new VariantDialogFragment();
                dialog.setArguments(bundle);
                // showNow commits the fragment synchronously under this tag. It has to run on the
                // main thread while the fragment manager still accepts transactions.
                dialog.showNow(host.getSupportFragmentManager(), "dialog_notifications_permission");
                break;
            case 2 :
                RankingViewController rankingController = this.activity.getViewModel().rankingController;
                // Unboxing assumes the flow never holds null. When the flag is false the click
                // does nothing at all.
                boolean nickValid = ((Boolean) rankingController.nickValidFlow.getValue()).booleanValue();
                if (nickValid) {
                    rankingController.setViewMode(RankingInfoType.RANKING_INFO);
                }
                break;
            case 3 :
                this.activity.getViewModel().handleClick();
                break;
            default:
                this.activity.getViewModel().handleClick();
        }

        return unit;
    }
}
