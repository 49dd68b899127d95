package app.drag;

/** Tracks a drag: 0 idle, 1 dragging, 2 settling. */
public class DragController {
    public int dragState;

    public void setDragState(int state) {
        this.dragState = state;
    }
}
