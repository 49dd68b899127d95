package models;

import java.util.EnumSet;
import java.util.List;

import androidx.databinding.BaseObservable;

import actions.MenuAction;

/**
 * The map screen's action menu, shown by its view through data binding. The menu is closed while
 * both lists are null; it shows either the action entries or the list of manoeuvres. The enabled
 * set holds the actions this app offers at all.
 */
public final class ActionMenuModel extends BaseObservable {
    /** The actions this app offers. */
    public final EnumSet<MenuAction> enabled;
    /** The action entries shown, or null. */
    public List actions;
    /** The manoeuvre entries shown, or null. */
    public List entries;

    public ActionMenuModel(EnumSet<MenuAction> enabled) {
        this.enabled = enabled;
    }

    /** Whether the menu is open (it shows actions or manoeuvres). */
    public boolean isOpen() {
        return actions != null || entries != null;
    }

    /** Tells the bound view to show the current lists. */
    public void notifyChanged() {
        notifyChange();
    }
}
