/*
 * Gson wrapper holding favourites groups as a set, so groups with equal name and colorId appear
 * once.
 */
package com.welrira.model

import com.google.gson.annotations.SerializedName

data class FavouritesGroups(
    @SerializedName("groups") val groups: Set<FavouritesGroup>,
)
