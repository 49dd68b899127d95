/*
 * List adapter that always shows three recommendee rows and fills them from two counts. Row i
 * counts as installed when installations exceeds i, and as purchased when purchases exceeds i. For
 * example, installations 2 and purchases 1 give row 0 both marks, row 1 only the installed mark
 * and row 2 none. getView inflates a row or reuses the recycled one, then hands it to bindRow.
 */
package app.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.welrira.R;

public final class RecommendeeAdapter extends ArrayAdapter {
    public final int installations;
    public final int purchases;

    public RecommendeeAdapter(Context context, int i, int i2) {
        super(context, R.layout.recommendees_item);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.installations = i;
        this.purchases = i2;
    }

    public static void bindRow(View view, Recommendee recommendee) {
        // Images and background change only for true flags; a false flag leaves that part of the
        // row as it is.
        if (recommendee.installed) {
            ((ImageView) view.findViewById(R.id.recommendee_status)).setImageResource(R.drawable.ic_recommendee_installed);
        }
        if (recommendee.purchased) {
            ((ImageView) view.findViewById(R.id.recommendee_features)).setImageResource(R.drawable.ic_recommendee_features);
            view.findViewById(R.id.recommendee_background).setBackgroundResource(R.drawable.bg_recommendee_filled);
        }
    }

    @Override
    public final int getCount() {
        // Fixed at three whatever the counts, so any count of 3 or more marks all three rows.
        return 3;
    }

    @Override
    public final Object getItem(int position) {
        return new Recommendee(this.installations > position, this.purchases > position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        Recommendee recommendee = new Recommendee(this.installations > position, this.purchases > position);
        if (convertView != null) {
            bindRow(convertView, recommendee);
            return convertView;
        }
        View aView = View.inflate(getContext(), R.layout.recommendees_item, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(aView, "inflate(...)");
        bindRow(aView, recommendee);
        return aView;
    }

    @Override
    public final boolean isEnabled(int i) {
        // Rows cannot be selected or clicked.
        return false;
    }
}
