package q;

/** A menu item whose action view can be expanded; collapseActionView() closes it. */
public class m {
    public boolean expanded;

    public boolean collapseActionView() {
        boolean wasExpanded = this.expanded;
        this.expanded = false;
        return wasExpanded;
    }
}
