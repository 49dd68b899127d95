package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.map.panel.ContestItemViewModel
import app.theme.appTheme

/**
 * The user's own entry in the current contest of a contest card, read from the card's ranking
 * state (userRanks): nickname row, details line and rank badge. Each shows nothing while there is
 * no ranking or the ranking has no entry for the user.
 */

/** The user's nickname, on one line. */
@Composable
fun NickRow(model: ContestItemViewModel) {
    val nickname = model.rankingState.value?.userRanks?.nickname
    if (!nickname.isNullOrEmpty()) {
        Text(
            text = nickname,
            color = appTheme().colors.textPrimary,
            style = appTheme().typography.body,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** The description the server gives for the user's entry (their result), as a caption. */
@Composable
fun NickDetails(model: ContestItemViewModel) {
    val description = model.rankingState.value?.userRanks?.description
    if (!description.isNullOrEmpty()) {
        Text(
            text = description,
            color = appTheme().colors.textSecondary,
            style = appTheme().typography.caption,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** The user's rank as a rounded badge ("#3"); no badge while the entry has no rank to show. */
@Composable
fun NickBadge(model: ContestItemViewModel) {
    val rank = model.rankingState.value?.userRanks?.position?.displayRank ?: return
    Text(
        text = "#$rank",
        color = appTheme().colors.background,
        style = appTheme().typography.caption,
        modifier = Modifier
            .background(appTheme().colors.accent, RoundedCornerShape(appTheme().corners.small))
            .padding(horizontal = appTheme().spacing.small, vertical = appTheme().spacing.tiny),
    )
}
