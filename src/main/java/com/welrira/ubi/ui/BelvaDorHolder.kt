package com.welrira.ubi.ui

import app.permission.ServiceBoundActivity
import com.welrira.ui.activity.core.BelvaDorRegulatoryActivity

/**
 * What the driving-style info screen asks about the user's driving style: the tree's
 * [app.galbezo.BelvaDorPresenter] (provided by the DI), which knows whether driving style is enabled.
 */
typealias BelvaDorHolder = app.galbezo.BelvaDorPresenter

/** Request code of the driving-style regulations screen (the one the settings checkbox uses too). */
const val BELVADOR_REGULATIONS_REQUEST = 9472

/**
 * The info screen's agreement check, run on a back press: while driving style is not enabled (its
 * agreement not accepted) the driving-style regulations are opened for the user to accept and the
 * press is consumed; otherwise nothing happens and the press goes on. Nothing is accepted here.
 */
fun ServiceBoundActivity.ackAgreement(holder: BelvaDorHolder): Boolean {
    if (holder.isBelvaDorEnabled) {
        return false
    }
    BelvaDorRegulatoryActivity.launch(this, BELVADOR_REGULATIONS_REQUEST)
    return true
}
