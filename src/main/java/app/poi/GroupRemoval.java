package app.poi;

import app.dispatch.TaskDispatcher;

import com.welrira.model.FavouritesGroup;

import poi.PoiAction;

/**
 * Undo of a favourite group's delete (the action of the "group deleted" toast): puts the
 * favourites back in the group and, when the delete had removed it from the saved set, saves the
 * group again; then refreshes the favourite lists.
 */
public final class GroupRemoval implements PoiAction {
    /** Whether the delete actually removed the group from the saved set. */
    public final boolean removed;
    public final FavouriteActionHandler handler;
    public final FavouritesGroup group;
    /** Restores the tag and colour the delete took from the group's favourites. */
    public final TaskDispatcher restoreTags;

    public GroupRemoval(boolean removed, FavouriteActionHandler handler, FavouritesGroup group, TaskDispatcher restoreTags) {
        this.removed = removed;
        this.handler = handler;
        this.group = group;
        this.restoreTags = restoreTags;
    }

    @Override
    public Object invoke() {
        if (this.restoreTags != null) {
            this.restoreTags.run();
        }
        if (this.removed) {
            java.util.HashSet<FavouritesGroup> groups = this.handler.currentGroups();
            if (groups.add(this.group)) {
                this.handler.saveGroups(groups);
            }
        }
        ResetCoordinator coordinator = this.handler.resetCoordinator;
        if (coordinator != null) {
            coordinator.resetAll();
        }
        return kotlin.Unit.INSTANCE;
    }
}
