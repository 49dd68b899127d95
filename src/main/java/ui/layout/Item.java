package ui.layout;

/**
 * One pointer-input node on a hit path (account.sync.ImageLoaderBuilder.rebuildIndex gets them
 * root first): each level of the listener tree is keyed by the item it forwards events to, and an
 * existing listener is reused when its key equals the item at its level.
 */
public interface Item {
}
