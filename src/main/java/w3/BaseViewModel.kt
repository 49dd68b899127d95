package w3

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import d6.RemoteWarningDataModel
import l7.IconProvider
import z7.AverageSpeedCheckModel
import z7.WarningAlertModel
import z7.WarningInfoModel

/**
 * Base of the car screens' view models: the warning models they share. [activeState] is true while
 * a warning question is open (asked and not yet answered); it follows [warningAlertModel] between
 * [initialize] and [dispose].
 */
open class BaseViewModel(
    val warningAlertModel: WarningAlertModel,
    val warningInfoModel: WarningInfoModel,
    val remoteWarningDataModel: RemoteWarningDataModel,
    val resources: Resources,
    val averageSpeedCheckModel: AverageSpeedCheckModel,
    val iconProvider: IconProvider,
) {
    val activeState = ObservableBoolean(false)

    private val alertObserver = Runnable {
        activeState.set(warningAlertModel.currentWarning != null && !warningAlertModel.answered)
    }

    open fun initialize() {
        warningAlertModel.addObserver(alertObserver)
        alertObserver.run()
    }

    open fun dispose() {
        warningAlertModel.removeObserver(alertObserver)
        activeState.set(false)
    }
}
