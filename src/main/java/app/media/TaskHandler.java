package app.media;

/** Koin key routed to the task dispatcher; TaskCanceller reaches it as a DataChunk. */
public interface TaskHandler extends DataChunk {
}
