/*
 * Lists a word together with its spellings where plain letters take Polish diacritic forms: a→ą,
 * c→ć, e→ę, l→ł, n→ń, o→ó, s→ś and z→ź or ż. expandWords and addVariant recurse into each other,
 * one branching on the first replaceable letter and the other continuing after it. A LinkedHashMap
 * records every distinct result with its insertion index. From position 2 on, a prefix lookup in
 * the Dictionary cuts a branch short once no code matches the prefix.
 */
package text.polish;

import dictionary.Dictionary;
import dictionary.Encodings;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DiacriticExpander {
    public final int mode;

    public DiacriticExpander(int mode) {
        this.mode = mode;
    }

    /**
     * Sets position i to c and expands only from i + 1, so earlier letters are never revisited;
     * each new result gets the next free index.
     */
    public static void addVariant(String word, int i, char c, LinkedHashMap results, Dictionary dict) {
        StringBuilder builder = new StringBuilder(word);
        builder.setCharAt(i, c);
        String newWord = builder.toString();
        String[] subResults = expandWords(newWord, i + 1, dict);
        for (String s : subResults) {
            results.computeIfAbsent(s, new SizeMapper(results, 1));
        }
    }

    public static String[] expandWords(String text, int start, Dictionary dict) {
        int n = text.length();
        // Empty text, or a start at or past the end, yields just the text.
        if (n <= 0 || start >= n) return new String[]{text};
        if (start >= 2) {
            String prefix = text.substring(0, start);
            if (prefix == null || prefix.length() == 0) {
                return new String[]{text};
            }
            if (dict.data == null) {
                return new String[]{text};
            }
            int encoding = Encodings.mode;
            byte[] prefixBytes = prefix.getBytes(StandardCharsets.UTF_8);
            int[] codes = dict.codes;
            int i = codes.length;
            boolean found = false;
            // Codes are tried from last to first, and any nonzero matchesAt result counts as a
            // hit; with no hit the text is returned unexpanded.
            while (true) {
                i--;
                if (i < 0) break;
                if (dict.matchesAt(codes[i], prefixBytes) != 0) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return new String[]{text};
            }
        }
        LinkedHashMap results = new LinkedHashMap();
        results.put(text, 0);
        int i = start;
        // the first letter that has a diacritic form gets its variants; the rest of the word is expanded recursively
        while (i < n) {
            char c = text.charAt(i);
            switch (c) {
                case 97:
                    addVariant(text, i, 'ą', results, dict);
                    break;
                case 99:
                    addVariant(text, i, 'ć', results, dict);
                    break;
                case 101:
                    addVariant(text, i, 'ę', results, dict);
                    break;
                case 108:
                    addVariant(text, i, 'ł', results, dict);
                    break;
                case 110:
                    addVariant(text, i, 'ń', results, dict);
                    break;
                case 111:
                    addVariant(text, i, 'ó', results, dict);
                    break;
                case 115:
                    addVariant(text, i, 'ś', results, dict);
                    break;
                case 122:
                    addVariant(text, i, 'ź', results, dict);
                    // z has two diacritic forms, so both branches are added, ź before ż.
                    addVariant(text, i, 'ż', results, dict);
                    break;
                default:
                    i++;
                    continue;
            }

            // Trace for "za" from 0: the z branch adds źa, źą, ża and żą through addVariant, then
            // this call adds the kept-z expansion zą, giving [za, źa, źą, ża, żą, zą].
            int nextStart = i + 1;
            String[] subResults = expandWords(text, nextStart, dict);
            for (String s : subResults) {
                results.computeIfAbsent(s, new SizeMapper(results, 0));
            }
            break;
        }

        // Indices run from 0 to size - 1 in insertion order, so every array slot is filled and the
        // original text sits at 0.
        String[] output = new String[results.size()];
        for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
            String word = (String) entry.getKey();
            int idx = ((Integer) entry.getValue()).intValue();
            output[idx] = word;
        }
        return output;
    }

    /** Same as {@link #expandWords}: the text first, then its diacritic spellings. */
    public static String[] expand(String text, int start, Dictionary dict) {
        return expandWords(text, start, dict);
    }
}
