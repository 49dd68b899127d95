package com.pellevio.util;

public class PatternMatcher implements Matcher {
    private static final int RADIX = 256;
    /**
     * Prime modulus. 8388593 * 256 plus 255 stays below Integer.MAX_VALUE, so the int hash
     * arithmetic cannot overflow.
     */
    private static final int MODULUS = 8388593;
    private final byte[] pattern;
    private final int highestPower;
    private final int patternHash;

    public PatternMatcher(String pattern) {
        // The pattern is normalised once, upper-cased with diacritics folded, so the text must be
        // normalised the same way to match.
        final String npat = StringNorm.normalise(pattern);
        this.pattern = npat.getBytes();

        int highestPower = 1;
        // RADIX^(m-1) mod MODULUS is the weight of the leading byte of a window, used when rolling
        // the hash. For example, m=3 gives 65536.
        for (int i = 0; i < this.pattern.length - 1; ++i) {
            highestPower = (highestPower * RADIX) % MODULUS;
        }
        this.highestPower = highestPower;

        int patternHash = 0;
        for (int i = 0; i < this.pattern.length; ++i) {
            patternHash = (patternHash * RADIX + (this.pattern[i] & 0xff)) % MODULUS;
        }
        this.patternHash = patternHash;
    }

    /**
     * Searches for a simple string pattern in a string of text.
     *
     * @param precompiledString The string to be searched. Implicitly converted to bytes using the default encoding
     * @return Result of the first normalised version of the string that contains the pattern, or -1 if not found
     */
    @Override
    public int match(String precompiledString) {
        // Tries the plain version first and then the one that spells Ö/Ä/Ü as OE/AE/UE, so either
        // spelling in the text can match.
        String[] strings = StringNorm.normalise(precompiledString, true, true);

        for (String s : strings) {
            int matchIndex = match(s.getBytes());
            if (matchIndex >= 0)
                return matchIndex;
        }

        return -1;
    }

    /**
     * Rabin-Karp search of the pattern in the given bytes.
     *
     * @return Length difference between text and pattern if the pattern occurs, or -1 if not found
     */
    @Override
    public int match(byte[] bytes) {
        final int m = pattern.length;
        final byte[] text = bytes;
        int n = text.length;
        int i;
        int txthash = 0;

        // no match if text shorter than pattern
        i = n - m;
        // An empty pattern (m=0) matches any text and returns n.
        if (i < 0) {
            return -1;
        }

        // preprocessing: hash the initial text window
        for (i = 0; i < m; ++i) {
            // Bytes are masked to 0..255 so negative signed bytes do not distort the hash.
            txthash = (RADIX * txthash + (text[i] & 0xff)) % MODULUS;
        }

        // compare hashes
        for (i = 0; i <= n - m; ++i) {
            // equal hash values - check that pattern occurred at index i.
            if (patternHash == txthash) {
                boolean equal = true;
                for (int j = 0; j < m && equal; ++j) {
                    // A hash collision is possible, so the bytes are compared directly before a
                    // match is reported.
                    equal = pattern[j] == text[i + j];
                }
                // Returns n - m, not the match position. For example, a 4-byte pattern in 10 bytes
                // of text always gives 6.
                if (equal) return n - m;
            }
            // roll the text hash to the next window
            if (i < n - m) {
                txthash -= (text[i] & 0xff) * highestPower;
                // Removing the leading byte can make the hash negative. This step brings it back
                // into 0..MODULUS-1 before the next modulo.
                if (txthash < 0) {
                    txthash += (1 - txthash / MODULUS) * MODULUS;
                }
                txthash = (RADIX * txthash + (text[i + m] & 0xff)) % MODULUS;
            }
        }

        return -1;
    }
}
