package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import cbmenu.CbMenuItem

/**
 * Event carrying the CB menu item the user selected.
 */
internal class CbMenuItemSelected(val menuItem: CbMenuItem) : MapEvent()
