package widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import app.search.SearchListViewModel
import app.util.ResponseUtilScreens
import runtime.Composer

/**
 * Composable entry points called from generated lambdas ([app.compose.SwitchLambda]) with the
 * project's [Composer] wrapper: the partners' offer list and a plain text block.
 */
object GeoMath {

    /** The partners' offer list of [model] (loading, items, empty state). */
    @JvmStatic
    fun SearchListContent(model: SearchListViewModel, composer: Composer, changed: Int) {
        ResponseUtilScreens.run(composer.real) { ResponseUtilScreens.SearchList(model) }
    }

    /** [text] shown as body text. */
    @JvmStatic
    fun TextContent(text: String, composer: Composer, changed: Int) {
        ResponseUtilScreens.run(composer.real) {
            Text(text = text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
