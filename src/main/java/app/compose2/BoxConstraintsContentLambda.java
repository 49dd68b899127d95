/*
 * Composes the body of a box-with-constraints scope. It derives edge padding from the scope's
 * maximum width, then emits a start box and an end box, each of which reports its measured size
 * through a remembered callback into its own ComposeCounter. Both boxes follow the same node
 * sequence: remember the callback, chain the modifiers, open a reusable node, set the measure
 * policy, composition locals, key hash and modifier, run the slot content, and close the node
 * group. The overlay content runs last and receives the scope plus both counters' values as read
 * at that point.
 */
package app.compose2;

import app.compose.SizeStateUpdater;
import app.ui.UiUtils;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;
import ui.Alignments;

import R.AppHelpers;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import layout.BoxPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.BoxScopes;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.node.NodeSetters;

import runtime.ComposeCounter;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerEmptyKey;
import runtime.ComposerKeys;
import runtime.CompositionLocalMap;

public final class BoxConstraintsContentLambda implements Function3 {
    /**
     * Counter fed by the start box's size callback; its value goes to firstSlot and to the
     * overlay.
     */
    public final ComposeCounter firstPolicy;
    /**
     * Content of the start box, called with the box scope, the start counter's current value and
     * the composer.
     */
    public final ComposableLambda firstSlot;
    /**
     * Caller modifier chained after the end box's padding and size callback.
     */
    public final Modifier endContent;
    /**
     * Runs after both boxes, with the scope and both counter values as arguments.
     */
    public final ComposableLambda overlayContent;
    /**
     * Caller modifier chained after the start box's padding and size callback.
     */
    public final Modifier startContent;
    /**
     * Counter fed by the end box's size callback; its value goes to secondSlot and to the overlay.
     */
    public final ComposeCounter secondPolicy;
    public final ComposableLambda secondSlot;

    /**
     * Arguments arrive as start modifier, end modifier, overlay, then the counter and slot for the
     * start box and then for the end box, which is not the order the fields are declared in.
     */
    public BoxConstraintsContentLambda(Modifier modifier, Modifier modifier2, ComposableLambda composableLambda, ComposeCounter composeCounter, ComposableLambda composableLambda2, ComposeCounter composeCounter2, ComposableLambda composableLambda3) {
        this.startContent = modifier;
        this.endContent = modifier2;
        this.overlayContent = composableLambda;
        this.firstPolicy = composeCounter;
        this.firstSlot = composableLambda2;
        this.secondPolicy = composeCounter2;
        this.secondSlot = composableLambda3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope maxWidthDp = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(maxWidthDp, "$this$BoxWithConstraints");
        // When the caller has not stated whether the scope changed (both bits under mask 6 are
        // clear), the composer is asked, and 4 is recorded for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(maxWidthDp) ? 4 : 2;
        }
        // The body is composed unless the flags mark the call as unchanged and the composer allows
        // skipping; in that case the whole group is skipped instead.
        if ((intValue & 19) != 18 || !composer.isSkipping()) {
            float j = layout.BoxConstraints.maxWidthDp(maxWidthDp);
            // true selects the start edge; the end box below makes the same call with false.
            Modifier startModifier = AppHelpers.computeEdgePadding(j, true, composer);
            // The size callback is created only on the first composition at this slot and then
            // reused, so onSizeChanged sees a stable instance across recompositions; it is tagged
            // 1 here and 2 for the end box.
            composer.startReplaceGroup(5004770);
            Object rememberedValue = composer.rememberedValue();
            ComposerEmptyKey composerEmptyKey = ComposerKeys.EMPTY;
            final ComposeCounter startOrImeWidthPx = this.firstPolicy;
            if (rememberedValue == composerEmptyKey) {
                rememberedValue = new SizeStateUpdater(startOrImeWidthPx, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endGroup(false);
            // The size callback wraps the padding modifier, and the caller's startContent is
            // appended after both.
            Modifier modifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(startModifier, function1).then(this.startContent);
            // Both boxes use the same top-start box policy.
            MeasurePolicy measurePolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignments.START, Alignments.TOP, composer, 0);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
            Function0 constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            // On first insertion a new node is created with the shared constructor; otherwise the
            // node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = NodeSetters.SetMeasurePolicy;
            ComposeUtils.set(nodeSetter, measurePolicy, composer);
            Function2 nodeSetter2 = NodeSetters.SetResolvedCompositionLocals;
            ComposeUtils.set(nodeSetter2, localMap, composer);
            Function2 nodeSetter3 = NodeSetters.SetCompositeKeyHash;
            // The composite key hash is written only on insertion or when the stored value differs
            // from the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                UiUtils.restoreNode(compoundKeyHash, composer, compoundKeyHash, nodeSetter3);
            }
            Function2 nodeSetter4 = NodeSetters.SetModifier;
            ComposeUtils.set(nodeSetter4, materialized, composer);
            // The slot runs inside the node just configured, so its content becomes children of
            // the start box.
            this.firstSlot.invoke(BoxScopes.INSTANCE, startOrImeWidthPx.getValue(), composer.real, 6);
            // Closes the node opened by startReusableNode; each box needs exactly one such open
            // and close pair.
            composer.endGroup(true);
            // The width is read again so the end padding is computed from the same scope.
            float j2 = layout.BoxConstraints.maxWidthDp(maxWidthDp);
            final ComposeCounter endOrImeWidthPx = this.secondPolicy;
            Modifier endModifier = AppHelpers.computeEdgePadding(j2, false, composer);
            composer.startReplaceGroup(5004770);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == composerEmptyKey) {
                rememberedValue2 = new SizeStateUpdater(endOrImeWidthPx, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            composer.endGroup(false);
            Modifier modifier2 = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(endModifier, function12).then(this.endContent);
            MeasurePolicy measurePolicy2 = BoxPolicies.rememberBoxMeasurePolicy(Alignments.START, Alignments.TOP, composer, 0);
            int compoundKeyHash2 = composer.compoundKeyHash;
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ModifierMaterializer.materialize(modifier2, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setter references fetched for the start box are reused here.
            ComposeUtils.set(nodeSetter, measurePolicy2, composer);
            ComposeUtils.set(nodeSetter2, localMap2, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                UiUtils.restoreNode(compoundKeyHash2, composer, compoundKeyHash2, nodeSetter3);
            }
            ComposeUtils.set(nodeSetter4, materialized2, composer);
            this.secondSlot.invoke(BoxScopes.INSTANCE, endOrImeWidthPx.getValue(), composer.real, 6);
            composer.endGroup(true);
            // intValue & 14 forwards only the scope's three change bits to the overlay.
            this.overlayContent.invoke(maxWidthDp, startOrImeWidthPx.getValue(), endOrImeWidthPx.getValue(), composer.real, intValue & 14);
        } else {
            // Unchanged input: the whole group is skipped, and no node or slot is recomposed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
