package app.navmenu

/** The state of one navigation menu item: which item it is and whether it can be used now. */
typealias NavMenuItemState = app.menu.SearchMode
