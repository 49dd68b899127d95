/*
 * State entry that StateMachine adds whenever a ResultEvent carries a non-null result.
 */
package app.state;

import core.StateEntry;

public final class ActiveState extends StateEntry {

    public ActiveState(final int kind) {
        super(kind);
    }
}
