/*
 * Empty marker interface; SynchronizationJob casts its handler to UserDataSynchronizer before
 * using it.
 */
package account.sync;

public interface SynchronizationHandler {
}
