package k0

/** Maps a hardware key event to a text field key command number (0 when the key has none). */
fun interface KeyMapping {
    fun a(event: android.view.KeyEvent): Int
}
