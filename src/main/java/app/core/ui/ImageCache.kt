package app.core.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseArray
import androidx.core.content.ContextCompat

/** Drawables by resource id, loaded once and then served from memory; null for no id. */
class ImageCache(private val context: Context) {
    private val cache = SparseArray<Drawable>()

    fun getDrawable(resId: Int?): Drawable? {
        if (resId == null || resId == 0) return null
        synchronized(cache) {
            cache[resId]?.let { return it.constantState?.newDrawable() ?: it }
            val drawable = ContextCompat.getDrawable(context, resId) ?: return null
            cache.put(resId, drawable)
            return drawable
        }
    }

    /** Same as [getDrawable], the name the navigation panel calls it by. */
    fun getIcon(resId: Int?): Drawable? = getDrawable(resId)
}
