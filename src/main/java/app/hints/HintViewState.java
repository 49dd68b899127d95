/*
 * Value object holding a field's state number, a collapsed flag and four views: title, primary,
 * secondary and action. HintsController keeps one per text field in viewStates and reads
 * collapsed, primaryView and secondaryView to switch which view shows. equals and hashCode use all
 * six fields, comparing views with their own equals, and toString prints them under short labels.
 */
package app.hints;

import android.view.View;

import parsing.ActionParser;

import java.util.Objects;

public final class HintViewState extends ActionParser {

    public final int state;
    public final boolean collapsed;
    public final View titleView;
    public final View primaryView;
    public final View secondaryView;
    public final View actionView;

    /**
     * errorView is stored as primaryView and hintView as secondaryView.
     */
    public HintViewState(int state, boolean collapsed, View titleView, View errorView, View hintView, View actionView) {
        this.state = state;
        this.collapsed = collapsed;
        this.titleView = titleView;
        this.primaryView = errorView;
        this.secondaryView = hintView;
        this.actionView = actionView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof HintViewState) {
            HintViewState other = (HintViewState) obj;
            if (this.collapsed == other.collapsed &&
                    this.state == other.state &&
                Objects.equals(this.titleView, other.titleView) &&
                Objects.equals(this.primaryView, other.primaryView) &&
                Objects.equals(this.secondaryView, other.secondaryView) &&
                Objects.equals(this.actionView, other.actionView)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the order collapsed, state, title, primary, secondary, action with
        // multiplier 31; a null view adds 0 through Objects.hashCode.
        int result = (Boolean.hashCode(this.collapsed) * 31 + this.state) * 31;
        result = (Objects.hashCode(this.titleView) + result) * 31;
        result = (Objects.hashCode(this.primaryView) + result) * 31;
        result = (Objects.hashCode(this.secondaryView) + result) * 31;
        return Objects.hashCode(this.actionView) + result;
    }

    @Override
    public final String toString() {
        Object[] values = {this.state, this.collapsed, this.titleView, this.primaryView, this.secondaryView, this.actionView};
        // Labels a to f pair by position with the values array, giving e.g. HintViewState[a=1,
        // b=false, c=..., ...].
        String[] names = "a;b;c;d;e;f".length() == 0 ? new String[0] : "a;b;c;d;e;f".split(";");
        StringBuilder sb = new StringBuilder();
        sb.append(HintViewState.class.getSimpleName());
        sb.append("[");
        for (int i = 0; i < names.length; i++) {
            sb.append(names[i]).append("=").append(values[i]);
            if (i != names.length - 1) sb.append(", ");
        }
        sb.append("]");
        return sb.toString();
    }
}
