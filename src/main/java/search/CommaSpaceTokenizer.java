/*
 * Splits text at spaces and commas for a MultiAutoCompleteTextView. findTokenStart also stores in
 * atTokenStart whether the cursor is still in the first token. PlaceSuggestionAdapter reads that
 * flag through matchesQuery, so it reflects the most recent findTokenStart call.
 */
package search;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

public final class CommaSpaceTokenizer implements MultiAutoCompleteTextView.Tokenizer {
    public static final char[] separators = new char[]{' ', ','};
    // true when the cursor is not past the first separator of the text
    public boolean atTokenStart;

    @Override
    public final int findTokenEnd(CharSequence paramCharSequence, int paramInt) {
        int sequenceSize = paramCharSequence.length();

        // Scans forward from the cursor and returns the index of the first space or comma, or the
        // text length when none follows.
        for (int charIndex = paramInt; charIndex < sequenceSize; ++charIndex) {
            byte separatorCount = 0;
            int separatorLen = 2;

            while (separatorCount < separatorLen) {
                char separator = separators[separatorCount];
                if (paramCharSequence.charAt(charIndex) == separator) return charIndex;
                ++separatorCount;
            }
        }
        return sequenceSize;
    }

    @Override
    public final int findTokenStart(CharSequence charSequence, int index) {
        char[] separators = CommaSpaceTokenizer.separators;
        // Starts at the cursor and drops to the earliest separator position. Example: in ab,cd the
        // comma is at 2; cursor 2 keeps 2 and sets atTokenStart, while cursor 4 drops to 2 and
        // clears it.
        int isSeparator = index;
        byte separatorCount = 0;
        int separatorLen = 2;

        while (separatorCount < separatorLen) {
            char separator = separators[separatorCount];
            if (charSequence.toString().indexOf((int) separator) != -1) {
                isSeparator = Math.min(isSeparator, charSequence.toString().indexOf((int) separator));
            }
            ++separatorCount;
        }

        this.atTokenStart = isSeparator == -1 || index <= isSeparator;

        int charIndex = index;
        // Walks back to just after the nearest separator before the cursor, or to 0. Example:
        // ab,cd with cursor 5 returns 3.
        for (; charIndex > 0; --charIndex) {
            byte separatorCountElter = 0;
            int separatorLenElter = 2;

            while (separatorCountElter < separatorLenElter) {
                char separator = separators[separatorCountElter];
                if (charSequence.charAt(charIndex - 1) == separator) return charIndex;
                ++separatorCountElter;
            }
        }
        return charIndex;
    }

    @Override
    public final CharSequence terminateToken(CharSequence text) {
        CharSequence isSpace = text;
        // A trailing space is left as it is; otherwise one space is appended, and for Spanned
        // input the spans are copied onto the longer text.
        if (text.charAt(text.length() - 1) == ' ') {
            isSpace = text;
        } else if (text instanceof Spanned) {
            Spanned isSpannable = (Spanned) text;
            SpannableString result = new SpannableString(text + (String) " ");
            TextUtils.copySpansFrom(isSpannable, 0, text.length(), Object.class, result, 0);
            isSpace = (CharSequence) result;
        } else {
            isSpace = text + (String) " ";
        }
        return isSpace;
    }
}
