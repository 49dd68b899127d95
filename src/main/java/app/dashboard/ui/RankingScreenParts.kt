package app.dashboard.ui

import android.view.Surface
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import android.content.res.Configuration
import app.buttons.ButtonStyle
import app.dashboard.ContactSupportViewModel
import app.util4.AppHelpers

/*
 * Pieces of the ranking / contact-support screens that RankingScreens.kt calls but that are not
 * in its excerpt: the styled text button and the landscape parts of the accident layout.
 */

/** A full-width text button in the given style, with an optional leading icon. */
@Composable
fun ButtonWithText(
    text: String,
    style: ButtonStyle,
    icon: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
) {
    val content: @Composable RowScope.() -> Unit = {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp))
        } else {
            if (icon != null && icon != 0) {
                Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(text = text)
        }
    }
    when (style) {
        ButtonStyle.Primary -> Button(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = !loading, content = content)
        ButtonStyle.Secondary -> OutlinedButton(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = !loading, content = content)
    }
}

/**
 * The source-level form of AppHelpers.ButtonWithText used by the accident cards: name is the
 * modifier, lambdaActive shows progress instead of the text, description is the style and
 * selector marks a selected (primary-looking) button. (Parameter meaning is a guess.)
 */
@Composable
fun AppHelpers.Companion.ButtonWithText(
    name: Modifier?,
    lambdaActive: Boolean,
    onClick: () -> Unit,
    text: String,
    description: ButtonStyle,
    selector: Boolean,
    imgRes: Int?,
) {
    ButtonWithText(
        text = text,
        style = if (selector) ButtonStyle.Primary else description,
        icon = imgRes,
        onClick = onClick,
        modifier = name ?: Modifier,
        loading = lambdaActive,
    )
}

/**
 * True in reverse landscape (display turned 270 degrees): the system bars and cutout are then on
 * the other side, so the side padding goes to the end edge.
 */
@Composable
fun isLandscapeOverflow(): Boolean {
    if (LocalConfiguration.current.orientation != Configuration.ORIENTATION_LANDSCAPE) return false
    @Suppress("DEPRECATION")
    val rotation = LocalView.current.display?.rotation ?: Surface.ROTATION_0
    return rotation == Surface.ROTATION_270
}

/** Landscape left half of the accident layout: the forms panel, sharing the row's width. */
@Composable
fun RowScope.AccidentSummary(viewModel: ContactSupportViewModel) {
    Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
        renderFormsPanel(viewModel)
    }
}

/** Landscape right half of the accident layout: the accident buttons card, sharing the row's width. */
@Composable
fun RowScope.AccidentButtons(viewModel: ContactSupportViewModel) {
    Column(modifier = Modifier.weight(1f)) {
        with(RankingScreens) { AccidentButtons(viewModel) }
    }
}
