package store

import attention.AttentionItem
import attention.ConsentChannel

/**
 * The channel consents (push, e-mail, ...) shown to the user, so the consents screen can find
 * them again, for example the one for a given channel.
 */
class ConsentStore {
    private val consents = ArrayList<AttentionItem>()

    /** Adds [consent] once; registering it again does nothing. */
    @Synchronized
    fun register(consent: AttentionItem) {
        if (consents.none { it === consent }) consents.add(consent)
    }

    @Synchronized
    fun unregister(consent: AttentionItem) {
        consents.removeAll { it === consent }
    }

    /** All registered consents, in registration order. */
    @Synchronized
    fun registered(): List<AttentionItem> = ArrayList(consents)

    /** The registered consents of [channel]. */
    @Synchronized
    fun forChannel(channel: ConsentChannel): List<AttentionItem> = consents.filter { it.identifier == channel }
}
