/*
 * Keeps one route-point text field in step with its HintsController as the user types; only
 * afterTextChanged does work. It passes the text to the hint table. When a search service and
 * dropdown adapter exist, it searches in query mode and writes non-empty text into the waypoint
 * model, and on empty text restores the point's name as hint or clears the stored text. Last it
 * drops a GPS point's pending label, resets the text colour and recomputes visibility.
 */
package app.hints;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import app.core.MultiDelegate;
import app.map.startup.CallbackDispatcher;
import app.pointlist.RoutePoint;
import app.points.FamilyInformer;

import com.welrira.services.context.ContextService;
import com.welrira.view.HintsTextView;

import java.util.HashMap;

import search.SearchResultsAdapter;

public final class HintTextWatcher implements TextWatcher {

    public final HintsController controller;
    /**
     * Text length after the last edit seen with a search service and adapter present, used to spot
     * a change from one character to none.
     */
    public int previousLength;

    public final HintsTextView textView;
    public final RoutePoint hintSource;
    public final int fieldIndex;

    public HintTextWatcher(HintsController controller, HintsTextView textView, RoutePoint hintSource, int fieldIndex) {
        this.controller = controller;
        this.previousLength = 0;
        this.textView = textView;
        this.hintSource = hintSource;
        this.fieldIndex = fieldIndex;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String str = s.toString();
        HintsController ctx = this.controller;
        ctx.hintTable.setHint(this.textView, str);

        RoutePoint routePoint = this.hintSource;
        String hintName = routePoint.getDisplayName();
        CallbackDispatcher searchHint = ctx.searchService;

        if (searchHint != null) {
            SearchResultsAdapter adapter = (SearchResultsAdapter) this.textView.getAdapter();
            if (adapter != null) {
                if (s.length() > 0) {
                    if (this.textView.queryMode) {
                        adapter.search(s.toString(), ((ContextService) searchHint.contextService).searchClient);
                    }
                    ctx.hintStore.setWaypointText(this.fieldIndex, 4, s.toString(), false);
                } else {
                    int state = ctx.getFieldState(this.textView);
                    // State 3, a GPS point with no pending label, leaves hint and stored text as
                    // they are; a null point name does too.
                    if (state != 3) {
                        String currentText = routePoint.name;
                        if (currentText != null) {
                            // A named point whose display name is longer than two characters, e.g.
                            // "Home", gets that name as hint; otherwise the stored waypoint text
                            // is set to null.
                            if (!currentText.equals("") && hintName.length() > 2) {
                                this.textView.setHint(hintName);
                            } else {
                                ctx.hintStore.setWaypointText(this.fieldIndex, 4, null, false);
                            }
                        }
                    }
                }
                // Deleting the last character (previousLength 1, length now 0) of a point without
                // GPS brings back the default hint for this field index.
                if (s.toString().length() == 0 && this.previousLength == 1 && !routePoint.hasGps()) {
                    ctx.updateHint(this.textView, this.fieldIndex);
                }
                this.previousLength = str.length();
            }
        }

        RoutePoint existingPoint = ctx.labelResolver.pointFor(this.textView);
        if (existingPoint != null && existingPoint.hasGps()) {
            MultiDelegate table = ctx.hintTable;
            ((HashMap) table.secondary).put(((FamilyInformer) table.primary).pointFor(this.textView), null);
        }

        Context context = ctx.activity;
        int color = context.getResources().getColor(2131100579, context.getTheme());
        this.textView.setTextColor(color);
        ctx.dirtyViews.remove(this.textView);
        // Runs after the hint-table writes above, because getFieldState reads that table's pending
        // labels.
        ctx.updateVisibility(this.textView, ctx.getFieldState(this.textView));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
