/*
 * Holds the weights 400, 500 and 700 shared by text styles, and builds one font family of eight
 * fonts once in the static initializer. Each of the four weights 400, 500, 700 and 900 appears
 * twice, once with 0 and once with 1 as the last argument to TextStyles.font.
 */
package app.theme;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class FontSets {
    public static final FontWeight regular = new FontWeight(400);
    public static final FontWeight medium = new FontWeight(500);
    public static final FontWeight bold = new FontWeight(700);
    public static final FontFamily fontFamily;

    static {
        // Weight 900 stays local, so it is reachable only through the family.
        FontWeight black = new FontWeight(900);
        fontFamily = new FontListFontFamily(kotlin.collections.ArraysKt.asList(new Font[]{
                TextStyles.font(2131296266, regular, 0),
                TextStyles.font(2131296262, regular, 1),
                TextStyles.font(2131296263, medium, 0),
                TextStyles.font(2131296264, medium, 1),
                TextStyles.font(2131296260, bold, 0),
                TextStyles.font(2131296261, bold, 1),
                TextStyles.font(2131296258, black, 0),
                TextStyles.font(2131296259, black, 1)}));
    }
}
