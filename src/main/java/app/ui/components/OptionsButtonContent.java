/*
 * Draws a route item's options button by passing the icon, a click callback and a nested content
 * lambda to androidx.databinding.h_2.g. The callback is built by DispatchTask as a reference to
 * the model's optionsClicked method. It is remembered, so it is rebuilt only when the model
 * changes. The two variants differ only in the last DispatchTask argument, 26 or 27.
 */
package app.ui.components;

import app.favourites.RouteListItemModel;
import app.navigation.DispatchTask;
import kotlin.Unit;
import functions.Lambda0;
import functions.Lambda2;
import graphics.IconGraphic;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import runtime.ComposerKeys;
import runtime.Composer;

public final class OptionsButtonContent implements Lambda2 {

    public final int variant;
    public final IconGraphic icon;
    public final RouteListItemModel model;
    public final ComposableLambda content;

    public OptionsButtonContent(IconGraphic iconGraphic, RouteListItemModel routeListItemModel, ComposableLambda composableContent, int i11) {
        this.variant = i11;
        this.icon = iconGraphic;
        this.model = routeListItemModel;
        this.content = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the low two flag bits equal 2 and the composer allows skipping;
                // flags 3, for example, always redraws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The group keyed 5004770 brackets the remembered lookup and must be closed
                    // with endGroup before the button is emitted.
                    composer.startReplaceGroup(5004770);
                    RouteListItemModel routeListItemModel = this.model;
                    boolean zF = composer.changed(routeListItemModel);
                    Object objH = composer.rememberedValue();
                    // The reference is rebuilt on first composition (when the slot holds the EMPTY
                    // marker) or when the model changed, so the callback targets the current
                    // model.
                    if (zF || objH == ComposerKeys.EMPTY) {
                        objH = new DispatchTask(0, routeListItemModel, RouteListItemModel.class, "optionsClicked", "optionsClicked()V", 0, 26);
                        composer.updateRememberedValue(objH);
                    }
                    Function0 callableRef = (Function0) objH;
                    composer.endGroup(false);
                    // Flags 384 are passed as a constant, not derived from this call's flags.
                    androidx.databinding.h_2.g(this.icon, callableRef, this.content, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(5004770);
                    RouteListItemModel routeListItemModel2 = this.model;
                    boolean zF2 = composer2.changed(routeListItemModel2);
                    Object objH2 = composer2.rememberedValue();
                    if (zF2 || objH2 == ComposerKeys.EMPTY) {
                        objH2 = new DispatchTask(0, routeListItemModel2, RouteListItemModel.class, "optionsClicked", "optionsClicked()V", 0, 27);
                        composer2.updateRememberedValue(objH2);
                    }
                    Function0 callableRef2 = (Function0) objH2;
                    composer2.endGroup(false);
                    androidx.databinding.h_2.g(this.icon, callableRef2, this.content, composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
