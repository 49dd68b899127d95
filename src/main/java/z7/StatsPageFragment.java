package z7;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.os.BundleCompat;
import androidx.fragment.app.Fragment;

import com.welrira.ui.activity.menus.stats.PngImageParcelable;
import com.welrira.ui.activity.menus.stats.PzuDriveCardPageParcelable;
import com.welrira.ui.activity.menus.stats.PzuUbiStatsPageParcelable;
import com.welrira.ui.activity.menus.stats.UBIRecentTripsStatsPageParcelable;

/**
 * One page of the PZU statistics pager (see StatsPagerAdapter): shows the texts of the page passed
 * as "arg.ubi.page" (recent trips, driving statistics period, drive card with its picture),
 * one line each, top to bottom; a page the server did not send shows nothing.
 */
public final class StatsPageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(requireContext());
        LinearLayout column = new LinearLayout(requireContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        column.setPadding(padding, padding, padding, padding);
        scroll.addView(column);

        Bundle args = getArguments();
        Parcelable page = args == null ? null : BundleCompat.getParcelable(args, "arg.ubi.page", Parcelable.class);
        if (page instanceof UBIRecentTripsStatsPageParcelable) {
            UBIRecentTripsStatsPageParcelable trips = (UBIRecentTripsStatsPageParcelable) page;
            addText(column, trips.title);
            addText(column, trips.description);
        } else if (page instanceof PzuUbiStatsPageParcelable) {
            PzuUbiStatsPageParcelable stats = (PzuUbiStatsPageParcelable) page;
            addText(column, period(stats.rangeStart, stats.rangeEnd));
        } else if (page instanceof PzuDriveCardPageParcelable) {
            PzuDriveCardPageParcelable card = (PzuDriveCardPageParcelable) page;
            addText(column, card.title);
            addText(column, card.subtitle);
            addImage(column, card.image);
            addText(column, card.cardNumber);
            addText(column, card.cardStatus);
            addText(column, period(card.startTime, card.endTime));
            addText(column, card.description);
            addText(column, card.cardNote);
            addText(column, card.footer);
        }
        return scroll;
    }

    /** "start – end" in the device's date format, or null when either end is unknown. */
    private String period(Long start, Long end) {
        if (start == null || end == null || start <= 0L || end <= 0L) {
            return null;
        }
        java.text.DateFormat format = DateFormat.getDateFormat(requireContext());
        return format.format(new java.util.Date(start)) + " – " + format.format(new java.util.Date(end));
    }

    /** Adds [text] as a line of the page; empty texts add nothing. */
    private static void addText(LinearLayout column, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView view = new TextView(column.getContext());
        view.setText(text);
        column.addView(view);
    }

    /** Adds the PNG picture at its own pixel size; a missing or undecodable picture adds nothing. */
    private static void addImage(LinearLayout column, PngImageParcelable image) {
        if (image == null || image.bytes == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(image.bytes, 0, image.bytes.length);
        if (bitmap == null) {
            return;
        }
        ImageView view = new ImageView(column.getContext());
        view.setImageBitmap(bitmap);
        view.setAdjustViewBounds(true);
        column.addView(view);
    }
}
