package app.ui

import app.map.warning.WarningInfoState

/*
 * The fields of the warning info state under the names RoadInfoView binds them by.
 */

/** Id of the warning type shown; its label and sign icon fill the speed limit text and icon. */
fun WarningInfoState.speedLimitText(): androidx.databinding.ObservableField<*> = warningType

/** Id of the warning; its cached section limit gives the image drawn into the units view. */
fun WarningInfoState.speedLimitIcon(): androidx.databinding.ObservableField<*> = warningId

/** Whether the warning has a type, which shows or hides the units image. */
fun WarningInfoState.speedLimitUnit(): androidx.databinding.ObservableBoolean = hasType

/** Distance to the warning (RoadInfoTextBinder mode 0). */
fun WarningInfoState.roadName(): androidx.databinding.ObservableDouble = value

/** Whether the distance is shown. */
fun WarningInfoState.roadNameStyle(): androidx.databinding.ObservableBoolean = valueVisible

/** Street of the warning (RoadInfoTextBinder mode 1). */
fun WarningInfoState.roadType(): androidx.databinding.ObservableField<*> = text

/** Whether the street is shown. */
fun WarningInfoState.roadTypeStyle(): androidx.databinding.ObservableBoolean = hasText

/** The close button of the panel. */
fun WarningInfoState.dismiss() = onCloseClicked()
