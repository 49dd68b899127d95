/*
 * Callback that receives the index of the page just selected.
 */
package app.ui;

public interface IndexCallback {
    void onPageSelected(int index);
}
