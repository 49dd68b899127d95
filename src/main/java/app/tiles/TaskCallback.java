/*
 * Single callback with no arguments or result; TileLoader2 extends it.
 */
package app.tiles;

public interface TaskCallback {
   void onTasksFinished();
}
