package network.constraints

import xh.f_2

/** A cold stream that starts over on every collection, so a failed collection can be retried. */
interface StateFlowBuilder : f_2
