/*
 * Map event with a group name and a no-argument result callback.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

internal class CreateOrEditFavoriteGroupFlowEnd(
    val groupName: String,
    val result: () -> Unit
) : MapEvent()
