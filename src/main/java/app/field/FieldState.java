package app.field;

/**
 * The state of the text field a text input node serves: whether it has focus and the text it
 * shows.
 */
public class FieldState {
    public boolean hasFocus;
    public CharSequence text = "";
}
