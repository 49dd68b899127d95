/*
 * Fragment that builds the place-details panel. It inflates its layout, finds the panel view in
 * it, gives that view a formatter, an image cache and the view model, and returns the root. The
 * formatter and view model are injected lazily from Koin, and the image cache comes from the
 * global Koin instance. Whenever the context service becomes available, the current place details
 * are pushed into the view model that the panel was given through setModel.
 */
package com.welrira.ui.activity.place_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welrira.services.context.ContextService
import j5.ImageCache
import k0.NavPlaceDetailsPanelFragmentLayoutBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import l7.BindingInflater
import m5.BaseViewModelFragment
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import pl.welrira.market.R
import x6.PlaceDetailsViewFormatter
import x6.PlaceDetailsViewModel

@ExperimentalCoroutinesApi
internal class NavMapPlaceDetailsPanelFragment : BaseViewModelFragment<PlaceDetailsViewModel, NavPlaceDetailsPanelScreen>() {

    private val placeDetailsViewFormatter: PlaceDetailsViewFormatter by inject()

    val imageCache: ImageCache by getKoin().inject()

    val placeDetailsViewModel: PlaceDetailsViewModel by inject()

    /**
     * Set only in onCreateView, so reading screen before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var placeDetailsPanelScreen: NavPlaceDetailsPanelScreen

    override val screen: NavPlaceDetailsPanelScreen
        get() = placeDetailsPanelScreen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BindingInflater.o(
            inflater, "inflater", inflater, R.layout.nav_map_place_details_panel_fragment_layout, container, false,
            "inflate(inflater, R.layo\u2026layout, container, false)"
        ) as NavPlaceDetailsPanelFragmentLayoutBinding
        // resolves the lazy view model before the bindings run
        placeDetailsViewModel
        binding.executePendingBindings()
        // The !! throws if the inflated layout has no view with this id.
        placeDetailsPanelScreen = binding.root.findViewById<NavPlaceDetailsPanelScreen>(R.id.nav_map_place_details_panel)!!
        placeDetailsPanelScreen.placeDetailsViewFormatter = placeDetailsViewFormatter
        placeDetailsPanelScreen.imageCache = imageCache
        placeDetailsPanelScreen.setModel(placeDetailsViewModel)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs the same update whatever onCreate and isServiceNew say, so every call replaces the view
     * model's details with the current ones.
     */
    override fun onContextServiceAvailable(onCreate: Boolean, contextService: ContextService, isServiceNew: Boolean) {
        placeDetailsViewModel.update(contextService.components.places.details.current())
    }
}
