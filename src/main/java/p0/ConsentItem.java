package p0;

/**
 * An entry of a consents list: the title and content shown for it, and its item type, which the
 * list uses to pick the row layout (1: a consent the user can accept or decline).
 */
public interface ConsentItem {
    String getTitle();

    String getContent();

    int getItemType();
}
