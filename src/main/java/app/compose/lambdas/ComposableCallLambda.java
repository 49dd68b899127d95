/*
 * Bundles six composable restart callbacks into one Function2, with caseIndex choosing which
 * render function runs. Each branch casts the first argument to the composer type its target
 * takes, casts the second argument to Integer without using it further, and passes the captured
 * content along with flags recomputed by RecomposeScopeImplKt.updateChangedFlags. The two
 * constructors differ in how they fill the fields: the three-argument one stores all three as
 * given, while the Modifier one always selects case 4 and keeps an int in flags that case 4 passes
 * as a plain argument.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import widgets.UiComponents;
import app.dashboard.OfferData;
import app.dashboard.ui.AppUtils;
import app.favourites.RouteListItemModel;
import R.AppHelpers;
import app.map.panel.RankingTabSelector;
import app.search.SearchListViewModel;
import app.ui.actions.VehicleScreenKt;
import app.ui4.UiHelper;
import app.util.ResponseUtil;
import app.vehicle.form.VehicleSettingsStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {

    /**
     * Branch selector read on every invoke: values 0 to 4 have their own branches, and any other
     * value falls to the default, which casts content to RouteListItemModel.
     */
    public final int caseIndex;
    /**
     * Typed only as Object, so a content value that does not match the branch's cast throws
     * ClassCastException when the lambda is invoked, not when it is built.
     */
    public final Object content;
    /**
     * In every branch except case 4 this holds changed flags that get bit 0 set before
     * updateChangedFlags; in case 4 it is the first argument to renderResourceImage.
     */
    public final int flags;

    /**
     * Always selects case 4 and drops var2, so the int in var1 is stored in flags for
     * renderResourceImage.
     */
    public ComposableCallLambda(int var1, int var2, androidx.compose.ui.Modifier var3) {
        this.caseIndex = 4;
        this.flags = var1;
        this.content = var3;
    }

    public ComposableCallLambda(Object var1, int var2, int var3) {
        this.caseIndex = var3;
        this.content = var1;
        this.flags = var2;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        int i = caseIndex;
        Object var3 = var1;
        Object var4 = var2;
        switch (i) {
            case 0: {
                Integer var5 = (Integer) var4;
                Composer var6 = (Composer) var3;
                // Setting bit 0 before updateChangedFlags is the step shared by every branch
                // except case 4; example: flags 6 becomes 7 before the adjustment.
                int var7 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiHelper.renderOfferBanner((OfferData) this.content, var6, var7);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer var8 = (Integer) var4;
                Composer var9 = (Composer) var3;
                int var10 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ResponseUtil.renderSearchList((SearchListViewModel) this.content, var9, var10);
                return Unit.INSTANCE;
            }
            case 2: {
                Integer var11 = (Integer) var4;
                // Cases 2, 4 and the default cast the first argument to w0.o_2 rather than
                // Composer, because their targets take that type.
                w0.o_2 var12 = (w0.o_2) var3;
                int var13 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VehicleScreenKt.TruckSpecsForm((VehicleSettingsStore) this.content, var12, var13);
                return Unit.INSTANCE;
            }
            case 3: {
                Integer var14 = (Integer) var4;
                Composer var15 = (Composer) var3;
                int var16 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppUtils.TabRow((RankingTabSelector) this.content, var15, var16);
                return Unit.INSTANCE;
            }
            case 4: {
                Integer var17 = (Integer) var4;
                w0.o_2 var18 = (w0.o_2) var3;
                // Uses the constant 1 rather than flags, since flags here holds the value from the
                // Modifier constructor and not changed bits.
                int var19 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.renderResourceImage(this.flags, (androidx.compose.ui.Modifier) this.content, var18, var19);
                return Unit.INSTANCE;
            }
            default: {
                Integer var20 = (Integer) var4;
                w0.o_2 var21 = (w0.o_2) var3;
                int var22 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiComponents.renderItemTexts((RouteListItemModel) this.content, var21, var22);
                return Unit.INSTANCE;
            }
        }
    }
}
