/*
 * List fragment that shows received thanks: the parcelable array under extra.received.thanks in
 * its arguments becomes NicknameRecords shown through a ThanksListAdapter; tapping a row does
 * nothing.
 */
package app.stats;

import app.model.NicknameRecord;
import app.support.ParcelableChunk;
import app.tripplanner.BaseListFragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;

public class ThanksListFragment extends BaseListFragment {

   @Override
   public final void onViewCreated(View view, Bundle state) {
      super.onViewCreated(view, state);
      Bundle arguments = this.getArguments();
      // On API 34 and later the array is read with its element class, earlier through
      // getParcelableArray.
      ParcelableChunk[] thanks = (ParcelableChunk[]) (Build.VERSION.SDK_INT >= 34
            ? (Parcelable[]) arguments.getParcelableArray("extra.received.thanks", ParcelableChunk.class)
            : arguments.getParcelableArray("extra.received.thanks"));
      ThanksListAdapter adapter = null;
      // Without the array the adapter stays null and the list is empty; otherwise each element's
      // chunk becomes one record, in order.
      if (thanks != null) {
         NicknameRecord[] records = new NicknameRecord[thanks.length];
         for (int index = 0; index < thanks.length; ++index) {
            ParcelableChunk chunk = thanks[index];
            records[index] = new NicknameRecord(chunk.chunk);
         }
         adapter = new ThanksListAdapter(this, this.getActivity(), records);
      }
      this.setListAdapter(adapter);
   }

   @Override
   public final void onListItemClick(ListView list, View view, int position, long id) {
   }

}
