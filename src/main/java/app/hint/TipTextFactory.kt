/*
 * Builds a size-scaled hint line from example strings, and in other modes caches a text layout's
 * horizontal position or accumulates a scale from a suspend function. The constructor that ran
 * decides what resources holds (Resources, a LayoutWrapper or a suspend function), and so which
 * methods can work. In layout mode, hintIndex and textScale are reused as the cache key and the
 * cached value.
 */
package app.hint

import android.app.Activity
import android.content.res.Resources
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import app.core2.MapDataModule
import app.geo.tiles.ExampleDictionary
import app.support.DateFormatter
import app.support.StringUtils
import app.text.LayoutWrapper
import app.text.TextLayoutUtils
import kotlin.math.max
import kotlin.math.min

open class TipTextFactory {
   var hintIndex: Int
   val resources: Any
   var textScale: Float

   constructor(activity: Activity) {
      this.resources = activity.resources
      val dimension: Float = (this.resources as Resources).getDimension(2131166718)
      // The width ratio is capped at 1, scaled by 0.83 and floored at 0.68, so the scale stays
      // within 0.68..0.83; for example, a ratio of 0.5 gives 0.415, which is raised to 0.68.
      this.textScale = max(0.68F, min((this.resources as Resources).displayMetrics.widthPixels / dimension, 1.0F) * 0.83F)
      // Seeds the rotation at a value from 0 to 999; buildHintText reduces it modulo the example
      // count.
      this.hintIndex = (System.currentTimeMillis() % 1000L).toInt()
   }

   constructor(hintIndex: Int, scaleProvider: suspend (Float) -> Float) {
      this.hintIndex = hintIndex
      this.resources = scaleProvider
      this.textScale = 0F
   }

   constructor(layoutWrapper: LayoutWrapper) {
      this.resources = layoutWrapper
      // -1 matches no key computed from a non-negative offset, so the first lookup always reads
      // the layout.
      this.hintIndex = -1
      this.textScale = 0F
   }

   fun computeOffset(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
      val layoutWrapper: LayoutWrapper = this.resources as LayoutWrapper
      val atLineBoundary: Boolean
      if (upstream) {
         val line: Int = TextLayoutUtils.getLineForOffset(layoutWrapper.layout, offset, upstream)
         val lineStart: Int = layoutWrapper.layout.getLineStart(line)
         val lineEnd: Int = layoutWrapper.getLineEnd(line)
         // Only upstream lookups test for a line edge; downstream lookups always count as not at a
         // boundary.
         atLineBoundary = offset == lineStart || offset == lineEnd
      } else {
         atLineBoundary = false
      }
      // Cache key: four slots per offset, one for each primary/boundary combination
      val key: Int = offset * 4 + (if (primary) (if (atLineBoundary) 0 else 1) else (if (atLineBoundary) 2 else 3))
      // Only the latest cached lookup is kept; for example, offset 5, primary and not at a
      // boundary gives key 21, and any other key reads the layout again.
      if (this.hintIndex == key) {
         return this.textScale
      } else {
         val position: Float = if (primary) {
            layoutWrapper.getPrimaryHorizontal(offset, upstream)
         } else {
            layoutWrapper.getSecondaryHorizontal(offset, upstream)
         }
         if (cache) {
            this.hintIndex = key
            this.textScale = position
         }
         return position
      }
   }

   fun buildHintText(dataModule: MapDataModule): SpannableString? {
      val selection: ExampleDictionary = dataModule.selection
      val res: Resources = this.resources as Resources
      val configured: Array<String>? = selection.examples
      val examples: Array<String> = if (configured != null && configured.isNotEmpty()) {
         configured
      } else {
         DateFormatter.split(res.getString(2131952206), '\n')
      }

      val s: String
      if (examples.isEmpty()) {
         s = ""
      } else {
         // The index advances before it is read, so consecutive calls cycle through the examples;
         // for example, index 7 with 3 examples shows examples[2].
         hintIndex = (hintIndex + 1) % examples.size
         s = res.getString(2131952203) + " " + examples[hintIndex]
      }

      if (!StringUtils.isEmpty(s)) {
         val text = SpannableString(s)
         text.setSpan(RelativeSizeSpan(this.textScale), 0, s.length, 17)
         return text
      } else {
         return null
      }
   }

   suspend fun accumulateScale(value: Float) {
      // Works only with the suspend-function constructor; the function's result is added to the
      // running scale.
      val delta: Float = (this.resources as suspend (Float) -> Float).invoke(value)
      this.textScale += delta
   }
}
