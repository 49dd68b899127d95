package k0

/**
 * The hardware key input of a text field: typed characters become commit-text commands handed to
 * [a] (the edit processor), other keys are mapped by [j] to commands on the current value [c];
 * a changed value goes to [k]. [d] says whether the field is editable.
 */
class q0(
    @JvmField val a: TextFieldHost,
    @JvmField var c: v1.y_2,
    @JvmField val d: Boolean,
    @JvmField val g: Any?,
    @JvmField val h: UndoFlag?,
    @JvmField val j: KeyMapping,
    @JvmField val k: (v1.y_2) -> Unit,
    private val onCommands: (List<v1.a_2>) -> Unit
) {
    @JvmField
    val f: KeyCommandState = KeyCommandState()

    @JvmField
    val i: DeadKeyState = DeadKeyState()

    /** Hands the edit commands to the field's edit processor. */
    fun a(commands: List<v1.a_2>) {
        onCommands(commands)
    }
}
