package observable;

/**
 * Role shared by the registration presenters and the telemetry contracts that Koin hands out
 * (Bindable, RegistrationHost, RouteTelemetryContract); the code calls no members through it.
 */
public interface PlanProvider {
}
