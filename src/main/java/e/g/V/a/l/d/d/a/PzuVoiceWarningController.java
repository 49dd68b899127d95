package e.g.V.a.l.d.d.a;

import android.app.Activity;

/** The PZU voice warning's custom sound (legacy settings). */
public final class PzuVoiceWarningController extends WarningController {
    public PzuVoiceWarningController(WarningHost host, Activity activity, PreferenceProvider provider) {
        super(host, activity, provider);
    }

    @Override
    public String getSoundName() {
        return "pzu_voice_warning";
    }
}
