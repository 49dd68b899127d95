@file:JvmName("Observing")

package app.common.util.binding

import androidx.databinding.Observable
import app.core.protocol.data.objects.InterestingPlaceDetails
import app.core.protocol.data.objects.PlaceDetails
import t8.bind

/**
 * Infix form of t8's bind: runs [callback] with the observable now and again on every change;
 * returns the registered callback so it can be removed.
 */
infix fun <T : Observable> T.observe(callback: (T) -> Unit): Observable.OnPropertyChangedCallback =
    bind(callback)

/** The place's extra details in the form the details panel shows them. */
fun InterestingPlaceDetails.toPlaceDetails(): PlaceDetails = PlaceDetails(
    landmark = landmark,
    phones = phones,
    emails = emails,
    webPages = webPages,
    description = description,
    spannedHours = openingHours,
)
