package app.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * What inlined layout code (Column, Row, Box) uses to emit its layout node: the node factory and
 * the setters that write the measure policy, the composition locals, the group's key hash and the
 * modifier onto the node. They are Compose UI's own ({@link ComposeUiNode.Companion}).
 */
public final class NodeSetters {

    private NodeSetters() {
    }

    /** Makes a new layout node. */
    public static final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();

    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
            ComposeUiNode.Companion.getSetMeasurePolicy();
    /** Same as {@link #setMeasurePolicy}. */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = setMeasurePolicy;

    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** Same as {@link #setLocalMap}. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = setLocalMap;

    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash =
            ComposeUiNode.Companion.getSetCompositeKeyHash();

    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier =
            ComposeUiNode.Companion.getSetModifier();
}
