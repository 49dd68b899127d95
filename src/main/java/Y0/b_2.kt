package Y0

/** A key event of compose, wrapping the platform event [a]. */
class b_2(@JvmField val a: android.view.KeyEvent)
