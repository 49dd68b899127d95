/*
 * Callback that writes an observed value into a navigation text view as labelled text, using the
 * road info view's resources. The mode fixed at construction picks the branch. Mode 0 expects an
 * ObservableDouble and shows a distance label. Every other mode expects an ObservableField holding
 * a String and shows a street label. Each call returns Unit.
 */
package app.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import app.support.StringUtils;

import com.welrira.R;
import com.welrira.view.NaviTextView;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DistanceTextUpdater implements Function1 {

    public final NaviTextView textView;
    public final RoadInfoView view;
    /**
     * Only 0 is special; any other value, negatives included, takes the street label branch.
     */
    public final int mode;

    public DistanceTextUpdater(final NaviTextView textView, final RoadInfoView view, final int mode) {

        this.mode = mode;
        this.textView = textView;
        this.view = view;

        return;
    }

    public final Object invoke(final Object parameter) {

        final Unit returned;
        final TextView textView = this.textView;
        final View view = this.view;

        switch (mode) {

            default:

                final ObservableField t0 = (ObservableField) parameter;
                // Throws on a null observable before any text changes.
                Intrinsics.checkNotNullParameter(t0, "it");

                final String s0 = (String) t0.get();
                // A null street value is formatted as an empty string, so the label is still shown
                // without a name.
                textView.setText(view.getResources().getString(R.string.rr_street_label, s0 != null ? s0 : ""));

                returned = Unit.INSTANCE;

                return returned;

            case 0:

                final ObservableDouble t1 = (ObservableDouble) parameter;
                Intrinsics.checkNotNullParameter(t1, "it");

                final double d = t1.get();
                String string = "";
                // A distance of exactly 0.0 clears the text rather than showing a zero distance.
                if (d != 0.0) {
                    final CharSequence s1 = view.getResources().getText(R.string.rr_distance_label);
                    final SimpleDateFormat value = app.support.DateFormatter.DATE_FORMAT;
                    final Resources resources = view.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    // The result is the label text, one space, then the formatted distance; the
                    // hair space character and 1.0f are passed through to the formatter unchanged.
                    string = s1 + " " + StringUtils.formatDistanceSpanned(d, resources, '\u200a', 1.0f);
                }
                textView.setText(string);

                return Unit.INSTANCE;
        }
    }
}
