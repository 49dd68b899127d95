/*
 * A parcelable consent channel whose isEnabled can be toggled and compared with the value it
 * started with. Each instance registers itself with the injected AttentionManager and ConsentStore
 * as soon as it is constructed.
 */
package com.welrira.consents

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import attention.ConsentChannel
import attention.AttentionItem
import attention.AttentionManager
import attention.AttentionDescription

import store.ConsentStore

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Parcelize
class UserCommunicationChannelConsentParcelable(
    val identifierKey: String,
    val name: String,
    private val originalValue: Boolean,
    val pushChannel: Boolean,
) : Parcelable, AttentionItem, KoinComponent {
    // enabled state captured while attention is required
    private var attentionEnabled: Boolean = false

    /**
     * Not a primary constructor property, so Parcelize does not write it; an instance rebuilt from
     * a Parcel starts again at originalValue.
     */
    var isEnabled: Boolean = originalValue

    private val attentionManager: AttentionManager by inject()
    private val consentStore: ConsentStore by inject()

    /**
     * Reading the inject() delegates here resolves them during construction, so Koin must already
     * be started.
     */
    init {
        attentionManager.register(this)
        consentStore.register(this)
    }

    /**
     * True only while the toggle differs from the starting value; toggling twice makes it false
     * again.
     */
    val isChanged: Boolean
        get() = originalValue != isEnabled

    override fun onAttentionRequired(requiredAttentionDescription: AttentionDescription) {
        attentionEnabled = isEnabled
    }

    override fun onAttentionCleared() {
        attentionEnabled = false
    }

    /**
     * Only push channels map to a concrete consent channel; every other item reports UNKNOWN.
     */
    override val identifier: ConsentChannel
        get() {
            return if (pushChannel) ConsentChannel.PUSH_NOTIFICATION_CONSENT else ConsentChannel.UNKNOWN
        }
}
