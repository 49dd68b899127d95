package audio

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import android.content.Context
import android.util.Patterns
import androidx.databinding.ObservableField

/** Menu composables of the point and favourite menus, for callers that hold the app's composer. */
object AudioSettings {

    /** What [menuItem] draws, handed to its composable body. */
    private class ItemArgs(
        val label: String,
        val iconRes: Int,
        val color: Color,
        val onClick: () -> Unit,
    )

    private val itemBody: @Composable (ItemArgs) -> Unit = { MenuItem(it) }

    /**
     * One entry of a dropdown menu: the icon [iconRes] before [label], both in [textColor] (a
     * packed colour); clicking it calls [onClick]. Bit 0x4 of [defaults] leaves the colour at its
     * default, the menu's content colour. [changed] is the caller's change mask and is not needed
     * here.
     */
    @JvmStatic
    fun menuItem(
        label: String,
        iconRes: Int,
        textColor: Long,
        onClick: Function0<*>,
        composer: runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val color = if (defaults and 0x4 != 0) Color.Unspecified else Color(textColor.toULong())
        val args = ItemArgs(label, iconRes, color) { onClick.invoke() }
        @Suppress("UNCHECKED_CAST")
        (itemBody as Function3<ItemArgs, androidx.compose.runtime.Composer, Int, Any?>)
            .invoke(args, composer.real, 0)
    }

    @Composable
    private fun MenuItem(args: ItemArgs) {
        val color = if (args.color == Color.Unspecified) LocalContentColor.current else args.color
        DropdownMenuItem(
            text = { Text(args.label, color = color) },
            onClick = args.onClick,
            leadingIcon = { Icon(painterResource(args.iconRes), contentDescription = null, tint = color) },
        )
    }

    /**
     * Whether [email] (surrounding blanks ignored) is a well-formed e-mail address. [error], when
     * given, is set to the validation message for a bad address and cleared (null) for a good one,
     * so a form field bound to it shows or hides its error.
     */
    @JvmStatic
    fun validateEmail(context: Context, error: ObservableField<String>?, email: String?): Boolean {
        val address = email?.trim().orEmpty()
        val valid = Patterns.EMAIL_ADDRESS.matcher(address).matches()
        error?.set(if (valid) null else context.getString(com.welrira.R.string.email_validation_error))
        return valid
    }

    /** Short text of a route warning for the log: its type id and id. */
    @JvmStatic
    fun describe(warning: app.model.RouteWarning): String = "${warning.typeId} ${warning.id}"
}
