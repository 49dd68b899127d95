@file:JvmName("AudioEntryHolders")

package sound

import app.audio.AudioEntry
import app.audio.EventType

/**
 * An audio entry that speaks just [eventType] (no opening or closing phrase, no parameter), as
 * the settings screens use to play a sample.
 */
fun AudioEntryHolder(eventType: EventType): AudioEntry =
    AudioEntry(EventType.NONE, eventType, EventType.NONE, null)
