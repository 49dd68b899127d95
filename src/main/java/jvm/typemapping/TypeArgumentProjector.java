/*
 * Chooses the projection for a type argument when a type parameter is erased. The choice depends
 * on the attributes' flexibility and on whether the context's config allows flexible types.
 * Depending on that, it returns an invariant, out or star projection.
 */
package jvm.typemapping;

import app.sso.AccidentSender;

import erasure.Erasures;

import kotlin.NoWhenBranchMatchedException;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import types.ProjectionFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import java.util.Collection;

import descriptors.TypeContext;

public final class TypeArgumentProjector {
   public static TypeProjection project(TypeContext c, JavaTypeAttributes typeAttr, AccidentSender typeParameterUpperBoundEraser, KotlinType erasedUpperBound) {
      // Attributes that are not raw are forced to INFLEXIBLE; mask 61 replaces only flexibility.
      // Only raw attributes keep their original flexibility for the switch below.
      if (!typeAttr.isRaw) {
         typeAttr = JavaTypeAttributes.copy$default(typeAttr, kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility.INFLEXIBLE, false, null, null, 61);
      }

      // Ordinals 0 and 1 share one branch, ordinal 2 takes the second, and any other ordinal
      // throws NoWhenBranchMatchedException.
      switch (typeAttr.flexibility.ordinal()) {
         case 0:
         case 1:
            // Without flexible types, the passed erasedUpperBound is ignored. The context's own
            // erasure upper bound is used instead, with an invariant projection.
            if (!c.config().flexibleTypes) {
               Variance invariant = Variance.INVARIANT;
               SimpleType upperBound = Erasures.of(c).getUpperBound();
               return new TypeProjectionImpl(invariant, upperBound);
            } else {
               Collection parameters = erasedUpperBound.getConstructor().getParameters();
               // A bound whose constructor has type parameters becomes an out projection of
               // itself. A bound without type parameters becomes a star projection from
               // ProjectionFactory.
               if (!parameters.isEmpty()) {
                  Variance outVariance = Variance.OUT_VARIANCE;
                  return new TypeProjectionImpl(outVariance, erasedUpperBound);
               } else {
                  return ProjectionFactory.starOf(c, typeAttr);
               }
            }
         case 2:
            Variance invariant = Variance.INVARIANT;
            return new TypeProjectionImpl(invariant, erasedUpperBound);
         default:
            throw new NoWhenBranchMatchedException();
      }
   }
}
