package focus

/** A focused text input that can be given new text from outside (e.g. cleared by a clear button). */
interface FocusInteractor {
    /** Replaces the input's text; [notify] tells whether listeners hear about the change. */
    fun setText(text: String, notify: Boolean)
}
