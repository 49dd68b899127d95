package app.contest;

/**
 * The description of a contest as its details screen shows it: a title, three text sections
 * (header, body, footer) and the list of attributes. Any part may be missing (null).
 */
public final class ContestDescription {
    public final String title;
    public final String header;
    public final String body;
    public final String footer;
    public final ContestAttributeList attributes;

    public ContestDescription(String title, String header, String body, String footer, ContestAttributeList attributes) {
        this.title = title;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.attributes = attributes;
    }
}
