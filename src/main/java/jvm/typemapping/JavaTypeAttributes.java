/*
 * Immutable bundle of the settings used while mapping a Java type: its usage, flexibility, the raw
 * and annotation-parameter flags, the set of type parameters already visited, and an optional
 * default type. New variants come from copy$default, which takes a bit mask that says which passed
 * arguments to ignore in favour of the source object's values. equals and hashCode leave out
 * visitedTypeParameters, so two attributes that differ only in their visited set compare equal and
 * hash alike.
 */
package jvm.typemapping;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

import java.util.Objects;
import java.util.Set;

public final class JavaTypeAttributes {
   public final TypeUsage howThisTypeIsUsed;
   public final JavaTypeFlexibility flexibility;
   public final boolean isRaw;
   public final boolean isForAnnotationParameter;
   /**
    * Raw Set that may be null; it is carried through copies but takes no part in equality.
    */
   public final Set visitedTypeParameters;
   /**
    * Null when no default type is known; equals compares it with Objects.equals, so two nulls
    * match.
    */
   public final SimpleType defaultType;

   public JavaTypeAttributes(TypeUsage howThisTypeIsUsed, JavaTypeFlexibility flexibility, boolean isRaw, boolean isForAnnotationParameter, Set visitedTypeParameters, SimpleType defaultType) {
      this.howThisTypeIsUsed = howThisTypeIsUsed;
      this.flexibility = flexibility;
      this.isRaw = isRaw;
      this.isForAnnotationParameter = isForAnnotationParameter;
      this.visitedTypeParameters = visitedTypeParameters;
      this.defaultType = defaultType;
   }

   // bits 4, 8 and 16 of defaultsMask replace isRaw, isForAnnotationParameter and visitedTypeParameters with their defaults
   public JavaTypeAttributes(TypeUsage howThisTypeIsUsed, boolean isRaw, boolean isForAnnotationParameter, Set visitedTypeParameters, int defaultsMask) {
      // This constructor always sets flexibility to INFLEXIBLE and defaultType to null. With mask
      // 34 (32 + 2), none of bits 4, 8 or 16 is set, so all three passed values are kept as given.
      this(howThisTypeIsUsed, JavaTypeFlexibility.INFLEXIBLE, (defaultsMask & 4) != 0 ? false : isRaw, (defaultsMask & 8) != 0 ? false : isForAnnotationParameter, (defaultsMask & 16) != 0 ? null : visitedTypeParameters, null);
   }

   // bits 2, 4, 16 and 32 of mask keep the current flexibility, isRaw, visitedTypeParameters and defaultType
   public static JavaTypeAttributes copy$default(JavaTypeAttributes attributes, JavaTypeFlexibility flexibility, boolean isRaw, Set visitedTypeParameters, SimpleType defaultType, int mask) {
      // Usage and the annotation-parameter flag are always taken from the source object, so this
      // helper cannot change them.
      TypeUsage howThisTypeIsUsed = attributes.howThisTypeIsUsed;
      if ((mask & 2) != 0) {
         flexibility = attributes.flexibility;
      }

      if ((mask & 4) != 0) {
         isRaw = attributes.isRaw;
      }

      boolean isForAnnotationParameter = attributes.isForAnnotationParameter;
      if ((mask & 16) != 0) {
         visitedTypeParameters = attributes.visitedTypeParameters;
      }

      if ((mask & 32) != 0) {
         // With mask 31 (1+2+4+8+16), flexibility, isRaw and visitedTypeParameters are kept and
         // bit 32 is clear, so only the passed defaultType is used. With mask 59 (32+16+8+2+1),
         // only isRaw comes from the argument. With mask 61 (32+16+8+4+1), only flexibility does.
         defaultType = attributes.defaultType;
      }

      return new JavaTypeAttributes(howThisTypeIsUsed, flexibility, isRaw, isForAnnotationParameter, visitedTypeParameters, defaultType);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof JavaTypeAttributes) {
         JavaTypeAttributes attributes = (JavaTypeAttributes)other;
         // Enums are compared by identity. visitedTypeParameters is deliberately absent from this
         // check.
         if (Objects.equals(attributes.defaultType, this.defaultType) && attributes.howThisTypeIsUsed == this.howThisTypeIsUsed && attributes.flexibility == this.flexibility && attributes.isRaw == this.isRaw && attributes.isForAnnotationParameter == this.isForAnnotationParameter) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // The hash mixes the same five fields that equals compares, starting from 0 when defaultType
      // is null, so objects that are equal always hash alike.
      SimpleType defaultType = this.defaultType;
      int result;
      if (defaultType != null) {
         result = defaultType.hashCode();
      } else {
         result = 0;
      }

      result = this.howThisTypeIsUsed.hashCode() + result * 31 + result;
      result = this.flexibility.hashCode() + result * 31 + result;
      result = result * 31 + (this.isRaw ? 1 : 0) + result;
      return result * 31 + (this.isForAnnotationParameter ? 1 : 0) + result;
   }

   @Override
   public final String toString() {
      return "JavaTypeAttributes(howThisTypeIsUsed=" + this.howThisTypeIsUsed + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ")";
   }
}
