/*
 * Holds a list of RankingPage entries. AbstractPageData handles construction from a PageDataSource
 * or a Parcel and owns the pages list.
 */
package com.welrira.ui.activity.menus.stats;

import android.os.Parcel;
import android.os.Parcelable;

import model.PageDataSource;

public class RankingPageData extends AbstractPageData<RankingPage> implements Parcelable {
   public static final Parcelable.Creator<RankingPageData> CREATOR = new ParcelCreator(11);

   public RankingPageData(PageDataSource pageSource) {
      super(pageSource);
   }

   public RankingPageData(Parcel in, Class elemeentClz) {
      super(in, elemeentClz);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final RankingPage getPage(int i) {
      // getPage and setPage both lock this instance, so calls to them on the same object run one
      // at a time.
      synchronized (this) {
         return this.pages.get(i);
      }
   }

   @Override
   public final void setPage(int i, RankingPage e) {
      synchronized (this) {
         this.pages.set(i, e);
      }
   }
}
