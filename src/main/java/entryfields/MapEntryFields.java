package entryfields;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * The two fields a map entry is encoded with: the key as protobuf field 1 and the value as field 2.
 */
public final class MapEntryFields {
    public static final FieldDescriptor KEY =
            FieldDescriptor.builder("key").withProperty(AtProtobuf.builder().tag(1).build()).build();
    public static final FieldDescriptor VALUE =
            FieldDescriptor.builder("value").withProperty(AtProtobuf.builder().tag(2).build()).build();

    private MapEntryFields() {
    }
}
