/*
 * Holds one page of ranking results along with the viewing user's rank, points and nickname. The
 * object is built either from a Response131105 by key lookups or from a Parcel. writeToParcel and
 * the Parcel constructor move the same seven fields in one fixed order, which both sides must keep
 * in step.
 */
package com.welrira.ui.activity.menus.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrira.utils.DataChunkParcelable;

import app.chunk.DataChunk;

import model.RankingPageInfo;

import com.welrira.net.protocol.response.Response131105;

public class RankingPage implements Parcelable {
   public static final Parcelable.Creator<RankingPage> CREATOR = new ParcelCreator(10);
   public final RankingPageInfo pageData;

   public final int pageIndex;
   public final int pageCount;
   public final int userRank;
   public final long userPoints;
   public final String userNickname;
   public final int mode;

   public RankingPage(int pageIndex, int pageCount, Response131105 rankingPageResponse, int mode) {
      this.pageIndex = pageIndex;
      this.pageCount = pageCount;
      // The response must map ranking.page to a DataChunk, and it must map user.rank and
      // user.points to an Integer and a Long, because those two casts unbox and a missing key
      // throws.
      this.pageData = new RankingPageInfo((DataChunk) rankingPageResponse.getData().get("ranking.page"));
      this.userRank = (Integer) rankingPageResponse.getData().get("user.rank");
      this.userPoints = (Long) rankingPageResponse.getData().get("user.points");
      this.userNickname = (String) rankingPageResponse.getData().get("user.nickname");
      this.mode = mode;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.pageIndex);
      dest.writeInt(this.pageCount);
      // The page chunk is wrapped so it can go into the Parcel, and the reading constructor
      // expects it as the third item, after the two ints.
      dest.writeParcelable(DataChunkParcelable.wrap(this.pageData), flags);
      dest.writeInt(this.userRank);
      dest.writeLong(this.userPoints);
      dest.writeString(this.userNickname);
      dest.writeInt(this.mode);
   }

   public RankingPage(Parcel in) {
      this.pageIndex = in.readInt();
      this.pageCount = in.readInt();
      final DataChunkParcelable rp = DataChunkParcelable.readFrom(in);
      // readFrom may give null, and in that case pageData stays null instead of wrapping an empty
      // chunk.
      this.pageData = rp == null ? null : new RankingPageInfo(rp.getChunk());
      this.userRank = in.readInt();
      this.userPoints = in.readLong();
      this.userNickname = in.readString();
      this.mode = in.readInt();
   }
}
