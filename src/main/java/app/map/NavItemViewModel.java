/*
 * List item backed by a CueViewModel. Two FieldChangeListener callbacks, registered at
 * construction, copy the cue's label character into title and the formatted time index into
 * subtitle. The subtitle is written through a coroutine on a main-immediate scope. clear must be
 * called to unregister both callbacks from the cue.
 */
package app.map;

import androidx.databinding.ObservableField;
import app.cache.scope.NcsScope;
import app.route5.CueViewModel;
import app.support.DateFormatter;
import app.ui.ObservableCallback;
import app.util2.InteropUtils;

public final class NavItemViewModel implements ListItemBinder {
    public final NcsScope scope;
    public final CueViewModel dataSource;
    public final ObservableField title;
    public final ObservableField subtitle;
    public final ObservableCallback routeObserver;
    public final ObservableCallback alternativesObserver;

    public NavItemViewModel(CueViewModel dataSource) {
        this.dataSource = dataSource;
        // The title starts as "A" and the subtitle as empty, until the callbacks write them.
        this.title = new ObservableField("A");
        this.subtitle = new ObservableField("");

        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher context = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        this.scope = new NcsScope(context);

        FieldChangeListener titleListener = new FieldChangeListener(this, 0);
        // Each returned callback is kept so that clear can remove the same instance later.
        routeObserver = InteropUtils.observeBindingNow(dataSource.labelField, titleListener);

        FieldChangeListener valueListener = new FieldChangeListener(this, 1);
        alternativesObserver = InteropUtils.observeBindingNow(dataSource.timeField, valueListener);
    }

    @Override
    public final void clear() {
        CueViewModel source = this.dataSource;
        ObservableCallback callback = this.routeObserver;
        DateFormatter.removeCallback(source.labelField, callback);

        ObservableCallback callback2 = this.alternativesObserver;
        DateFormatter.removeCallback(source.timeField, callback2);
    }

    @Override
    public final ObservableField getLabelField() {
        return this.title;
    }

    @Override
    public final void setIndex(Integer index) {
        if (index != null) {
            String text = DateFormatter.format(index);
            // SubtitleSetCoroutine writes the text in this item's own scope. A null index changes
            // nothing.
            NcsScope.launchInScope(this.scope, null, new SubtitleSetCoroutine(this, text, null), 3);
        }
    }

    @Override
    public final ObservableField getValueField() {
        return this.subtitle;
    }
}
