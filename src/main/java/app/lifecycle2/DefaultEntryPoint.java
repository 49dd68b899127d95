/*
 * Entry point with no members and no scope. While registered, it keeps dependencies up but not
 * services.
 */
package app.lifecycle2;

public final class DefaultEntryPoint implements EntryPoint {
}
