package a6

import sound.SoundState

/** The app's voice guidance sound mode as the car screens read and change it. */
interface SoundController {
    fun currentSoundState(): SoundState

    fun applySoundState(state: SoundState)
}
