/*
 * Header view model that mirrors a CueViewModel into observable icon, title, badge, description
 * and loading fields. bind registers two StateChangeListener callbacks, one on the cue's subtitle
 * and one on its expanded flag. unbind removes them using the stored references. A non-null
 * subtitle value launches a LiveDataObserver on this model's scope. When expanded becomes true,
 * refresh is called, which launches LoadPlaceholderIcon to show a placeholder icon and the loading
 * state.
 */
package app.header;

import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.util2.InteropUtils;
import app.cache.scope.NcsScope;
import app.map.HudViewModel;
import app.route5.CueViewModel;
import app.slowdown.ManeuverIcons;
import app.ui.ObservableCallback;

public final class HeaderViewModel implements StatusViewModel {
    public final ObservableField badgeDrawable;
    public final ObservableBoolean badgeVisible;
    public final ObservableField descriptionText;
    public final ObservableField iconDrawable;
    public final ObservableBoolean loading;
    /**
     * Set by bind and cleared by unbind; it is the only handle unbind has for removing the
     * subtitle callback.
     */
    public ObservableCallback loadObserver;
    public final HudViewModel imageLoader;
    public final ManeuverIcons navigator;
    public final Resources resources;
    public final CueViewModel repository;
    public final NcsScope scope;
    public ObservableCallback stateObserver;
    public final ObservableField titleText;

    public HeaderViewModel(Resources resources, CueViewModel cueViewModel, ManeuverIcons maneuverIcons, HudViewModel hudViewModel) {
        this.resources = resources;
        this.repository = cueViewModel;
        this.navigator = maneuverIcons;
        this.imageLoader = hudViewModel;
        this.titleText = new ObservableField();
        this.iconDrawable = new ObservableField();
        this.badgeDrawable = new ObservableField();
        this.badgeVisible = new ObservableBoolean();
        this.descriptionText = new ObservableField();
        this.loading = new ObservableBoolean();
        // initializes the dispatcher holder before the main dispatcher is read
        kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher coroutineContext = kotlinx.coroutines.Dispatchers.getMain();
        // Coroutines launched through this scope, by refresh and by the subtitle listener, are
        // given the main dispatcher.
        this.scope = new NcsScope(coroutineContext);
    }

    @Override
    public final void unbind() {
        // Null observers are skipped, so calling unbind without a prior bind only clears fields
        // that are already null.
        ObservableCallback resetTask = this.loadObserver;
        CueViewModel cueViewModel = this.repository;
        if (resetTask != null) {
            cueViewModel.subtitle.removeOnPropertyChangedCallback(resetTask);
        }
        ObservableCallback resetTask2 = this.stateObserver;
        if (resetTask2 != null) {
            cueViewModel.expanded.removeOnPropertyChangedCallback(resetTask2);
        }
        this.loadObserver = null;
        this.stateObserver = null;
    }

    @Override
    public final void bind() {
        CueViewModel cueViewModel = this.repository;
        // Call unbind before binding again: bind overwrites both references, and unbind can remove
        // only the callbacks still referenced.
        this.loadObserver = InteropUtils.observeBindingLazy(cueViewModel.subtitle, new StateChangeListener(this, 0));
        this.stateObserver = InteropUtils.observeBindingLazy(cueViewModel.expanded, new StateChangeListener(this, 1));
    }

    @Override
    public final ObservableBoolean getLoading() {
        return this.loading;
    }

    @Override
    public final ObservableField getIcon() {
        return this.iconDrawable;
    }

    @Override
    public final ObservableField getDescription() {
        return this.descriptionText;
    }

    @Override
    public final ObservableField getTitle() {
        return this.titleText;
    }

    @Override
    public final ObservableField getBadge() {
        return this.badgeDrawable;
    }

    @Override
    public final ObservableBoolean getBadgeVisible() {
        return this.badgeVisible;
    }

    @Override
    public final void refresh() {
        // Each call launches a new coroutine; repeated calls are not merged.
        NcsScope.launchInScope(this.scope, null, new LoadPlaceholderIcon(this, null), 3);
    }
}
