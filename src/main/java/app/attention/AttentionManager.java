/*
 * Tracks which UI items need an attention badge. Items form a child-to-parent graph of GraphNode
 * edges, which AttentionSetupCoroutine fills when the manager is built. markActive, unmarkActive
 * and registerObserver each launch a coroutine on the manager's main-immediate scope, and that
 * coroutine changes the shared sets. refresh marks every active item and all of its ancestors as
 * visible. It calls onDescriptionChanged on observers of newly visible items and
 * onAttentionCleared on observers of items no longer visible, then keeps the new set for the next
 * comparison.
 */
package app.attention;


import app.cache.scope.NcsScope;

import kotlin.jvm.internal.Intrinsics;

import app.collections.WeakHashSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;


public final class AttentionManager {
    /**
     * Child-to-parent links. An item may appear with several parents, and a parent of UNKNOWN
     * marks a root.
     */
    public final HashSet<GraphNode> edges;
    public final NcsScope scope;
    public final HashSet<NotificationConsentType> activeItems;
    /**
     * Holds AttentionObserver instances as plain Objects, so every use casts them back.
     */
    public final WeakHashSet observers;
    /**
     * The result of the last refresh. It is replaced rather than mutated, and it serves as the
     * baseline for the next diff.
     */
    public HashSet<NotificationConsentType> visibleItems;

    public AttentionManager() {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        this.scope = new NcsScope(mainDispatcher);
        this.edges = new HashSet<>();
        this.observers = new WeakHashSet();
        this.activeItems = new HashSet<>();
        this.visibleItems = new HashSet<>();
        // The edges are added by this launched coroutine, not by the constructor body itself.
        NcsScope.launchInScope(this.scope, null, new AttentionSetupCoroutine(this, null), 3);
    }

    /**
     * Recomputes the items that need attention (every active item and all of its ancestors)
     * and notifies the observers of items that became visible or were cleared.
     */
    public static final void refresh(AttentionManager attentionManager) {
        HashSet<NotificationConsentType> attentionItems = new HashSet<>();
        // Example: with AUTOSTART active, its edge leads to SETTINGS_SECTION_AUTOSTART, then to
        // SLIDER_MENU_OPTION_SETTINGS, then to HAMBURGER. HAMBURGER's parent is UNKNOWN, which
        // ends the walk, so all four items become visible.
        for (NotificationConsentType activeItem : attentionManager.activeItems) {
            attentionItems.add(activeItem);
            ArrayList<GraphNode> activeNodes = new ArrayList<>();
            // Linear scan of all edges for each active item. An item with no edges contributes
            // only itself.
            for (GraphNode node : attentionManager.edges) {
                if (node.item == activeItem) {
                    activeNodes.add(node);
                }
            }
            for (GraphNode node : activeNodes) {
                attentionItems.addAll(attentionManager.collectAncestors(node));
            }
        }
        // Only items missing from the previous visible set are announced, so an item that already
        // shows a badge is not notified again.
        for (NotificationConsentType newItem : attentionItems) {
            if (!attentionManager.visibleItems.contains(newItem)) {
                // Matching observers are collected first and called afterwards, so the callbacks
                // run after iteration over the observer set has ended.
                ArrayList<AttentionObserver> matchingObservers = new ArrayList<>();
                for (Object observer : attentionManager.observers) {
                    if (((AttentionObserver) observer).getItem() == newItem) {
                        matchingObservers.add((AttentionObserver) observer);
                    }
                }
                for (AttentionObserver observer : matchingObservers) {
                    observer.onDescriptionChanged(new RequiredAttentionDescription());
                }
            }
        }
        // Reverse diff: items that were visible before but are not reached now get
        // onAttentionCleared.
        for (NotificationConsentType visibleItem : attentionManager.visibleItems) {
            if (!attentionItems.contains(visibleItem)) {
                ArrayList<AttentionObserver> matchingObservers = new ArrayList<>();
                for (Object observer : attentionManager.observers) {
                    if (((AttentionObserver) observer).getItem() == visibleItem) {
                        matchingObservers.add((AttentionObserver) observer);
                    }
                }
                for (AttentionObserver observer : matchingObservers) {
                    observer.onAttentionCleared();
                }
            }
        }
        // Swapped only after both passes, because both passes compare against the old set.
        attentionManager.visibleItems = attentionItems;
    }

    /**
     * Recursively returns the node's parent and every ancestor above it, following all edges whose
     * item matches. A node whose parent is UNKNOWN yields an empty collection. There is no visited
     * set, so the edge graph must contain no cycles for this to end.
     */
    public final Collection collectAncestors(GraphNode node) {
        if (node.parent == NotificationConsentType.UNKNOWN) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        HashSet<NotificationConsentType> ancestors = new HashSet<>();
        NotificationConsentType parent = node.parent;
        ancestors.add(parent);
        ArrayList<GraphNode> parentNodes = new ArrayList<>();
        for (GraphNode edge : this.edges) {
            if (edge.item == parent) {
                parentNodes.add(edge);
            }
        }
        for (GraphNode parentNode : parentNodes) {
            ancestors.addAll(collectAncestors(parentNode));
        }
        return ancestors;
    }

    public final void registerObserver(AttentionObserver attentionObserver) {
        Intrinsics.checkNotNullParameter(attentionObserver, "item");
        // The observer is added inside the coroutine, so it joins the observer set on the
        // manager's scope like the other mutations.
        NcsScope.launchInScope(this.scope, null, new ObserverNotifyCoroutine(attentionObserver, this, null), 3);
    }

    /** Same as registerObserver. */
    public final void register(AttentionObserver attentionObserver) {
        registerObserver(attentionObserver);
    }

    /** Drops every observer that shows a badge for item. */
    public final void unregister(NotificationConsentType item) {
        // Matches on the observed item rather than on the observer instance, so every observer of
        // that item is dropped at once.
        this.observers.removeIf(observer -> ((AttentionObserver) observer).getItem() == item);
    }

    public final void unmarkActive(NotificationConsentType notificationConsentType) {
        Intrinsics.checkNotNullParameter(notificationConsentType, "item");
        NcsScope.launchInScope(this.scope, null, new ActiveRemovalCoroutine(null, notificationConsentType, this), 3);
    }

    /** The user has seen {@code item} (e.g. opened the screen it points to): its badge goes away. */
    public final void markSeen(NotificationConsentType item) {
        unmarkActive(item);
    }

    public final void markActive(NotificationConsentType notificationConsentType) {
        NcsScope.launchInScope(this.scope, null, new ActiveAddCoroutine(null, notificationConsentType, this), 3);
    }

    /**
     * Adding an identical item-parent pair again has no effect, because GraphNode equality
     * compares both fields and edges is a set.
     */
    public final void addEdge(NotificationConsentType item, NotificationConsentType parent) {
        this.edges.add(new GraphNode(item, parent));
    }
}
