package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.compose2.ComposeContentLambda
import app.lannetra.TripsPagerFragment

/**
 * Header of the trips pager: the driving-style screen of the fragment's dashboard view model, whose
 * back action is the hosting activity's back press. The body is the pager's content lambda.
 */
@Composable
fun TripsPagerHeader(fragment: TripsPagerFragment, composeView: ComposeView) {
    // Kind -1 selects the pager header body; changed flags 0 make it always compose.
    ComposeContentLambda(-1, fragment, composeView).invoke(currentComposer, 0)
}
