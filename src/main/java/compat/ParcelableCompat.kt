package compat

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat

/*
 * Reads Parcelable values with their expected class, the way every Android version accepts (the
 * class-taking platform calls exist from Android 13 on). Each returns null when the value is
 * missing or of another class.
 */

/** The Parcelable under [key] in this bundle if it is of class [type]. */
fun <T> Bundle.getParcelableCompat(key: String, type: Class<T>): T? =
    BundleCompat.getParcelable(this, key, type)

/** The Parcelable extra under [key] of this intent if it is of class [type]. */
fun <T> Intent.getParcelableExtraCompat(key: String, type: Class<T>): T? =
    IntentCompat.getParcelableExtra(this, key, type)

/** The Parcelable extra under [key] of this intent if it is a [T]. */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? =
    IntentCompat.getParcelableExtra(this, key, T::class.java)
