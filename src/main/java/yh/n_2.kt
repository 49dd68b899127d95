package yh

import xh.f_2

/** A stream that can be collected by the helper collectors of the flow operators. */
interface n_2 : f_2
