/*
 * Zero-argument callback that reports the outcome of a feedback send by calling the listener's
 * handler with a string resource id and the sent feedback's type. Mode 0 and every other mode
 * differ only in the resource id they pass. The listener must be one whose handler is a
 * SwitchLambda, because the handler is cast to that type.
 */
package app.feedback.ui;

import app.compose.SwitchLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.welrira.ubi.belvador.protocol.FeedbackDTO;

public final class FeedbackCallback implements Function0 {
    public final int mode;
    public final FeedbackClickListener listener;
    public final FeedbackDTO feedback;

    public FeedbackCallback(FeedbackClickListener feedbackClickListener, FeedbackDTO feedbackDTO, int mode) {
        this.mode = mode;
        this.listener = feedbackClickListener;
        this.feedback = feedbackDTO;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                SwitchLambda switchLambda = (SwitchLambda) this.listener.handler;
                switchLambda.invoke(Integer.valueOf(2131952537), this.feedback.getType());
                return Unit.INSTANCE;
            }
            default: {
                SwitchLambda switchLambda = (SwitchLambda) this.listener.handler;
                switchLambda.invoke(Integer.valueOf(2131952531), this.feedback.getType());
                return Unit.INSTANCE;
            }
        }
    }
}
