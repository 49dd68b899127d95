/*
 * Shows a ListView with two fixed entries, each backed by a VoicesMenuClickListener told apart by
 * index 0 or 1. Item clicks go through an ItemClickHandler bound to this activity.
 */
package com.welrira.ui.activity.menus.settings

import android.os.Bundle
import android.widget.ListView
import app.permission.ServiceBoundActivity
import app.settings.servicetime.ItemClickHandler
import com.welrira.R
import entries.ListEntry
import app.settings.handlers.VoicesMenuClickListener
import views.ViewUtils
import app.ui.VoicesAdapter
import java.util.ArrayList

class VoicesMenuActivity : ServiceBoundActivity() {

    internal lateinit var listView: ListView

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ViewUtils.setupContentView(this, false, 0, 2131559017, 14)

        listView = findViewById(R.id.voices_listview)
        listView.onItemClickListener = ItemClickHandler(this, 6)
        listView.adapter = VoicesAdapter(this, ArrayList<ListEntry>().apply {
            // Inside apply, this refers to the list, so the labeled this@VoicesMenuActivity is
            // needed to pass the activity to each listener.
            add(ListEntry(2131953716, VoicesMenuClickListener(this@VoicesMenuActivity, 0)))
            add(ListEntry(2131953519, VoicesMenuClickListener(this@VoicesMenuActivity, 1)))
        })
    }

    companion object {
        /** Marker read when a caller first touches this class before starting it. */
        const val DEFAULT_VALUE = 0
    }
}
