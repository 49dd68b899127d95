/*
 * Parcelable snapshot of the points summary from a Response131104: total points, user level, a
 * list of EntryGroup sections, an optional message payload and an optional timestamp.
 * StatsEntryFactory builds the summary page from it. writeToParcel and the Parcel constructor must
 * agree on order: long, string, section count, each section, payload, then the timestamp as a
 * nullable Long.
 */
package app.stats;

import app.chunk.DataChunk;
import app.model.EntryGroup;
import app.model.MessagePayload;
import app.parcel.ParcelableCreator;
import app.support.ParcelableChunk;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrira.net.protocol.response.Response131104;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class StatsSummary implements Parcelable {

   public static final Parcelable.Creator<StatsSummary> CREATOR = new ParcelableCreator(4);

   public final long totalPoints;
   public final String userLevel;
   public final List sections;
   public final MessagePayload facebookPost;
   public final Date timestamp;

   public StatsSummary(Response131104 response) {
      // total.points and sections are required: a missing points value fails on unboxing and a
      // missing sections array fails at its length, while the payload and timestamp may be absent.
      this.totalPoints = (long) response.getData().values.get("total.points");
      this.userLevel = (String) response.getData().values.get("user.level");
      DataChunk[] sections = (DataChunk[]) response.getData().values.get("sections");
      EntryGroup[] groups = new EntryGroup[sections.length];
      for (int index = 0; index < sections.length; ++index) {
         groups[index] = new EntryGroup(sections[index]);
      }
      // Arrays.asList gives a fixed-size list backed by groups; the Parcel constructor builds an
      // ArrayList instead.
      this.sections = Arrays.asList(groups);
      DataChunk chunk = (DataChunk) response.getData().values.get("facebook.post");
      this.facebookPost = chunk != null ? new MessagePayload(chunk, 0) : null;
      Long timestamp = (Long) response.getData().values.get("timestamp");
      this.timestamp = timestamp != null ? new Date(timestamp) : null;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeLong(this.totalPoints);
      parcel.writeString(this.userLevel);
      List sections = this.sections;
      parcel.writeInt(sections.size());
      for (Object section : sections) {
         parcel.writeParcelable(ParcelableChunk.wrap((EntryGroup) section), flags);
      }

      parcel.writeParcelable(ParcelableChunk.wrap(this.facebookPost), flags);
      // The timestamp is written through writeValue as a Long or null, so the reader can tell an
      // absent date from a real one such as epoch 0.
      Object value;
      Date timestamp = this.timestamp;
      if (timestamp != null) {
         value = Long.valueOf(timestamp.getTime());
      } else {
         value = null;
      }

      parcel.writeValue(value);
   }

   public StatsSummary(Parcel parcel) {
      EntryGroup entryGroup;
      Date timestamp;
      this.totalPoints = parcel.readLong();
      this.userLevel = parcel.readString();
      int count = parcel.readInt();
      ArrayList<Object> sections = new ArrayList<>(count);

      for (int index = 0; index < count; ++index) {
         ParcelableChunk parcelableChunk = ParcelableChunk.fromParcel(parcel);
         // A null chunk in the parcel keeps a null element in sections, so the list still has the
         // count that was written.
         entryGroup = null;
         if (parcelableChunk != null) {
            entryGroup = new EntryGroup(parcelableChunk.chunk);
         }

         sections.add(entryGroup);
      }

      this.sections = sections;
      ParcelableChunk parcelableChunk = ParcelableChunk.fromParcel(parcel);
      this.facebookPost = parcelableChunk != null ? new MessagePayload(parcelableChunk.getChunk(), 0) : null;
      // A null class loader is enough here because the value is a boxed Long.
      Long value = (Long) parcel.readValue((ClassLoader) null);
      timestamp = null;
      if (value != null) {
         timestamp = new Date(value.longValue());
      }

      this.timestamp = timestamp;
   }

}
