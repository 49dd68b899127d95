package input;

import androidx.compose.ui.text.AnnotatedString;

import text.TextRange;

/**
 * Styled text with a selection, as an editable text field holds it: the selection is a packed
 * range (start in the high 32 bits, end in the low 32 bits; see {@link TextRange}), collapsed to the
 * cursor when nothing is selected.
 */
public final class SpannedHolder {
    public final AnnotatedString text;
    public final long selection;

    public SpannedHolder(AnnotatedString text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + TextRange.start(this.selection) + ".." + TextRange.end(this.selection) + ")";
    }
}
