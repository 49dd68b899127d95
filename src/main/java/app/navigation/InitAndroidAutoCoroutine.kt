package app.navigation

import com.welrira.androidauto.AndroidAutoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.crashlog.Initializer

class InitAndroidAutoCoroutine(
    private val tag: String,
    private val needsSync: Boolean,
    private val ctx: AndroidAutoActivity
) {
    suspend fun run() {
        // Initialization runs on the caller's dispatcher; only the toast is moved to the main
        // thread.
        Initializer.initialize(tag).q()
        if (needsSync) {
            // The toast is shown only when a sync was requested.
            withContext(Dispatchers.Main) {
                ctx.showToast()
            }
        }
    }
}
