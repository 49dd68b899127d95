package app.belvador

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.navigation2.RouteSettings
import app.screens.BelvaDorScreen
import belvador.ui.BelvaDorViewModel

/**
 * The driving-style (BelvaDor) section for the app's Java composables (its restart lambda is
 * SwitchedComposable's default kind): the driving-style screen header of [viewModel], whose back
 * button runs [onBack]. [variant] is the partner app variant the section is shown for; the header
 * looks the same for every variant (there is only the Link4 one).
 */
object BelvaDorComposables {

    @JvmStatic
    fun belvaDorSection(
        viewModel: BelvaDorViewModel,
        variant: RouteSettings?,
        onBack: Function0<Unit>?,
        composer: w0.o_2,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            BelvaDorScreen(viewModel, onBack?.let { back -> { back.invoke() } })
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
