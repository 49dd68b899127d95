/*
 * Grid adapter whose items are drawable resource ids, each drawn as an image inside an item_grid
 * cell. The cell whose id equals selectedValue is disabled, together with its image, while every
 * other cell is enabled.
 */
package app.settings.servicetime;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.welrira.R;

public final class DrawableIdAdapter extends ArrayAdapter<Integer> {

    /**
     * Drawable id of the current choice; a change only shows in cells as they are next passed
     * through getView.
     */
    public int selectedValue;

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused, and the enabled state is set on every call, so a reused cell
        // does not keep an old disabled flag.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_grid, null);
        }
        Integer num = (Integer) getItem(position);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.image1);
        Resources resources = getContext().getResources();
        int iIntValue = num.intValue();
        Resources.Theme theme = getContext().getTheme();
        Drawable drawableA = resources.getDrawable(iIntValue, theme);
        if (drawableA != null) {
            imageView.setImageDrawable(drawableA);
        }
        // Example: with selectedValue equal to the id at position 2, only that cell gets false.
        boolean z6 = num.intValue() != this.selectedValue;
        imageView.setEnabled(z6);
        convertView.setEnabled(z6);
        return convertView;
    }

    public DrawableIdAdapter(Context context, int i10) {
        super(context, i10);
    }
}
