package k0

/** The state of the text field a key input edits; [d] gives its selection manager, if any. */
fun interface TextFieldHost {
    fun d(): Any?
}
