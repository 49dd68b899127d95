@file:JvmName("BelvaDorBanners")

package banner

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import belvador.screens.BelvaDorContent
import belvador.screens.BelvaDorFooter
import belvador.screens.BelvaDorHeader
import belvador.ui.BaseBelvaDorViewModel

/** The BelvaDor banner: the screen's icon and title, its message and its action button, in one column. */
@Composable
fun BelvaDorBanner(viewModel: BaseBelvaDorViewModel) {
    Column(Modifier.fillMaxWidth()) {
        BelvaDorHeader(viewModel)
        BelvaDorContent(viewModel)
        BelvaDorFooter(viewModel)
    }
}
