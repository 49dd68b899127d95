package app.contest;

/** One named attribute of a contest (such as its period or prize), as shown in its details. */
public final class ContestAttribute {
    public final String key;
    public final String value;

    public ContestAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
