package app.jsonfactories;

import java.io.IOException;
import java.io.Serializable;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;

/**
 * A Jackson value instantiator for a JDK container type that is made with its no-argument constructor (or
 * is a fixed value): each subclass says how one instance is made.
 */
public abstract class JdkInstanceFactory extends ValueInstantiator.Base implements Serializable {
    private static final long serialVersionUID = 2L;

    public JdkInstanceFactory(Class<?> type) {
        super(type);
    }

    @Override
    public final boolean canInstantiate() {
        return true;
    }

    @Override
    public final boolean canCreateUsingDefault() {
        return true;
    }

    @Override
    public abstract Object createUsingDefault(DeserializationContext context) throws IOException;
}
