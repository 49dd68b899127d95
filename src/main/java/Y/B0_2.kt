package Y

/**
 * Applies key command [action] of a text field's key input to a prepared selection; [consumed]
 * tells the caller whether the key was used. Commands are not applied to the selection here, so the
 * key is reported as not consumed and goes on to the views around the field.
 */
class B0_2(
    @JvmField val action: Int,
    @JvmField val keyInput: k0.q0,
    @JvmField val consumed: Uf.t_2
) : (o0.K_2) -> Unit {
    override fun invoke(selection: o0.K_2) {
        consumed.v = false
    }
}
