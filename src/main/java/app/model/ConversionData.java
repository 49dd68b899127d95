/*
 * Reads one of two chunk layouts into the same seven fields and writes a layout back, choosing by
 * type. The constructor uses the icon layout only for type 1 and the string layout for every other
 * type. toDataChunk and toString use the string layout only for type 0. The type given at
 * construction therefore decides how later calls cast the Object fields.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.TreeMap;

/**
 * Shared holder for two chunk layouts chosen by type, so the Object fields change meaning. With
 * type 1, currency holds the icon id, area a MessagePayload (the facebook post) and repeatable the details type; with
 * any other type they are a String, a String and a Boolean.
 */
public final class ConversionData implements DataChunkable {

    public final int type;
    public final String id, name, label, value;
    public final Object currency, area, repeatable;

    /**
     * Each value is cast straight from the chunk map, so a key stored with another type throws
     * ClassCastException. A missing key leaves its field null.
     */
    public ConversionData(DataChunk chunk, int type) {
        this.type = type;
        TreeMap values = chunk.values;
        switch (type) {
            default:
                this.id = (String) values.get("id");
                this.name = (String) values.get("name");
                this.label = (String) values.get("label");
                this.value = (String) values.get("value");
                this.currency = (String) values.get("currency");
                this.area = (String) values.get("area");
                this.repeatable = (Boolean) values.get("repeatable");
                break;

            case 1:
                this.id = (String) values.get("icon.store");
                this.currency = (Integer) values.get("icon.id");
                this.name = (String) values.get("entry");
                this.label = (String) values.get("entry.right");
                // The nested chunk is optional: without it area is null, otherwise it becomes a
                // MessagePayload built in mode 0.
                DataChunk fbDataChunk = (DataChunk) values.get("facebook.post");
                if (fbDataChunk != null) {
                    this.area = new MessagePayload(fbDataChunk, 0);
                } else {
                    this.area = null;
                }
                this.value = (String) values.get("description");
                this.repeatable = (Integer) values.get("details.type");
                break;
        }
    }

    /**
     * For type 0 the Object fields are cast to String, String and Boolean. For any other type,
     * currency and repeatable are written as Integer objects and area is passed to putChunkable as
     * a MessagePayload, under the keys the constructor's type 1 branch reads. A type 1 instance
     * therefore writes back what it read.
     */
    @Override
    public DataChunk toDataChunk() {
        switch (this.type) {
            case 0:
                DataChunk chunk = new DataChunk();
                chunk.putString(this.id, "id");
                chunk.putString(this.name, "name");
                chunk.putString(this.label, "label");
                chunk.putString(this.value, "value");
                chunk.putString((String) this.currency, "currency");
                chunk.putString((String) this.area, "area");
                chunk.putBooleanObject((Boolean) this.repeatable, "repeatable");
                return chunk;

            default:
                DataChunk fb = new DataChunk();
                fb.putString(this.id, "icon.store");
                fb.putIntegerObject((Integer) this.currency, "icon.id");
                fb.putString(this.name, "entry");
                fb.putString(this.label, "entry.right");
                fb.putChunkable("facebook.post", (MessagePayload) this.area);
                fb.putString(this.value, "description");
                fb.putIntegerObject((Integer) this.repeatable, "details.type");
                return fb;
        }
    }

    /**
     * Only type 0 gets a field listing, framed by blank lines. Other types fall back to
     * Object.toString, which gives the class name and hash.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                return "\n\n"
                        + "{"
                        + "id=" + this.id
                        + ", name=" + this.name
                        + ", label=" + this.label
                        + ", value=" + this.value
                        + ", currency=" + (String) this.currency
                        + ", area=" + (String) this.area
                        + ", repeatable=" + (Boolean) this.repeatable

                        + "}"
                        + "\n\n";

            default:
                return super.toString();
        }

    }
}
