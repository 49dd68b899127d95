/*
 * Lists brand identifiers; each one comes as a plain and an ios_-prefixed pair.
 */
package com.welrira.garcon.model

@Suppress("EnumEntryName")
enum class Brand {
    google_default,
    ios_default,
    orange,
    ios_orange,
    oi_play,
    ios_oi_play,
    naviplus,
    ios_naviplus,
    tmobile_navi,
    ios_tmobile_navi
}
