package dashboard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.compose.DashboardContentLambda
import com.welrira.variant.link4.Link4DashboardActivity

/**
 * Root of the Link4 dashboard activity's content: a scaffold whose body is the dashboard content
 * (DashboardContentLambda case 2: hands the insets to the controller, shows the prompt and the
 * section selected in the controller).
 */
@Composable
fun DashboardScreen(activity: Link4DashboardActivity) {
    Scaffold { paddingValues: PaddingValues ->
        @Suppress("UNCHECKED_CAST")
        val content = DashboardContentLambda(activity, 2) as Function3<PaddingValues, Composer, Int, Unit>
        content(paddingValues, currentComposer, 0)
    }
}
