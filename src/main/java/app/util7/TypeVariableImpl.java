/*
 * Exposes a Kotlin type parameter through the reflection TypeVariable contract, deriving name,
 * bounds and text from the wrapped KTypeParameter on each call. Identity rests on the name alone.
 */
package app.util7;

import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;

/**
 * A Java type variable for a Kotlin type parameter, as kotlin-stdlib's TypeVariableImpl: its name
 * and its upper bounds (boxed Java types). It has no generic declaration to point back to.
 */
public final class TypeVariableImpl implements TypeVariable<GenericDeclaration> {
    private final KTypeParameter typeParameter;

    public TypeVariableImpl(KTypeParameter typeParameter) {
        this.typeParameter = typeParameter;
    }

    @Override
    public String getName() {
        return this.typeParameter.getName();
    }

    @Override
    public GenericDeclaration getGenericDeclaration() {
        throw new UnsupportedOperationException("getGenericDeclaration() is not yet supported for type variables created from KType: " + this.typeParameter);
    }

    @Override
    public Type[] getBounds() {
        // Each call builds a fresh array, one entry per upper bound in the order getUpperBounds
        // lists them, so callers may modify it without affecting later results.
        List<KType> upperBounds = this.typeParameter.getUpperBounds();
        Type[] bounds = new Type[upperBounds.size()];
        for (int i = 0; i < bounds.length; i++) {
            bounds[i] = CarrierQualifiers.javaType(upperBounds.get(i), true);
        }
        return bounds;
    }

    @Override
    public java.lang.reflect.AnnotatedType[] getAnnotatedBounds() {
        // Empty arrays here and a null annotation below tell callers that neither this variable
        // nor its bounds carry annotations.
        return new java.lang.reflect.AnnotatedType[0];
    }

    @Override
    public <T extends Annotation> T getAnnotation(Class<T> annotationClass) {
        return null;
    }

    @Override
    public Annotation[] getAnnotations() {
        return new Annotation[0];
    }

    @Override
    public Annotation[] getDeclaredAnnotations() {
        return new Annotation[0];
    }

    @Override
    public String getTypeName() {
        return getName();
    }

    @Override
    public boolean equals(Object other) {
        // Two variables named T from different declarations compare equal, since neither bounds
        // nor declaration are checked; hashCode uses the same name, so the two stay consistent.
        return other instanceof TypeVariable
                && getName().equals(((TypeVariable<?>) other).getName());
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }

    @Override
    public String toString() {
        return getName();
    }
}
