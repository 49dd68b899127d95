package cars

/** Marker value stored into a [Holder]'s state to show the car details. */
object CarDetails
