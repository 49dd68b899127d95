/*
 * Lets the user build a pinned home-screen shortcut to a favourite location, with a chosen route
 * kind, icon and name. onCreate reads the destination from the launching intent and restores the
 * route kind, icon, typed name and focus from saved state. Once the context service is bound,
 * onServiceBound fills in the name, shows the route types offered by the remote data, and fills
 * the icon grid. Choosing a route kind calls onIndexChanged, which swaps the preview overlay. The
 * create button scales the rendered preview bitmap, builds the shortcut through the injected
 * publisher and asks the launcher to pin it.
 */
package com.welrira.ui.activity.misc

import android.app.PendingIntent
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Bundle
import org.koin.java.KoinJavaComponent
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import views.ViewUtils
import app.hints.ShortcutPublisher
import app.model.FavoriteLocation
import app.model.RouteTypeList
import app.net.transport.TaskRunner
import app.permission.ServiceBoundActivity
import app.settings.servicetime.DrawableIdAdapter
import app.settings.servicetime.IndexCallback
import app.settings.servicetime.ItemClickHandler
import app.settings.servicetime.ShortcutIconRenderer
import app.settings.servicetime.ToggleGroupRow
import app.support.ParcelableChunk
import app.ui.SelectableGroup
import com.welrira.services.context.ContextService
import com.welrira.view.GridViewWithoutScroll
import java.util.Objects

/**
 * Implements IndexCallback so the route picker can report each newly chosen route kind through
 * onIndexChanged.
 */
open class CreateShortcutActivity : ServiceBoundActivity(), IndexCallback {
    private val shortcutService = KoinJavaComponent.get<ShortcutPublisher>(ShortcutPublisher::class.java)
    /**
     * Renders the icon preview; its bitmap and scaled size are exactly what gets pinned in
     * onCreateShortcutClicked.
     */
    internal val iconPreviewController = ShortcutIconRenderer(this)
    private lateinit var routePicker: ToggleGroupRow
    private lateinit var nameInput: EditText
    private lateinit var iconResourceMap: SparseIntArray
    internal lateinit var iconAdapter: DrawableIdAdapter
    private lateinit var location: FavoriteLocation
    private var savedState: Bundle? = null
    private var routeKind = 0
    internal var userType = 0

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.setContentLayout(this, 2131558505)
        iconPreviewController.iconPreview = findViewById<ImageView>(2131363391)
        savedState = savedInstanceState
        nameInput = findViewById<EditText>(2131363395)!!
        location = FavoriteLocation.ofNullable(ParcelableChunk.fromIntent(intent, "extra.destination"))
        // A missing bundle or a missing key both yield -1, so a fresh start ends with routeKind 1.
        routeKind = savedInstanceState?.getInt("extra.selected_route_kind", -1) ?: -1
        if (routeKind == -1) {
            routeKind = 1
        }
        // With saved state but no stored type this falls back to the second icon id; without saved
        // state it uses the first.
        this.userType = savedInstanceState?.getInt("extra.selected_user_type", shortcutIconIds[1]) ?: shortcutIconIds[0]
        iconPreviewController.badgeRes = this.userType
        savedState?.let<Bundle, Unit> { nameInput.setText(it.getString("extra.shortcut_name")) }
        // Focus is saved as 1 or -1, so only a stored 1 posts the task that acts on the name field
        // after layout.
        if ((savedState?.getInt("extra.shortcut_edit_text_focused", -1) ?: -1) != -1) {
            nameInput.post(TaskRunner(this, 3))
        }
        // Route kind -> overlay icon shown on the shortcut preview
        iconResourceMap = SparseIntArray()
        iconResourceMap.put(1, 2131231761)
        iconResourceMap.put(2, 2131231762)
        iconResourceMap.put(3, 2131231763)
        iconResourceMap.put(4, 2131231760)
        iconAdapter = DrawableIdAdapter(this, android.R.layout.simple_list_item_1)
        // -1 means no icon chosen yet, which lets onServiceBound put the first icon id in its
        // place.
        iconAdapter.selectedValue = -1
        routePicker = ToggleGroupRow(findViewById<LinearLayout>(2131363249)!!)
        routePicker.listener = this
    }

    open fun onCreateShortcutClicked(view: View?) {
        // Line breaks become spaces and the ends are trimmed, so "Home\nWork " becomes "Home
        // Work".
        val name: String = nameInput.text.toString().replace("[\\n\\r]".toRegex(), " ").trim()
        // The non-null assertion throws if the preview has not produced a bitmap before the button
        // is pressed.
        var iconBitmap: Bitmap = iconPreviewController.iconBitmap!!
        // Multiplying by 1.0f leaves the size unchanged; only the truncation to Int has an effect.
        val iconWidth = (iconPreviewController.scaledWidth * 1.0f).toInt()
        val iconHeight = (iconPreviewController.scaledHeight * 1.0f).toInt()
        iconBitmap = Bitmap.createScaledBitmap(iconBitmap, iconWidth, iconHeight, true)
        val publisher: ShortcutPublisher = shortcutService
        val shortcutHelper = publisher
        val result = (shortcutHelper.shortcutBuilder.createShortcut(routeKind, location, name).apply {
            this.setIcon(Icon.createWithBitmap(iconBitmap))
        }
                .build())
        val context = shortcutHelper.context
        val shortcutManager = context.getSystemService("shortcut") as ShortcutManager
        val intent = shortcutManager.createShortcutResultIntent(result)
        // The result intent is wrapped in an immutable broadcast PendingIntent, which the system
        // sends once the user confirms the pin.
        val callback = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        shortcutManager.requestPinShortcut(result, callback.intentSender)
        // The activity closes right after the request and does not wait for the user to confirm.
        finish()
    }

    final override fun onIndexChanged(index: Int) {
        routeKind = index
        // SparseIntArray.get returns 0 for a kind outside 1 to 4, so the overlay resource becomes
        // 0.
        val iconRes: Int = iconResourceMap.get(index)
        iconPreviewController.overlayRes = iconRes
        iconPreviewController.updatePreview()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("extra.selected_route_kind", routeKind)
        outState.putInt("extra.selected_user_type", userType)
        outState.putString("extra.shortcut_name", nameInput.text.toString())
        outState.putInt("extra.shortcut_edit_text_focused", if (nameInput.isFocused()) 1 else -1)
    }

    final override fun onServiceBound(contextService: ContextService, bindAllServices: Boolean) {
        super.onServiceBound(contextService, bindAllServices)
        // After a restore, the saved name replaces the favourite's label, so text the user typed
        // survives a rotation.
        if (savedState == null) {
            nameInput.setText(location.getLabelOrName())
        } else {
            nameInput.setText(savedState!!.getString("extra.shortcut_name"))
        }

        val publicTransport = contextService.taskService
        val visibleTypes = publicTransport.appData.remoteData.getRouteTypes()
        // Throws NullPointerException when the remote data has no route type list.
        Objects.requireNonNull<RouteTypeList>(visibleTypes)
        routePicker.setVisibleTypes(visibleTypes)

        val group: SelectableGroup = routePicker
        val container: ViewGroup = group.container
        // Route buttons are tagged with their route kind; if the current kind is not visible,
        // nothing is selected, but the preview is still updated below.
        val selectedView: View? = container.findViewWithTag(routeKind)
        if (selectedView != null) {
            group.select(container.indexOfChild(selectedView))
        }
        onIndexChanged(routeKind)
        val iconPickerGrid = findViewById<GridViewWithoutScroll>(2131363718)!!
        // Clearing first keeps a second bind from listing every icon twice.
        iconAdapter.clear()
        if (iconAdapter.selectedValue == -1) {
            iconAdapter.selectedValue = shortcutIconIds[0]
        }
        for (iconId in shortcutIconIds) {
            iconAdapter.add(iconId)
        }
        iconPickerGrid.setAdapter(iconAdapter)
        iconPickerGrid.setOnItemClickListener(ItemClickHandler(this, 0))
        // The final highlight is always userType, whatever default was written above.
        iconAdapter.selectedValue = userType
        iconAdapter.notifyDataSetChanged()
    }

    companion object {
        @JvmField
        val shortcutIconIds: IntArray = intArrayOf(
            2131231870,
            2131231871,
            2131231872,
            2131231873,
            2131231874,
            2131231875,
            2131231876,
            2131231877
        )
    }
}
