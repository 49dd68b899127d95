/*
 * Carries the texts of a popup dialog: title, message, two checkboxes with hints, positive and
 * negative button labels, a service code and a variant. Every field is a string read directly from
 * a DataChunk, so any missing key just leaves that field null. Both fromChunk overloads map a null
 * input to a null dialog, and toDataChunk writes each field back under the key the constructor
 * reads.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.LocationSource;
import org.jetbrains.annotations.Nullable;

public final class PopupDialog implements DataChunkable {
    public final String title;
    public final String message;
    public final String checkbox;
    public final String checkHint;
    public final String checkbox2;
    public final String checkHint2;
    public final String positiveButton;
    public final String negativeButton;
    public final String serviceCode;
    public final String variant;

    public PopupDialog(DataChunk data) {
        // No key is required; a chunk with none of them yields a dialog whose fields are all null.
        this.title = (String) data.map.get("title");
        this.message = (String) data.map.get("message");
        this.checkbox = (String) data.map.get("checkbox");
        this.checkHint = (String) data.map.get("check.hint");
        this.checkbox2 = (String) data.map.get("checkbox.2");
        this.checkHint2 = (String) data.map.get("check.hint.2");
        this.positiveButton = (String) data.map.get("positive.button");
        this.negativeButton = (String) data.map.get("negative.button");
        this.serviceCode = (String) data.map.get("service.code");
        this.variant = (String) data.map.get("variant");
    }

    /**
     * Unwraps the source with getChunk before building the dialog.
     */
    public static PopupDialog fromChunk(@Nullable LocationSource source) {
        return source != null ? new PopupDialog(source.getChunk()) : null;
    }

    /** Null for a missing chunk, as {@link #fromChunk(LocationSource)}. */
    public static PopupDialog fromChunk(@Nullable DataChunk data) {
        return data != null ? new PopupDialog(data) : null;
    }

    // DataChunkable

    public DataChunk toDataChunk() {
        // Uses the same keys the constructor reads, field for field.
        DataChunk data = new DataChunk();
        data.putValue(title, "title");
        data.putValue(message, "message");
        data.putValue(checkbox, "checkbox");
        data.putValue(checkHint, "check.hint");
        data.putValue(checkbox2, "checkbox.2");
        data.putValue(checkHint2, "check.hint.2");
        data.putValue(positiveButton, "positive.button");
        data.putValue(negativeButton, "negative.button");
        data.putValue(serviceCode, "service.code");
        data.putValue(variant, "variant");
        return data;
    }

    /**
     * Prints every field, including nulls, which appear as null inside the quotes.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PopupDialog{");
        sb.append("title='").append(title).append('\'');
        sb.append(", message='").append(message).append('\'');
        sb.append(", checkbox='").append(checkbox).append('\'');
        sb.append(", checkHint='").append(checkHint).append('\'');
        sb.append(", checkbox2='").append(checkbox2).append('\'');
        sb.append(", checkHint2='").append(checkHint2).append('\'');
        sb.append(", positiveButton='").append(positiveButton).append('\'');
        sb.append(", negativeButton='").append(negativeButton).append('\'');
        sb.append(", serviceCode='").append(serviceCode).append('\'');
        sb.append(", variant='").append(variant).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
