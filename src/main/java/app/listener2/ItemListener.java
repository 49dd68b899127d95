package app.listener2;

/**
 * Callback that receives the item chosen by the user; T is the kind of item the implementer
 * handles.
 */
public interface ItemListener<T> {
    void onItemSelected(T item);
}
