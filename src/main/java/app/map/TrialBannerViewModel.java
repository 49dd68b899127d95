/*
 * Backs a trial banner by keeping the current prompt text as an AnnotatedString in a Compose
 * mutable state, which the UI reads through getState. At construction it adds a cleanup action,
 * subscribes to the prompt source, and seeds the state from the current prompt's HTML message.
 * Later prompts replace the text unless the banner has been closed. A click tracks an analytics
 * event and opens the store. Closing tracks an event, latches closed and clears the text.
 */
package app.map;

import android.content.Context;

import alternatives.NavigationController;
import app.compose.ActionDispatcher;
import app.analytics2.FirebaseEvent;
import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import runtime.ComposeUtils;
import runtime.ComposerEmptyKey;
import runtime.MutablePromptState;
import debug.DebugLog;
import app.gps.PromptListener;
import app.gps.PromptSource;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.text.HtmlText;
import androidx.compose.ui.text.AnnotatedString;
import analytics.EventTracker;
import com.welrira.net.protocol.objects.TryOrBuyPrompt;
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;

public final class TrialBannerViewModel implements NavigationController, PromptListener {
    public boolean closed;
    public final PromptSource provider;
    public final Context context;
    public final EventTracker tracker;
    public final MutablePromptState promptState;

    public TrialBannerViewModel(PromptSource provider, Context context, EventTracker tracker, Cleanable cleanable) {
        this.provider = provider;
        this.context = context;
        this.tracker = tracker;
        AnnotatedString state = null;
        this.promptState = ComposeUtils.mutableState(null, ComposerEmptyKey.INSTANCE);
        ReleaseLog log = ReleaseLogHolder.instance;
        DebugLog.log("SIBVM init");
        ((CleanupTask) cleanable).tasks.add(new ActionDispatcher(this, 24));
        provider.addListener(this);
        TryOrBuyPrompt prompt = provider.fetchPrompt(false);
        // The state starts as null when there is no prompt or no HTML message; the vague message
        // is not used for the initial value.
        if (prompt != null && prompt.getHtmlMessage() != null) {
            AnnotatedString.Companion flags = AnnotatedString.Companion;
            state = HtmlText.fromHtml(prompt.getHtmlMessage());
        }
        this.promptState.setValue(state);
    }

    @Override
    public final AnnotatedString getState() {
        return (AnnotatedString) this.promptState.getValue();
    }

    @Override
    public final void onPrompt(TryOrBuyPrompt prompt, boolean html) {
        ReleaseLog log = ReleaseLogHolder.instance;
        String htmlMessage = prompt != null ? prompt.getHtmlMessage() : null;
        String vagueMessage = prompt != null ? prompt.getVagueMessage() : null;
        DebugLog.log("SIBVM oTOBRR " + prompt + ", " + htmlMessage + ", " + vagueMessage + ", " + html);
        // A null prompt, or any prompt after the banner was closed, clears the text. Nothing in
        // this class resets closed.
        if (!this.closed && prompt != null) {
            AnnotatedString.Companion flags = AnnotatedString.Companion;
            // html true shows the HTML message and false shows the vague message; both are parsed
            // by fromHtml.
            this.promptState.setValue(html ? HtmlText.fromHtml(prompt.getHtmlMessage()) : HtmlText.fromHtml(prompt.getVagueMessage()));
            return;
        }
        this.promptState.setValue(null);
    }

    @Override
    public final void onBannerClicked() {
        ReleaseLog log = ReleaseLogHolder.instance;
        DebugLog.log("SIBVM oBC");
        this.tracker.track(new FirebaseEvent("menu_trial_banner_clicked", null, null, 28));
        SettingsAccountServicesActivity.startStore(this.context);
    }

    @Override
    public final void onBannerClosed() {
        ReleaseLog log = ReleaseLogHolder.instance;
        DebugLog.log("SIBVM oCC");
        this.tracker.track(new FirebaseEvent("menu_trial_banner_closed", null, null, 28));
        // Once set, closed makes every later onPrompt call clear the state rather than show a
        // prompt.
        this.closed = true;
        this.promptState.setValue(null);
    }
}
