package matching;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Scores texts against a typed search phrase: 1 when the whole phrase occurs in the text, else the
 * share of phrase words that start a word of the text (0 when none does). Case and diacritics are
 * ignored.
 */
public final class PhraseMatcher {
    public final String phrase;
    private final String normalizedPhrase;
    private final String[] words;

    public PhraseMatcher(String phrase) {
        this.phrase = phrase;
        this.normalizedPhrase = normalize(phrase);
        this.words = this.normalizedPhrase.isEmpty() ? new String[0] : this.normalizedPhrase.split(" ");
    }

    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return decomposed.replace('ł', 'l').replace('Ł', 'l').toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
    }

    /** Similarity of text to the phrase, from 0 (no match) to 1. */
    public double score(String text) {
        if (this.words.length == 0) {
            return 0.0;
        }
        String normalized = normalize(text);
        if (normalized.isEmpty()) {
            return 0.0;
        }
        if (normalized.contains(this.normalizedPhrase)) {
            return 1.0;
        }
        String[] textWords = normalized.split(" ");
        int matched = 0;
        for (String word : this.words) {
            for (String textWord : textWords) {
                if (textWord.startsWith(word)) {
                    matched++;
                    break;
                }
            }
        }
        return (double) matched / this.words.length * 0.9;
    }
}
