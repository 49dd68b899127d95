package mapvm;

/** Handles a pick in the user-location menu; told whether ongoing navigation is showing. */
public interface LocMenuHandler {
    void onItemClicked(Object item, boolean navigating);
}
