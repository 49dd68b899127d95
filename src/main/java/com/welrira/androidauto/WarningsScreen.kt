/*
 * Shows a car-screen grid of report categories and files a report when one is tapped. Each grid
 * item comes from the menu item list, and its click runs sendReport. sendReport picks a matching
 * warning and sends it with the location history. It then refreshes the map sprites, logs an
 * analytics event, closes the screen and shows a toast.
 */
package com.welrira.androidauto

import analytics.EventTracker as AnalyticsTracker
import androidx.car.app.CarToast
import androidx.car.app.model.Action
import androidx.car.app.model.CarIcon
import androidx.car.app.model.GridItem
import androidx.car.app.model.GridTemplate
import androidx.car.app.model.ItemList
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import events.AnalyticsEvents
import location.LocationHistoryProvider
import mapview.MapController
import menu.CBMenuItem
import pl.welrira.market.R
import remote.RemoteDataProvider
import reports.ReportSender
import requests.ReportRequest
import routing.RouteMultiPointViewModel
import app.navigation.CarContextContainer
import car.ScreenType
import sprites.SpriteUpdater
import java.util.HashSet

class WarningsScreen internal constructor(
    carContextContainer: CarContextContainer,
    private val map: MapController,
    private val reportSender: ReportSender,
    private val warningsProvider: RouteMultiPointViewModel,
    private val remoteDataProvider: RemoteDataProvider,
    private val locationHistoryProvider: LocationHistoryProvider,
    private val firebaseAnalytics: AnalyticsTracker
) : NeScreen(carContextContainer, ScreenType.Warnings) {

    /**
     * Held per screen instance: sendReport records each sent report in it and then uses it to
     * filter the sprites placed on the map.
     */
    private val spriteUpdater = SpriteUpdater()

    /**
     * Each call rebuilds the whole grid from the menu item list.
     */
    override fun onGetTemplate(): Template {
        return GridTemplate.Builder()
            .setTitle(carContext.getString(R.string.cb_menu_caption))
            .setHeaderAction(Action.BACK)
            .setSingleList(createItemList())
            .build()
    }

    private fun createItemList(): ItemList {
        val listBuilder = ItemList.Builder()
        CBMenuItem.menuItems().forEach {
            listBuilder.addItem(createGridItem(it))
        }
        return listBuilder.build()
    }

    private fun createGridItem(menuItem: CBMenuItem): GridItem {
        val icon = CarIcon.Builder(IconCompat.createWithResource(carContext, menuItem.iconResId)).build()
        return GridItem.Builder()
            .setTitle(carContext.getString(menuItem.titleResId))
            .setImage(icon)
            .setOnClickListener { sendReport(menuItem) }
            .build()
    }

    private fun sendReport(item: CBMenuItem) {
        val warnings = remoteDataProvider.warnings
        // Takes the last warning whose source and target ids both equal the tapped item's id; when
        // the provider has no warnings, the report carries a null warning.
        val warningToSend = warnings?.last { it.sourceId == it.targetId && it.targetId == item.id }
        val report = ReportRequest(warningToSend, locationHistoryProvider.locationHistory())
        reportSender.send(report)
        // update runs on this instance before filterSprites, and the filtered result is copied
        // into a new HashSet for the map.
        spriteUpdater.update(report, item.id)
        map.withSprites { sprites ->
            sprites.setSprites(HashSet(spriteUpdater.filterSprites(warningsProvider.currentWarnings())))
        }
        firebaseAnalytics.track(AnalyticsEvents.create(true, item.name))

        // The screen is popped first; the toast still uses carContext, which is shared by the
        // session's screens.
        finish()
        CarToast.makeText(carContext, R.string.aa_report_sent, CarToast.LENGTH_SHORT).show()
    }

}
