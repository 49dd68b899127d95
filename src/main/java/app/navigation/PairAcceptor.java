package app.navigation;

import app.items.Item;

/**
 * Callback that receives two items at once.
 */
public interface PairAcceptor {
    void accept(Item first, Item second);
}
