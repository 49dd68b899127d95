/*
 * A ToastController that always reports one fixed toast and ignores everything else. It is never
 * visible, and dismiss, showNext, hideCurrent and enqueue do nothing.
 */
package app.toast2;

import app.compose.NaviToastAction;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.ui.text.AnnotatedString;
import text.SpanStyles;

public final class PreviewToastController implements ToastController {
    public final ToastModel model;

    public PreviewToastController() {
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        builder.append("Added");
        // Text appended between pushStyle and pop is shown bold. Calling pop in finally keeps the
        // style stack balanced even if append throws.
        int styleIndex = builder.pushStyle(SpanStyles.bold());

        try {
            builder.append(" Bowling Niku ul. Skośna 3 ");
        } finally {
            builder.pop(styleIndex);
        }

        builder.append("to favorites. Be aware that only name changed.");
        AnnotatedString message = builder.toAnnotatedString();
        // Defaults 10 sets bits 2 and 8, so ToastModel keeps the Edit action, whose handler only
        // returns Unit, and drops the hide callback, which is null here anyway.
        this.model = new ToastModel(message, new NaviToastAction("Edit", () -> Unit.INSTANCE), null, 10);
    }

    @Override
    public void dismiss() {
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public void showNext() {
    }

    @Override
    public void hideCurrent() {
    }

    @Override
    public ToastModel getCurrent() {
        return this.model;
    }

    @Override
    public void enqueue(ToastModel toast) {
    }
}
