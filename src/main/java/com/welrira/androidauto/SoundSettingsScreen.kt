/*
 * Shows a three-row list for choosing the navigation sound mode: on, warnings only, or off. The
 * highlighted row is read from the view model's soundState each time the template is built.
 * Picking a row writes the matching state back and closes the screen. The row order and the index
 * mappings in both directions have to stay in step.
 */
package com.welrira.androidauto

import androidx.car.app.model.Action
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat

import sound.SoundState

import kotlinx.coroutines.ExperimentalCoroutinesApi

import pl.welrira.market.R

import app.navigation.CarContextContainer
import car.ScreenType

@ExperimentalCoroutinesApi
internal class SoundSettingsScreen(
    carContextContainer: CarContextContainer,
    private val navigationViewModel: NavigationViewModel
) : NeScreen(carContextContainer, ScreenType.SoundSettings) {

    override fun onGetTemplate(): Template {
        return ListTemplate.Builder()
            .setTitle(carContext.getString(R.string.sound))
            .setHeaderAction(Action.BACK)
            .setSingleList(buildSoundItemList())
            .build()
    }

    private fun buildSoundItemList(): ItemList {
        // Each row pairs the icon that SoundState supplies for its state with a title; the order
        // in which rows are added fixes their indices as 0, 1 and 2.
        val soundOn = Row.Builder()
            .setImage(CarIcon.Builder(IconCompat.createWithResource(
                carContext,
                SoundState.SOUND_ON.iconResId()
            )).build(), Row.IMAGE_TYPE_ICON)
            .setTitle(carContext.getString(R.string.aa_sound_on))
            .build()

        val soundWarning = Row.Builder()
            .setImage(CarIcon.Builder(IconCompat.createWithResource(
                carContext,
                SoundState.SOUND_WARNING.iconResId()
            )).build(), Row.IMAGE_TYPE_ICON)
            .setTitle(carContext.getString(R.string.aa_sound_warnings))
            .build()

        val soundOff = Row.Builder()
            .setImage(CarIcon.Builder(IconCompat.createWithResource(
                carContext,
                SoundState.SOUND_OFF.iconResId()
            )).build(), Row.IMAGE_TYPE_ICON)
            .setTitle(carContext.getString(R.string.aa_sound_off))
            .build()

        return ItemList.Builder()
            .addItem(soundOn)
            .addItem(soundWarning)
            .addItem(soundOff)
            .setOnSelectedListener(this::applySoundSetting)
            .setSelectedIndex(
                when (navigationViewModel.soundState.get()) {
                    // A null soundState is shown as sound on, at index 0.
                    null, SoundState.SOUND_ON -> 0
                    SoundState.SOUND_WARNING -> 1
                    SoundState.SOUND_OFF -> 2
                }
            )
            .build()
    }

    /**
     * Maps the selected index back to a state; any index other than 0 or 1 becomes SOUND_OFF.
     */
    private fun applySoundSetting(position: Int) {
        navigationViewModel.soundState.set(
            when (position) {
                0 -> SoundState.SOUND_ON
                1 -> SoundState.SOUND_WARNING
                else -> SoundState.SOUND_OFF
            }
        )
        // Closes the screen right after the write, so one tap both applies the choice and returns.
        finish()
    }

}
