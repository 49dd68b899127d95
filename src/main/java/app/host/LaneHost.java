package app.host;

/**
 * Host side of a lane display: visibility plus the view model it binds to.
 */
public interface LaneHost {
   boolean isVisible();

   void setVisible(boolean visible);

   void bindViewModel(HostState state);

   /** Hands the host a new state; by default the same as {@link #bindViewModel}. */
   default void setState(HostState state) {
      bindViewModel(state);
   }
}
