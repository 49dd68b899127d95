package compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

/** Sets an activity's content to a composable (the activity-compose setContent). */
object ComposeActivityHost {
    fun setContent(activity: ComponentActivity, content: @Composable () -> Unit) {
        activity.setContent(content = content)
    }
}
