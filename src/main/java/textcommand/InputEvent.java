package textcommand;

/**
 * A command queued for the text input service: start or stop the input connection, show or hide
 * the keyboard. The queue is replayed in order on the next frame, later commands winning.
 */
public enum InputEvent {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
