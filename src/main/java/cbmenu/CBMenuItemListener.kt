package cbmenu

/** Receives the CB menu button the user tapped (null for an empty slot). */
interface CBMenuItemListener {
    fun onItemClick(item: CBMenuItem?)
}
