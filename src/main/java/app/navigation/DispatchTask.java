/*
 * Runs one of many no-argument actions on a bound receiver, chosen by a case index fixed at
 * construction. The class is a Kotlin function reference implementing Function0. invoke casts the
 * stored target to the type its case expects and calls into it. Every case returns Unit. Most
 * cases forward to a single method. Case 3 is a full focus invalidation pass over a
 * FocusInvalidationManager. It drains three node sets in a fixed order: properties nodes, then
 * event nodes, then target nodes. Each pass feeds the next.
 */
package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import analytics.EventTracker;
import androidx.compose.ui.focus.FocusOwnerImpl;
import app.analytics2.AnalyticsEvents;
import app.analytics2.FirebaseEvent;
import app.favourites.SyviBexListItemModel;
import app.favourites.FavouriteListItemModel;
import app.favourites.ParkingSpotListItemModel;
import app.favourites.RouteListItemModel;
import app.favourites.SelectableFavouriteListItemModel;
import app.favourites.ui.FavouriteGroupsPresenter;
import app.flow.LastLocationStore;
import app.map.favourites.FavouriteButtonsPresenter;
import app.map.favourites.FavouriteButtonsViewModel;
import app.map.favourites.SuggestionsViewModel;
import app.map.refresh.CompassControl;
import app.presenter.PresenterContract;
import app.presenter.FavouritesCallbacks;
import app.settings.prefs.PackagePreferenceStore;
import androidx.collection.ScatterSet;
import com.welrira.permissions.BatteryOptimizationPromptActivity;
import com.welrira.permissions.NotificationsPermissionActivity;
import com.welrira.ubi.belvador.BelvaDorApiClient;
import androidx.core.content.IntentCompat;
import consent.ConsentChannelAdapter;
import focus.FocusEventNode;
import focus.FocusEvents;
import androidx.compose.ui.focus.FocusInvalidationManager;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusTargetNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import modifier.ModifierNode;
import nodes.DelegatableNodes;
import androidx.compose.ui.node.DelegatingNode;
import app.dialog3.NotificationPermissionRequester;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.text.Regex;
import util.RuntimeHelpers;
import androidx.compose.runtime.collection.MutableVector;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * Bound function reference; caseIndex selects which target method runs.
 */
public final class DispatchTask extends FunctionReferenceImpl implements Function0 {
    /**
     * Picks the branch of invoke; it must agree with the class of the receiver, since each case
     * casts target without checking.
     */
    public final int caseIndex;
    /** The bound receiver (CallableReference.receiver) that each case casts. */
    public final Object target;

    /**
     * Arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl unchanged; the
     * receiver is also kept in target so invoke can cast it directly.
     */
    public DispatchTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
        this.target = receiver;
    }

    @Override
    public final Object invoke() {
        // A receiver whose class does not match its case's cast fails with ClassCastException
        // before any work is done.
        switch (this.caseIndex) {
            case 0: {
                CarLocationModel carLocationModel = (CarLocationModel) this.target;
                // The reference is CarLocationModel::dispose: unsubscribe from location and route updates.
                carLocationModel.dispose();
                return Unit.INSTANCE;
            }

            case 1: {
                BatteryOptimizationPromptActivity batteryOptimizationPromptActivity = (BatteryOptimizationPromptActivity) this.target;
                int defaultFlag = BatteryOptimizationPromptActivity.defaultFlag;
                // The tracker comes from a Lazy, so the first call here creates it.
                EventTracker tracker = (EventTracker) ((Lazy) batteryOptimizationPromptActivity.getAnalyticsLazy()).getValue();
                Regex eventNameRegex = FirebaseEvent.EVENT_NAME_REGEX;
                // The event is tracked before the settings screen is launched, so it is recorded
                // even when no activity handles the intent.
                tracker.track(AnalyticsEvents.miuiBatterySaverEvent(true));
                Intent intent = batteryOptimizationPromptActivity.getIntent();
                // The settings Intent travels as a parcelable extra of the activity's own launch
                // intent.
                Intent batterySettingsIntent = (Intent) IntentCompat.getParcelableExtra(intent, "battery_settings_intent", Intent.class);
                // ActivityNotFoundException is swallowed so that finish still runs and the prompt
                // activity never stays open.
                try {
                    batteryOptimizationPromptActivity.startActivity(batterySettingsIntent);
                } catch (ActivityNotFoundException ignored) {
                }
                batteryOptimizationPromptActivity.finish();
                return Unit.INSTANCE;
            }

            case 2: {
                NotificationsPermissionActivity notificationsPermissionActivity = (NotificationsPermissionActivity) this.target;
                NotificationPermissionRequester settingsHelper = NotificationsPermissionActivity.settingsHelper;
                // The first-reminder state is read from the activity and passed on in the result
                // intent, while is_reminder is always set to false.
                boolean isFirstReminder2 = notificationsPermissionActivity.isFirstReminder();
                NotificationsPermissionActivity.settingsHelper.getClass();
                Intent intent = new Intent(notificationsPermissionActivity, (Class<?>) NotificationsPermissionActivity.class);
                intent.putExtra("is_reminder", false);
                intent.putExtra("is_first_reminder", isFirstReminder2);
                // The intent is addressed to NotificationsPermissionActivity itself and handed to
                // deliverResult together with the code 14336.
                notificationsPermissionActivity.deliverResult(14336, intent);
                return Unit.INSTANCE;
            }

            case 3: {
                // Walks every pending focus-properties node and collects the focus targets it
                // reaches. It then resolves every pending focus-event node, either sending it an
                // event or deferring it to its target. Finally it revalidates the collected
                // targets. All three sets are cleared before onApplyChanges runs.
                FocusInvalidationManager manager = (FocusInvalidationManager) this.target;
                ScatterSet propertiesNodes = manager.focusPropertiesNodes;
                Object[] propertiesElements = propertiesNodes.elements;
                long[] propertiesMetadata = propertiesNodes.metadata;
                // Index of the last 8-slot metadata group. For example, a metadata length of 3
                // gives last group 1, so groups 0 and 1 are scanned. A length below 2 gives a
                // negative value and the scan is skipped.
                int propertiesLastGroup = propertiesMetadata.length - 2;
                // This set is filled by the first two passes and consumed by the third, so the
                // passes must run in this order.
                ScatterSet targetNodes = manager.focusTargetNodes;
                // Scans the set's metadata in groups of 8 slots; a byte below 0x80 marks an occupied slot.
                if (propertiesLastGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = propertiesMetadata[groupIndex];
                        // A byte tests as vacant when bit 7 is set and bit 0 is clear, because
                        // shifting the complement left by 7 moves bit 0 into bit 7. The whole
                        // group is skipped when all eight bytes are vacant. The decimal constant
                        // on the right is the same 0x80-in-every-byte mask.
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 slots for every group before the last and 7 for the last
                            // one. For group 0 with last group 1, the difference is -1, ~(-1) is
                            // 0, 0 >>> 31 is 0, so 8 slots. At the last group, the difference is
                            // 0, ~0 is -1, -1 >>> 31 is 1, so 7 slots.
                            int slotsInGroup = 8 - (~(groupIndex - propertiesLastGroup) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                if ((group & 0xffL) < 128L) {
                                    // Element index is group times 8 plus slot; group 2, slot 3
                                    // reads element 19.
                                    ModifierNode propertiesNode = (ModifierNode) propertiesElements[(groupIndex << 3) + slot];
                                    ModifierNode current = propertiesNode.node;
                                    // Detached properties nodes are skipped entirely, so they add
                                    // no targets.
                                    if (current.isAttached) {
                                        // 0x400 is the kind bit of focus target nodes.
                                        MutableVector pending = null;
                                        // Walks this node and its focus-kind delegates
                                        // depth-first. A FocusTargetNode found on the way is added
                                        // to the target set.
                                        while (current != null) {
                                            if (current instanceof FocusTargetNode) {
                                                targetNodes.add((FocusTargetNode) current);
                                            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                                ModifierNode delegate = ((DelegatingNode) current).delegate;
                                                int focusDelegates = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                        // The first focus delegate becomes the next node to
                                                        // examine. From the second one on, that first
                                                        // delegate and each later one are pushed to the
                                                        // pending stack instead.
                                                        if (++focusDelegates == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new MutableVector(new ModifierNode[16]);
                                                            }
                                                            if (current != null) {
                                                                pending.add(current);
                                                                current = null;
                                                            }
                                                            pending.add(delegate);
                                                        }
                                                    }
                                                }
                                                // With exactly one focus delegate the loop continues
                                                // on it directly without popping. With zero or
                                                // several, the next node comes from the pending
                                                // stack, and the walk ends once that yields null.
                                                if (focusDelegates == 1) {
                                                    continue;
                                                }
                                            }
                                            current = DelegatableNodes.pop(pending);
                                        }
                                        ModifierNode root = propertiesNode.node;
                                        // Attachment is checked again before visiting children; a
                                        // detached root here is an illegal state.
                                        if (!root.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        // Explicit stack for a depth-first search below the root.
                                        // It starts from the root's child in the chain, or from
                                        // the child nodes addChildNodes supplies when the chain
                                        // ends at the root.
                                        MutableVector branches = new MutableVector(new ModifierNode[16]);
                                        ModifierNode firstChild = root.child;
                                        if (firstChild == null) {
                                            DelegatableNodes.addChildNodes(branches, root);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                            // When the aggregate kind set shows no focus node from
                                            // here down this chain, the search skips the chain and
                                            // goes straight to the child nodes.
                                            if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                DelegatableNodes.addChildNodes(branches, branch);
                                                continue;
                                            }
                                            // Moves down the chain to the first node carrying the
                                            // focus bit. It collects targets from that node and
                                            // its delegates the same way as above.
                                            for (; branch != null; branch = branch.child) {
                                                if ((branch.kindSet & 0x400) != 0) {
                                                    MutableVector branchPending = null;
                                                    while (branch != null) {
                                                        if (branch instanceof FocusTargetNode) {
                                                            targetNodes.add((FocusTargetNode) branch);
                                                        } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                            ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                                            int focusDelegates = 0;
                                                            for (; delegate != null; delegate = delegate.child) {
                                                                if ((delegate.kindSet & 0x400) != 0) {
                                                                    if (++focusDelegates == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (branchPending == null) {
                                                                            branchPending = new MutableVector(new ModifierNode[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            branchPending.add(branch);
                                                                            branch = null;
                                                                        }
                                                                        branchPending.add(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (focusDelegates == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = DelegatableNodes.pop(branchPending);
                                                    }
                                                    // Stops at the first focus node of each chain, so
                                                    // targets nested below it are not collected through
                                                    // this branch.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                group >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so this exits after
                            // it.
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (groupIndex == propertiesLastGroup) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                // Emptied now so the check after onApplyChanges can tell new additions apart.
                propertiesNodes.clear();
                ScatterSet eventNodes = manager.focusEventNodes;
                Object[] eventElements = eventNodes.elements;
                long[] eventMetadata = eventNodes.metadata;
                int eventLastGroup = eventMetadata.length - 2;
                // Targets that an event node found already queued are recorded here. That event
                // node is then left to the third pass.
                ScatterSet invalidatedTargets = manager.focusTargetsWithInvalidatedFocusEvents;
                if (eventLastGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = eventMetadata[groupIndex];
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotsInGroup = 8 - (~(groupIndex - eventLastGroup) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                if ((group & 0xffL) < 128L) {
                                    FocusEventNode eventNode = (FocusEventNode) eventElements[(groupIndex << 3) + slot];
                                    ModifierNode eventModifierNode = (ModifierNode) eventNode;
                                    ModifierNode current = eventModifierNode.node;
                                    boolean attached = current.isAttached;
                                    FocusState inactive = androidx.compose.ui.focus.FocusStateImpl.Inactive;
                                    // A detached event node is told Inactive at once and gets no
                                    // search.
                                    if (!attached) {
                                        eventNode.onFocusEvent(inactive);
                                    } else {
                                        FocusTargetNode focusTarget = null;
                                        MutableVector pending = null;
                                        // Stays true unless some target found for this node is
                                        // already queued for revalidation.
                                        boolean needsEvent = true;
                                        boolean multipleTargets = false;
                                        while (current != null) {
                                            if (current instanceof FocusTargetNode) {
                                                FocusTargetNode found = (FocusTargetNode) current;
                                                // Set once a second target turns up for the same
                                                // event node.
                                                if (focusTarget != null) {
                                                    multipleTargets = true;
                                                }
                                                // A target that will be revalidated anyway is marked
                                                // so its callbacks fire in the third pass, and this
                                                // node's own event is suppressed.
                                                if (targetNodes.contains(found)) {
                                                    invalidatedTargets.add(found);
                                                    needsEvent = false;
                                                }
                                                focusTarget = found;
                                            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                                ModifierNode delegate = ((DelegatingNode) current).delegate;
                                                int focusDelegates = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                        if (++focusDelegates == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new MutableVector(new ModifierNode[16]);
                                                            }
                                                            if (current != null) {
                                                                pending.add(current);
                                                                current = null;
                                                            }
                                                            pending.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (focusDelegates == 1) {
                                                    continue;
                                                }
                                            }
                                            current = DelegatableNodes.pop(pending);
                                        }
                                        // Repeats the child search of the first pass, but found
                                        // targets are matched against the queue instead of being
                                        // added to it.
                                        ModifierNode root = eventModifierNode.node;
                                        if (!root.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        MutableVector branches = new MutableVector(new ModifierNode[16]);
                                        ModifierNode firstChild = root.child;
                                        if (firstChild == null) {
                                            DelegatableNodes.addChildNodes(branches, root);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                            if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                DelegatableNodes.addChildNodes(branches, branch);
                                                continue;
                                            }
                                            for (; branch != null; branch = branch.child) {
                                                if ((branch.kindSet & 0x400) != 0) {
                                                    MutableVector branchPending = null;
                                                    while (branch != null) {
                                                        if (branch instanceof FocusTargetNode) {
                                                            FocusTargetNode found = (FocusTargetNode) branch;
                                                            if (focusTarget != null) {
                                                                multipleTargets = true;
                                                            }
                                                            if (targetNodes.contains(found)) {
                                                                invalidatedTargets.add(found);
                                                                needsEvent = false;
                                                            }
                                                            focusTarget = found;
                                                        } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                            ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                                            int focusDelegates = 0;
                                                            for (; delegate != null; delegate = delegate.child) {
                                                                if ((delegate.kindSet & 0x400) != 0) {
                                                                    if (++focusDelegates == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (branchPending == null) {
                                                                            branchPending = new MutableVector(new ModifierNode[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            branchPending.add(branch);
                                                                            branch = null;
                                                                        }
                                                                        branchPending.add(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (focusDelegates == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = DelegatableNodes.pop(branchPending);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        // The state sent depends on the targets found. With two or
                                        // more it comes from FocusEvents.focusStateOf. With one it
                                        // is that target's state. With none it is Inactive.
                                        if (needsEvent) {
                                            eventNode.onFocusEvent(multipleTargets ? FocusEvents.focusStateOf(eventNode) : focusTarget != null ? focusTarget.getFocusState() : inactive);
                                        }
                                    }
                                }
                                group >>= 8;
                            }
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (groupIndex == eventLastGroup) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                // Cleared for the same reason as the properties set.
                eventNodes.clear();
                Object[] targetElements = targetNodes.elements;
                long[] targetMetadata = targetNodes.metadata;
                int targetLastGroup = targetMetadata.length - 2;
                if (targetLastGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = targetMetadata[groupIndex];
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotsInGroup = 8 - (~(groupIndex - targetLastGroup) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                if ((group & 0xffL) < 128L) {
                                    FocusTargetNode targetNode = (FocusTargetNode) targetElements[(groupIndex << 3) + slot];
                                    // Detached targets are dropped without being revalidated.
                                    if (targetNode.isAttached) {
                                        FocusState previousState = targetNode.getFocusState();
                                        targetNode.invalidateFocus();
                                        // Callbacks fire when invalidateFocus changed the state.
                                        // They also fire when an event node deferred to this
                                        // target, even if the state stayed the same.
                                        if (previousState != targetNode.getFocusState() || invalidatedTargets.contains(targetNode)) {
                                            FocusEvents.dispatchFocusCallbacks(targetNode);
                                        }
                                    }
                                }
                                group >>= 8;
                            }
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (groupIndex == targetLastGroup) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                targetNodes.clear();
                // Both target sets are emptied before onApplyChanges runs, so it sees a finished
                // pass.
                invalidatedTargets.clear();
                manager.onApplyChanges.invoke();
                // Every set was cleared above, so a nonempty one here can only hold nodes added
                // afterwards, for example during onApplyChanges. Such nodes are reported as an
                // illegal state.
                if (!propertiesNodes.isEmpty()) {
                    RuntimeHelpers.throwIllegalState("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.isEmpty()) {
                    RuntimeHelpers.throwIllegalState("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.isEmpty()) {
                    RuntimeHelpers.throwIllegalState("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return Unit.INSTANCE;
            }

            case 4: {
                FocusOwnerImpl focusOwner = (FocusOwnerImpl) this.target;
                // The owner's clear-focus callback runs only when the root focus node has ended up
                // Inactive.
                if (focusOwner.getRootFocusNode$ui_release().getFocusState() == androidx.compose.ui.focus.FocusStateImpl.Inactive) {
                    focusOwner.onClearFocusForOwner.invoke();
                }
                return Unit.INSTANCE;
            }

            // Cases 5, 8, 9, 10, 13 to 21, 25, 28 and the default each forward to one method of
            // the target.
            case 5:
                ((CompassControl) this.target).onCompassClick();
                return Unit.INSTANCE;

            case 6: {
                ConsentChannelAdapter consentChannelAdapter = (ConsentChannelAdapter) this.target;
                consentChannelAdapter.getClass();
                NotificationPermissionRequester settingsHelper = NotificationsPermissionActivity.settingsHelper;
                // The preference store comes from a Lazy and is created on first use here.
                PackagePreferenceStore preferenceStore = (PackagePreferenceStore) ((Lazy) consentChannelAdapter.preferences).getValue();
                settingsHelper.getClass();
                // The request runs against the adapter's owner activity, with null as the last
                // argument.
                NotificationPermissionRequester.requestPermission(preferenceStore, consentChannelAdapter.ownerActivity, null);
                return Unit.INSTANCE;
            }

            case 7: {
                FavouriteButtonsViewModel favouriteButtonsViewModel = (FavouriteButtonsViewModel) this.target;
                LastLocationStore lastLocationStore = favouriteButtonsViewModel.flowHost;
                // The store's lock is held across both the search and the removal, so the found
                // index still names the same entry when removed.
                synchronized (lastLocationStore.lock) {
                    Iterator iterator = lastLocationStore.listeners.iterator();
                    int index = 0;
                    while (true) {
                        if (iterator.hasNext()) {
                            // Matches on identity of the weakly referenced object; a cleared
                            // reference returns null and never matches.
                            if (((WeakReference) iterator.next()).get() != favouriteButtonsViewModel) {
                                index++;
                                continue;
                            }
                        } else {
                            index = -1;
                        }
                        lastLocationStore.listeners.remove(index);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }

            case 8:
                ((SuggestionsViewModel) this.target).refresh();
                return Unit.INSTANCE;

            case 9:
                ((FavouritesCallbacks) this.target).clearSelection();
                return Unit.INSTANCE;

            case 10:
                ((FavouritesCallbacks) this.target).clearSelection();
                return Unit.INSTANCE;

            case 11: {
                FavouriteGroupsPresenter favouriteGroupsPresenter = (FavouriteGroupsPresenter) this.target;
                String groupName = favouriteGroupsPresenter.groupName;
                // Reloads only when a group name is set; a null name makes this a no-op.
                if (groupName != null) {
                    favouriteGroupsPresenter.loadGroup(groupName);
                }
                return Unit.INSTANCE;
            }

            case 12: {
                // Same reload as case 11.
                FavouriteGroupsPresenter favouriteGroupsPresenter2 = (FavouriteGroupsPresenter) this.target;
                String groupName2 = favouriteGroupsPresenter2.groupName;
                if (groupName2 != null) {
                    favouriteGroupsPresenter2.loadGroup(groupName2);
                }
                return Unit.INSTANCE;
            }

            // Cases 13 to 16 and 18 to 21 call the same four presenter methods in the same order.
            case 13:
                ((FavouriteButtonsPresenter) this.target).onEditHome();
                return Unit.INSTANCE;

            case 14:
                ((FavouriteButtonsPresenter) this.target).onEditWork();
                return Unit.INSTANCE;

            case 15:
                ((FavouriteButtonsPresenter) this.target).hideHomeButton();
                return Unit.INSTANCE;

            case 16:
                ((FavouriteButtonsPresenter) this.target).hideWorkButton();
                return Unit.INSTANCE;

            case 17:
                ((FavouritesCallbacks) this.target).clearSelection();
                return Unit.INSTANCE;

            case 18:
                ((FavouriteButtonsPresenter) this.target).onEditHome();
                return Unit.INSTANCE;

            case 19:
                ((FavouriteButtonsPresenter) this.target).onEditWork();
                return Unit.INSTANCE;

            case 20:
                ((FavouriteButtonsPresenter) this.target).hideHomeButton();
                return Unit.INSTANCE;

            case 21:
                ((FavouriteButtonsPresenter) this.target).hideWorkButton();
                return Unit.INSTANCE;

            case 22: {
                SelectableFavouriteListItemModel selectableFavouriteListItemModel = (SelectableFavouriteListItemModel) this.target;
                // Cases 22 to 24, 26 and 27 each pass the list item to its own callback field, so
                // the handler learns which item was clicked.
                selectableFavouriteListItemModel.selectionToggleClicked.invoke(selectableFavouriteListItemModel);
                return Unit.INSTANCE;
            }

            case 23: {
                SyviBexListItemModel syviBexListItemModel = (SyviBexListItemModel) this.target;
                syviBexListItemModel.optionsClicked.invoke(syviBexListItemModel);
                return Unit.INSTANCE;
            }

            case 24: {
                FavouriteListItemModel favouriteListItemModel = (FavouriteListItemModel) this.target;
                favouriteListItemModel.optionsClicked.invoke(favouriteListItemModel);
                return Unit.INSTANCE;
            }

            case 25:
                ((ParkingSpotListItemModel) this.target).dismissContextMenu();
                return Unit.INSTANCE;

            case 26: {
                RouteListItemModel routeListItemModel = (RouteListItemModel) this.target;
                routeListItemModel.optionsClicked.invoke(routeListItemModel);
                return Unit.INSTANCE;
            }

            case 27: {
                RouteListItemModel routeListItemModel2 = (RouteListItemModel) this.target;
                routeListItemModel2.optionsClicked.invoke(routeListItemModel2);
                return Unit.INSTANCE;
            }

            case 28:
                ((PresenterContract) this.target).onClose();
                return Unit.INSTANCE;

            default:
                // Reached by every index not listed above, including negative ones.
                BelvaDorApiClient.replaceExchanger2((BelvaDorApiClient) this.target);
                return Unit.INSTANCE;
        }
    }
}
