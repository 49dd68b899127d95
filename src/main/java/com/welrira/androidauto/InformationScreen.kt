/*
 * Shows an Android Auto message screen whose text, title, loading flag and actions come from
 * information data in the route arguments. When there are no route arguments, or they contain no
 * such data, a fixed "initializing" message with the app's short name as title is shown instead.
 * Both variants use the app icon as header action.
 */
package com.welrira.androidauto

import android.content.res.Resources

import androidx.car.app.model.Action
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template

import common.findInformationData

import pl.welrira.market.R

import app.navigation.CarContextContainer
import car.ScreenType

class InformationScreen(private val resources: Resources, carContextContainer: CarContextContainer) :
    NeScreen(carContextContainer, ScreenType.Information) {
    override fun onGetTemplate(): Template {
        // A null from createInfoTemplate means no usable data, which selects the initializing
        // fallback.
        return createInfoTemplate() ?: createInitializingTemplate()
    }

    private fun createInitializingTemplate(): Template {
        return MessageTemplate.Builder(
            resources.getString(R.string.android_auto_initializing)
        )
            .setHeaderAction(Action.APP_ICON)
            .setTitle(resources.getString(R.string.app_short_name))
            .setLoading(false)
            .build()
    }

    private fun createInfoTemplate(): Template? {
        // Local copy so the null check below smart-casts for findInformationData.
        val routeArguments = routeArguments
        if (routeArguments != null) {
            val data = findInformationData(routeArguments)
            if (data != null) {
                val builder = MessageTemplate.Builder(data.message)
                    .setHeaderAction(Action.APP_ICON)
                    .setTitle(data.title)
                    .setLoading(data.loading)
                val actions = data.actions
                if (actions != null) {
                    for (action in actions) {
                        // Each entry in the data's actions is cast to Action; a null actions list
                        // adds no buttons.
                        builder.addAction(action as Action)
                    }
                }
                return builder.build()
            }
        }
        return null
    }
}
