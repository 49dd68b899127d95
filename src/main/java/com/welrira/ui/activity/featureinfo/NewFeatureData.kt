/*
 * Carries the image, title and description resource ids for a feature-info screen and rebuilds
 * them from an Intent. fromIntent first looks for a whole parcelled object under one extra, and
 * otherwise builds one from three separate int extras.
 */
package com.welrira.ui.activity.featureinfo

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.IntentCompat

import kotlinx.parcelize.Parcelize

import org.slf4j.LoggerFactory

@Parcelize
data class NewFeatureData(
    @DrawableRes val imageResource: Int,
    @StringRes val titleResource: Int,
    @StringRes val descriptionResource: Int
) : Parcelable {

    companion object {
        private val logger = LoggerFactory.getLogger(NewFeatureData::class.java)

        fun fromIntent(intent: Intent?): NewFeatureData = if (intent != null) {
            when {
                // The parcelled extra wins whenever it is present, and the !! throws if reading it
                // yields null.
                intent.hasExtra("extra.feature.data") ->
                    IntentCompat.getParcelableExtra(intent, "extra.feature.data", NewFeatureData::class.java)!!

                else -> {
                    // Any missing int extra falls back to 0, so an intent carrying only the title
                    // extra yields image 0 and description 0.
                    NewFeatureData(
                        imageResource = intent.getIntExtra("extra.feature.data.image", 0),
                        titleResource = intent.getIntExtra("extra.feature.data.title", 0),
                        descriptionResource = intent.getIntExtra("extra.feature.data.description", 0)
                    )
                }
            }
        } else {
            logger.error("Intent must not be null, IllegalArgumentException will be thrown")
            throw IllegalArgumentException("Intent must not be null")
        }
    }
}
