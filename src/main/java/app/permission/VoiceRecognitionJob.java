/*
 * Coroutine body that starts speech recognition for a VoiceSearchHelper. When a recognizer
 * activity is available, it builds a RECOGNIZE_SPEECH intent in the stored or default language and
 * passes it to the helper's activity under request code 3841, which the helper's onActivityResult
 * treats as a speech result. Otherwise it shows an app-not-found alert. It works from the helper's
 * current activity field, not the activity captured at construction.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;

import com.welrira.R;

import java.util.Locale;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import widgets.UiComponents;

import kotlin.jvm.internal.Intrinsics;

import app.cache.scope.NcsScope;

import app.settings.prefs.PreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import app.ui.StyledAlertBuilder;
import app.ui.dialog.DialogButtonListener;

public final class VoiceRecognitionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceBoundActivity activity;
    public final VoiceSearchHelper helper;

    public VoiceRecognitionJob(VoiceSearchHelper $this, ServiceBoundActivity $activity, Continuation $completion) {
        super(2, $completion);
        this.helper = $this;
        this.activity = $activity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call creates a job for the given continuation and runs it immediately with Unit.
        VoiceRecognitionJob job = (VoiceRecognitionJob) create((NcsScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new VoiceRecognitionJob(this.helper, this.activity, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        PreferenceStore preferenceStore;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        ServiceBoundActivity serviceBoundActivity = this.helper.activity;
        if (!(serviceBoundActivity == null || (preferenceStore = serviceBoundActivity.permissionSettings) == null)) {
            preferenceStore.getInt(SettingKey2.VOICE_COST_PROMPT_COUNTER);
        }
        if (this.helper.isRecognitionAvailable()) {
            Context context = this.helper.activity;
            // Throws if the helper has lost its activity since the availability check.
            Intrinsics.checkNotNull(context);
            String str;
            PreferenceStore syncPreferences = new PackagePreferenceStore(context.getApplicationContext());
            SettingKey2 key = SettingKey2.SPEECH_RECOGNITION_LANGUAGE;
            String storedLanguage = syncPreferences.getString(key);
            // A missing or empty stored language falls back to the default locale's language tag,
            // for example en-US. Otherwise the stored value is read again through a second store
            // on the application context.
            if (storedLanguage == null || storedLanguage.length() == 0) {
                str = Locale.getDefault().toLanguageTag();
            } else {
                Context context2 = this.helper.activity;
                Intrinsics.checkNotNull(context2);
                PreferenceStore syncPreferences2 = new PackagePreferenceStore(context2.getApplicationContext());
                str = syncPreferences2.getString(key);
            }
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE", str);
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            // Asks the recognizer for up to 20 candidate texts using the free-form language model.
            intent.putExtra("android.speech.extra.MAX_RESULTS", 20);
            ServiceBoundActivity serviceBoundActivity2 = this.helper.activity;
            if (serviceBoundActivity2 != null) {
                // 3841 is the request code that onActivityResult matches for speech results;
                // nothing is delivered if the activity is gone.
                serviceBoundActivity2.deliverResult(3841, intent);
            }
        } else {
            // Reached whenever isRecognitionAvailable answered false, whether because nothing
            // handles the intent, the query failed, or there was no activity.
            StyledAlertBuilder.of(this.helper.activity).setMessage(R.string.message_app_not_found).setPositiveButton(R.string.button_ok, new DialogButtonListener(8)).show();
        }
        return Unit.INSTANCE;
    }
}
