/*
 * Keeps a data chunk together with one page slot per chunk entry, where slots start empty and are
 * filled later through the subclass's setPage. When parcelled, the chunk is written first, then
 * only the filled slots as index and page pairs. The parcel constructor rebuilds the empty slots
 * from the chunk and puts each page back at its index. Unfilled slots therefore stay null after a
 * round trip.
 */
package com.welrira.ui.activity.menus.stats;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelCompat;

import com.welrira.utils.DataChunkParcelable;

import java.util.ArrayList;
import java.util.Collections;

import model.PageDataSource;

abstract class AbstractPageData<T extends Parcelable> implements Parcelable {
    public final PageDataSource dataChunk;
    public final ArrayList<T> pages;

    public AbstractPageData(PageDataSource dataChunk) {
        this.dataChunk = dataChunk;
        // Pre-sizing with nulls lets pages.set(index, ...) work for any index below the entry
        // count; a plain empty list would throw on set.
        this.pages = new ArrayList<>(Collections.nCopies(this.dataChunk.entries.length, null));
    }

    public AbstractPageData(Parcel in, Class<T> parcelableClass) {
        // Reads in the same order writeToParcel writes: chunk, then the count, then the index and
        // page pairs.
        this(PageDataSource.fromChunk(DataChunkParcelable.readFrom(in)));
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            int index = in.readInt();
            final T page = ParcelCompat.readParcelable(in, parcelableClass.getClassLoader(), parcelableClass);
            pages.set(index, page);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(DataChunkParcelable.wrap(dataChunk), flags);
        ArrayList<T> pages;
        synchronized (this) {
            // Copies the list under the lock, so counting and writing below see one consistent
            // snapshot.
            pages = new ArrayList<>(this.pages);
        }
        int count = 0;
        // The count must be written before the pairs; for slots [A, null, B] this writes 2, then 0
        // and A, then 2 and B.
        for (T page : pages) if (page != null) count++;
        dest.writeInt(count);
        int index = 0;
        for (T page : pages) {
            if (page != null) {
                dest.writeInt(index);
                dest.writeParcelable(page, flags);
            }
            index++;
        }
    }

    public abstract T getPage(int index);

    public abstract void setPage(int index, T pageData);
}
