package app.calendar.jobs

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.graphics.Color

/**
 * The colours of a filled text field under the minified name the app's composables use: [c]
 * gives the theme's default colours for a colour scheme, and [a] copies them with the colours a
 * caller sets (packed Compose Color values; Color.Unspecified keeps the default one).
 */
class G1_2 private constructor(private val colors: TextFieldColors?) {

    /**
     * These colours with the given ones replaced, in the order TextFieldColors.copy takes them
     * (text, container, cursor, selection, indicator, leading and trailing icon, label,
     * placeholder, supporting text, prefix, suffix); [textSelectionColors] null keeps the current.
     */
    @Suppress("LongParameterList")
    fun a(
        focusedText: Long, unfocusedText: Long, disabledText: Long, errorText: Long,
        focusedContainer: Long, unfocusedContainer: Long, disabledContainer: Long, errorContainer: Long,
        cursor: Long, errorCursor: Long, textSelectionColors: TextSelectionColors?,
        focusedIndicator: Long, unfocusedIndicator: Long, disabledIndicator: Long, errorIndicator: Long,
        focusedLeadingIcon: Long, unfocusedLeadingIcon: Long, disabledLeadingIcon: Long, errorLeadingIcon: Long,
        focusedTrailingIcon: Long, unfocusedTrailingIcon: Long, disabledTrailingIcon: Long, errorTrailingIcon: Long,
        focusedLabel: Long, unfocusedLabel: Long, disabledLabel: Long, errorLabel: Long,
        focusedPlaceholder: Long, unfocusedPlaceholder: Long, disabledPlaceholder: Long, errorPlaceholder: Long,
        focusedSupporting: Long, unfocusedSupporting: Long, disabledSupporting: Long, errorSupporting: Long,
        focusedPrefix: Long, unfocusedPrefix: Long, disabledPrefix: Long, errorPrefix: Long,
        focusedSuffix: Long, unfocusedSuffix: Long, disabledSuffix: Long, errorSuffix: Long,
    ): V2_2 {
        val base = colors ?: throw IllegalStateException("no default colours: use G1_2.c first")
        return V2_2(
            base.copy(
                focusedTextColor = color(focusedText), unfocusedTextColor = color(unfocusedText),
                disabledTextColor = color(disabledText), errorTextColor = color(errorText),
                focusedContainerColor = color(focusedContainer), unfocusedContainerColor = color(unfocusedContainer),
                disabledContainerColor = color(disabledContainer), errorContainerColor = color(errorContainer),
                cursorColor = color(cursor), errorCursorColor = color(errorCursor),
                textSelectionColors = textSelectionColors,
                focusedIndicatorColor = color(focusedIndicator), unfocusedIndicatorColor = color(unfocusedIndicator),
                disabledIndicatorColor = color(disabledIndicator), errorIndicatorColor = color(errorIndicator),
                focusedLeadingIconColor = color(focusedLeadingIcon), unfocusedLeadingIconColor = color(unfocusedLeadingIcon),
                disabledLeadingIconColor = color(disabledLeadingIcon), errorLeadingIconColor = color(errorLeadingIcon),
                focusedTrailingIconColor = color(focusedTrailingIcon), unfocusedTrailingIconColor = color(unfocusedTrailingIcon),
                disabledTrailingIconColor = color(disabledTrailingIcon), errorTrailingIconColor = color(errorTrailingIcon),
                focusedLabelColor = color(focusedLabel), unfocusedLabelColor = color(unfocusedLabel),
                disabledLabelColor = color(disabledLabel), errorLabelColor = color(errorLabel),
                focusedPlaceholderColor = color(focusedPlaceholder), unfocusedPlaceholderColor = color(unfocusedPlaceholder),
                disabledPlaceholderColor = color(disabledPlaceholder), errorPlaceholderColor = color(errorPlaceholder),
                focusedSupportingTextColor = color(focusedSupporting), unfocusedSupportingTextColor = color(unfocusedSupporting),
                disabledSupportingTextColor = color(disabledSupporting), errorSupportingTextColor = color(errorSupporting),
                focusedPrefixColor = color(focusedPrefix), unfocusedPrefixColor = color(unfocusedPrefix),
                disabledPrefixColor = color(disabledPrefix), errorPrefixColor = color(errorPrefix),
                focusedSuffixColor = color(focusedSuffix), unfocusedSuffixColor = color(unfocusedSuffix),
                disabledSuffixColor = color(disabledSuffix), errorSuffixColor = color(errorSuffix),
            ),
        )
    }

    companion object {
        /** The instance without colours, as Java reads the object's INSTANCE. */
        @JvmField
        val a = G1_2(null)

        /**
         * The theme's default filled text field colours. [scheme] is the colour scheme of the
         * composition (callers read it from the theme), the one TextFieldDefaults draws from.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun c(scheme: ColorScheme, composer: runtime.Composer): G1_2 =
            G1_2(TextFieldComposables.run(composer) { TextFieldDefaults.colors() })

        private fun color(packed: Long): Color = Color(packed.toULong())
    }
}
