package c6

/** The car map's display settings (see [mapping.MapController]). */
typealias MapController = mapping.MapController

/** Starts and stops navigation from the car screens (see [mapping.Navigation]). */
typealias Navigation = mapping.Navigation

/** Which routes' balloons are shown relative to what the camera follows. */
typealias CameraFollowMode = alternatives.RelativeMode
