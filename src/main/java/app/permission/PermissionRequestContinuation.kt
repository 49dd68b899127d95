/*
 * Forwards permission outcomes to the helper's permissionChannel as name-to-code pairs, or as a
 * single cancel pair when the permission list is empty.
 */
package app.permission

suspend fun PermissionHelper.sendPermissionRequests(permissions: Array<String>, grantCodes: IntArray) {
    if (permissions.isEmpty()) {
        permissionChannel.emit(Pair("permissionCancel", 0))
        return
    }
    val items = permissions.withIndex()
    for ((index, permission) in items) {
        val item = permissionChannel
        // Pairs by position, so grantCodes must be at least as long as permissions or this
        // indexing throws.
        val value = grantCodes[index]
        val outgoing = Pair(permission, value)
        item.emit(outgoing)
    }
}
