package app.net.transport;

import app.tasks.CloseTask;

/**
 * Shuts an {@link OkHttpChannel} down: marks it SHUTDOWN (which sticks), cancels a call in flight,
 * closes the stored response and releases the client's connections and threads. kind only tells
 * the uses apart; 0 is the channel's close().
 */
public final class ShutdownTask implements Runnable {
    public final OkHttpChannel channel;
    public final int kind;

    public ShutdownTask(OkHttpChannel channel, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public void run() {
        OkHttpChannel channel = this.channel;
        channel.state.set(ChannelState.SHUTDOWN);
        okhttp3.Call call = channel.call.getAndSet(null);
        if (call != null) {
            call.cancel();
        }
        OkHttpChannel.runSafely(new CloseTask(0, channel.response, new ResponseCloser(0)), "Closing response");
        channel.client.connectionPool().evictAll();
        channel.client.dispatcher().executorService().shutdown();
    }
}
