package uinode

import platform.TouchConfig
import ui.layout.MapEvent

/** What a pointer input node reads from its owner: the touch settings. */
class NodeCache(val owner: TouchConfig)

/** The owner settings of [this] node. */
fun MapEvent.sharedCache(): NodeCache = NodeCache(touchConfig)
