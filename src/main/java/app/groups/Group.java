package app.groups;

import app.rank.Ranked;

/** A group of entries shown in the slot it holds; groups are ordered by their slot's rank. */
public final class Group {
    public final String name;
    public final Ranked slot;

    public Group(String name, Ranked slot) {
        this.name = name;
        this.slot = slot;
    }
}
