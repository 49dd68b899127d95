/*
 * Holds a list of PoiGroup objects as one immutable value with data-class equality.
 */
package com.welrira.settings

import com.welrira.net.protocol.objects.PoiGroup

data class PoiGroupsFromRemote(
    val list: List<PoiGroup>,
)
