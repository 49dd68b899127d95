package ubi.drivinganalysis;

/**
 * Type of the driving-analysis lifecycle ({@link LifecycleManager}) with no members of its own:
 * no caller reaches the lifecycle through it, so it only marks the implementing class.
 */
public interface RegistrationLambda2 {
}
