package app.host;

/**
 * Host side of a lane display: visibility plus the view model it binds to.
 */
public interface LaneHost {
   boolean isVisible();

   void setVisible(boolean visible);

   void bindViewModel(HostState state);
}
