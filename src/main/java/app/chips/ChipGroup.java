package app.chips;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontally scrolling row of tag chips, at most one selected. Tapping a chip selects it
 * (tapping the selected one clears the selection) and long-pressing it reports a long press; both
 * go to the {@link ChipListener}. The row hides itself when there are no chips.
 */
public class ChipGroup extends HorizontalScrollView {
    private final LinearLayout row;
    private final ArrayList<TextView> chips = new ArrayList<>();
    private ChipListener listener;
    private String selected;

    public ChipGroup(Context context) {
        this(context, null);
    }

    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setListener(ChipListener listener) {
        this.listener = listener;
    }

    /** Replaces the chips with one per tag, in order; a selected tag that is still there stays selected. */
    public void setChips(List<String> tags) {
        row.removeAllViews();
        chips.clear();
        if (tags == null || tags.isEmpty()) {
            selected = null;
            setVisibility(GONE);
            return;
        }
        if (selected != null && !tags.contains(selected)) {
            selected = null;
        }
        int pad = dp(12);
        int gap = dp(4);
        for (String tag : tags) {
            TextView chip = new TextView(getContext());
            chip.setText(tag);
            chip.setTag(tag);
            chip.setGravity(Gravity.CENTER);
            chip.setPadding(pad, dp(6), pad, dp(6));
            chip.setSingleLine(true);
            chip.setClickable(true);
            chip.setOnClickListener(this::onChipClick);
            chip.setOnLongClickListener(this::onChipLongClick);
            chip.setSelected(tag.equals(selected));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(gap, gap, gap, gap);
            row.addView(chip, lp);
            chips.add(chip);
        }
        setVisibility(VISIBLE);
    }

    /** The selected tag, or null. */
    public String getSelected() {
        return selected;
    }

    private void onChipClick(View view) {
        String tag = (String) view.getTag();
        if (tag.equals(selected)) {
            selected = null;
            view.setSelected(false);
            if (listener != null) {
                listener.onChipCleared(tag);
            }
            return;
        }
        selected = tag;
        for (TextView chip : chips) {
            chip.setSelected(chip == view);
        }
        if (listener != null) {
            listener.onChipSelected(tag);
        }
    }

    private boolean onChipLongClick(View view) {
        if (listener != null) {
            listener.onChipLongPressed(view.getTag());
            return true;
        }
        return false;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
