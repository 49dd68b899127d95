package app.tags

import app.tagstore.UserPointTagsHolder

/**
 * The tags (categories) of the user's saved places offered as rows on the car search screen, in
 * the order they were added; a tag is kept once.
 */
class UserPointTags {
    /** Where tag lookups are recorded; set by the screen before use. */
    lateinit var store: UserPointTagsHolder

    private val tags = LinkedHashSet<String>()

    /** The tags, in insertion order. */
    fun names(): List<String> = tags.toList()

    /** Adds [tag] unless it is already present. */
    fun add(tag: String) {
        tags.add(tag)
    }
}
