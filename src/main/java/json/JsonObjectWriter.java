/*
 * Writes Java values as JSON through Android's JsonWriter, choosing the encoding from each value's
 * runtime type. writeValue handles null, numbers, arrays, collections, maps with String keys and
 * enums itself. Other types go to a registered object encoder, whose output is wrapped in braces,
 * or to a value encoder keyed by exact class, and only then to the fallback encoder. Encoders
 * write back through add, addInt, addLong and the value methods, which check the active flag
 * before writing. writeField's handling of nulls depends on skipNulls.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.firebase.encoders.EncodingException;
import app.model.descriptor.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import encoding.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import encoding.ValueEncoderContext;

public final class JsonObjectWriter implements ObjectEncoderContext, ValueEncoderContext {
    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * With skipNulls, a null value writes neither the name nor the value; without it, the name is
     * followed by a JSON null. For example, writeField(null, "id") writes "id":null only when
     * skipNulls is false.
     */
    public final void writeField(Object json, String name) throws IOException {
        if (this.skipNulls) {
            if (json == null) {
                return;
            }
            checkActive();
            this.writer.name(name);
            writeValue(json);
            return;
        }
        checkActive();
        this.writer.name(name);
        if (json == null) {
            this.writer.nullValue();
        } else {
            writeValue(json);
        }
    }

    public final void writeValue(Object json) {
        try {
            JsonWriter jsonWriter = this.writer;
            if (json == null) {
                jsonWriter.nullValue();
                return;
            }
            if (json instanceof Number) {
                jsonWriter.value((Number) json);
                return;
            }
            // byte arrays become one Base64 string. Other primitive arrays are written element by
            // element, and object arrays recurse through writeValue for each element.
            if (json.getClass().isArray()) {
                if (json instanceof byte[]) {
                    byte[] value = (byte[]) json;
                    checkActive();
                    // Flag 2 is Base64.NO_WRAP, so long arrays produce no line breaks; the bytes
                    // {1, 2, 3} are written as "AQID".
                    jsonWriter.value(Base64.encodeToString(value, 2));
                    return;
                }
                jsonWriter.beginArray();
                if (json instanceof int[]) {
                    for (int number : (int[]) json) {
                        jsonWriter.value(number);
                    }
                } else if (json instanceof long[]) {
                    for (long number2 : (long[]) json) {
                        checkActive();
                        jsonWriter.value(number2);
                    }
                } else if (json instanceof double[]) {
                    for (double number3 : (double[]) json) {
                        jsonWriter.value(number3);
                    }
                } else if (json instanceof boolean[]) {
                    for (boolean z : (boolean[]) json) {
                        jsonWriter.value(z);
                    }
                } else if (json instanceof Number[]) {
                    for (Number json2 : (Number[]) json) {
                        writeValue(json2);
                    }
                } else {
                    for (Object json3 : (Object[]) json) {
                        writeValue(json3);
                    }
                }
                jsonWriter.endArray();
                return;
            }
            if (json instanceof Collection) {
                jsonWriter.beginArray();
                Collection<Object> collection = (Collection) json;
                // Items are written in the collection's own iteration order, recursing for nested
                // values.
                for (Object item : collection) {
                    writeValue(item);
                }
                jsonWriter.endArray();
                return;
            }
            if (json instanceof Map) {
                jsonWriter.beginObject();
                Map map = (Map) json;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        // A key that is not a String fails this cast and is reported with its
                        // value and class; for example, a map with key 1 raises EncodingException.
                        String str = (String) key;
                        writeField(entry.getValue(), str);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                jsonWriter.endObject();
                return;
            }
            Class<?> cls = json.getClass();
            // Lookup uses the exact runtime class, so an encoder registered for a superclass or
            // interface does not match its subclasses.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(cls);
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                objectEncoder.encode(json, this);
                jsonWriter.endObject();
                return;
            }
            // Value encoders are consulted only after object encoders, so a class registered in
            // both maps is written as an object.
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(json.getClass());
            if (valueEncoder != null) {
                valueEncoder.encode(json, this);
                return;
            }
            // Enums with no registered encoder are written by constant name, not by ordinal or
            // toString.
            if (json instanceof Enum) {
                String value2 = ((Enum) json).name();
                checkActive();
                jsonWriter.value(value2);
            } else {
                // The fallback encoder gets this context after an object has been opened for it.
                jsonWriter.beginObject();
                this.fallbackEncoder.encode(json, this);
                throw null;
            }
        } catch (Throwable th) {
            // writeValue declares no checked exceptions, so IOException from JsonWriter leaves
            // through rethrow unchecked. The throw keyword is only there for the compiler, because
            // rethrow never returns.
            throw rethrow(th);
        }
    }

    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    public final boolean active = true;
    public final MapEntryEncoder fallbackEncoder;
    public final HashMap valueEncoders;
    public final boolean skipNulls;
    public final JsonWriter writer;
    public final HashMap objectEncoders;

    /**
     * The BufferedWriter is wrapped, not copied; everything written goes to it through the
     * JsonWriter.
     */
    public JsonObjectWriter(BufferedWriter writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean skipNulls) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        writeField(value, field.name);
        return this;
    }

    @Override
    public final ValueEncoderContext stringValue(String value) throws IOException {
        checkActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext boolValue(boolean value) throws IOException {
        checkActive();
        this.writer.value(value);
        return this;
    }

    /**
     * Primitive longs cannot be null, so the name and value are always written as a pair.
     */
    @Override
    public final ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException {
        String name = field.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException {
        String name = field.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }
}
