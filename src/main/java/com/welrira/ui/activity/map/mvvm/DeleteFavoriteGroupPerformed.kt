/*
 * Map event carrying a nullable FavouritesGroup and a nullable RegistrationLambda listener, both
 * passed through unchanged.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import com.welrira.model.FavouritesGroup
import registration.RegistrationLambda

internal class DeleteFavoriteGroupPerformed(val group: FavouritesGroup?, val listener: RegistrationLambda?) : MapEvent()
