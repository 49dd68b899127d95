package app.dashboard.ui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dashboard.ContactSupportViewModel
import app.dashboard.DashboardController
import app.theme.ThemeAccess
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.copyTo
import java.io.RandomAccessFile

// Excerpt of the RankingScreens file: it holds the code that copies a channel into a file,
// and the renderers of the forms panel and the dashboard layout and screens.
// Members used here but declared in other parts of the file:
// fun isLandscapeOverflow(): Boolean
// fun AccidentButtons(viewModel: ContactSupportViewModel)
// fun AccidentDetails(viewModel: ContactSupportViewModel)
// fun AccidentSummary(viewModel: ContactSupportViewModel)
// fun DashboardItem(dashboardController: DashboardController, viewModel: ContactSupportViewModel)
// fun DashboardEmptyView(dashboardController: DashboardController, viewModel: ContactSupportViewModel)
@Composable
fun renderFormsPanel(viewModel: ContactSupportViewModel) {
    // Each collectAsState subscription recomposes this panel whenever its flow emits a new value.
    val icon by viewModel.iconFlow.collectAsState()
    val subtitle by viewModel.subtitleFlow.collectAsState()
    val badgeIcon by viewModel.badgeIconFlow.collectAsState()
    val description by viewModel.descriptionFlow.collectAsState()
    val formsTitle by viewModel.formsTitleFlow.collectAsState()

    val theme = ThemeAccess.currentTheme()

    // The shadow is applied before the border and background so it is drawn outside the rounded
    // surface; the padding comes last and only insets the content.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .shadow(elevation = 6.dp, shape = RoundedCornerShape(16.dp))
            .border(1.dp, theme.colors.border, RoundedCornerShape(16.dp))
            .background(theme.colors.scheme.surface, RoundedCornerShape(16.dp))
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(30.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = AudioSettings.painterOf(icon, 0),
            contentDescription = "Forms icon",
            modifier = Modifier
                .height(63.dp)
                .width(63.dp)
                .padding(1.dp),
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = ContactSupportText(subtitle),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = theme.typography.title
        )

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Tapping the button calls openForms() on every click; nothing here guards repeated
            // taps.
            ButtonWithText(
                text = ContactSupportText(description),
                style = ButtonStyle.Primary,
                icon = badgeIcon,
                onClick = { viewModel.openForms() }
            )
            Text(
                text = ContactSupportText(formsTitle),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = theme.typography.body
            )
        }
    }
}

@Composable
fun renderDashboardLayout(dashboardController: DashboardController, viewModel: ContactSupportViewModel) {
    // Any orientation other than portrait, including undefined, takes the landscape branch.
    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

    // Only a completed view model gets the accident layout; every other state falls through to
    // renderDashboard.
    if (viewModel.isComplete()) {
        if (isPortrait) {
            // Portrait stacks the forms panel above the details, and the vertical scroll keeps
            // both reachable on short screens.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(ThemeAccess.currentTheme().dimensions.screenPadding),
                verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.Top),
                horizontalAlignment = Alignment.Start
            ) {
                renderFormsPanel(viewModel)
                AccidentDetails(viewModel)
            }
        } else {
            // When isLandscapeOverflow() holds, the side padding moves to the end edge, and
            // otherwise it stays on the start edge; only one edge ever gets it.
            val padding = if (isLandscapeOverflow()) {
                PaddingValues(start = 0.dp, top = 0.dp, end = dashboardController.sidePadding, bottom = 0.dp)
            } else {
                PaddingValues(start = dashboardController.sidePadding, top = 0.dp, end = 0.dp, bottom = 0.dp)
            }

            // The controller padding is applied first, then the theme screen padding inside it, so
            // both insets add together.
            Row(
                modifier = Modifier
                    .padding(padding)
                    .padding(ThemeAccess.currentTheme().dimensions.screenPadding),
                horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.Start),
                verticalAlignment = Alignment.Top
            ) {
                AccidentSummary(viewModel)
                AccidentButtons(viewModel)
            }
        }
    } else {
        renderDashboard(dashboardController, viewModel)
    }
}

@Composable
fun renderDashboard(dashboardController: DashboardController, viewModel: ContactSupportViewModel) {
    // Portrait shows the empty view and every other orientation shows the item view, the same
    // split used by renderDashboardLayout.
    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

    if (isPortrait) {
        DashboardEmptyView(dashboardController, viewModel)
    } else {
        DashboardItem(dashboardController, viewModel)
    }
}

/**
 * Both branches pass Long.MAX_VALUE as the limit, so the copy runs until the channel is closed for
 * reading rather than stopping at a fixed size.
 */
suspend fun copyChannelToFile(channel: ByteReadChannel, mode: OpenMode, target: FileTarget) {
    when (mode) {
        OpenMode.LOCAL -> {
            // Mode "rw" creates the file if it is missing but never shortens an existing one, so
            // bytes past the copied length stay in place.
            val raf = RandomAccessFile(target.toFile(), "rw")
            // Closing the RandomAccessFile and its FileChannel through use releases the file
            // handle even when the copy throws or the coroutine is cancelled.
            raf.use { randomAccessFile ->
                randomAccessFile.channel.use { fileChannel ->
                    channel.copyTo(fileChannel, Long.MAX_VALUE)
                }
            }
        }
        else -> {
            // append = false, so this path starts the target from empty instead of adding to
            // existing content.
            val outputStream = Registry.buffer(mode.sink(target, append = false))
            outputStream.use { out ->
                channel.copyTo(out, Long.MAX_VALUE)
            }
        }
    }
}
