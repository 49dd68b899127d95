package k0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * Foundation's `KeyboardOptions(keyboardType = ...)` under the name the minified code builds it by:
 * [keyboardType] is the keyboard type's number (1 text, 2 ascii, 3 number, 4 phone, 5 uri, 6 email,
 * 7 password, 8 number password, 9 decimal); bit 2 of [defaults] leaves it at the default. The
 * text fields (app.calendar.jobs.h3_2) read [options].
 */
class a0_2(keyboardType: Int, defaults: Int) {

    @JvmField
    val options: KeyboardOptions =
        if (defaults and 4 != 0) KeyboardOptions.Default else KeyboardOptions(keyboardType = typeOf(keyboardType))

    private fun typeOf(number: Int): KeyboardType = when (number) {
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Text
    }
}
