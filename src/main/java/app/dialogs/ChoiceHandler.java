package app.dialogs;

/** Picks the dialog button id for a checked state. */
public interface ChoiceHandler {
    int resolveButtonId(boolean checked);
}
