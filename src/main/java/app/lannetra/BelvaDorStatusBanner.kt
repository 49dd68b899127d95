package app.lannetra

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import banner.BelvaDorBanner
import belvador.ui.BaseBelvaDorViewModel
import org.koin.core.scope.Scope

/**
 * The status banner of the driving-style pager (its statusBannerView): the BelvaDor banner (the
 * screen's icon and title, its message and its action button) of the driving-style screens'
 * shared view model, which is taken from the pager's Koin scope once per composition.
 */
internal object BelvaDorStatusBanner {
    fun content(scope: Scope): @Composable () -> Unit = {
        val viewModel = remember(scope) { scope.get<BaseBelvaDorViewModel>() }
        BelvaDorBanner(viewModel)
    }
}
