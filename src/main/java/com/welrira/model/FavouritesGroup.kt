package com.welrira.model

import serialization.FieldName

/**
 * Fields are serialized under the key given by each FieldName annotation.
 */
data class FavouritesGroup(
    @FieldName("name") val name: String,
    @FieldName("colorId") val colorId: Int,
)
