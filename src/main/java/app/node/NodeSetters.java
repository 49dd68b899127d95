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

    // The same factory and setters under the other names the app's layout code reads them by.

    public static final Function0<ComposeUiNode> constructor = factory;
    public static final Function0<ComposeUiNode> Constructor = factory;
    public static final Function0<ComposeUiNode> CONSTRUCTOR = factory;
    public static final Function0<ComposeUiNode> nodeConstructor = factory;
    public static final Function0<ComposeUiNode> nodeFactory = factory;
    public static final Function0<ComposeUiNode> NODE_FACTORY = factory;

    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = setMeasurePolicy;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_POLICY = setMeasurePolicy;

    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = setLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetResolvedCompositionLocals = setLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_MAP = setLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = setLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_SCOPE = setLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalValues = setLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetCompositionLocalMap = setLocalMap;

    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = setKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = setKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY_HASH = setKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = setKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompoundKeyHash = setKeyHash;
    /** Writes the group's key hash onto a new or changed node (what restoreNode applies). */
    public static final Function2<ComposeUiNode, Integer, Unit> RESTORE_BLOCK = setKeyHash;

    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = setModifier;
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = setModifier;
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_REF = setModifier;
}
