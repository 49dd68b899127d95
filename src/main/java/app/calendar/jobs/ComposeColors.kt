@file:JvmName("ComposeColors")

package app.calendar.jobs

import androidx.compose.ui.graphics.Color

/**
 * Compose [Color] for Java callers: a colour is a packed long there, and Color's own boxing,
 * constants, copy, equality and text are only reachable under names Java cannot spell.
 */

/** Packed [Color.Black]. */
@JvmField
val Black: Long = Color.Black.value.toLong()

/** Packed [Color.White]. */
@JvmField
val White: Long = Color.White.value.toLong()

/** Packed [Color.Transparent]. */
@JvmField
val Transparent: Long = Color.Transparent.value.toLong()

/** Packed [Color.Unspecified]. */
@JvmField
val Unspecified: Long = Color.Unspecified.value.toLong()

/**
 * The packed colour [color] as a boxed [Color]. The return type is nullable only so that the JVM
 * signature returns the boxed class; the result is never null.
 */
fun box(color: Long): Color? = Color(color.toULong())

/** The packed value of the boxed colour [color] (a [Color]; taken as Any so Java can pass it). */
fun unbox(color: Any): Long = (color as Color).value.toLong()

/** [color] with its alpha replaced by [alpha]. */
fun copyAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Whether the packed colours [a] and [b] are the same colour. */
fun same(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

/** The text of the packed colour [color], as [Color.toString] gives it. */
fun describe(color: Long): String = Color(color.toULong()).toString()
