/*
 * Immutable snapshot of one ranking page built from a Response131105: the type and version ints,
 * the loaded block of ranks, the user's rank, points and nickname, and a preferred scroll row.
 * writeToParcel and the Parcel constructor must keep the same field order, or the values read back
 * are shifted.
 */
package app.stats;

import app.chunk.DataChunk;
import app.model.OffsetRanks;
import app.parcel.ParcelableCreator;
import app.support.ParcelableChunk;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrira.net.protocol.response.Response131105;

public final class RankingData implements Parcelable {

   public static final Parcelable.Creator<RankingData> CREATOR = new ParcelableCreator(1);

   public final int rankingType;
   public final int rankingVersion;
   public final OffsetRanks rankingPage;
   public final int userRank;
   public final long userPoints;
   public final String userNickname;
   /**
    * -1 means no stored row; StatsEntryFactory then scrolls to the user's row if it falls inside
    * the block.
    */
   public final int rankingPosition;

   public RankingData(int rankingType, int rankingVersion, Response131105 response, int rankingPosition) {
      this.rankingType = rankingType;
      this.rankingVersion = rankingVersion;
      this.rankingPage = new OffsetRanks((DataChunk) response.getData().values.get("ranking.page"));
      // Unboxing casts: if the response has no user.rank or user.points entry, this constructor
      // throws instead of defaulting to zero.
      this.userRank = (int) response.getData().values.get("user.rank");
      this.userPoints = (long) response.getData().values.get("user.points");
      this.userNickname = (String) response.getData().values.get("user.nickname");
      this.rankingPosition = rankingPosition;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.rankingType);
      parcel.writeInt(this.rankingVersion);
      // The rank block is written wrapped in a ParcelableChunk; when reading, a null chunk leaves
      // rankingPage null.
      parcel.writeParcelable(ParcelableChunk.wrap(this.rankingPage), flags);
      parcel.writeInt(this.userRank);
      parcel.writeLong(this.userPoints);
      parcel.writeString(this.userNickname);
      parcel.writeInt(this.rankingPosition);
   }

   public RankingData(Parcel parcel) {
      this.rankingType = parcel.readInt();
      this.rankingVersion = parcel.readInt();
      ParcelableChunk parcelableChunk = ParcelableChunk.fromParcel(parcel);
      this.rankingPage = parcelableChunk != null ? new OffsetRanks(parcelableChunk.getChunk()) : null;
      this.userRank = parcel.readInt();
      this.userPoints = parcel.readLong();
      this.userNickname = parcel.readString();
      this.rankingPosition = parcel.readInt();
   }

}
