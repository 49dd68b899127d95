package signs

import androidx.annotation.DrawableRes

/**
 * Road sign icons by warning type code. The table of signs is not known here: no entries are
 * listed yet, so every code answers null and the road info panel clears its icon.
 */
enum class RoadSignIcon(val code: Int, @DrawableRes val iconRes: Int) {
    ;

    companion object {
        /** The sign for [code], or null when there is none. */
        @JvmStatic
        fun fromCode(code: Int): RoadSignIcon? = entries.firstOrNull { it.code == code }
    }
}
