package images

/**
 * The Coil model for an image address from the server: the trimmed address, or null when it is
 * blank, so that the image fails at once and the caller shows its fallback.
 */
fun resolveImageUrl(url: String?): String? = url?.trim()?.takeIf { it.isNotEmpty() }
