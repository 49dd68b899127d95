/*
 * Supplies the constraint block for a constrainAs call: the element's top and bottom are linked to
 * those of the scope's reference, and the element is placed horizontally next to the anchor.
 * Variant 0 spans from the reference's start to the anchor's start, while any other variant spans
 * from the anchor's end to the reference's end. Each branch then applies a spread entry with a
 * fixed width and a dp limit, followed by a second entry of 50 dp.
 */
package app.route.guidance;

import anchors.HorizontalLinks;
import anchors.VerticalLinks;
import kotlin.Unit;
import bounds.DimensionBound;
import kotlin.jvm.internal.Intrinsics;
import constraint.ConstrainScope;
import constraint.ConstraintEntry;
import constraint.ConstraintReference;
import kotlin.jvm.functions.Function1;
import R.AppHelpers;
import units.UnitBoxes;

public final class ConstraintLambda implements Function1 {
    // Selects on which side of the anchor the element is placed.
    public final int variant;
    /**
     * Reference that the element is positioned against on one horizontal side.
     */
    public final ConstraintReference anchor;

    public ConstraintLambda(ConstraintReference constraintReference, int i) {
        this.variant = i;
        this.anchor = constraintReference;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ConstrainScope constrainScope = (ConstrainScope) obj;
                // Throws if the receiver scope is null, before any link is made.
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                ConstraintReference constraintReference = constrainScope.reference;
                HorizontalLinks.link(constrainScope.top, constraintReference.top);
                VerticalLinks.link(constrainScope.start, constraintReference.start);
                VerticalLinks.link(constrainScope.end, this.anchor.start);
                HorizontalLinks.link(constrainScope.bottom, constraintReference.bottom);
                ConstraintEntry constraintEntry = new ConstraintEntry(null, "spread");
                AppHelpers.withFixedWidth(constraintEntry, 90);
                // The same 50 is used for the limit and for the added entry; the other branch uses
                // 40 for the limit and 50 for the entry.
                float size = 50;
                DimensionBound bound = constraintEntry.limit;
                bound.value = UnitBoxes.dp(size);
                bound.symbol = null;
                constrainScope.applyConstraint(constraintEntry);
                constrainScope.addConstraint(new ConstraintEntry(UnitBoxes.dp(size), null));
                return Unit.INSTANCE;
            default:
                ConstrainScope constrainScope2 = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter(constrainScope2, "$this$constrainAs");
                ConstraintReference constraintReference2 = constrainScope2.reference;
                HorizontalLinks.link(constrainScope2.top, constraintReference2.top);
                VerticalLinks.link(constrainScope2.start, this.anchor.end);
                VerticalLinks.link(constrainScope2.end, constraintReference2.end);
                HorizontalLinks.link(constrainScope2.bottom, constraintReference2.bottom);
                ConstraintEntry constraintEntry2 = new ConstraintEntry(null, "spread");
                // This branch passes 100 instead of 90 to withFixedWidth.
                AppHelpers.withFixedWidth(constraintEntry2, 100);
                DimensionBound bound2 = constraintEntry2.limit;
                bound2.value = UnitBoxes.dp(40);
                bound2.symbol = null;
                constrainScope2.applyConstraint(constraintEntry2);
                constrainScope2.addConstraint(new ConstraintEntry(UnitBoxes.dp(50), null));
                return Unit.INSTANCE;
        }
    }
}
