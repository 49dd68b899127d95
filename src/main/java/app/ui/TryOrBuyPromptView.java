/*
 * Wraps the try-or-buy prompt bar view. The constructor looks up its text view and close button,
 * hooks the close button to a ClickHandler built with this object and the number 10, and sets the
 * bar background's alpha to the shared bars value. The enabled, visible and hidden flags all start
 * false.
 */
package app.ui;

import android.view.View;

import app.dispatch3.DispatchAdapter;
import app.collections.WeakHashSet;
import app.gps.PromptSource;
import app.stats.ClickHandler;

import com.welrira.R;
import com.welrira.view.NaviTextView;

import kotlin.jvm.internal.Intrinsics;

public final class TryOrBuyPromptView {
    /**
     * Read once at class load from Defaults.hexValue; a null value throws there and fails class
     * initialization.
     */
    public static final int barsAlpha;

    static {
        Number value = Defaults.hexValue;
        Intrinsics.checkNotNullExpressionValue(value, "<get-MAIN_MENU_BARS_ALPHA>(...)");
        barsAlpha = value.intValue();
    }

    public final View rootView;
    public final PromptSource promptManager;
    public final DispatchAdapter navigator;
    public final NaviTextView textView;
    public final View closeButton;
    public final WeakHashSet tracker;
    public boolean promptEnabled;
    public boolean promptVisible;

    public TryOrBuyPromptView(View view, PromptSource tryOrBuyPromptManager, DispatchAdapter navigator) {
        // Only the prompt manager is null-checked up front; a null view fails at its first lookup
        // instead.
        Intrinsics.checkNotNullParameter(tryOrBuyPromptManager, "tryOrBuyPromptManager");
        this.rootView = view;
        this.promptManager = tryOrBuyPromptManager;
        this.navigator = navigator;
        View findViewById = view.findViewById(R.id.textView);
        // Throws when the view lacks R.id.textView, and the next check does the same for
        // R.id.closeButton, so the view passed in must contain both ids.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.textView = (NaviTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.closeButton);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.closeButton = findViewById2;
        this.tracker = new WeakHashSet();
        this.closeButton.setOnClickListener(new ClickHandler(this, 10));
        // A view without a background fails here, since getBackground then returns null.
        view.getBackground().setAlpha(barsAlpha);
    }

    /** Set while the main menu is in fullscreen: the prompt is then kept out of sight. */
    public boolean hidden;
}
