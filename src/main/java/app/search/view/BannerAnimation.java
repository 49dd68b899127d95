package app.search.view;

/** An animation waiting for the next banner state; run with that state. */
public interface BannerAnimation extends SearchCallback {
}
