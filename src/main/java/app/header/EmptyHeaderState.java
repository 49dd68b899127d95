/*
 * Inert header state. Each getter returns its own observable, created at construction holding null
 * or false. bind, unbind and refresh do nothing, so the fields change only when a caller sets them
 * through the returned observables. It offers the same StatusViewModel surface as HeaderViewModel
 * without any source of data behind it.
 */
package app.header;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public final class EmptyHeaderState implements StatusViewModel {
    public final ObservableField titleField = new ObservableField();
    public final ObservableField iconField = new ObservableField();
    public final ObservableField badgeField = new ObservableField();
    public final ObservableBoolean badgeVisibleField = new ObservableBoolean();
    public final ObservableField descriptionField = new ObservableField();
    public final ObservableBoolean loadingField = new ObservableBoolean();

    @Override
    public final void unbind() {
    }

    @Override
    public final void bind() {
    }

    @Override
    public final ObservableBoolean getLoading() {
        return this.loadingField;
    }

    @Override
    public final ObservableField getIcon() {
        return this.iconField;
    }

    @Override
    public final ObservableField getDescription() {
        return this.descriptionField;
    }

    @Override
    public final ObservableField getTitle() {
        return this.titleField;
    }

    @Override
    public final ObservableField getBadge() {
        return this.badgeField;
    }

    @Override
    public final ObservableBoolean getBadgeVisible() {
        return this.badgeVisibleField;
    }

    @Override
    public final void refresh() {
    }
}
