package app.utils

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.Header
import androidx.car.app.navigation.model.MapTemplate

/**
 * Gives the map template a header titled [title] with [startAction] (e.g. [Action.BACK]) at its
 * start; [context] is the screen's car context.
 */
@Suppress("UNUSED_PARAMETER")
fun setHeader(builder: MapTemplate.Builder, context: CarContext, title: CharSequence, startAction: Action): MapTemplate.Builder =
    builder.setHeader(Header.Builder().setTitle(title).setStartHeaderAction(startAction).build())
