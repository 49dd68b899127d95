package Td

/** Kind of a text part: URL parts become links to their own text, TEXT parts are styled text. */
enum class e_2 {
    URL,
    TEXT,
}
