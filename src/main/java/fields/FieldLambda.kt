package fields

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.navigation2.RouteSettings
import app.theme.ThemeAccess

/**
 * Labels of the app's text fields, as composable lambdas taking the app's composer; [kind]
 * selects the label. Kind 0 labels the nickname field ("Choose an available nickname") in the
 * primary colour of the app variant held by [variantState].
 */
class FieldLambda(
    @JvmField val variantState: MutableState<*>,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val app = runtime.Composer.of(composer)
        val flags = (changed as? Number)?.toInt() ?: 0
        val body: @androidx.compose.runtime.Composable () -> Unit = when (kind) {
            0 -> {
                {
                    val colors = ThemeAccess.currentTheme(app).colors
                    val primary = colors.forVariant(variantState.value as RouteSettings?).primary
                    Text(
                        text = stringResource(pl.welrira.market.R.string.nickname_select_available_name),
                        color = androidx.compose.ui.graphics.Color(primary.toULong()),
                    )
                }
            }
            else -> throw IllegalStateException("no field label of kind $kind")
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(app.real, flags and 0x1)
        return Unit
    }
}
