package com.welrira.model

import serialization.FieldName

/**
 * Being a Set, groups with equal name and colorId collapse into one entry.
 */
data class FavouritesGroups(
    @FieldName("groups") val groups: Set<FavouritesGroup>,
)
