package action;

/**
 * Reads the service-time dialog type back from the intent action of a dialog result; the action
 * is the {@link ActionType} constant's name.
 */
public final class ActionParser {
    private ActionParser() {
    }

    /** The type named by the action, or null for a null or unknown action. */
    public static ActionType fromAction(String action) {
        if (action == null) {
            return null;
        }
        for (ActionType type : ActionType.values()) {
            if (type.name().equals(action)) {
                return type;
            }
        }
        return null;
    }
}
