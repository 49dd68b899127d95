/*
 * A dialog that lists voice-recognition results. It shows one row per recognized string from the
 * "extra.results" argument, then up to three waypoints matched against those strings, then a "more
 * results" row when more than three match. onCreate builds the text rows and restores matches from
 * saved state. onActivityCreated computes the matches from the activity's ContextService if they
 * are not yet known, and onSaveInstanceState stores them. onClick maps the tapped row position
 * back to a string, a waypoint or the "more" row, reports it to the activity when that activity
 * implements RecognitionCallback, and then dismisses the dialog.
 */
package app.permission

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.content.DialogInterface
import android.os.Bundle
import app.icon.IconDescriptor
import app.pointlist.ListItemFactory
import app.pointlist.PointListItem
import com.welrira.R
import routes.WaypointAdapter
import app.ui.StyledAlertBuilder
import app.ui.UiUtils
import com.welrira.services.context.ContextService
import java.util.ArrayList
import app.sort.SortKey
import widgets.UiComponents

class ResultsPickerDialog() : DialogFragment(), DialogInterface.OnClickListener {
    private lateinit var resultFormatter: ListItemFactory
    private lateinit var adapter: WaypointAdapter
    private lateinit var resultItems: ArrayList<PointListItem>
    /**
     * Null until computed or restored; once set, populateMatches only refreshes the icon provider
     * and redraws.
     */
    private var matchedItems: ArrayList<PointListItem>? = null

    /** For Java callers that pass the picker kind; 0, the voice-search picker, is the only one. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) : this()

    /**
     * Appends at most three matches after the rows already present. For example, 5 matches add 3
     * rows plus the "more" row, while 2 matches add 2 rows and no "more" row. Requires
     * matchedItems to be set.
     */
    fun updateAdapter() {
        val items = matchedItems!!
        val toAdd = items.subList(0, Math.min(3, items.size))
        adapter.addAll(toAdd)
        if (items.size > 3) {
            val moreText = UiUtils.concatStrings(getString(R.string.recognizer_dialog_more_results), "…")
            val placeholder = PointListItem(moreText, null, null, null, null, null, 0, false, false, null, null, false, null, null, false, 0f)
            adapter.add(placeholder)
        }
    }

    fun populateMatches(service: ContextService) {
        if (matchedItems == null) {
            // The adapter is rebuilt as text rows followed by matches; change notification stays
            // off until the single notifyDataSetChanged at the end.
            adapter.setNotifyOnChange(false)
            adapter.clear()
            adapter.addAll(resultItems)
            val waypointStore = service.core.data.waypointStore
            val results = arguments.getStringArrayList("extra.results") ?: throw IllegalStateException()
            // The waypoint store orders its waypoints against the recognized strings; a null
            // result throws at the loop.
            val sorted = waypointStore.sortedFor(SortKey(results))
            val list = ArrayList<PointListItem>()
            for (waypoint in sorted!!) {
                val primaryLabel = waypoint.getLabelOrName()
                val secondaryLabel = ListItemFactory.resolveSubtitle(waypoint)
                val icon = ListItemFactory.iconFor(waypoint)
                val status = waypoint.tag
                // 1 when the waypoint carries its own label, else 0.
                val searchText = if (waypoint.label != null) 1 else 0
                val item = PointListItem(primaryLabel, secondaryLabel, waypoint, icon, null, null, searchText, false, false, null, null, status, 0f)
                list.add(item)
            }
            matchedItems = ArrayList<PointListItem>(list)
            updateAdapter()
        }
        adapter.iconProvider = service.listSettings
        adapter.notifyDataSetChanged()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws if the host is not a CommonWorkflowActivity.
        val t = activity as CommonWorkflowActivity
        val service = t.getContextService()
        // Without a service the matches stay null, and only the text rows show.
        if (service != null) {
            populateMatches(service)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val cb = activity as CommonWorkflowActivity
        if (cb is RecognitionCallback) {
            cb.onCancelled()
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        val results = arguments.getStringArrayList("extra.results") ?: throw IllegalStateException()
        val numResults = results.size
        val cb = activity as CommonWorkflowActivity
        if (cb is RecognitionCallback) {
            val callback = cb
            // Positions follow the adapter order. With 2 strings and 5 matches, rows 0–1 are
            // strings and rows 2–4 give idx 0–2, which are matches. Row 5 gives idx 3, which is
            // not below min(3, 5), so a ListCallback receives every string.
            if (which < numResults) {
                val text = results.get(which)
                callback.onTextRecognized(text)
            } else {
                val idx = which - numResults
                val items = matchedItems!!
                if (idx < Math.min(3, items.size)) {
                    val matched = matchedItems!!.get(idx)
                    callback.onPointSelected(matched.location)
                } else if (cb is ListCallback) {
                    (cb as ListCallback).onItemsChosen(results)
                }
            }
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ctx = activity
        resultFormatter = ListItemFactory(ctx)
        adapter = WaypointAdapter(ctx)
        // A missing "extra.results" argument throws here and in every later reader of it.
        val results = arguments.getStringArrayList("extra.results") ?: throw IllegalStateException()
        val geoIcon = IconDescriptor.ofDrawable(R.drawable.pe_ic_mapitem_geo)
        val list = ArrayList<PointListItem>(results.size)
        for (r in results) {
            // Text rows carry no waypoint, only the geo icon.
            val item = PointListItem(r, null, null, geoIcon, null, null, 0, false, false, null, null, false, null, null, false, 0f)
            list.add(item)
        }
        resultItems = list
        adapter.addAll(resultItems)
        // Restored matches are appended at once; otherwise they wait for onActivityCreated.
        if (savedInstanceState != null) {
            @Suppress("UNCHECKED_CAST")
            matchedItems = UiComponents.getParcelableArrayListCompat(savedInstanceState, "state.matched_items", PointListItem::class.java) as ArrayList<PointListItem>?
            if (matchedItems != null) {
                updateAdapter()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = activity!!
        return StyledAlertBuilder.of(ctx)
            .setAdapter(adapter, this)
            .create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves null when matches were never computed, which leaves them unrestored on recreation.
        outState.putParcelableArrayList("state.matched_items", matchedItems)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
