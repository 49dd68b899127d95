/*
 * Holds a list of StatsPage entries. AbstractPageData handles construction from a PageDataSource
 * or a Parcel and owns the pages list.
 */
package com.welrira.ui.activity.menus.stats;

import android.os.Parcel;
import android.os.Parcelable;

import model.PageDataSource;

public class StatsPageData extends AbstractPageData<StatsPage> implements Parcelable {
   public static final Parcelable.Creator<StatsPageData> CREATOR = new ParcelCreator(17);

   public StatsPageData(PageDataSource pageSource) {
      super(pageSource);
   }

   public StatsPageData(Parcel in, Class elemeentClz) {
      super(in, elemeentClz);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final StatsPage getPage(int i) {
      // getPage and setPage both lock this instance, so calls to them on the same object run one
      // at a time.
      synchronized (this) {
         return this.pages.get(i);
      }
   }

   @Override
   public final void setPage(int i, StatsPage e) {
      synchronized (this) {
         this.pages.set(i, e);
      }
   }
}
