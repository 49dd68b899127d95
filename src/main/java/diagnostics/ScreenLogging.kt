package diagnostics

import androidx.fragment.app.Fragment
import org.slf4j.Logger

/** Logs that a screen (fragment) was opened, for diagnostics. */
fun logScreenOpened(logger: Logger, fragment: Fragment) {
    logger.info("Screen opened: {}", fragment.javaClass.simpleName)
}
