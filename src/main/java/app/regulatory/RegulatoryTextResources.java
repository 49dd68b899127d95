package app.regulatory;

/**
 * The string resources of one regulations text: the text itself and the part of it that is shown
 * as a link.
 */
public final class RegulatoryTextResources {
    public final int textId;
    public final int linkTextId;
    /** The text as the description's first part (alias of textId, as the flow screens name it). */
    public final int titleRes;
    /** The link text as the description's second part (alias of linkTextId). */
    public final int messageRes;

    public RegulatoryTextResources(int textId, int linkTextId) {
        this.textId = textId;
        this.linkTextId = linkTextId;
        this.titleRes = textId;
        this.messageRes = linkTextId;
    }
}
