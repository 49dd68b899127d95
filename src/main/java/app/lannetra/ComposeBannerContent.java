/*
 * Composable content for the banner slot, chosen by two flags fixed at construction. The loading
 * flag takes precedence and shows a skeleton layout. Otherwise the banner flag emits a centred box
 * node that holds the banner rendered from the owner's view model. With neither flag set, an empty
 * group is emitted. Each branch uses its own group key, so switching between branches replaces the
 * previous content instead of reusing it.
 */
package app.lannetra;

import app.dashboard.ui.AppUtils;
import app.galbezo.DisplayFlags;
import app.ui.UiUtils;
import app.navigation2.RouteSettings;
import layout.Arrangements;
import layout.Layouts;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;
import app.node.NodeSetters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.Updaters;

public final class ComposeBannerContent implements kotlin.jvm.functions.Function2 {
    public final boolean showLoading;
    public final boolean showBanner;
    public final RouteSettings bannerConfig;
    public final BannerHost owner;

    public ComposeBannerContent(boolean z, boolean z2, RouteSettings routeSettings, BannerHost bannerHost) {
        this.showLoading = z;
        this.showBanner = z2;
        this.bannerConfig = routeSettings;
        this.owner = bannerHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the change mask equal 2 and the composer allows skipping, the
        // previous output is kept and no branch runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkippable()) {
            composer.skipCurrentGroup();
        } else if (this.showLoading) {
            composer.startGroup(662746265);
            AppUtils.SkeletonLayout(composer.real, 0);
            composer.endGroup(false);
        } else if (this.showBanner) {
            composer.startGroup(662851324);
            Alignment.Horizontal alignment = Alignments.CENTER_HORIZONTALLY;
            Modifier fillModifier = Modifier.Companion;
            // Builds the box measure policy from the centre arrangement and horizontal centring.
            MeasurePolicy measurePolicy = Layouts.boxMeasurePolicy(Arrangements.CENTER, alignment, composer, 48);
            int keyHash = composer.key;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(fillModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 factory = NodeSetters.NODE_FACTORY;
            // Emit the layout node: create it on first composition, reuse it afterwards
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_POLICY, measurePolicy, composer);
            Updaters.set(NodeSetters.SET_SCOPE, localMap, composer);
            Function2 restoreBlock = NodeSetters.RESTORE_BLOCK;
            // The restore step runs on first insertion, or when the remembered value differs from
            // the composer key. An unchanged node is not reset on recomposition.
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.restoreNode(keyHash, composer, keyHash, restoreBlock);
            }
            Updaters.set(NodeSetters.SET_REF, materialized, composer);
            composer.startGroup(857926768);
            RouteSettings config = this.bannerConfig;
            if (config != null) {
                DisplayFlags flags = config.displayFlags;
            }
            composer.endGroup(false);
            // Draws the banner inside the node from the owner's current view model.
            banner.BannerRenderer.renderBanner(this.owner.getViewModel(), composer, 0);
            // endGroup(true) closes the node opened by startReusableNode, and the next
            // endGroup(false) closes the branch group. Dropping either call unbalances the
            // composer's groups.
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startGroup(663402938);
            composer.endGroup(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
