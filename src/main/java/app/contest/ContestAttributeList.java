package app.contest;

import java.util.ArrayList;
import java.util.Collection;

/** A contest's attributes, in the order they are shown. */
public final class ContestAttributeList extends ArrayList<ContestAttribute> {
    public ContestAttributeList() {
    }

    public ContestAttributeList(Collection<? extends ContestAttribute> attributes) {
        super(attributes);
    }
}
