package app.listener2;

/**
 * Callback that receives the item chosen by the user.
 */
public interface ItemListener {
    void onItemSelected(Cg.b_2 item);
}
