package actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.map.panel.RankingListState
import app.map.panel.RankingViewController
import app.model.Link4Ranks

/**
 * Content of a lazy list, picked by [kind]. Kind 21 is the rankings list of the ranking screen's
 * pull-to-refresh box: [first] is its RankingListState and [second] its RankingViewController.
 * There is one row per ranking (contest) the list's model holds, with its name and minimum
 * distance; the selected one is in bold. Tapping a row selects that ranking. Other kinds add
 * nothing.
 */
class DispatchingLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            21 -> rankings(scope, first as RankingListState, second as RankingViewController?)
            else -> Unit
        }
    }

    private fun rankings(scope: LazyListScope, state: RankingListState, controller: RankingViewController?) {
        val model = state.contestManager
        val rankings: List<Link4Ranks> = ArrayList(model.items)
        scope.itemsIndexed(rankings, key = { _, ranking -> ranking.id }) { _, ranking ->
            val selected = model.selectedState.value?.id == ranking.id
            Column(
                Modifier.fillMaxWidth()
                    .clickable {
                        model.selected = ranking
                        model.selectedState.value = ranking
                        model.selectedLiveData.set(ranking)
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text(
                    ranking.name ?: "",
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                )
                if (ranking.minDistanceKm > 0.0) {
                    Text(String.format("%.0f km", ranking.minDistanceKm), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
