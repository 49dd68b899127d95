/*
 * Shows a place's details in a sliding panel whose header and content come from two layouts
 * inflated when the panel is built. setModel stores the view model, registers one property-changed
 * callback per observable it exposes, and wires the buttons to its click handlers. Each callback
 * rewrites only its own views, such as the name and category, travel time, contact list, add/edit
 * buttons or nearest car park, so the panel follows whichever field changed last.
 * onDetachedFromWindow removes every stored callback from the observable it was registered on.
 */
package com.welrira.ui.activity.place_details

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.welrira.utils.Strings
import com.welrira.view.NaviTextView
import j5.ImageCache
import k2.ContactDetails
import k2.PoiData
import m3.TravelDataSource
import m5.SlidingPanel
import pl.welrira.market.R
import t8.observe
import x6.ButtonState
import x6.PlaceDetailsViewFormatter
import x6.PlaceDetailsViewModel

@SuppressLint("InflateParams")
class NavPlaceDetailsPanelScreen(context: Context, attributeSet: AttributeSet) :
        SlidingPanel<PlaceDetailsViewModel>(context, attributeSet) {

    /**
     * Both lateinit fields must be set from outside before the callbacks run, or Kotlin throws
     * UninitializedPropertyAccessException on first use.
     */
    lateinit var imageCache: ImageCache
    lateinit var placeDetailsViewFormatter: PlaceDetailsViewFormatter

    /**
     * Inflated with a null root, so the view is not attached here; init hands it to the panel.
     */
    private val contentLayout: View =
            LayoutInflater.from(context).inflate(R.layout.map_place_details_panel_content_layout, null)
    private val headerLayout: View =
            LayoutInflater.from(context).inflate(R.layout.nav_place_details_panel_header_layout, null)
    private lateinit var viewModel: PlaceDetailsViewModel

    /**
     * The lazy findViewById lookups below only find their views once these two layouts are in the
     * panel's hierarchy.
     */
    init {
        setHeaderView(headerLayout)
        val contentView = contentView
        contentView.setContent(contentLayout)
    }

    /**
     * Shows the description block only when the formatter has a description item, and clears the
     * text otherwise so no stale text remains when it is shown again.
     */
    private fun setupDescription(placeDetailsViewFormatter : PlaceDetailsViewFormatter, location: View) {
        placeDetailsViewFormatter.descriptionItem()?.let {
            location.visibility = View.VISIBLE
            placeDetailsDescription.text = it.text
        } ?: run {
            location.visibility = View.GONE
            placeDetailsDescription.text = null
        }
    }

    /**
     * The button shows its icon above the label, and both the icon and the label follow the flag.
     */
    private fun setUpHeaderButton(showNavigationButton: Boolean) {
        if (showNavigationButton) {
            headerButton.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.nav_add_to_route_button_selector
                    ),
                    null,
                    null
            )
            headerButton.setText(R.string.nav_mapbox_add_to_route)
        } else {
            headerButton.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(context, R.drawable.map_show_routes_button),
                    null,
                    null
            )
            headerButton.setText(R.string.show_routes)
        }
        // setOnClickListener replaces the previous listener, so each call leaves only the handler
        // that matches the latest flag.
        headerButton.setOnClickListener { view ->
            if (showNavigationButton) viewModel.onAddToRouteClicked() else viewModel.onShowRoutesClicked()
        }
    }


    /**
     * Each field keeps the callback returned by observe so that onDetachedFromWindow can
     * unregister it from the same observable.
     */
    private var headerDataCallback: Observable.OnPropertyChangedCallback? = null
    private var travelDataCallback: Observable.OnPropertyChangedCallback? = null
    private var headerButtonCallback: Observable.OnPropertyChangedCallback? = null
    private var contactVisibilityCallback: Observable.OnPropertyChangedCallback? = null
    private var contactDataCallback: Observable.OnPropertyChangedCallback? = null
    private var addEditCallback: Observable.OnPropertyChangedCallback? = null
    private var favoriteCallback: Observable.OnPropertyChangedCallback? = null
    private var nearbyCarParksCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Registers the header callbacks: one for the place name and category, one for travel distance
     * and time.
     */
    private fun setUpHeaderData(vm: PlaceDetailsViewModel) {
        headerDataCallback = vm.place().observe {
                val point = it.get()
                placeName.text = point?.name
                // A category is known only when the place's details source is PoiData; otherwise
                // -1 is used. For example, categoryId 0 passes the > -1 test and is shown, while a
                // missing source gives -1 and hides the category.
                val categoryId =
                        (point?.details?.source as? PoiData)?.categoryId ?: -1
                if (categoryId > -1) {
                    placeCategory.text = placeDetailsViewFormatter.categoryName(categoryId)
                    placeCategory.visibility = View.VISIBLE
                } else {
                    placeCategory.text = null
                    placeCategory.visibility = View.GONE
                }
        }
        travelDataCallback = vm.travelData().observe {
            val travelData = it.get()
            // A null value is handled the same as the LOADING value: the spinner shows, and
            // distance and time are INVISIBLE, so they keep their space in the layout.
            if (travelData ==null || travelData == TravelDataSource.LOADING) {
                travelDataProgress.visibility = View.VISIBLE
                travelDst.visibility = View.INVISIBLE
                travelTime.visibility = View.INVISIBLE
            } else {
                travelDataProgress.visibility = View.INVISIBLE
                travelDst.visibility = View.VISIBLE
                travelTime.visibility = View.VISIBLE
                // For limited travel data only the time label changes, to a fixed marker.
                if (travelData.isLimited()) {
                    travelTime.text = "(T)"
                } else {
                    travelTime.text = Strings.formatTimeSpanLong(travelData.time, headerLayout.resources)
                    // A null length is formatted as 0.0.
                    travelDst.text = Strings.formatDistance(travelData.length?.toDouble() ?: 0.0, headerLayout.resources)
                }
            }
        }
    }

    /**
     * The edit and remove handlers receive the formatter so they can use the details it currently
     * holds.
     */
    private fun setUpListeners (viewModel: PlaceDetailsViewModel) {
        favoriteButton.setOnClickListener { viewModel.onFavoriteClicked() }
        shortcutsButton.setOnClickListener { viewModel.onShortcutsClicked() }
        shareButton.setOnClickListener { viewModel.onShareClicked() }
        editPoiButton.setOnClickListener { viewModel.onEditPoiClicked(placeDetailsViewFormatter) }
        removePoiButton.setOnClickListener { viewModel.onRemovePoiClicked(placeDetailsViewFormatter) }
        addPoiButton.setOnClickListener { viewModel.onAddPoiClicked() }
        nearbyCarParksButton.setOnClickListener { viewModel.onNearbyCarParksClicked() }
    }

    /**
     * Shows only the first car park returned; the views are looked up on each change instead of
     * through lazy fields.
     */
    private fun setUpNearbyCarParksData(vm: PlaceDetailsViewModel) {
        nearbyCarParksCallback = vm.nearbyCarParks().observe {
            val carParks = it.get()
            val nearbyCarParksLayoutLocation: View = findViewById<View>(R.id.nearby_car_parks_layout)!!
            val carParkAddressLocation: TextView = findViewById<TextView>(R.id.car_park_address)!!
            val carParkDistanceEtaLocation: TextView = findViewById<TextView>(R.id.car_park_distance_eta)!!
            val carParkIconLocation: ImageView = findViewById<ImageView>(R.id.car_park_icon)!!
            // The emptiness check keeps items.first() from throwing on an empty list.
            if (carParks != null && !carParks.isEmpty()) {
                nearbyCarParksLayoutLocation.visibility = View.VISIBLE
                val items = carParks.items
                val item = items.first()
                carParkIconLocation.setImageDrawable(imageCache.getIcon(item.icon))
                val str = placeDetailsViewFormatter.formatAddress(item.location)
                carParkAddressLocation.text = str ?: ""
                // Distance and ETA are joined with a comma after a leading space.
                carParkDistanceEtaLocation.text = " " + item.distance + ", " + item.eta
            } else {
                nearbyCarParksLayoutLocation.visibility = View.GONE
                carParkAddressLocation.text = null
                carParkDistanceEtaLocation.text = null
                carParkIconLocation.setImageDrawable(null)
            }
        }
    }

    /**
     * Each lazy lookup uses !!, so a layout without the given id throws on first access instead of
     * yielding null.
     */
    private val contactDataView: ListView by lazy{ findViewById<ListView>(R.id.place_details_contact_info)!! }

    private val locationAndContactLayout: ViewGroup by lazy{ findViewById<ViewGroup>(R.id.location_and_contact_layout)!! }

    private val openingHoursLayout: ViewGroup by lazy { findViewById<ViewGroup>(R.id.opening_hours_layout)!! }

    private val descriptionLayout: View by lazy { findViewById<View>(R.id.place_details_description_layout)!! }

    private val travelDataProgress: ProgressBar by lazy { findViewById<ProgressBar>(R.id.travel_data_progress)!! }

    private val loadingProgress: View by lazy { findViewById<View>(R.id.place_details_loading_progress)!! }

    private val placeDetailsDescription: TextView by lazy { findViewById<TextView>(R.id.place_details_description)!! }

    private val placeName: TextView by lazy { findViewById<TextView>(R.id.place_name)!! }

    private val placeCategory: TextView by lazy { findViewById<TextView>(R.id.place_category)!! }

    private val travelTime: TextView by lazy { findViewById<TextView>(R.id.travel_time)!! }

    private val travelDst: TextView by lazy { findViewById<TextView>(R.id.travel_dst)!! }

    private val headerButton: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.header_button)!! }

    private val addEditButtonLayout: View by lazy { findViewById<View>(R.id.add_edit_button_layout)!! }

    private val addPoiButton: TextView by lazy { findViewById<TextView>(R.id.add_poi_button)!! }

    private val editPoiButton: TextView by lazy { findViewById<TextView>(R.id.edit_poi_button)!! }

    private val removePoiButton: TextView by lazy { findViewById<TextView>(R.id.remove_poi_button)!! }

    private val favoriteButton: TextView by lazy { findViewById<TextView>(R.id.pointInfoAddToFavoritesBtn)!! }

    private val shortcutsButton: NaviTextView by lazy { findViewById<NaviTextView>(R.id.shortcutButton)!! }

    private val shareButton: NaviTextView by lazy { findViewById<NaviTextView>(R.id.shareButton)!! }

    private val nearbyCarParksButton: View by lazy { findViewById<View>(R.id.nearby_car_parks_button)!! }

    private val openingHoursHolder: FrameLayout by lazy { findViewById<FrameLayout>(R.id.opening_hours_holder)!! }

    private val contactDataViewHeader: TextView by lazy { findViewById<TextView>(R.id.place_details_contact_info_header)!! }

    /**
     * Reads the current button state once. HIDDEN hides everything, ADD shows only Add, and EDIT
     * shows Edit and Remove. Any other value, null included, leaves the visibilities as they were.
     */
    private fun setupAddEditButton(vm: PlaceDetailsViewModel) {
         when (vm.buttonState().get()) {
            ButtonState.HIDDEN -> {
                addEditButtonLayout.visibility = View.GONE
                addPoiButton.visibility = View.GONE
                editPoiButton.visibility = View.GONE
                removePoiButton.visibility = View.GONE
            }
            ButtonState.ADD -> {
                addEditButtonLayout.visibility = View.VISIBLE
                addPoiButton.visibility = View.VISIBLE
                editPoiButton.visibility = View.GONE
                removePoiButton.visibility = View.GONE
            }
            ButtonState.EDIT -> {
                addEditButtonLayout.visibility = View.VISIBLE
                addPoiButton.visibility = View.GONE
                editPoiButton.visibility = View.VISIBLE
                removePoiButton.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Registers four callbacks: loading, contact details, button state, and a second place
     * callback for the favourite button.
     */
    private fun setupContactAndLocationData(vm: PlaceDetailsViewModel) {
        contactVisibilityCallback = vm.loading().observe { contactVisible ->
            loadingProgress.visibility = if(contactVisible.get()) View.VISIBLE else View.GONE
            // While loading, every content section is hidden. When loading ends, only the travel
            // spinner is hidden here; the content sections come back through the contact details
            // callback.
            if (contactVisible.get()) {
                contactDataView.visibility = View.GONE
                locationAndContactLayout.visibility = View.GONE
                openingHoursLayout.visibility = View.GONE
                descriptionLayout.visibility = View.GONE
            } else {
                travelDataProgress.visibility = View.GONE
            }
            // Re-lays out the content area after the visibility changes so the panel fits the new
            // content.
            contentView.refreshLayout()
        }
        contactDataCallback = vm.contactDetails().observe { field ->
            val contactDetails = field.get()
            // Sets the formatter's contact details before building the adapter or reading the
            // description and opening-hours items, so all three use the same details.
            contactDetails?.let {
                contactDataView.visibility = View.VISIBLE
                locationAndContactLayout.visibility = View.VISIBLE
                placeDetailsViewFormatter.setContactDetails(it)
                contactDataView.adapter = placeDetailsViewFormatter.createContactAdapter(context)
                setupDescription(placeDetailsViewFormatter,descriptionLayout)
                setupOpeningHours(openingHoursLayout)
            } ?: run {
                contactDataView.visibility = View.GONE
                locationAndContactLayout.visibility = View.GONE
                contactDataView.adapter = null
                openingHoursLayout.visibility = View.GONE
                descriptionLayout.visibility = View.GONE
            }
            // The header and favourite button are updated whether the details are null or not.
            setupContactLocationHeader(contactDetails)
            setupFavoriteButton(vm)
        }
        addEditCallback = vm.buttonState().observe { setupAddEditButton(vm) }
        favoriteCallback = vm.place().observe { setupFavoriteButton(vm) }
    }

    /**
     * The header reads "location and contact" when there are active contact elements and
     * "location" when there are none; with null details it is hidden.
     */
    private fun setupContactLocationHeader(contactDetails: ContactDetails?) {
        contactDetails?.let {
            if (it.activeElements.isNotEmpty()) {
                contactDataViewHeader.text = context.getText(R.string.details_location_and_contact)
            } else {
                contactDataViewHeader.text = context.getText(R.string.details_location)
            }
            contactDataViewHeader.visibility = View.VISIBLE
        } ?: run { contactDataViewHeader.visibility = View.GONE }
    }

    /**
     * isFavorite picks the icon, remove or add, and the label, delete or favourite, so the button
     * offers the opposite of the current state.
     */
    private fun setupFavoriteButton(vm: PlaceDetailsViewModel) {
        val placeDetailsAddToFavouritesBtnIcon: Drawable? = ContextCompat.getDrawable(
                context,
                if (vm.isFavorite()) R.drawable.place_details_remove_from_favourites else R.drawable.place_details_add_to_favourites
        )
        favoriteButton.text = if (vm.isFavorite()) context.getString(R.string.delete) else context.getString(R.string.btn_favorite)
        favoriteButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, placeDetailsAddToFavouritesBtnIcon, null, null)
    }


    /**
     * Clears the holder first so that repeated contact-detail updates replace the opening-hours
     * row instead of adding more rows.
     */
    private fun setupOpeningHours(openingHoursLocation: View) {
        openingHoursHolder.removeAllViews()
        placeDetailsViewFormatter.openingHoursItem()?.let {
            val view: View = View.inflate(context, R.layout.point_details_content_with_icon_item, null)
            PlaceDetailsViewFormatter.Companion.bindItemView(view, it, context)
            openingHoursHolder.addView(view)
            openingHoursLocation.visibility = View.VISIBLE
        } ?: run { openingHoursLocation.visibility = View.GONE }
    }

    /**
     * Each removal is guarded by its nullable field. The lateinit viewModel is read only for
     * callbacks that exist, and these exist only after setModel has assigned it.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        nearbyCarParksCallback?.let { viewModel.nearbyCarParks().removeOnPropertyChangedCallback(it) }
        contactVisibilityCallback?.let { viewModel.loading().removeOnPropertyChangedCallback(it) }
        contactDataCallback?.let { viewModel.contactDetails().removeOnPropertyChangedCallback(it) }
        addEditCallback?.let { viewModel.buttonState().removeOnPropertyChangedCallback(it) }
        favoriteCallback?.let { viewModel.place().removeOnPropertyChangedCallback(it) }
        headerDataCallback?.let { viewModel.place().removeOnPropertyChangedCallback(it) }
        travelDataCallback?.let { viewModel.travelData().removeOnPropertyChangedCallback(it) }
        headerButtonCallback?.let { viewModel.showNavigationButton().removeOnPropertyChangedCallback(it) }

    }
    /**
     * viewModel is assigned before any callback or click listener is registered, because those
     * handlers and onDetachedFromWindow read it.
     */
    public override fun setModel(vm: PlaceDetailsViewModel) {
        super.setModel(vm)
            viewModel = vm
            setUpHeaderData(vm)
            // The header button callback receives the showNavigationButton flag and rebuilds the
            // button's icon, label and click handler to match it.
            headerButtonCallback = vm.showNavigationButton().observe { setUpHeaderButton(it.get()) }
            setupContactAndLocationData(vm)
            setUpNearbyCarParksData(vm)
            setUpListeners(vm)
    }
}
