/*
 * Draws the centred empty state of a search list. It observes the list's icon and text resource
 * ids, so it redraws when either changes, and it shows only the ones that are set. The file name
 * lets Java reach it as EmptyStates.SearchListEmptyState.
 */
@file:JvmName("EmptyStates")

package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import app.search.SearchListViewModel

/**
 * The empty state of a search list (reached from Java through GeoMath.drawEmptyState): the list's
 * empty-state image and text (resource ids held by [list]), centred.
 */
@Composable
fun SearchListEmptyState(list: SearchListViewModel) {
    // The safe cast turns null or any non-Int value into null, which is then treated as no icon.
    val icon = list.emptyIcon.collectAsState().value as? Int
    val text = list.emptyText.collectAsState().value as? Int
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Both null and 0 mean no resource.
        if (icon != null && icon != 0) Image(painterResource(icon), contentDescription = null)
        if (text != null && text != 0) Text(stringResource(text), textAlign = TextAlign.Center)
    }
}
