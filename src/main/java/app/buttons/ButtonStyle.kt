package app.buttons

/** Look of a dashboard text button: filled (Primary) or outlined (Secondary). */
enum class ButtonStyle {
    Primary,
    Secondary
}
