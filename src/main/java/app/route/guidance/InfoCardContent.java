/*
 * Fills a Compose card with a padded box that holds an optional link icon and the caller's
 * content. invoke skips all drawing when the changed flags allow it. Otherwise it runs the node
 * setup, using composer.l with NodeSetters.constructor or composer.e0, and applies the measure
 * policy, local map, key hash and padded modifier. It then draws an 18-size icon in the top-end
 * corner when $showLink is true and a callback exists, and finally invokes
 * $this_withStandardPadding inside the box scope.
 */
package app.route.guidance;

import app.compose.dialog.ActionDelegate;
import features.FeatureIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import settings.AudioSettings;
import app.ui.UiUtils;

public final class InfoCardContent implements Function3 {
    public final float $padding;
    public final boolean $showLink;
    public final Function0 $onLinkClick;
    public final long $linkColor;
    /**
     * Invoked last, with the box scope and the value 6 as its flags.
     */
    public final androidx.compose.runtime.internal.ComposableLambda $this_withStandardPadding;

    public InfoCardContent(float f, boolean z, Function0 function0, long j, androidx.compose.runtime.internal.ComposableLambda composableLambda) {
        this.$padding = f;
        this.$showLink = z;
        this.$onLinkClick = function0;
        this.$linkColor = j;
        this.$this_withStandardPadding = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope Card = (androidx.compose.foundation.layout.ColumnScope) obj;
        w0.o_2 composer = (w0.o_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // Same skip test as in ButtonContent: only flags whose bits 1 and 16 give 16 leave the
        // decision to composer.y(). Any other value always builds the card body.
        if ((iIntValue & 17) != 16 || !composer.y()) {
            androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = layout.LayoutModifiers.padding(modifierCompanion, this.$padding);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.BoxPolicies.boxMeasurePolicy(ui.Alignments.TOP_START, false);
            int currentKeyHash = composer.P;
            w0.f0_2 currentLocalMap = composer.m();
            androidx.compose.ui.Modifier materializedModifier = ui.ModifierMaterializer.materialize(paddedModifier, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = app.node.NodeSetters.constructor;
            composer.V();
            // composer.O selects between composer.l with the node factory and composer.e0; the
            // setters that follow run in both branches.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, measurePolicy, composer);
            w0.d_2.U(app.node.NodeSetters.setLocalMap, currentLocalMap, composer);
            kotlin.jvm.functions.Function2 compositeKeyHashSetter = app.node.NodeSetters.setKeyHash;
            // The key hash is written only when composer.O is set or composer.H() differs from the
            // current hash. For example, 5 from composer.H() against a current 7 triggers
            // restoreNode.
            if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(currentKeyHash))) {
                UiUtils.restoreNode(currentKeyHash, composer, currentKeyHash, compositeKeyHashSetter);
            }
            w0.d_2.U(app.node.NodeSetters.setModifier, materializedModifier, composer);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            composer.R(1476954335);
            if (this.$showLink) {
                Function0 function0 = this.$onLinkClick;
                // A link requested without a callback draws nothing, so $showLink alone is not
                // enough.
                if (function0 != null) {
                    androidx.compose.ui.Modifier iconModifier = layout.LayoutModifiers.size(boxScope.align(modifierCompanion, ui.Alignments.TOP_END), 18);
                    composer.R(5004770);
                    boolean zChanged = composer.f(function0);
                    Object objRememberedValue = composer.H();
                    // A new ActionDelegate is built and passed to composer.b0 when composer.f
                    // reports true for the callback or composer.H() returns the w0.l_2.a marker.
                    // Otherwise the value from composer.H() is used as the click handler.
                    if (zChanged || objRememberedValue == w0.l_2.a) {
                        objRememberedValue = new ActionDelegate(3, function0);
                        composer.b0(objRememberedValue);
                    }
                    Function0 function02 = (Function0) objRememberedValue;
                    composer.p(false);
                    androidx.compose.ui.Modifier clickableModifier = ui.FoundationModifiers.clickable(iconModifier, false, null, function02, 7);
                    app.calendar.jobs.l1_2.a(AudioSettings.painterResource(2131231903, 6, composer), FeatureIterator.stringResource(2131952839, composer), clickableModifier, this.$linkColor, composer, 0, 0);
                }
            }
            // Paired with composer.R(1476954335) before the link block, just as the inner
            // composer.p(false) pairs with R(5004770). This pairing holds whether or not the icon
            // is drawn.
            composer.p(false);
            Integer changed = 6;
            this.$this_withStandardPadding.invoke(boxScope, composer.real, changed);
            // composer.p(true) pairs with the composer.V() call made before the node setup.
            composer.p(true);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
