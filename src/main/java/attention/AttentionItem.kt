package attention

import app.attention.AttentionObserver
import app.attention.NotificationConsentType
import app.attention.RequiredAttentionDescription

/** The place in the UI an attention badge belongs to. */
typealias ConsentChannel = NotificationConsentType

/** What the badge of a place that needs attention shows. */
typealias AttentionDescription = RequiredAttentionDescription

/** Keeps the attention badges of the UI; items register with it. */
typealias AttentionManager = app.attention.AttentionManager

/**
 * An attention observer named by its [identifier], told when its place needs attention
 * ([onAttentionRequired]) and when that is cleared.
 */
interface AttentionItem : AttentionObserver {
    val identifier: ConsentChannel

    fun onAttentionRequired(requiredAttentionDescription: AttentionDescription)

    override fun getItem(): NotificationConsentType = identifier

    override fun onDescriptionChanged(attentionDescription: RequiredAttentionDescription) {
        onAttentionRequired(attentionDescription)
    }
}
