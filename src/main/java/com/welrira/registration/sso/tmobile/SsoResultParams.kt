/*
 * Parcelable outcome of an SSO flow: a type code, an error message, a url or SSO data, plus a
 * shared empty instance.
 */
package com.welrira.registration.sso.tmobile

import android.os.Parcelable

import com.welrira.ui.utils.SsoData

import kotlin.jvm.JvmOverloads

import kotlinx.parcelize.Parcelize

@Parcelize
data class SsoResultParams @JvmOverloads constructor(val type: Int = 0, val errorMsg: String? = null, val url: String? = null, val ssoData: SsoData? = null) : Parcelable {
    /**
     * The same as the primary constructor, with url left null.
     */
    constructor(type: Int, errorMsg: String?, ssoData: SsoData?) : this(type, errorMsg, null, ssoData)

    fun isValid(): Boolean {
        // Valid if the type is nonzero or any payload is present. EMPTY gives false, while type 0
        // with only a url gives true.
        return type != 0 || !(errorMsg.isNullOrEmpty() && ssoData == null && url.isNullOrEmpty())
    }

    companion object {
        private val EMPTY = SsoResultParams(0, null, null, null)

        @JvmStatic
        val empty get() = EMPTY
    }
}
