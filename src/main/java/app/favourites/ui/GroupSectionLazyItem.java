/*
 * Emits vertical gaps for the favourites group list from eight shared Function3 instances that
 * differ only in whether the spacer height is the theme's small or medium spacing. Fields named as
 * items get small spacing and fields named as bottom items get medium: variants 0, 2, 5 and 6 are
 * small, and 1, 3, 4 and 7 are medium. GroupHeaderComposables wraps the first pair and
 * FooterComposables wraps the second. Every variant runs the same steps: test the flags, set up a
 * column node with a top/start measure policy and a bare modifier, add one spacer, then call
 * composer.p(true).
 */
package app.favourites.ui;

import app.theme.ThemeAccess;
import app.ui.UiUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import w0.f0_2;

public final class GroupSectionLazyItem implements kotlin.jvm.functions.Function3 {
    /**
     * Variant 0, small spacing.
     */
    public static final GroupSectionLazyItem firstGroupItem;
    /**
     * Variant 1, medium spacing.
     */
    public static final GroupSectionLazyItem firstGroupBottomItem;
    /**
     * Variant 2, small spacing.
     */
    public static final GroupSectionLazyItem secondGroupItem;
    /**
     * Variant 3, medium spacing.
     */
    public static final GroupSectionLazyItem secondGroupBottomItem;
    /**
     * Despite the field order, thirdGroupBottomItem is variant 4 (medium spacing) and
     * thirdGroupItem is variant 5 (small spacing).
     */
    public static final GroupSectionLazyItem thirdGroupBottomItem;
    public static final GroupSectionLazyItem thirdGroupItem;
    /**
     * Variant 6, small spacing.
     */
    public static final GroupSectionLazyItem fourthGroupItem;
    /**
     * Variant 7, medium spacing, handled by the default branch.
     */
    public static final GroupSectionLazyItem fourthGroupBottomItem;
    /**
     * Chooses the switch branch in invoke; the default branch serves variant 7 and any value
     * outside 0 to 6.
     */
    public final int variant;

    static {
        // One instance is created per variant, and every caller shares these instances.
        GroupSectionLazyItem groupSectionLazyItem = new GroupSectionLazyItem(0);
        firstGroupItem = groupSectionLazyItem;
        GroupSectionLazyItem groupSectionLazyItem2 = new GroupSectionLazyItem(1);
        firstGroupBottomItem = groupSectionLazyItem2;
        GroupSectionLazyItem groupSectionLazyItem3 = new GroupSectionLazyItem(2);
        secondGroupItem = groupSectionLazyItem3;
        GroupSectionLazyItem groupSectionLazyItem4 = new GroupSectionLazyItem(3);
        secondGroupBottomItem = groupSectionLazyItem4;
        GroupSectionLazyItem groupSectionLazyItem5 = new GroupSectionLazyItem(4);
        thirdGroupBottomItem = groupSectionLazyItem5;
        GroupSectionLazyItem groupSectionLazyItem6 = new GroupSectionLazyItem(5);
        thirdGroupItem = groupSectionLazyItem6;
        GroupSectionLazyItem groupSectionLazyItem7 = new GroupSectionLazyItem(6);
        fourthGroupItem = groupSectionLazyItem7;
        GroupSectionLazyItem groupSectionLazyItem8 = new GroupSectionLazyItem(7);
        fourthGroupBottomItem = groupSectionLazyItem8;
    }

    public GroupSectionLazyItem(int i) {
        this.variant = i;
    }

    // Each variant emits a column holding one spacer, sized by the theme's small or medium spacing
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            // Variant 0 (firstGroupItem), wrapped by GroupHeaderComposables.headerComposable.
            case 0:
                {
                    w0.o_2 composer = (w0.o_2) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    // The body is skipped only when flags & 17 equal 16 and composer.y() returns
                    // true. For example, flags 16 give 16, so y() decides, while flags 17 give 17
                    // and the column is always built.
                    if ((iIntValue & 17) != 16 || !composer.y()) {
                        // The bare Modifier.Companion adds no size or padding, so the column's
                        // height comes from its one spacer.
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        // Top arrangement and start alignment, for a column holding a single
                        // child.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
                        // The value read from composer.P is kept for the compare-and-set step
                        // below.
                        int compoundKeyHash = composer.P;
                        // The value from composer.m() is later stored on the node through
                        // setLocalMap.
                        f0_2 localMap = composer.m();
                        // The modifier is materialized against this composer before composer.V()
                        // is called.
                        androidx.compose.ui.Modifier materializedModifier = ui.ModifierMaterializer.materialize(modifier, composer);
                        kotlin.jvm.functions.Function0 constructor = app.node.NodeSetters.constructor;
                        composer.V();
                        // When composer.O is true, NodeSetters.constructor is handed to
                        // composer.l; otherwise composer.e0() is called instead.
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        // The four setters run in a fixed order: measure policy, local map, key
                        // hash, modifier.
                        w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, measurePolicy, composer);
                        w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
                        kotlin.jvm.functions.Function2 setCompoundKeyHash = app.node.NodeSetters.setKeyHash;
                        // The key hash is applied only when composer.O is true or composer.H()
                        // differs from the value read earlier.
                        if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compoundKeyHash))) {
                            UiUtils.applyCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                        }
                        w0.d_2.U(app.node.NodeSetters.setModifier, materializedModifier, composer);
                        // The height is read from ThemeAccess.current at composition time, so the
                        // gap follows the current theme's small spacing.
                        layout.Spacers.spacer(layout.LayoutModifiers.height(modifier, ThemeAccess.current(composer).spacing.small), composer);
                        // composer.p(true) follows the spacer, which ends this branch's emission.
                        composer.p(true);
                    } else {
                        // Reached only in the skip case: masked flags of 16 and y() returning
                        // true.
                        composer.L();
                    }
                    return Unit.INSTANCE;
                }
            // Variant 1 (firstGroupBottomItem) has the same steps as variant 0 except for the
            // spacer height; it is wrapped as headerBottomComposable.
            case 1:
                {
                    w0.o_2 composer = (w0.o_2) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    // Same mask test: flags 0 give 0, which is not 16, so the column is built on
                    // that call whatever y() returns.
                    if ((iIntValue & 17) != 16 || !composer.y()) {
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
                        int compoundKeyHash = composer.P;
                        f0_2 localMap = composer.m();
                        androidx.compose.ui.Modifier materializedModifier = ui.ModifierMaterializer.materialize(modifier, composer);
                        kotlin.jvm.functions.Function0 constructor = app.node.NodeSetters.constructor;
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, measurePolicy, composer);
                        w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
                        kotlin.jvm.functions.Function2 setCompoundKeyHash = app.node.NodeSetters.setKeyHash;
                        // When composer.H() already equals the value read from composer.P and
                        // composer.O is false, no key-hash setter runs.
                        if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compoundKeyHash))) {
                            UiUtils.applyCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                        }
                        w0.d_2.U(app.node.NodeSetters.setModifier, materializedModifier, composer);
                        // Medium spacing is the only difference from variant 0.
                        layout.Spacers.spacer(layout.LayoutModifiers.height(modifier, ThemeAccess.current(composer).spacing.medium), composer);
                        composer.p(true);
                    } else {
                        composer.L();
                    }
                    return Unit.INSTANCE;
                }
            // Variant 2 (secondGroupItem) repeats variant 0 exactly, small spacing included;
            // FooterComposables wraps it as footerComposable.
            case 2:
                {
                    w0.o_2 composer = (w0.o_2) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    if ((iIntValue & 17) != 16 || !composer.y()) {
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
                        int compoundKeyHash = composer.P;
                        f0_2 localMap = composer.m();
                        androidx.compose.ui.Modifier materializedModifier = ui.ModifierMaterializer.materialize(modifier, composer);
                        kotlin.jvm.functions.Function0 constructor = app.node.NodeSetters.constructor;
                        // The call order here is V, then l or e0, then the setters, the same order
                        // every variant keeps.
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, measurePolicy, composer);
                        w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
                        kotlin.jvm.functions.Function2 setCompoundKeyHash = app.node.NodeSetters.setKeyHash;
                        if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compoundKeyHash))) {
                            UiUtils.applyCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                        }
                        w0.d_2.U(app.node.NodeSetters.setModifier, materializedModifier, composer);
                        // Small spacing, as in variant 0.
                        layout.Spacers.spacer(layout.LayoutModifiers.height(modifier, ThemeAccess.current(composer).spacing.small), composer);
                        composer.p(true);
                    } else {
                        composer.L();
                    }
                    return Unit.INSTANCE;
                }
            // Variant 3 (secondGroupBottomItem) runs the same steps with medium spacing;
            // FooterComposables wraps it as footerBottomComposable.
            case 3:
                {
                    w0.o_2 composer = (w0.o_2) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    // Flags 48 give 48 & 17 = 16, so this branch also leaves the skip decision to
                    // composer.y().
                    if ((iIntValue & 17) != 16 || !composer.y()) {
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
                        int compoundKeyHash = composer.P;
                        f0_2 localMap = composer.m();
                        androidx.compose.ui.Modifier materializedModifier = ui.ModifierMaterializer.materialize(modifier, composer);
                        kotlin.jvm.functions.Function0 constructor = app.node.NodeSetters.constructor;
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, measurePolicy, composer);
                        w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
                        kotlin.jvm.functions.Function2 setCompoundKeyHash = app.node.NodeSetters.setKeyHash;
                        if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compoundKeyHash))) {
                            UiUtils.applyCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                        }
                        w0.d_2.U(app.node.NodeSetters.setModifier, materializedModifier, composer);
                        // Medium spacing, matching the other bottom items.
                        layout.Spacers.spacer(layout.LayoutModifiers.height(modifier, ThemeAccess.current(composer).spacing.medium), composer);
                        composer.p(true);
                    } else {
                        composer.L();
                    }
                    return Unit.INSTANCE;
                }
            // Variant 4 serves thirdGroupBottomItem and uses medium spacing like the other bottom
            // items.
            case 4:
                {
                    w0.o_2 composer = (w0.o_2) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    // Identical flag test; any value with bit 0 set, such as 1 or 17, always
                    // builds the column.
                    if ((iIntValue & 17) != 16 || !composer.y()) {
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
                        int compoundKeyHash = composer.P;
                        f0_2 localMap = composer.m();
                        androidx.compose.ui.Modifier materializedModifier = ui.ModifierMaterializer.materialize(modifier, composer);
                        kotlin.jvm.functions.Function0 constructor = app.node.NodeSetters.constructor;
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, measurePolicy, composer);
                        w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
                        kotlin.jvm.functions.Function2 setCompoundKeyHash = app.node.NodeSetters.setKeyHash;
                        if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compoundKeyHash))) {
                            UiUtils.applyCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                        }
                        w0.d_2.U(app.node.NodeSetters.setModifier, materializedModifier, composer);
                        // Changing the height here affects only thirdGroupBottomItem, because each
                        // instance is its own variant.
                        layout.Spacers.spacer(layout.LayoutModifiers.height(modifier, ThemeAccess.current(composer).spacing.medium), composer);
                        composer.p(true);
                    } else {
                        composer.L();
                    }
                    return Unit.INSTANCE;
                }
            // Variant 5 serves thirdGroupItem and uses small spacing like the other item fields.
            case 5:
                {
                    w0.o_2 composer = (w0.o_2) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    if ((iIntValue & 17) != 16 || !composer.y()) {
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
                        int compoundKeyHash = composer.P;
                        f0_2 localMap = composer.m();
                        androidx.compose.ui.Modifier materializedModifier = ui.ModifierMaterializer.materialize(modifier, composer);
                        kotlin.jvm.functions.Function0 constructor = app.node.NodeSetters.constructor;
                        composer.V();
                        // The same create-or-reuse branch on composer.O as in variant 0.
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, measurePolicy, composer);
                        w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
                        kotlin.jvm.functions.Function2 setCompoundKeyHash = app.node.NodeSetters.setKeyHash;
                        if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compoundKeyHash))) {
                            UiUtils.applyCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                        }
                        w0.d_2.U(app.node.NodeSetters.setModifier, materializedModifier, composer);
                        // Small spacing.
                        layout.Spacers.spacer(layout.LayoutModifiers.height(modifier, ThemeAccess.current(composer).spacing.small), composer);
                        composer.p(true);
                    } else {
                        composer.L();
                    }
                    return Unit.INSTANCE;
                }
            // Variant 6 (fourthGroupItem): small spacing, otherwise identical to variant 0.
            case 6:
                {
                    w0.o_2 composer = (w0.o_2) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    if ((iIntValue & 17) != 16 || !composer.y()) {
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
                        int compoundKeyHash = composer.P;
                        f0_2 localMap = composer.m();
                        androidx.compose.ui.Modifier materializedModifier = ui.ModifierMaterializer.materialize(modifier, composer);
                        kotlin.jvm.functions.Function0 constructor = app.node.NodeSetters.constructor;
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, measurePolicy, composer);
                        w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
                        kotlin.jvm.functions.Function2 setCompoundKeyHash = app.node.NodeSetters.setKeyHash;
                        // The same compare-and-set of the key hash as in every other branch.
                        if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compoundKeyHash))) {
                            UiUtils.applyCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                        }
                        w0.d_2.U(app.node.NodeSetters.setModifier, materializedModifier, composer);
                        // Small spacing.
                        layout.Spacers.spacer(layout.LayoutModifiers.height(modifier, ThemeAccess.current(composer).spacing.small), composer);
                        composer.p(true);
                    } else {
                        composer.L();
                    }
                    return Unit.INSTANCE;
                }
            // Covers variant 7 (fourthGroupBottomItem) with medium spacing, and also any variant
            // value outside 0 to 7.
            default:
                {
                    w0.o_2 composer = (w0.o_2) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    if ((iIntValue & 17) != 16 || !composer.y()) {
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
                        int compoundKeyHash = composer.P;
                        f0_2 localMap = composer.m();
                        androidx.compose.ui.Modifier materializedModifier = ui.ModifierMaterializer.materialize(modifier, composer);
                        kotlin.jvm.functions.Function0 constructor = app.node.NodeSetters.constructor;
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, measurePolicy, composer);
                        w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
                        kotlin.jvm.functions.Function2 setCompoundKeyHash = app.node.NodeSetters.setKeyHash;
                        if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compoundKeyHash))) {
                            UiUtils.applyCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                        }
                        w0.d_2.U(app.node.NodeSetters.setModifier, materializedModifier, composer);
                        // Medium spacing, matching the other bottom items.
                        layout.Spacers.spacer(layout.LayoutModifiers.height(modifier, ThemeAccess.current(composer).spacing.medium), composer);
                        composer.p(true);
                    } else {
                        // Skip case only, as in every other branch.
                        composer.L();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
