/*
 * Parcelable pair of an agreement notice and whether it was accepted; accepted is the only field
 * that can change after construction.
 */
package com.welrira.ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreatorFactory;

import com.welrira.utils.DataChunkParcelable;

import app.model.Notice;

public class AgreementViewData implements Parcelable {
   public final Notice agreement;
   public boolean accepted;

   public AgreementViewData(Notice agreement, boolean accepted) {
      this.agreement = agreement;
      this.accepted = accepted;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The notice travels inside a DataChunkParcelable wrapper, followed by accepted as a 0 or 1
      // byte.
      parcel.writeParcelable(DataChunkParcelable.wrap(agreement), 0);
      parcel.writeByte((byte) (accepted ? 1 : 0));
   }


   public static final Creator<AgreementViewData> CREATOR = new ParcelCreatorFactory(16);

   public AgreementViewData(Parcel p) {
      DataChunkParcelable w = DataChunkParcelable.readFrom(p);
      // A null wrapper gives a null agreement; otherwise a new Notice is built from the wrapped
      // chunk.
      agreement = w != null ? new Notice(w.getChunk(), 0) : null;
      accepted = p.readByte() != 0;
   }

}
