package x6

/** Which POI buttons the navigation place details panel offers: none, add, or edit and remove. */
enum class ButtonState {
    HIDDEN,
    ADD,
    EDIT,
}
