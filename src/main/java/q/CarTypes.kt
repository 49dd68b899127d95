package q

/*
 * The car screens' helpers under the short names the navigation screen imports them by.
 */

typealias CameraManager = car.CameraManager
typealias CameraPaddingListener = car.CameraPaddingListener
typealias MapCenterPaddingCalculator = car.MapCenterPaddingCalculator
typealias MapboxLoader = car.MapboxLoader
typealias NavigationPanModeListener = car.PanModeListener
typealias NoGpsToastPresenter = car.NoGpsToastPresenter
typealias SurfaceEventsNotifier = car.SurfaceEventsNotifier
typealias TrackingAutoReturn = car.TrackingAutoReturn
