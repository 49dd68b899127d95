/*
 * Shows local suggestions for a field separated by commas and spaces. Its items list doubles as
 * the suggestion list. matchesQuery accepts a query only when it is empty or when the shared
 * tokenizer's last findTokenStart call left the cursor in the first token, so the answer depends
 * on the tokenizer having run for the current text.
 */
package search;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.core2.LoginNameFormatter;

import app.ui2.DrawableResolver;

import suggestions.Suggestion;
import suggestions.SuggestionPlace;

public final class PlaceSuggestionAdapter extends SearchResultsAdapter {
    /** The places picked so far, held weakly; set by SearchBinding before a refresh. */
    public java.lang.ref.WeakReference selectionRef;

    public final CommaSpaceTokenizer tokenizer;

    public PlaceSuggestionAdapter(LoginNameFormatter source, DrawableResolver iconProvider, CommaSpaceTokenizer paramCommaSpaceTokenizer) {
        super(source, iconProvider);
        this.tokenizer = paramCommaSpaceTokenizer;
    }

    @Override
    public ArrayList getSuggestions() {
        // This is the same list as the shown rows, unlike PlaceSearchAdapter, which keeps a
        // separate one.
        return this.items;
    }

    @Override
    public boolean isLocalSource() {
        return true;
    }

    @Override
    public boolean matchesQuery(CharSequence query) {
        return query.length() == 0 || this.tokenizer.atTokenStart;
    }

    @Override
    public int getItemViewType(int i) {
        // 0 for suggestions without a place and 1 for those with one, matching the two layouts in
        // getView and getViewTypeCount.
        return ((Suggestion) this.items.get(i)).getPlace() == null ? 0 : 1;
    }

    @Override
    public View getView(int i, View view, ViewGroup paramViewGroup) {
        Suggestion search = (Suggestion) this.items.get(i);
        int itemViewLayoutResId;
        if (search.getPlace() == null) {
            itemViewLayoutResId = 2131558931;
        } else {
            itemViewLayoutResId = 2131558932;
        }

        // A new row is inflated on every call; the recycled view is not used.
        View rowView = View.inflate(paramViewGroup.getContext(), itemViewLayoutResId, (ViewGroup) null);
        if (i + 1 == this.items.size()) {
            rowView.findViewById(2131363704).setVisibility(View.GONE);
        }

        ((TextView) rowView.findViewById(2131362521)).setText(this.getItem(i).getName());
        ImageView iconImageView = (ImageView) rowView.findViewById(2131362520);
        SuggestionPlace descriptor = this.getItem(i).getPlace();
        // Only layouts with an icon view get the icon, and they also hide the details and title
        // views; a suggestion without a place leaves the icon as inflated.
        if (iconImageView != null) {
            rowView.findViewById(2131362523).setVisibility(View.GONE);
            rowView.findViewById(2131362316).setVisibility(View.GONE);
            if (descriptor != null) {

                Drawable drawable = this.iconProvider.getDrawable(descriptor.icon);
                iconImageView.setImageDrawable(drawable);
                iconImageView.setVisibility(View.VISIBLE);
            }
        }
        return rowView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
