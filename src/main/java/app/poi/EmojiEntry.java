/*
 * Immutable record of one emoji rule: a base word, its synonyms, the emoji to prefix, and a flag
 * that limits EmojiMatcher to trying it on single-piece labels.
 */
package app.poi;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EmojiEntry {
    public final String word;
    public final List synonyms;
    public final String emoji;
    public final boolean tokenize;

    public EmojiEntry(String word, ArrayList synonyms, String emoji, boolean tokenize) {
        this.word = word;
        // A read-only view over the caller's list, not a copy.
        List list = Collections.unmodifiableList(synonyms);
        Intrinsics.checkNotNullExpressionValue(list, "unmodifiableList(...)");
        this.synonyms = list;
        this.emoji = emoji;
        this.tokenize = tokenize;
    }
}
