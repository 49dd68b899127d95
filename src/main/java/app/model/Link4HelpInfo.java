/*
 * Holds three required strings, a forms URL, an accident form URL and an accident number, read
 * from a DataChunk under dotted keys and written back under the same keys by toDataChunk. Equality
 * and hashing use all three values, so instances with equal strings compare equal and hash alike.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Link4HelpInfo implements DataChunkable {
    @NotNull
    public final String formsUrl;
    @NotNull
    public final String accidentFormUrl;
    @NotNull
    public final String accidentNumber;

    /**
     * Each lookup passes through Intrinsics.checkNotNullExpressionValue, which throws a
     * NullPointerException when the key is missing, so none of the three fields can end up null.
     */
    public Link4HelpInfo(@NotNull DataChunk dataChunk) {
        TreeMap map = dataChunk.map;
        String value = (String) map.get("forms.url");

        Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
        String formsUrl = value;
        value = (String) map.get("accident.form.url");

        Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
        String accidentFormUrl = value;
        value = (String) map.get("accident.number");

        Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
        String accidentNumber = value;
        this.formsUrl = formsUrl;
        this.accidentFormUrl = accidentFormUrl;
        this.accidentNumber = accidentNumber;
    }

    /**
     * Compares the fields in declaration order and stops at the first difference; a null or
     * other-type argument fails the instanceof test.
     */
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Link4HelpInfo)) {
            return false;
        } else {
            Link4HelpInfo other = (Link4HelpInfo) o;
            if (!Intrinsics.areEqual(this.formsUrl, other.formsUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accidentFormUrl, other.accidentFormUrl)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.accidentNumber, other.accidentNumber);
            }
        }
    }

    /**
     * Folds the three hashes with the multiplier 31, calling hashCode on each field without a null
     * check because the constructor already rejected nulls.
     */
    public int hashCode() {
        int result = this.formsUrl.hashCode();
        result = result * 31 + this.accidentFormUrl.hashCode();
        return result * 31 + this.accidentNumber.hashCode();
    }

    @NotNull
    public DataChunk toDataChunk() {
        DataChunk result = new DataChunk();
        result.putValue(this.formsUrl, "forms.url");
        result.putValue(this.accidentFormUrl, "accident.form.url");
        result.putValue(this.accidentNumber, "accident.number");
        return result;
    }

    @NotNull
    public String toString() {
        return "Link4HelpInfo(formsUrl=" + this.formsUrl + ", accidentFormUrl=" + this.accidentFormUrl + ", accidentNumber=" + this.accidentNumber + ")";
    }
}
