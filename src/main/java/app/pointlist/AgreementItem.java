/*
 * Shows one agreement as a checkbox row, keeps its AgreementData in step with the box and forwards
 * every change to AgreementsActivity.
 */
package app.pointlist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.welrira.R;
import com.welrira.ui.activity.misc.AgreementsActivity;

public final class AgreementItem implements PointListRow, CompoundButton.OnCheckedChangeListener {
    public final AgreementData state;
    public final AgreementsActivity listener;

    public AgreementItem(final AgreementData state, final AgreementsActivity listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public void bindView(final View view) {
        final CheckBox checkBox = view.findViewById(R.id.text);
        checkBox.setText(state.agreement.text);
        // Mask 1 is Linkify.WEB_URLS, so web addresses in the notice text become links.
        checkBox.setAutoLinkMask(1);
        checkBox.setChecked(state.accepted);
        // The listener is attached only after setChecked has applied the stored state.
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public ItemType getType() {
        return ItemType.AGREEMENT;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // State is updated before the activity is told, so the activity already sees the new
        // value.
        state.accepted = isChecked;
        listener.onCheckedChanged(buttonView, isChecked);
    }
}
