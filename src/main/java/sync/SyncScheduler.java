package sync;

public class SyncScheduler {
}
