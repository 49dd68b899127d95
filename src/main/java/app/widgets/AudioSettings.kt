package app.widgets

/** The point menu's entries, for callers that hold the app's composer. */
object AudioSettings {

    /**
     * One entry of the point dropdown menu: the icon [iconRes] before [label] in [textColor];
     * clicking it calls [onClick]. The same entry as [audio.AudioSettings.menuItem], with the same
     * [defaults] bits.
     */
    @JvmStatic
    fun renderDropdownItem(
        label: String,
        iconRes: Int,
        textColor: Long,
        onClick: Function0<*>,
        composer: runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        audio.AudioSettings.menuItem(label, iconRes, textColor, onClick, composer, changed, defaults)
    }
}
