package vector

/** One command of SVG path data (such as 'M', 'l', 'z') with its numeric arguments. */
class PathNode(@JvmField var type: Char, @JvmField var params: FloatArray) {
    /** A deep copy of another node. */
    constructor(other: PathNode) : this(other.type, other.params.copyOf())
}
