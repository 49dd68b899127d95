/*
 * Normalises text for matching. It can uppercase the text, replaces listed accented letters with
 * plain Latin letters, turns ß into SS, and collapses runs of spaces, hyphens, dots and commas
 * into a single space. Ö, Ä and Ü each have two spellings, so normalise can return two versions:
 * one using O, A and U, and one using OE, AE and UE.
 */
package com.pellevio.util;

public class StringNorm {
    /**
     * DNORM_IN, DNORM_IN_LOWER and DNORM_OUT are aligned by index, so a letter found in DNORM_IN
     * is replaced by the DNORM_OUT character at the same position.
     */
    private static final String DNORM_IN = "ĄĆĘŁŃÓŚŹŻÁÉÈÚÓÍÑČÇŔŇÀÂÊËÎÏÔÛÙŸĎĚŇŘŠŤŮÝŽĂÂ";
    private static final String DNORM_IN_LOWER = "ąćęłńóśźżáéèúóíñčçŕňàâêëîïôûùÿďěňřšťůýžăâ";
    private static final String DNORM_IN_MULTI_ALWAYS = "ß";
    private static final String DNORM_IN_MULTI_OPT = "ÖÄÜ";
    private static final String DNORM_OUT = "ACELNOSZZAEEUOINCCRNAAEEIIOUUYDENRSTUYZAA";
    private static final String WORD_SEPARATORS = " -.,";
    private static final String[] DNORM_OUT_MULTI_ALWAYS = new String[] {"SS"};
    private static final String[][] DNORM_OUT_MULTI_OPT = new String[][] {{"O", "OE"}, {"A", "AE"}, {"U", "UE"}};

    /**
     * Returns only the first, uppercased version, so "Köln-Süd" gives "KOLN SUD".
     */
    public static String normalise(String string) {
        return normalise(string, false, true)[0];
    }

    public static String toUpperCase(String s) {
        StringBuffer buf = new StringBuffer();

        for (int i=0; i < s.length(); i++)
            buf.append(toUpperCase(s.charAt(i)));

        return buf.toString();
    }

    public static String[] normalise(String string, boolean needopt2ver, boolean ignoreCase) {
        string = ignoreCase ? toUpperCase(string) : string;

        final int len = string.length();

        // the second slot stays null when only one version is requested
        String normString[] = new String[2];

        for (int opti = 0; opti < (needopt2ver ? 2 : 1); ++opti) {
            StringBuffer outBuf = new StringBuffer(len);

            // A run of separators becomes one space only when a later non-separator follows and
            // something has already been written, so with ignoreCase set, " a,-b." becomes "A B".
            boolean separator = false;
            boolean wholefirst = true;
            for (int i = 0; i < len; ++i) {
                char c = string.charAt(i);

                // konwersja 'separator'ow

                if (WORD_SEPARATORS.indexOf(c) != -1)
                    separator = true;
                else {
                    if (separator) {
                        if (!wholefirst)
                            outBuf.append(' ');

                        separator = false;
                    }

                    appendNormChar(outBuf, c, opti);
                    wholefirst = false;
                }
            }

            normString[opti] = outBuf.toString();
        }

        return normString;
    }

    public static char toUpperCase(char c) {
        char res;

        // The DNORM_IN_LOWER table is consulted only when Character.toUpperCase leaves the
        // character unchanged.
        if ((res = Character.toUpperCase(c)) != c)
            return res;

        int idx = DNORM_IN_LOWER.indexOf(c);
        return idx == -1 ? c : DNORM_IN.charAt(idx);
    }

    private static void appendNormChar(final StringBuffer outBuf, char inChar, int opti) {
        int idx = -1;
        char uppercaseInChar = toUpperCase(inChar);
        // Case is kept when ignoreCase is false, so "ł" gives "l"; characters without case count
        // as upper, and characters not found in any table pass through as they are.
        boolean upper = uppercaseInChar == inChar;

        if ((idx = DNORM_IN.indexOf(uppercaseInChar)) >= 0) {
            char c = DNORM_OUT.charAt(idx);
            outBuf.append(upper ? c : Character.toLowerCase(c));
        } else if ((idx = DNORM_IN_MULTI_ALWAYS.indexOf(uppercaseInChar)) != -1) {
            String replacement = DNORM_OUT_MULTI_ALWAYS[idx];
            outBuf.append(upper ? replacement : replacement.toLowerCase());
        } else if ((idx = DNORM_IN_MULTI_OPT.indexOf(uppercaseInChar)) != -1) {
            String replacement = DNORM_OUT_MULTI_OPT[idx][opti];
            outBuf.append(upper ? replacement : replacement.toLowerCase());
        }else
            outBuf.append(inChar);
    }
}
