package app.iconload

import android.graphics.Bitmap
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import app.car.icons.BitmapProvider
import app.icon.IconDescriptor
import app.navigation.BaseCarScreen

/**
 * Loads the drawable named by [descriptor] with the car context of [screen] and renders it to a
 * bitmap for a car icon; null when the resource cannot be loaded.
 */
class IconLoader(private val screen: BaseCarScreen, private val descriptor: IconDescriptor) : BitmapProvider {
    override fun getBitmap(): Bitmap? {
        val context = screen.session
        val drawable = ResourcesCompat.getDrawable(context.resources, descriptor.resId, context.theme)
            ?: return null
        return drawable.toBitmap()
    }
}
