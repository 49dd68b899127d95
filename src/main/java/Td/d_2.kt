package Td

/** One piece of a text with inline links: a plain or URL-kind text part, or a link wrapping one. */
abstract class d_2
