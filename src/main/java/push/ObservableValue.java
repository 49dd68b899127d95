package push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.compose.DispatchingLambda;
import app.model.AnswerOption;

/**
 * Builds the PendingIntents behind a push notification's answer buttons: each answer's id goes to
 * the target as "extra.answer.id"; an answer that suppresses the app's main action is delivered as
 * a broadcast (the app is not brought up), any other opens the app's activity (the mapping
 * function is DispatchingLambda kind 17).
 */
public final class ObservableValue {
    public final Context context;

    public ObservableValue(Context context) {
        this.context = context;
    }

    /**
     * The PendingIntent of {@code answer}'s button: a copy of {@code activityIntent} or, for a
     * background answer, of {@code broadcastIntent}, carrying the answer id.
     */
    public PendingIntent answerIntent(AnswerOption answer, Intent activityIntent, Intent broadcastIntent) {
        return (PendingIntent) new DispatchingLambda(this, activityIntent, broadcastIntent, 17).invoke(answer);
    }
}
