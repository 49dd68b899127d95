/*
 * Serializes and deserializes GMTDate values with kotlinx.serialization through the one shared
 * INSTANCE. The static block builds the descriptor once, and childSerializers, deserialize and
 * serialize all refer to elements by its indexes. So the element order, the bits of the seen mask
 * and the argument order of the GMTDate constructor must stay in step. The two enum fields use
 * serializers that GMTDate keeps lazily at positions 3 and 6 of its childSerializers array; the
 * other fields use the plain int and long serializers.
 */
package app.gmtdate;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The kotlinx.serialization serializer of {@link GMTDate}: nine fields in declaration order
 * (seconds, minutes, hours, dayOfWeek, dayOfMonth, dayOfYear, month, year, timestamp).
 */
public final class HazeConfig implements GeneratedSerializer {
    public static final HazeConfig INSTANCE = new HazeConfig();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The last argument, 9, is the element count, and exactly nine addElement calls follow;
        // passing false marks none of the elements as optional.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("io.ktor.util.date.GMTDate", INSTANCE, 9);
        d.addElement("seconds", false);
        d.addElement("minutes", false);
        d.addElement("hours", false);
        d.addElement("dayOfWeek", false);
        d.addElement("dayOfMonth", false);
        d.addElement("dayOfYear", false);
        d.addElement("month", false);
        d.addElement("year", false);
        d.addElement("timestamp", false);
        descriptor = d;
    }

    private HazeConfig() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only entries 3 (day of week) and 6 (month) of GMTDate's lazy array are read; the int and
        // long fields need no lookup.
        Lazy[] lazies = GMTDate.childSerializers;
        IntSerializer i = IntSerializer.INSTANCE;
        return new KSerializer[]{i, i, i, (KSerializer) lazies[3].getValue(), i, i,
                (KSerializer) lazies[6].getValue(), i, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        Lazy[] lazies = GMTDate.childSerializers;
        // Each decoded element sets bit n for index n. For example, input holding only seconds and
        // year gives 1 | 128 = 129. The mask goes to the GMTDate constructor as its first
        // argument.
        int seen = 0;
        int seconds = 0, minutes = 0, hours = 0, dayOfMonth = 0, dayOfYear = 0, year = 0;
        long timestamp = 0L;
        GMTDayOfWeek dayOfWeek = null;
        GMTMonth month = null;
        // Elements are taken in whatever order the decoder yields them until DECODE_DONE; fields
        // never decoded stay at 0 or null.
        while (true) {
            int index = in.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    in.endStructure(desc);
                    return new GMTDate(seen, seconds, minutes, hours, dayOfWeek, dayOfMonth, dayOfYear, month, year, timestamp);
                case 0: seconds = in.decodeIntElement(desc, 0); seen |= 1; break;
                case 1: minutes = in.decodeIntElement(desc, 1); seen |= 2; break;
                case 2: hours = in.decodeIntElement(desc, 2); seen |= 4; break;
                case 3:
                    // The current dayOfWeek is passed as the previous value, so if the element
                    // appears again the later value replaces it.
                    dayOfWeek = (GMTDayOfWeek) in.decodeSerializableElement(desc, 3, (KSerializer) lazies[3].getValue(), dayOfWeek);
                    seen |= 8;
                    break;
                case 4: dayOfMonth = in.decodeIntElement(desc, 4); seen |= 16; break;
                case 5: dayOfYear = in.decodeIntElement(desc, 5); seen |= 32; break;
                case 6:
                    month = (GMTMonth) in.decodeSerializableElement(desc, 6, (KSerializer) lazies[6].getValue(), month);
                    seen |= 64;
                    break;
                case 7: year = in.decodeIntElement(desc, 7); seen |= 128; break;
                case 8: timestamp = in.decodeLongElement(desc, 8); seen |= 256; break;
                default:
                    // An index outside 0 to 8 means the input and this descriptor disagree, so
                    // decoding stops here.
                    throw new UnknownFieldException(index);
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GMTDate date = (GMTDate) value;
        SerialDescriptor desc = descriptor;
        // All nine elements are always written, in index order, because none is optional;
        // endStructure closes the structure.
        CompositeEncoder out = encoder.beginStructure(desc);
        Lazy[] lazies = GMTDate.childSerializers;
        out.encodeIntElement(desc, 0, date.seconds);
        out.encodeIntElement(desc, 1, date.minutes);
        out.encodeIntElement(desc, 2, date.hours);
        out.encodeSerializableElement(desc, 3, (KSerializer) lazies[3].getValue(), date.dayOfWeek);
        out.encodeIntElement(desc, 4, date.dayOfMonth);
        out.encodeIntElement(desc, 5, date.dayOfYear);
        out.encodeSerializableElement(desc, 6, (KSerializer) lazies[6].getValue(), date.month);
        out.encodeIntElement(desc, 7, date.year);
        out.encodeLongElement(desc, 8, date.timestamp);
        out.endStructure(desc);
    }
}
