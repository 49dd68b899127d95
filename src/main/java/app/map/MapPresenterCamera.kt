package app.map

/**
 * Camera update run after the map's dynamic sprites changed: queues a refresh of the map, which
 * redraws the sprites and re-applies the camera.
 */
internal fun MapPresenter2.updateCamera() {
    refresh()
}
