/*
 * Wraps a list of AudioEntry items with an expiry time. Equality and hashing depend only on the
 * entries in order, never on expiry.
 */
package app.audio;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AudioEntryList {
    public final List entries;
    public final long expiry;

    public AudioEntryList(List list) {
        this.entries = list;
        // Without an explicit expiry, Long.MAX_VALUE is stored, the same value the playback loop
        // treats as never expiring for queued sounds.
        this.expiry = Long.MAX_VALUE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AudioEntryList)) {
            // For any other type this falls back to Object identity, so the result is false.
            return super.equals(obj);
        }
        List list = this.entries;
        int size = list.size();
        List otherList = ((AudioEntryList) obj).entries;
        if (otherList.size() != size) {
            return false;
        }
        int i = 0;
        while (i < size) {
            // Elements are cast to AudioEntry, so a list holding other types throws
            // ClassCastException here.
            if (!Intrinsics.areEqual((AudioEntry) list.get(i), (AudioEntry) otherList.get(i))) {
                return false;
            }
            i++;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.entries;
        int size = list.size();
        // Starts at 17, so an empty list hashes to 17 and a one-element list [e] hashes to 17 * 31
        // + e.hashCode().
        int i = 17;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + ((AudioEntry) list.get(i2)).hashCode();
        }
        return i;
    }

    public AudioEntryList(List list, long expiry) {
        this.entries = list;
        this.expiry = expiry;
    }
}
