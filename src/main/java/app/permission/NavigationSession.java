package app.permission;

/**
 * The screen a web page is loaded in, as its {@link BaseWebViewClient} reports the page's loading
 * to it: loading started, the page finished, or loading failed with an error code.
 */
public interface NavigationSession {
    /** The page at this address finished loading. */
    void onPageLoaded(String url);

    /** Loading started (true). */
    void onLoadingChanged(boolean loading);

    /** Loading failed; the WebView's error code. */
    void onProgressChanged(int errorCode);
}
