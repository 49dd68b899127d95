/*
 * List page with a date line above the list, showing the date that DateTabsFragment.bindPage sets,
 * either on resume or at once if the page is already resumed.
 */
package app.stats;

import app.support.StringUtils;
import app.tripplanner.SelectableListFragment;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.welrira.R;

import java.util.Date;

public class DatedPageFragment extends SelectableListFragment {

   public Date date;

   @Override
   public final void onResume() {
      super.onResume();
      this.showDate();
   }

   @Override
   public final int getLayoutId() {
      return R.layout.fragment_dated_list;
   }

   public final void showDate() {
      // Needs the view to exist, so it runs only from onResume or on a resumed page. A null date
      // hides the line; otherwise it shows a label, a colon and the date in the device's
      // 12/24-hour style.
      TextView view = this.getView().findViewById(R.id.section_date);
      Date date = this.date;
      if (date != null) {
         view.setVisibility(View.VISIBLE);
         view.setText(this.getString(2131953545) + ": " + StringUtils.formatDate(date, DateFormat.is24HourFormat(this.getActivity())));
      } else {
         view.setVisibility(View.GONE);
      }
   }

}
