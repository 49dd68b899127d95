/*
 * Coroutine body that loads a single MediaItem into an ExoPlayer, attaches a PlayerEventListener
 * and prepares the player. It follows the Kotlin suspend lambda shape: invoke builds a fresh
 * instance through create and runs invokeSuspend, which finishes without suspending. The onLoaded
 * callback and the retry counter go straight to the listener, which later reports readiness and
 * counts retries.
 */
package media.playback.ui;

import androidx.media3.common.MediaItem;

import kotlin.Unit;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.common.collect.ImmutableList;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableIntState;

import java.util.ArrayList;
import java.util.Random;

public final class PlaylistSetupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer player;
    public final MediaItem mediaItem;
    public final Function1 onLoaded;
    public final MutableIntState retryCount;

    public PlaylistSetupContinuation(ExoPlayer player, MediaItem mediaItem, Function1 onLoaded, MutableIntState retryCount, Continuation completion) {
        super(2, completion);
        this.player = player;
        this.mediaItem = mediaItem;
        this.onLoaded = onLoaded;
        this.retryCount = retryCount;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is ignored; each copy shares the same player, item, callback and
        // counter.
        return new PlaylistSetupContinuation(this.player, this.mediaItem, this.onLoaded, this.retryCount, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the player is touched.
        kotlin.ResultKt.throwOnFailure(result);
        ExoPlayer player = this.player;
        ImmutableList items = ImmutableList.of(this.mediaItem);
        // The one-item list replaces the whole playlist and playback restarts at its first item.
        player.setMediaItems(items, true);
        PlayerEventListener listener = new PlayerEventListener(this.onLoaded, player, this.retryCount);
        // Each run adds a new listener. It is attached before prepare so that it sees the state
        // changes prepare causes.
        player.addListener(listener);
        player.prepare();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PlaylistSetupContinuation)this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }
}
