/*
 * A mutable set of four dialog strings with value equality and a chunk form. Its keys match the
 * ones SmsServicePackage reads when it builds a dialog from the "confirm.dialog" chunk.
 */
package app.model;

import app.chunk.DataChunkable;
import app.chunk.DataChunk;
import java.util.Objects;

public final class ConfirmDialog implements DataChunkable {

    /**
     * All four fields are public and may be null. equals and hashCode compare them by value, so
     * changing a field while the instance sits in a hash set or map key breaks lookup.
     */
    public String title, bodyHtml, confirmBtnLabel, abortBtnLabel;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;
        final ConfirmDialog that = (ConfirmDialog) o;
        return (Objects.equals(this.title, that.title)
                && (Objects.equals(this.bodyHtml, that.bodyHtml))
                && (Objects.equals(this.confirmBtnLabel, that.confirmBtnLabel))
                && (Objects.equals(this.abortBtnLabel,that.abortBtnLabel)));
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.title, this.bodyHtml, this.confirmBtnLabel, this.abortBtnLabel);
    }

    @Override
    public DataChunk toDataChunk() {
        DataChunk dc = new DataChunk();
        dc.putString(this.title, "title");
        dc.putString(this.bodyHtml, "bodyHtml");
        dc.putString(this.confirmBtnLabel, "confirmBtnLabel");
        dc.putString(this.abortBtnLabel, "abortBtnLabel");
        return dc;
    }
}
