@file:JvmName("BoxConstraints")

package layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/*
 * The constraints of a BoxWithConstraints for Java code: the scope gives them as Dp (a Kotlin
 * value class), whose JVM getter names Java cannot spell.
 */

/** The largest width the box's content may take, in dp (the dp value, unboxed). */
fun maxWidthDp(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

/** The largest height the box's content may take, in dp (the dp value, unboxed). */
fun maxHeightDp(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
