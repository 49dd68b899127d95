/*
 * Holds one stats page: total points, user level, a list of StatsSection entries, an optional
 * FacebookPost and an optional timestamp. The response constructor reads these by key from a
 * Response131104's data values. writeToParcel stores the sections as a count followed by wrapped
 * chunks, and the Parcel constructor reads everything back in that same order.
 */
package com.welrira.ui.activity.menus.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrira.utils.DataChunkParcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.chunk.DataChunk;

import model.FacebookPost;
import model.StatsSection;

import com.welrira.net.protocol.response.Response131104;

public class StatsPage implements Parcelable {
   public static final Parcelable.Creator<StatsPage> CREATOR = new ParcelCreator(16);

   public final long totalPoints;
   public final String userLevel;
   public final List<StatsSection> sections;
   public final FacebookPost facebookPost;
   public final Date timestamp;

   public StatsPage(Response131104 response) {
      // total.points and sections must be present, because the points cast unboxes and the
      // sections array is iterated; a missing entry throws.
      totalPoints = (Long) response.getData().values.get("total.points");
      userLevel = (String) response.getData().values.get("user.level");

      DataChunk[] sectionDataChunks = (DataChunk[]) response.getData().values.get("sections");
      StatsSection[] stats = new StatsSection[sectionDataChunks.length];
      for (int i = 0; i < sectionDataChunks.length; i++) {
         stats[i] = new StatsSection(sectionDataChunks[i]);
      }
      // Arrays.asList gives a fixed-size list backed by stats, while the Parcel constructor builds
      // an ArrayList.
      sections = Arrays.asList(stats);

      DataChunk facebookPostChunk = (DataChunk) response.getData().values.get("facebook.post");
      facebookPost = facebookPostChunk != null ? new FacebookPost(facebookPostChunk) : null;

      Long timestampValue = (Long) response.getData().values.get("timestamp");
      timestamp = timestampValue != null ? new Date(timestampValue) : null;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeLong(totalPoints);
      dest.writeString(userLevel);
      // The count goes first so the reader knows how many chunk entries to read before the
      // FacebookPost.
      dest.writeInt(sections.size());
      for (StatsSection section : sections) {
         dest.writeParcelable(DataChunkParcelable.wrap(section), flags);
      }
      dest.writeParcelable(DataChunkParcelable.wrap(facebookPost), flags);
      // writeValue boxes the millisecond time as a Long, or writes a null marker when there is no
      // timestamp. readValue then returns null and timestamp stays null.
      dest.writeValue(timestamp != null ? timestamp.getTime() : null);
   }

   public StatsPage(Parcel in) {
      this.totalPoints = in.readLong();
      this.userLevel = in.readString();
      final int listSize = in.readInt();
      final ArrayList<StatsSection> sectionsList = new ArrayList<StatsSection>(listSize);
      for (int i = 0; i < listSize; i++) {
         DataChunkParcelable sp = DataChunkParcelable.readFrom(in);
         sectionsList.add(sp == null ? null : new StatsSection(sp.chunk));
      }
      this.sections = sectionsList;
      DataChunkParcelable fbp = DataChunkParcelable.readFrom(in);
      this.facebookPost = fbp == null ? null : new FacebookPost(fbp.getChunk());
      Long timestampValue = (Long) in.readValue(null);
      this.timestamp = timestampValue != null ? new Date(timestampValue) : null;
   }
}
