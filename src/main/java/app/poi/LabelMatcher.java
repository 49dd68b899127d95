/*
 * Maps a label text to a result string; EmojiMatcher and ShortcutMatcher implement it.
 */
package app.poi;

public interface LabelMatcher {
    String matchLabel(String text);
}
