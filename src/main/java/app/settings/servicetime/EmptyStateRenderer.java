/*
 * List row that, when bound to an item of kind 4, fills its view with the empty icon and the
 * no_favourites text. Items of any other kind leave the view untouched. It reports view type 4,
 * the same kind it renders.
 */
package app.settings.servicetime;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.pointlist.FixedKindItem;
import app.pointlist.KindProvider;
import app.ui2.DrawableResolver;
import routes.ListItem;

import com.welrira.R;

public final class EmptyStateRenderer implements ListItem {
    public final View view;

    public EmptyStateRenderer(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void bind(KindProvider kindProvider, DrawableResolver drawableResolver) {
        if (kindProvider.getKind() != 4) {
            return;
        }
        // The cast only checks the type; none of the item's data is read.
        kindProvider = (FixedKindItem) kindProvider;
        View view = this.view;
        Object parent = view.findViewById(R.id.icon);
        ((ImageView) parent).setImageResource(R.drawable.empty);
        parent = view.findViewById(R.id.text);
        ((TextView) parent).setText(R.string.no_favourites);
    }

    @Override
    public final int getViewType() {
        return 4;
    }
}
