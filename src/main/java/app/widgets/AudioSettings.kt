package app.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The point menu's entries, for callers that hold the app's composer. */
object AudioSettings {

    /**
     * One entry of the point dropdown menu: the icon [iconRes] before [label] in [textColor];
     * clicking it calls [onClick]. The same entry as [audio.AudioSettings.menuItem], with the same
     * [defaults] bits.
     */
    @JvmStatic
    fun renderDropdownItem(
        label: String,
        iconRes: Int,
        textColor: Long,
        onClick: Function0<*>,
        composer: runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        audio.AudioSettings.menuItem(label, iconRes, textColor, onClick, composer, changed, defaults)
    }

    /**
     * A filled button in [color] (a packed colour) holding [content] in its row; clicking it calls
     * [onClick] while [enabled]. [changed] is the caller's change mask.
     */
    @JvmStatic
    fun renderButton(enabled: Boolean, color: Long, onClick: Function0<*>, content: ComposableLambda, composer: w0.o_2, changed: Int) {
        val body: @Composable () -> Unit = {
            Button(
                onClick = { onClick.invoke() },
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = Color(color.toULong())),
            ) {
                @Suppress("UNCHECKED_CAST")
                (content as Function3<RowScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    /** Empty space of [count] steps of [size] dp each way, between the entries of a list. */
    @JvmStatic
    fun renderSpacer(size: Float, count: Int, composer: w0.o_2, changed: Int) {
        val body: @Composable () -> Unit = {
            Spacer(Modifier.size((size * count).dp))
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
