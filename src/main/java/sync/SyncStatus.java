package sync;

public class SyncStatus {
}
