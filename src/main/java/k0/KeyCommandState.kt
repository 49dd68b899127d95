package k0

/** What a text field's key commands remember between keys ([a]: the column kept by vertical moves). */
class KeyCommandState {
    @JvmField
    var a: Any? = null
}
