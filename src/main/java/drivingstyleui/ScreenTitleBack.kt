package drivingstyleui

import com.welrira.view.ScreenTitle

/** Makes the title bar's left icon act as the back button, running [onBack] when pressed. */
fun ScreenTitle.setupBackButton(onBack: () -> Unit) {
    setPressedIconLeft { onBack() }
}
