/*
 * Immutable shortcut rule read by ShortcutMatcher: the id it reports, plus a base word and
 * synonyms that are compared with label words ignoring case.
 */
package app.poi;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShortcutEntry {
    public final String id;
    public final String wordBase;
    public final List synonyms;

    public ShortcutEntry(String id, String wordBase, ArrayList synonyms) {
        this.id = id;
        this.wordBase = wordBase;
        List list = Collections.unmodifiableList(synonyms);
        Intrinsics.checkNotNullExpressionValue(list, "unmodifiableList(...)");
        this.synonyms = list;
    }
}
