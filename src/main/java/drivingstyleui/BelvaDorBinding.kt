package drivingstyleui

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentTtDrivingStyleBinding

/**
 * Inflates the driving style screen into [container] without attaching it (the fragment manager
 * adds the returned root) and binds it to the [presenter] that handles its title bar icons.
 */
fun inflateBelvaDorBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    presenter: BelvaDorPresenter
): FragmentTtDrivingStyleBinding =
    FragmentTtDrivingStyleBinding.inflate(inflater, container, false).also {
        it.presenter = presenter
    }
