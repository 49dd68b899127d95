/*
 * Composables of the favourites card: the tab chips and tab row, a header-plus-content column, and
 * a box whose height follows a supplier. FavouritesWidgets lets Java callers that hold the app
 * composer reach these composables and Material's extended floating action button. Each of its
 * methods wraps its call in a composable lambda and passes it to runWith, which calls that lambda
 * with the composer's real field and the lowest bit of changed. A chip click goes from
 * FavouritesTabItem's onSelected through FavouritesTabRow to FavouritesCallbacks.setSelectedItem.
 */
package app.favourites.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.presenter.FavouritesCallbacks
import com.welrira.R

/** The title of a favourites card tab. */
@Composable
fun favouritesTabTitle(tab: FavouritesTab): String = when (tab) {
    // The when covers both entries, so a new FavouritesTab entry needs a branch here; the string
    // ids are the same ones FavouritesTab.label holds.
    FavouritesTab.FAVOURITES -> stringResource(R.string.favourites_tab_favourites)
    FavouritesTab.GROUPS -> stringResource(R.string.favourites_tab_groups)
}

/** One tab of the favourites card: a chip with the tab's title, marked while [selected]. */
@Composable
fun FavouritesTabItem(modifier: Modifier, tab: FavouritesTab, selected: Boolean, onSelected: (FavouritesTab) -> Unit) {
    // The chip keeps no selection of its own: it shows selected as given and a click only reports
    // the tab, so the mark moves only when the caller recomposes with a new value.
    FilterChip(
        selected = selected,
        onClick = { onSelected(tab) },
        label = { Text(favouritesTabTitle(tab)) },
        modifier = modifier,
    )
}

/** The favourites / groups tab row; choosing a tab hands it to [callbacks]. */
@Composable
fun FavouritesTabRow(modifier: Modifier, selectedTab: FavouritesTab, callbacks: FavouritesCallbacks) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Chips follow declaration order, FAVOURITES then GROUPS; only the one equal to
        // selectedTab is marked, and a click passes the tab to setSelectedItem even when it is
        // already selected.
        FavouritesTab.entries.forEach { tab ->
            FavouritesTabItem(Modifier, tab, tab == selectedTab) { callbacks.setSelectedItem(it) }
        }
    }
}

/** A column with [header] on top of [content]. */
@Composable
fun ListWithHeader(modifier: Modifier, header: @Composable ColumnScope.() -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier) {
        header()
        content()
    }
}

/** A full-width box whose height is read from [height] on every composition (it follows the sheet). */
@Composable
fun ResizableContainer(height: () -> Any?, content: @Composable () -> Unit) {
    // The supplier is read during composition, so when it reads snapshot state the box recomposes
    // and resizes as that state changes.
    val value = height()
    // A Dp is used as it is, any Number is read as dp (an Int 120 gives 120.dp), and anything
    // else, null included, gives Dp.Unspecified.
    val heightDp: Dp = when (value) {
        is Dp -> value
        is Number -> value.toFloat().dp
        else -> Dp.Unspecified
    }
    // With no usable height the box only fills the width and takes the height of its content.
    val sized = if (heightDp == Dp.Unspecified) Modifier.fillMaxWidth() else Modifier.fillMaxWidth().height(heightDp)
    Box(sized) { content() }
}

/** The favourites widgets for callers that hold the app composer (Java composables). */
object FavouritesWidgets {
    @JvmStatic
    fun TabRow(modifier: Modifier, selectedTab: FavouritesTab, callbacks: FavouritesCallbacks, composer: runtime.Composer, changed: Int) =
        runWith(composer, changed) { FavouritesTabRow(modifier, selectedTab, callbacks) }

    /**
     * onSelected receives the chosen FavouritesTab as Any?, and its return value is dropped.
     */
    @JvmStatic
    fun TabItem(modifier: Modifier, tab: FavouritesTab, selected: Boolean, onSelected: Function1<Any?, Any?>, composer: runtime.Composer, changed: Int) =
        runWith(composer, changed) { FavouritesTabItem(modifier, tab, selected) { onSelected.invoke(it) } }

    /**
     * header and content are cast unchecked to composable ColumnScope lambdas, so callers must
     * pass exactly such lambdas.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ListWithHeader(modifier: Modifier, header: Any, content: Any, composer: runtime.Composer, changed: Int) =
        runWith(composer, changed) {
            ListWithHeader(
                modifier,
                header as @Composable ColumnScope.() -> Unit,
                content as @Composable ColumnScope.() -> Unit,
            )
        }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ResizableContainer(height: Function0<Any?>, content: Any, composer: runtime.Composer, changed: Int) =
        runWith(composer, changed) { ResizableContainer({ height.invoke() }, content as @Composable () -> Unit) }

    /**
     * Material extended floating action button with [text] and [icon] (composable lambdas),
     * colours as Color bits; [expanded] shows the text. [defaults] is unused.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ExtendedFab(
        text: Any, icon: Any, onClick: Function0<Any?>, modifier: Modifier?, expanded: Boolean, shape: Shape,
        containerColor: Long, contentColor: Long, elevation: FloatingActionButtonElevation,
        composer: runtime.Composer, changed: Int, defaults: Int,
    ) = runWith(composer, changed) {
        // The colours arrive as Long and are rebuilt with Color(value.toULong()), which keeps
        // their bits as Color's packed value; a null modifier falls back to the empty Modifier.
        ExtendedFloatingActionButton(
            text = text as @Composable () -> Unit,
            icon = icon as @Composable () -> Unit,
            onClick = { onClick.invoke() },
            modifier = modifier ?: Modifier,
            expanded = expanded,
            shape = shape,
            containerColor = Color(containerColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            elevation = elevation,
        )
    }

    /**
     * Every entry point ends here. The body is called as a two-argument function with
     * composer.real and changed and 0x1, which keeps only the lowest bit: changed = 6 gives 0 and
     * 7 gives 1.
     */
    @Suppress("UNCHECKED_CAST")
    private fun runWith(composer: runtime.Composer, changed: Int, body: @Composable () -> Unit) {
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
