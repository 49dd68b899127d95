package app.jsonfactories;

import java.io.IOException;

import com.fasterxml.jackson.databind.DeserializationContext;

/**
 * Answers one fixed value, such as the JDK's shared empty list, set or map, every time Jackson
 * asks for an instance.
 */
public final class ConstantFactory extends JdkInstanceFactory {
    private static final long serialVersionUID = 2L;

    private final Object value;

    public ConstantFactory(Object value) {
        super(value.getClass());
        this.value = value;
    }

    @Override
    public Object createUsingDefault(DeserializationContext context) throws IOException {
        return value;
    }
}
