/*
 * Copies values from observed fields into a MultiPointViewModelImpl, with one instance per kind
 * registered by its bind method. Kinds 0 to 2 copy the title, duration and distance. Any other
 * kind handles the route entry list: it sets the interaction mode from the entry count and, when
 * the list grows, records the indices of newly added entries in removedIndices before replacing
 * the list. drainRemovedIndices later hands those indices out and clears them.
 */
package app.route.multipoint;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableField;

import app.route2.RoutePanelEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiPointEntriesListener implements Function1 {
    public final int kind;
    public final MultiPointViewModelImpl panel;

    public MultiPointEntriesListener(MultiPointViewModelImpl panel, int kind) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object value) {
        int currentKind = this.kind;
        ObservableField field = (ObservableField) value;
        switch (currentKind) {
            case 0:
                Intrinsics.checkNotNullParameter(field, "it");
                this.panel.title.set(field.get());
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(field, "it");
                this.panel.duration.set(field.get());
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(field, "it");
                this.panel.distance.set(field.get());
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(field, "multiPointEntries");
                List newEntries = (List) field.get();
                if (newEntries != null) {
                    MultiPointViewModelImpl viewModel = this.panel;
                    // More than one entry accepts interactions; a list with one entry or none does
                    // not.
                    viewModel.interactionMode.set(newEntries.size() > 1 ? HazeCalculator.ACCEPT_USER_INTERACTIONS : HazeCalculator.DO_NOT_ACCEPT_USER_INTERACTIONS);
                    ObservableField entries = viewModel.entries;
                    List currentEntries = (List) entries.get();
                    // Copies the current list, treating null as empty, so the containment checks
                    // below see the old entries.
                    ArrayList previousEntries = new ArrayList<>(currentEntries == null ? EmptyList.INSTANCE : currentEntries);
                    // Indices are recomputed only when the list grows from a non-empty one; for
                    // example, old [A,B] and new [A,C,B] record [1]. An empty old list or a
                    // shrinking list leaves removedIndices untouched.
                    if (newEntries.size() > previousEntries.size() && !previousEntries.isEmpty()) {
                        ArrayList itemsRemoved = viewModel.removedIndices;
                        itemsRemoved.clear();
                        ArrayList indices = new ArrayList<>();
                        int index = 0;
                        Iterator iterator = newEntries.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            // Throws if the running index has wrapped negative through int
                            // overflow.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }

                            // Containment uses RoutePanelEntry equality, so an entry equal to an
                            // old one is not counted as new.
                            if (!previousEntries.contains((RoutePanelEntry) item)) {
                                indices.add(Integer.valueOf(index));
                            }

                            ++index;
                        }

                        // If every new entry equals some old one, the last index is recorded so at
                        // least one index is reported; for example, old [A,B] and new [A,B,B]
                        // record [2].
                        if (indices.isEmpty()) {
                            indices.add(Integer.valueOf(CollectionsKt.getLastIndex(newEntries)));
                        }

                        itemsRemoved.addAll(indices);
                    }

                    // The entries are replaced only after the indices are stored, so an observer
                    // reacting to the new list already finds them in place.
                    entries.set(newEntries);
                }

                return Unit.INSTANCE;
        }
    }
}
