/*
 * Shows the details of one place in a sliding panel. The header holds the name, category, and
 * travel time and distance. The body holds address, coordinates, contact links, description,
 * opening hours, a nearby car park and the action buttons. setModel subscribes to the view model's
 * observable fields and fills the views in each callback. Button clicks send action objects
 * through runAction or call the controller directly. The extraData callback stores converted
 * details in placeDetailsViewFormatter.placeDetails, and the description and opening hours code
 * read them back from there. Both lateinit fields must be assigned before any callback or click
 * reads them, or access throws UninitializedPropertyAccessException.
 */
package com.welrira.ui.activity.place_details

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welrira.ui.utils.ResourcesUtils
import com.welrira.utils.Strings
import com.welrira.view.NaviTextView

import app.common.util.binding.observe
import app.common.util.binding.toPlaceDetails
import app.core.geo.AddressLandmark
import app.core.protocol.data.objects.InterestingPlaceDetails
import app.core.protocol.data.objects.PoiDescriptor
import app.core.services.travel.TravelInfoProvider
import app.core.ui.ImageCache
import app.core.ui.screen.details.AddPoiAction
import app.core.ui.screen.details.AddToRouteAction
import app.core.ui.screen.details.ContentLongClickListener
import app.core.ui.screen.details.ContentWithIconAdapter
import app.core.ui.screen.details.ContentWithIconItem
import app.core.ui.screen.details.CoordinatesClickAction
import app.core.ui.screen.details.EditPoiAction
import app.core.ui.screen.details.PlaceDetailsCombinedViewModel
import app.core.ui.screen.details.PlaceDetailsViewFormatter
import app.core.ui.screen.details.PoiEditMode
import app.core.ui.screen.details.ShareAction
import app.core.ui.screen.details.ShortcutAction
import app.core.ui.screen.details.ShowRoutesAction
import app.core.ui.screen.details.ToggleFavoriteAction
import app.core.ui.screen.panel.BasePanelScreen

import pl.welrira.market.R

import java.util.Locale

/**
 * Both panel layouts and the opening hours row are inflated with a null parent, so their root
 * layout params are dropped; the panel's setHeaderView and setContentView attach them.
 */
@SuppressLint("InflateParams")
class PlaceDetailsPanelScreen(context: Context, attributeSet: AttributeSet) :
    BasePanelScreen<PlaceDetailsCombinedViewModel>(context, attributeSet) {

    /** Place details layout **/

    private val contentLayout =
        LayoutInflater.from(context).inflate(R.layout.map_place_details_panel_content_layout, null)

    /**
     * Header views are looked up on this inflated view, while the rest of the screen uses the
     * panel's own findViewById.
     */
    private val headerLayout =
        LayoutInflater.from(context).inflate(R.layout.map_place_details_panel_header_layout, null)

    /**
     * Supplies drawables for car park icons; read only inside the nearbyCarParks observer.
     */
    lateinit var imageCache: ImageCache
    /**
     * Holds category lookup, address formatting and the shared placeDetails slot that several
     * methods write and read.
     */
    lateinit var placeDetailsViewFormatter: PlaceDetailsViewFormatter

    /**
     * Property initializers run before this block because they are declared above it, so
     * headerLayout and contentLayout already exist here.
     */
    init {
        setPanelBackground(R.drawable.map_place_details_panel_background)
        setHeaderContainerBackground(R.drawable.map_place_details_panel_background)
        setHeaderContainerElevation(resources.getDimension(R.dimen.place_details_panel_header_elevation))
        setHeaderView(headerLayout)
        setContentView(contentLayout)
    }

    /**
     * Keeps the header in step with two observables: place fills the name and category, and
     * travelInfo fills the time and distance or a spinner.
     */
    private fun setUpHeaderData(placeDetailsCombinedViewModel: PlaceDetailsCombinedViewModel) {
        placeDetailsCombinedViewModel.place observe { headerData ->
            headerLayout.findViewById<TextView>(R.id.place_name)!!.text = headerData.get()?.name
            // Gives -1 when there is no place, location or descriptor, or when the descriptor is
            // not a PoiDescriptor; otherwise it gives its categoryId.
            val placeId = headerData.get()?.location?.descriptor?.let { category ->
                when (category) {
                    is PoiDescriptor -> category.categoryId
                    else -> -1
                }
            } ?: -1

            headerLayout.findViewById<TextView>(R.id.place_category)!!.apply {
                // -1 hides the category line. 0 shows it with empty text. A positive id is looked
                // up in the current category tree, and a missing tree or node also leaves it
                // visible but empty.
                if (placeId > -1) {
                    text = if (placeId > 0) {
                        placeDetailsViewFormatter.categoryProvider.currentCategories()?.tree?.find(placeId)?.name
                    } else null
                    visibility = View.VISIBLE
                } else {
                    text = null
                    visibility = View.GONE
                }
            }
        }

        // RouteInfo
        placeDetailsCombinedViewModel.travelInfo observe { placeTravelInfoData ->
            headerLayout.run {
                val travelProgressBar = findViewById<ProgressBar>(R.id.travel_data_progress)!!
                val travelTime = findViewById<TextView>(R.id.travel_time)!!
                val travelDist = findViewById<TextView>(R.id.travel_dst)!!

                // Null or the provider's EMPTY marker means travel data is not ready yet, so the
                // spinner shows and the values hide.
                when (val travelData = placeTravelInfoData.get()) {
                    null, TravelInfoProvider.EMPTY -> {
                        travelProgressBar.visibility = View.VISIBLE
                        travelDist.visibility = View.INVISIBLE
                        travelTime.visibility = View.INVISIBLE
                    }
                    else -> {
                        travelProgressBar.visibility = View.INVISIBLE
                        travelDist.visibility = View.VISIBLE
                        travelTime.visibility = View.VISIBLE
                        when {
                            // For toll routes only the time label changes, to "(T)". The distance
                            // label keeps whatever text it had before and stays visible.
                            travelData.isTollRoute() -> {
                                travelTime.text = "(T)"
                            }
                            else -> {
                                travelTime.text =
                                    Strings.formatTimeSpanLong(travelData.time(), this.resources)
                                // A null distance is formatted as 0.0 rather than hiding the
                                // label.
                                travelDist.text = Strings.formatDistance(
                                    travelData.distance()?.toDouble() ?: 0.0,
                                    this.resources
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each lookup uses `!!`, so a layout without one of these ids fails with a
     * NullPointerException when the model is set.
     */
    private fun setUpListeners(placeDetailsCombinedViewModel: PlaceDetailsCombinedViewModel) {
        findViewById<View>(R.id.show_routes_button)!!.setOnClickListener {
            placeDetailsCombinedViewModel.runAction(ShowRoutesAction(placeDetailsCombinedViewModel))
        }

        findViewById<NaviTextView>(R.id.pointInfoAddToFavoritesBtn)!!.setOnClickListener {
            placeDetailsCombinedViewModel.runAction(ToggleFavoriteAction(placeDetailsCombinedViewModel))
        }

        findViewById<NaviTextView>(R.id.shortcutButton)!!.setOnClickListener {
            placeDetailsCombinedViewModel.runAction(ShortcutAction(placeDetailsCombinedViewModel))
        }

        findViewById<NaviTextView>(R.id.addToRouteButton)!!.setOnClickListener {
            placeDetailsCombinedViewModel.runAction(AddToRouteAction(placeDetailsCombinedViewModel))
        }

        findViewById<NaviTextView>(R.id.shareButton)!!.setOnClickListener {
            placeDetailsCombinedViewModel.runAction(ShareAction(placeDetailsCombinedViewModel))
        }

        // Edit is the only action that also receives the formatter besides the view model.
        findViewById<NaviTextView>(R.id.edit_poi_button)!!.setOnClickListener {
            placeDetailsCombinedViewModel.runAction(
                EditPoiAction(
                    placeDetailsCombinedViewModel,
                    placeDetailsViewFormatter
                )
            )
        }

        // Removal skips runAction and hands the controller a request that the view model builds
        // with the formatter.
        findViewById<NaviTextView>(R.id.remove_poi_button)!!.setOnClickListener {
            placeDetailsCombinedViewModel.controller.removePoi(
                placeDetailsCombinedViewModel.createRemovePoiRequest(
                    placeDetailsViewFormatter
                )
            )
        }

        findViewById<NaviTextView>(R.id.add_poi_button)!!.setOnClickListener {
            placeDetailsCombinedViewModel.runAction(AddPoiAction(placeDetailsCombinedViewModel))
        }
        // Reads the car park value at click time and moves the map to the first item's location;
        // nothing happens when the value is null.
        findViewById<View>(R.id.nearby_car_parks_button)!!.setOnClickListener {
            placeDetailsCombinedViewModel.nearbyCarParks.get()?.let {
                placeDetailsCombinedViewModel.controller.showLocation(
                    it.items.first().location
                )
            }
        }
    }

    /**
     * A null or empty value hides the car park block and clears its text and icon, so an earlier
     * place's car park does not linger.
     */
    private fun setUpNearbyCarParksData(placeDetailsCombinedViewModel: PlaceDetailsCombinedViewModel) {
        placeDetailsCombinedViewModel.nearbyCarParks observe { resource ->
            val resourceValue = resource.get()
            val container = findViewById<View>(R.id.nearby_car_parks_layout)!!
            val carParkAddress = findViewById<TextView>(R.id.car_park_address)!!
            val carParkDistanceEta = findViewById<TextView>(R.id.car_park_distance_eta)!!
            val carParkIcon = findViewById<ImageView>(R.id.car_park_icon)!!

            if (resourceValue == null || resourceValue.isEmpty()) {
                container.visibility = View.GONE
                carParkAddress.text = null
                carParkDistanceEta.text = null
                carParkIcon.setImageDrawable(null)
            } else {
                val nearbyCarParks = resourceValue

                container.visibility = View.VISIBLE
                val carPark = nearbyCarParks.items.first()
                carParkIcon.setImageDrawable(imageCache.getDrawable(carPark.icon))
                // A car park without a location, or an address the formatter returns as null,
                // shows an empty string.
                carParkAddress.text = carPark.location?.let {
                    placeDetailsViewFormatter.formatAddress(it.location.landmark)
                }.orEmpty()
                // Distance and ETA are joined through string templates, so a distance "350 m" and
                // eta "4 min" show as " 350 m, 4 min" with the leading space.
                carParkDistanceEta.text = " ${carPark.distance}, ${carPark.eta}"
            }
        }
    }

    /**
     * Runs from both the extraData and the place observers, so the button follows the current
     * favourite state after either update.
     */
    private fun setupFavoriteButton(placeDetailsCombinedViewModel: PlaceDetailsCombinedViewModel) {
        placeDetailsCombinedViewModel.let { viewModel ->
            val icon =
                if (viewModel.isFavorite())
                    R.drawable.place_details_remove_from_favourites
                else
                    R.drawable.place_details_add_to_favourites

            val textDrawable = ContextCompat.getDrawable(context, icon)

            findViewById<TextView>(R.id.pointInfoAddToFavoritesBtn)!!.run {
                text =
                    if (viewModel.isFavorite())
                        context.getString(R.string.delete)
                    else context.getString(R.string.btn_favorite)
                // The icon goes in the top slot of the relative compound drawables, above the
                // label.
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, textDrawable, null, null)
            }
        }
    }

    /**
     * A null value hides the header. Otherwise the title names both location and contact when the
     * place has active elements, or only location when it has none.
     */
    private fun setupContactLocationHeader(placeExtraData: InterestingPlaceDetails?) {
        findViewById<TextView>(R.id.place_details_contact_info_header)!!.run {
            when {
                placeExtraData != null -> {
                    if (placeExtraData.activeElements.isNotEmpty()) {
                        text =
                            context.getText(R.string.details_location_and_contact)

                    } else {
                        text =
                            context.getText(R.string.details_location)
                    }
                    visibility = View.VISIBLE
                }
                else -> {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Maps the edit mode onto four views: HIDDEN hides all, EDIT shows edit and remove, ADD shows
     * add only.
     */
    private fun setupAddEditButton(placeDetailsCombinedViewModel: PlaceDetailsCombinedViewModel) {
        val addEditButtonLayout = findViewById<View>(R.id.add_edit_button_layout)!!
        val addButton = findViewById<TextView>(R.id.add_poi_button)!!
        val editButton = findViewById<TextView>(R.id.edit_poi_button)!!
        val removeButton = findViewById<TextView>(R.id.remove_poi_button)!!

        when (placeDetailsCombinedViewModel.poiEditMode.get()) {
            PoiEditMode.HIDDEN -> {
                addEditButtonLayout.visibility = View.GONE
                addButton.visibility = View.GONE
                editButton.visibility = View.GONE
                removeButton.visibility = View.GONE
            }

            PoiEditMode.EDIT -> {
                addEditButtonLayout.visibility = View.VISIBLE
                addButton.visibility = View.GONE
                editButton.visibility = View.VISIBLE
                removeButton.visibility = View.VISIBLE
            }

            PoiEditMode.ADD -> {
                addEditButtonLayout.visibility = View.VISIBLE
                addButton.visibility = View.VISIBLE
                editButton.visibility = View.GONE
                removeButton.visibility = View.GONE
            }

            // No mode yet: leave the buttons as they are
            null -> {
            }
        }
    }

    /**
     * Wires the body sections to extraDataLoading and extraData, and also re-runs the edit buttons
     * and favourite button on poiEditMode and place changes.
     */
    private fun setupContactAndLocationData(placeDetailsCombinedViewModel: PlaceDetailsCombinedViewModel) {
        val placeDetailsContactInfoList =
            findViewById<ListView>(R.id.place_details_contact_info)!!

        val placeDetailsContactLayout =
            findViewById<ViewGroup>(R.id.location_and_contact_layout)!!
        val openHoursLayout =
            findViewById<ViewGroup>(R.id.opening_hours_layout)!!
        val descriptionLayout =
            findViewById<View>(R.id.place_details_description_layout)!!

        val travelDataProgressBar =
            findViewById<ProgressBar>(R.id.travel_data_progress)!!

        // While loading, the body spinner shows and every body section hides. When loading ends,
        // the header's travel spinner is also hidden, whatever travelInfo last set.
        placeDetailsCombinedViewModel.extraDataLoading observe { placeDetailsExtraDataisLoading ->
            findViewById<View>(R.id.place_details_loading_progress)!!
                .setVisibility(if (placeDetailsExtraDataisLoading.get()) View.VISIBLE else View.GONE)

            // Sections hidden here come back only through the extraData observer below, which sets
            // their visibility again.
            if (placeDetailsExtraDataisLoading.get()) {
                placeDetailsContactInfoList.visibility = View.GONE
                placeDetailsContactLayout.visibility = View.GONE
                openHoursLayout.visibility = View.GONE
                descriptionLayout.visibility = View.GONE
            } else {
                travelDataProgressBar.visibility = View.GONE
            }
        }

        placeDetailsCombinedViewModel.extraData observe { placeDetailsExtraDataValue ->
            val placeDetailsExtraData = placeDetailsExtraDataValue.get()

            if (placeDetailsExtraData != null) {
                placeDetailsContactInfoList.visibility = View.VISIBLE
                placeDetailsContactLayout.visibility = View.VISIBLE

                // Converted details must be stored before the rows, description and
                // setupOpeningHours run, because all three read placeDetails back from the
                // formatter.
                placeDetailsViewFormatter.placeDetails.set(placeDetailsExtraData.toPlaceDetails())

                val contactLocationItems = placeDetailsViewFormatter.placeDetails.get()?.run {
                    ArrayList<ContentWithIconItem>().apply {
                        val placeLandmark = landmark
                        // Only an AddressLandmark gives an address row, but any non-null landmark
                        // gives a coordinates row.
                        val address = (placeLandmark as? AddressLandmark)
                        if (address != null) {
                            val addressContent = placeDetailsViewFormatter.formatAddress(address).orEmpty()
                            val data = SpannableStringBuilder().append(addressContent)
                            add(
                                ContentWithIconItem(
                                    content = data,
                                    icon = R.drawable.place_details_addres
                                )
                            )
                        }

                        if (placeLandmark != null) {
                            // Six decimals in Locale.ENGLISH keep a dot separator on every device
                            // locale, for example latitude 52.2296756 and longitude 21.0122287
                            // become "52.229676 21.012229".
                            val data = SpannableStringBuilder().append(
                                String.format(
                                    Locale.ENGLISH,
                                    "%.6f",
                                    placeLandmark.latitude()
                                ) + " " + String.format(Locale.ENGLISH, "%.6f", placeLandmark.longitude())
                            )

                            add(
                                ContentWithIconItem(
                                    content = data,
                                    icon = R.drawable.place_details_coordinates,
                                    clickAction = CoordinatesClickAction
                                )
                            )
                        }

                        // Phone, email and web rows are added only when present. Each carries a
                        // Linkify mask that tells the row which kind of link to make.
                        phones?.let { phone ->
                            add(
                                ContentWithIconItem(
                                    content = phone,
                                    icon = R.drawable.place_details_phone_number,
                                    linkMask = Linkify.PHONE_NUMBERS
                                )
                            )
                        }

                        emails?.let { email ->
                            add(
                                ContentWithIconItem(
                                    content = email,
                                    icon = R.drawable.place_details_mail,
                                    linkMask = Linkify.EMAIL_ADDRESSES
                                )
                            )
                        }

                        webPages?.let { webSite ->
                            add(
                                ContentWithIconItem(
                                    content = webSite,
                                    icon = R.drawable.place_details_www_link,
                                    linkMask = Linkify.WEB_URLS
                                )
                            )
                        }
                    }
                }.orEmpty()

                // A fresh adapter replaces the list contents on every extraData update.
                placeDetailsContactInfoList.adapter =
                    ContentWithIconAdapter(context, contactLocationItems)

                val description = placeDetailsViewFormatter.placeDetails.get()?.run {
                    SpannableStringBuilder().let {
                        when {
                            // A newline is put in front and every newline becomes <br> before HTML
                            // parsing so line breaks survive, for example "Open\nDaily" becomes
                            // "<br>Open<br>Daily". The item's second argument is never read here;
                            // only its content is shown.
                            hasDescription() -> {
                                it.append('\n').append(this.description)
                                ContentWithIconItem(
                                    Strings.fromHtml(it.toString().replace("\n".toRegex(), "<br>")),
                                    1
                                )
                            }
                            else -> null
                        }
                    }
                }

                if (description != null) {
                    descriptionLayout.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.place_details_description)!!
                        .text = description.content
                } else {
                    descriptionLayout.visibility = View.GONE
                    findViewById<TextView>(R.id.place_details_description)!!.text =
                        null
                }

                // Called only after placeDetails has been updated above, since it reads the
                // opening hours from there.
                setupOpeningHours(openHoursLayout)
            } else {
                // With no extra data every body section hides, and the adapter is dropped so old
                // rows cannot show.
                placeDetailsContactInfoList.visibility = View.GONE
                placeDetailsContactLayout.visibility = View.GONE
                placeDetailsContactInfoList.adapter = null
                openHoursLayout.visibility = View.GONE
                descriptionLayout.visibility = View.GONE
            }

            // Header title and favourite button refresh on both branches, so a null value still
            // hides the header.
            setupContactLocationHeader(placeDetailsExtraData)
            setupFavoriteButton(placeDetailsCombinedViewModel)
        }

        placeDetailsCombinedViewModel.poiEditMode observe {
            setupAddEditButton(placeDetailsCombinedViewModel)
        }

        // A second subscription to place, next to the header one, keeps the favourite label right
        // when the place changes without new extra data.
        placeDetailsCombinedViewModel.place observe {
            setupFavoriteButton(placeDetailsCombinedViewModel)
        }
    }

    /**
     * Clears the holder first, so repeated extraData updates replace the single opening hours row
     * instead of stacking more.
     */
    private fun setupOpeningHours(openingHoursLayout: View) {
        val openingHoursHolder = findViewById<FrameLayout>(R.id.opening_hours_holder)!!
        openingHoursHolder.removeAllViews()

        val openingHours = placeDetailsViewFormatter.placeDetails.get()?.let { info ->
            info.spannedHours?.let { data ->
                ContentWithIconItem(data, R.drawable.place_details_open_hours)
            }
        }

        if (openingHours != null) {
            val itemView = View.inflate(
                context,
                R.layout.point_details_content_with_icon_item,
                null
            )
            itemView.findViewById<ImageView>(R.id.icon)!!.setImageResource(openingHours.icon)
            val content = itemView.findViewById<TextView>(R.id.content)!!
            content.text = openingHours.content
            // Links are made only when the item carries a positive mask, and LinkMovementMethod
            // makes them clickable.
            if (openingHours.linkMask > 0) {
                content.setLinkTextColor(ResourcesUtils.getColor(context.resources, R.color.navi_text_1))
                Linkify.addLinks(content, openingHours.linkMask)
                content.movementMethod = LinkMovementMethod.getInstance()
            }
            // Long press is handled by ContentLongClickListener, which gets both the item and its
            // text view.
            content.setOnLongClickListener(ContentLongClickListener(openingHours, content))
            openingHoursHolder.addView(itemView)
            openingHoursLayout.visibility = View.VISIBLE
        } else {
            openingHoursLayout.visibility = View.GONE
        }
    }

    /**
     * super.setModel runs first, then the data subscriptions, and the click listeners are attached
     * last.
     */
    override fun setModel(viewModel: PlaceDetailsCombinedViewModel) {
        super.setModel(viewModel)
        setUpHeaderData(viewModel)
        setupContactAndLocationData(viewModel)
        setUpNearbyCarParksData(viewModel)
        setUpListeners(viewModel)
    }
}
