/*
 * A Function1 whose behaviour is chosen by caseIndex and bound to a screen binding and a
 * BannerHost. Case 0 handles a loaded dashboard. Cases 1 and 2 take observable route fields. Case
 * 3 and the default react to the progress and refresh flags by calling updateVisibility.
 */
package app.lannetra;

import com.welrira.ubi.belvador.protocol.TTUbiDashboard;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import app.ui.binding2.AbstractScreenBinding;
import app.navigation2.RouteSettings;

public final class DashboardCallback implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final AbstractScreenBinding screenBinding;
    public final BannerHost owner;

    /**
     * Fixes caseIndex to 0, the dashboard-loaded case.
     */
    public DashboardCallback(AbstractScreenBinding abstractScreenBinding, BannerHost bannerHost) {
        this.caseIndex = 0;
        this.screenBinding = abstractScreenBinding;
        this.owner = bannerHost;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.caseIndex) {
            case 0: {
                TTUbiDashboard dashboard = (TTUbiDashboard) o;
                AbstractScreenBinding x = this.screenBinding;
                // Stops the pull-to-refresh spinner, then hands the binding to onDashboardLoaded.
                // The dashboard value itself is not passed on.
                x.mainRefreshLayout.setRefreshing(false);
                this.owner.onDashboardLoaded(x);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ObservableField p = (ObservableField) o;
                // Cases 1 and 2 require a non-null observable and a non-null composeFooter view,
                // and throw otherwise.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p, "it");
                AbstractScreenBinding x = this.screenBinding;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(x.composeFooter, "variantBanner");
                RouteSettings route = (RouteSettings) p.get();
                this.owner.getClass();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ObservableField) o, "it");
                AbstractScreenBinding x = this.screenBinding;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(x.composeFooter, "variantBanner");
                RouteSettings route = (RouteSettings) this.owner.getViewModel().getPartnerConfig().get();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ObservableBoolean m1 = (ObservableBoolean) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(m1, "it");
                AbstractScreenBinding x = this.screenBinding;
                // Case 3 receives the progress flag. Its value goes into the second slot and the
                // view model's refresh flag into the third, the same order the default case
                // builds. Example: progress true and refresh false call updateVisibility(binding,
                // true, false).
                boolean value = m1.get();
                BannerHost host = this.owner;
                host.updateVisibility(x, value, host.getViewModel().getRefresh().get());
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Any caseIndex other than 0 to 3 lands here. The argument is treated as the
                // refresh flag and paired with the current progress value.
                ObservableBoolean m1 = (ObservableBoolean) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(m1, "it");
                AbstractScreenBinding x = this.screenBinding;
                BannerHost host = this.owner;
                host.updateVisibility(x, host.getViewModel().getProgress().get(), m1.get());
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Constructor for every case index. Its argument order differs from the two-argument form,
     * which always uses 0.
     */
    public DashboardCallback(BannerHost bannerHost, AbstractScreenBinding abstractScreenBinding, int i) {
        this.caseIndex = i;
        this.owner = bannerHost;
        this.screenBinding = abstractScreenBinding;
    }
}
