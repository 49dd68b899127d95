/*
 * Composable content built from one resource id. Variant 0 emits a box layout node of width 48
 * holding that icon, building the node by hand. Any other variant draws the resource as text in
 * the theme's label style.
 */
package app.ui.components;

import app.theme.ThemeAccess;
import app.ui.UiUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ui.UiUtils;
import kotlin.Unit;
import functions.Lambda2;
import layout.BoxPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import menu.MenuItems;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.node.NodeSetters;
import androidx.compose.ui.node.ComposeUiNode;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.LocalValues;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;

public final class ScaffoldContent implements Lambda2 {

    public final int variant;
    public final int resourceId;

    /**
     * The first argument is the resource id and the second is the variant.
     */
    public ScaffoldContent(int i11, int i12) {
        this.variant = i12;
        this.resourceId = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier imageBuilder = layout.LayoutModifiers.width(Modifier.Companion, 48);
                    MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.DEFAULT, false);
                    // Captured before the node starts so that the node can record the
                    // composition's key hash.
                    int i12 = composer.compoundKeyHash;
                    LocalValues localValues = composer.currentLocals();
                    Modifier composeRefC = ModifierMaterializer.resolve(imageBuilder, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
                    // Emit a layout node: create it while inserting, otherwise reuse the existing one
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Node properties are set in this order: measure policy, locals, key hash,
                    // then modifier.
                    ComposeUtils.setProperty(NodeSetters.SET_MEASURE_POLICY, measurePolicy, composer);
                    ComposeUtils.setProperty(NodeSetters.SET_LOCALS, localValues, composer);
                    Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only on first insertion or when the remembered value
                    // differs; for example, a remembered Integer 42 with hash 42 leaves it
                    // untouched.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i12))) {
                        UiUtils.updateCompositeKey(i12, composer, i12, setKeyHash);
                    }
                    ComposeUtils.setProperty(NodeSetters.SET_MODIFIER, composeRefC, composer);
                    // The icon is emitted as the node's child, between the start of the node and
                    // its end.
                    UiUtils.ResourceIcon(this.resourceId, null, composer, 0, 2);
                    // Passing true closes the node begun by startNode; leaving it open would
                    // unbalance the composer's groups.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    MenuItems.ResourceText(ThemeAccess.current(composer2).typography.label, this.resourceId, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
