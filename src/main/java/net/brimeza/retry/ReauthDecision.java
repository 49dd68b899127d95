package net.brimeza.retry;

/**
 * What the back-off gate allows for a re-authentication attempt: retry later, block it, or
 * proceed now.
 */
public enum ReauthDecision {
    RETRY,
    BLOCK,
    PROCEED
}
