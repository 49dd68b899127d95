package mapping

/** How the car map is turned: the default for the screen, north up, or heading up. */
enum class OrientationMode {
    DEFAULT,
    NORTH_UP,
    HEADING_UP,
}
