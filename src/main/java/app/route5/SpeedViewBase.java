package app.route5;

/**
 * State of the section-control speed view: an {@link AverageSpeedView} while a measured section is
 * being driven, else {@link EmptySpeedView#EMPTY}.
 */
public abstract class SpeedViewBase {
}
