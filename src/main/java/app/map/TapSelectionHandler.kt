/*
 * Turns a map tap into at most one presenter event. If a marker was selected at the point, nothing
 * is dispatched. Otherwise the tap is compared with the selected place, and either an
 * already-marked or a new-tap event follows.
 */
package app.map

import alternatives.StateInfo
import android.graphics.Point
import app.model.FavoriteLocation
import app.model.Place
import com.welrira.ui.activity.map.mvvm.NewTappedNotMarkedPlace
import com.welrira.ui.activity.map.mvvm.NewTappedNotMarkedPoiOrUserPoint
import com.welrira.ui.activity.map.mvvm.SelectedPlace
import com.welrira.ui.activity.map.mvvm.TappedAlreadyMarkedPlace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MapActivityPresenter.handleMapTap(tappedPoint: Point?, isLongTap: Boolean, stateInfo: StateInfo, markerInfo: FavoriteLocation): Unit =
    if (withContext(Dispatchers.Main) { markTappedPoint(isLongTap, tappedPoint) }) {} else {
        // This is null when the state holds no SelectedPlace, so the comparison below then finds
        // the locations different.
        val placeFC = (app.dashboard.ui.AppUtils.getByKClass(stateInfo.current, SelectedPlace::class) as SelectedPlace?)?.place?.location?.getLocation()
        val selectedPlace = markerInfo.location
        if (placeFC != selectedPlace) {
            // A plain-place event needs a non-Place location, no label and a short tap. For
            // example, a long tap on an unlabeled spot yields the POI-or-user-point event.
            if (
                selectedPlace.location !is Place
                && markerInfo.label == null
                && !isLongTap
            )
                this.dispatchEvent(NewTappedNotMarkedPlace())
            else this.dispatchEvent(
                NewTappedNotMarkedPoiOrUserPoint(
                    markerInfo,
                    isLongTap
                )
            )
        } else this.dispatchEvent(TappedAlreadyMarkedPlace())
    }
