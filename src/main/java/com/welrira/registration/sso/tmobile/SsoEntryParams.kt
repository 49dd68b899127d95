/*
 * Parcelable user agent and url used to start SSO entry; the shared empty instance has neither.
 */
package com.welrira.registration.sso.tmobile

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SsoEntryParams(val userAgent: String?, val url: String?) : Parcelable {
    fun hasUrl(): Boolean {
        return url != null
    }

    companion object {
        private val EMPTY = SsoEntryParams(null, null)

        @JvmStatic
        val empty get() = EMPTY
    }
}
