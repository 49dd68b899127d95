package app.regulatory;

/**
 * The string resources of one regulations text: the text itself and the part of it that is shown
 * as a link.
 */
public final class RegulatoryTextResources {
    public final int textId;
    public final int linkTextId;

    public RegulatoryTextResources(int textId, int linkTextId) {
        this.textId = textId;
        this.linkTextId = linkTextId;
    }
}
