/*
 * ArrayAdapter with two modes. Mode 0, built from a fragment and a NicknameRecord array, shows
 * received thanks as date, nickname and reason rows. Mode 1, built from an activity and a list,
 * shows notification messages with a relative age. Each constructor sets mode and owner type
 * together, and getView casts owner back to the type that matches mode. Recycled row views are
 * reused and inflated only when none is given.
 */
package app.stats;

import app.model.NicknameRecord;
import app.model.Notification2;

import app.support.StringUtils;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welrira.ui.activity.menus.TwitterTrafficActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ThanksListAdapter extends ArrayAdapter {

   // 0 backs the received thanks list, 1 the traffic messages list
   public final int mode;
   /**
    * A ThanksListFragment in mode 0, the owning activity in mode 1.
    */
   public final Object owner;

   public ThanksListAdapter(ThanksListFragment fragment, FragmentActivity activity, NicknameRecord[] records) {
      super(activity, 2131558880, records);
      this.mode = 0;
      this.owner = fragment;
   }

   @Override
   public final View getView(int position, View view, ViewGroup parent) {
      switch (this.mode) {
         case 0: {
            ThanksListFragment fragment = (ThanksListFragment) this.owner;
            if (view == null) {
               view = View.inflate(fragment.getActivity(), 2131558880, null);
            }

            // Each record fills three text views: its date in the device's 12/24-hour style, its
            // nickname and its reason.
            NicknameRecord record = (NicknameRecord) this.getItem(position);
            ((TextView) view.findViewById(2131362234))
                  .setText(StringUtils.formatDate(record.date, DateFormat.is24HourFormat(fragment.getActivity())));
            ((TextView) view.findViewById(2131362837)).setText(record.nickname);
            ((TextView) view.findViewById(2131363178)).setText(record.reason);
            return view;
         }
         default: {
            if (view == null) {
               view = LayoutInflater.from(this.getContext()).inflate(2131559009, null);
            }

            Notification2 item = (Notification2) this.getItem(position);
            // A null item leaves the row as it was, and each text view is set only if the layout
            // contains it.
            if (item != null) {
               TextView messageView = (TextView) view.findViewById(2131362784);
               TextView dateView = (TextView) view.findViewById(2131361956);
               if (messageView != null) {
                  messageView.setText(item.message);
               }

               if (dateView != null) {
                  Date date = item.date;
                  long elapsed = new Date().getTime() - date.getTime();
                  TimeUnit days = TimeUnit.DAYS;
                  TimeUnit millis = TimeUnit.MILLISECONDS;
                  // TimeUnit.convert truncates, so 47 hours gives 1 day and 59 minutes gives 0
                  // hours.
                  long elapsedDays = days.convert(elapsed, millis);
                  TwitterTrafficActivity activity = (TwitterTrafficActivity) this.owner;
                  String text;
                  // A day or more shows day and short month in the first configured locale. Under
                  // a day it shows whole hours plus one string resource, under an hour whole
                  // minutes plus another; e.g. 90 minutes gives 1 with the hour suffix, 59 minutes
                  // gives 59 with the minute suffix.
                  if (elapsedDays > 0L) {
                     text = new SimpleDateFormat("dd MMM",
                           activity.getResources().getConfiguration().getLocales().get(0)).format(date);
                  } else {
                     long elapsedHours = TimeUnit.HOURS.convert(elapsed, millis);
                     text = elapsedHours > 0L ? elapsedHours + activity.getString(2131953646)
                           : TimeUnit.MINUTES.convert(elapsed, millis) + activity.getString(2131953647);
                  }
                  dateView.setText(text);
               }
            }
            return view;
         }
      }
   }

   /**
    * Mode 1 constructor; the activity becomes owner and supplies the locale and suffix strings in
    * getView.
    */
   public ThanksListAdapter(TwitterTrafficActivity activity, Context context, List list) {
      super(context, 2131559009, list);
      this.mode = 1;
      this.owner = activity;
   }
}
