package a.c.i.a;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import pl.welrira.market.R;

/**
 * View helpers of the settings screens: swapping a view for another in the same slot of its
 * parent, the app font on toast texts, window set-up, splitting a text, showing a page in a web view.
 */
public final class F {
    private F() {
    }

    /**
     * Puts replacement where original stands: same parent, same child index, same layout params;
     * original is removed. Nothing happens when original is not attached to a parent.
     */
    public static void a(View original, View replacement) {
        if (!(original.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) original.getParent();
        int index = parent.indexOfChild(original);
        ViewGroup.LayoutParams params = original.getLayoutParams();
        parent.removeViewAt(index);
        if (params != null) {
            parent.addView(replacement, index, params);
        } else {
            parent.addView(replacement, index);
        }
    }

    /** Puts the app font (Roboto) on a text, e.g. of a custom toast, keeping its bold/italic style. */
    public static void a(TextView textView) {
        if (textView == null) {
            return;
        }
        Typeface font = ResourcesCompat.getFont(textView.getContext(), R.font.roboto);
        Typeface current = textView.getTypeface();
        textView.setTypeface(font, current != null ? current.getStyle() : Typeface.NORMAL);
    }

    /** Prepares a screen before it creates its views: the app's theme from the manifest. */
    public static void a(Activity activity) {
        int theme = activity.getApplicationInfo().theme;
        if (theme != 0) {
            activity.setTheme(theme);
        }
    }

    /** Sets the window of a screen up: the content resizes above the soft keyboard. */
    public static void j(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** Splits the text at each separator character (not a pattern); empty parts are kept. */
    public static String[] a(String text, char separator) {
        if (text == null) {
            return new String[0];
        }
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == separator) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(text.substring(start));
        return parts.toArray(new String[0]);
    }

    /**
     * Shows a page in the web view: a web address is loaded, any other text is shown as HTML. The
     * client (when given) handles the page's navigation; the progress view (when given) is hidden
     * once the page has loaded.
     */
    public static void a(WebView webView, String content, WebViewClient client, final View progress) {
        if (client != null) {
            webView.setWebViewClient(client);
        } else if (progress != null) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    progress.setVisibility(View.GONE);
                }
            });
        }
        if (content == null) {
            return;
        }
        if (content.startsWith("http://") || content.startsWith("https://")) {
            webView.loadUrl(content);
        } else {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    /** True from Android 5.0 on, where a screen can draw its own system bar backgrounds. */
    public static boolean i() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }
}
