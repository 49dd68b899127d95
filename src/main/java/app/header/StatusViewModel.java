/*
 * Contract read by header bindings: observable icon, title, badge, description and loading state,
 * plus the bind, unbind and refresh lifecycle calls.
 */
package app.header;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public interface StatusViewModel {
    void unbind();

    void bind();

    ObservableBoolean getLoading();

    ObservableField getIcon();

    ObservableField getDescription();

    ObservableField getTitle();

    ObservableField getBadge();

    ObservableBoolean getBadgeVisible();

    void refresh();
}
