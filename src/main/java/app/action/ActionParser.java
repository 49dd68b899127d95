package app.action;

/**
 * Maps a service-time dialog type, passed as an int ({@code ordinal + 1} of
 * {@link action.ActionType}), to the intent action that carries it and back.
 */
public final class ActionParser {
    private ActionParser() {
    }

    /** The intent action for a dialog type: the name of its constant. */
    public static String actionFor(int type) {
        return action.ActionType.values()[ActionType.toIndex(type)].name();
    }

    /** The dialog type an action stands for, or 0 when the action names no type. */
    public static int codeFor(String intentAction) {
        action.ActionType type = action.ActionParser.fromAction(intentAction);
        return type != null ? type.ordinal() + 1 : 0;
    }
}
