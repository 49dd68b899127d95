package app.map.bubble

import android.graphics.drawable.Drawable

/**
 * What a public transport bubble shows, in the order of its views: the vehicle icon, the title
 * line and three optional detail lines (a missing line is shown empty).
 */
data class PublicTransportBubbleData(
    val first: Drawable?,
    val second: String?,
    val third: String?,
    val fourth: String?,
    val fifth: String?
)
