/*
 * Value type holding three EventType phrases and an optional text parameter, with field-wise
 * equality, hashing and a readable string form. A second constructor fills chosen arguments with
 * defaults picked by a bit mask.
 */
package app.audio;

import kotlin.jvm.internal.Intrinsics;

public final class AudioEntry {
    public final EventType phrase1;
    public final EventType phrase2;
    public final EventType phrase3;
    public final String param;

    /**
     * All three phrases must be non-null, or this constructor throws; param may be null.
     */
    public AudioEntry(EventType phrase1, EventType phrase2, EventType phrase3, String param) {
        Intrinsics.checkNotNullParameter(phrase1, "phrase1");
        Intrinsics.checkNotNullParameter(phrase2, "phrase2");
        Intrinsics.checkNotNullParameter(phrase3, "phrase3");
        this.phrase1 = phrase1;
        this.phrase2 = phrase2;
        this.phrase3 = phrase3;
        this.param = param;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioEntry)) {
            return false;
        }
        AudioEntry audioEntry = (AudioEntry) obj;
        // Phrases are compared with != (by reference), and param with a null-safe comparison, so
        // two null params count as equal.
        if (this.phrase1 != audioEntry.phrase1 || this.phrase2 != audioEntry.phrase2 || this.phrase3 != audioEntry.phrase3 || !Intrinsics.areEqual(this.param, audioEntry.param)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is ((h1 * 31 + h2) * 31 + h3) * 31 + hash(param), where a null param adds 0, so
        // equal entries always hash alike.
        int hashCode = (this.phrase3.hashCode() + ((this.phrase2.hashCode() + (this.phrase1.hashCode() * 31)) * 31)) * 31;
        String str = this.param;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        EventType eventType = this.phrase1;
        EventType eventType2 = this.phrase2;
        EventType eventType3 = this.phrase3;
        String str = this.param;
        StringBuilder sb = new StringBuilder("AudioEntry(phrase1=");
        sb.append(eventType);
        sb.append(", phrase2=");
        sb.append(eventType2);
        sb.append(", phrase3=");
        sb.append(eventType3);
        sb.append(", param=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }

    // Each bit of mask selects the default for the matching argument.
    public AudioEntry(EventType phrase1, EventType phrase2, EventType phrase3, String param, int mask) {
        // Example: mask 5 (bits 1 and 4) replaces phrase1 and phrase3 with DEFAULT_PHRASE and
        // keeps phrase2 and param as passed; mask 8 alone forces param to null.
        this((mask & 1) != 0 ? EventType.DEFAULT_PHRASE : phrase1, (mask & 2) != 0 ? EventType.DEFAULT_MIDDLE_PHRASE : phrase2, (mask & 4) != 0 ? EventType.DEFAULT_PHRASE : phrase3, (mask & 8) != 0 ? null : param);
    }
}
