package details;

/** Kinds of the row groups of a place's details. */
public final class RowKind {
    private RowKind() {
    }

    public enum Type {
        /** Opening hours, phone, website and e-mail. */
        CONTACT,
        /** Parking prices and rules. */
        PARKING
    }
}
