package com.welrira.model

import com.google.gson.annotations.SerializedName

/**
 * Fields are serialized under the key given by each SerializedName annotation.
 */
data class FavouritesGroup(
    @SerializedName("name") val name: String,
    @SerializedName("colorId") val colorId: Int,
)
