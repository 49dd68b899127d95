/*
 * Deferred computation that, when invoked, asks the eraser stored in eraserHolder for the type of
 * one type parameter. Before the call it refines the captured attributes twice: first it adds the
 * default type of the parameter's owner, then it sets the raw flag from the bounds.
 */
package jvm.typemapping;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import app.sso.AccidentSender;

import descriptors.TypeContext;
import descriptors.TypeOwner;

import holders.ValueHolder;

import resolve.Bounds;

public final class LazyTypeBounds implements Function0 {
   public final ValueHolder eraserHolder;
   public final TypeContext context;
   public final JavaTypeAttributes attributes;
   public final TypeParameterDescriptor typeParameter;
   public final Bounds bounds;

   public LazyTypeBounds(ValueHolder eraserHolder, TypeContext context, JavaTypeAttributes attributes, TypeParameterDescriptor typeParameter, Bounds bounds) {
      this.eraserHolder = eraserHolder;
      this.context = context;
      this.attributes = attributes;
      this.typeParameter = typeParameter;
      this.bounds = bounds;
   }

   @Override
   public final Object invoke() {
      // The eraser is read from the holder at call time, not at construction, so it must be set
      // before invoke runs.
      AccidentSender eraser = (AccidentSender) this.eraserHolder.value;
      TypeOwner owner = this.typeParameter.getContainingDeclaration();
      SimpleType defaultType;
      if (owner != null) {
         defaultType = owner.getDefaultType();
      } else {
         defaultType = null;
      }

      // Mask 31 keeps every field except defaultType. An owner-less parameter therefore gets a
      // null defaultType.
      JavaTypeAttributes withDefaultType = JavaTypeAttributes.copy$default(this.attributes, null, false, null, defaultType, 31);
      // Mask 59 keeps everything from the previous step except isRaw, which is replaced by
      // bounds.isRaw().
      JavaTypeAttributes result = JavaTypeAttributes.copy$default(withDefaultType, null, this.bounds.isRaw(), null, null, 59);
      return eraser.getTypeForParameter(this.context, result);
   }
}
