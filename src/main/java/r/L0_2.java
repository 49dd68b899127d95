package r;

/** The toolbar's expanded-action-view presenter: w is the menu item whose action view is expanded, or null. */
public class L0_2 {
    public q.m w;
}
