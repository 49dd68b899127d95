/*
 * Callback that receives the new index whenever a tracked index changes.
 */
package app.hints;

public interface IndexListener {
    void onIndexChanged2(int index);
}
