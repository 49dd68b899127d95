package app.core.protocol.model.requests;

/**
 * Asks the server for the trial-or-buy messages.
 */
public class TrialRequest {
}
