package floating;

/**
 * Callback contract with a single refresh() hook; SpeedFloatingController implements it by
 * rebinding child views.
 */
public interface FloatingRefreshListener {
  void refresh();
}
