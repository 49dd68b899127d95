package app.dialogs;

/**
 * The action ids of the rows of an actions menu, in the order the rows are shown (a click on
 * row i runs the action ids[i]).
 */
public final class ActionIds {
    public final int[] ids;

    public ActionIds(int[] ids) {
        this.ids = ids;
    }
}
