/*
 * Coroutine body that starts the next queued sound when the manager's player is not already
 * playing. It polls the manager's shared priority queue under that queue's lock, discarding
 * expired sounds and sounds blocked by mute, then gets audio focus, creates a MediaPlayer, loads
 * and prepares the sound, attaches CompletionListener and ErrorListener and starts it. Those
 * listeners launch this coroutine again, so sounds play one after another until the queue runs
 * out. It never suspends; all the work runs inside invokeSuspend.
 */
package app.audio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import app.settings.prefs.SettingKey2;
import app.sms.ThemeUtils;
import app.ranking.context.ContextBoundWorker;
import app.cache.scope.NcsScope;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.util.PriorityQueue;

public final class PlayNextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerManager manager;
    public final boolean allowOverrides;

    public PlayNextCoroutine(PlayerManager playerManager, boolean allowOverrides, Continuation continuation) {
        super(2, continuation);
        this.manager = playerManager;
        this.allowOverrides = allowOverrides;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        // Builds a fresh instance bound to the continuation and runs it at once, returning Unit
        // without checking for suspension.
        PlayNextCoroutine playNextCoroutine = (PlayNextCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playNextCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the manager and the flag are carried over; the coroutine keeps no other state.
        return new PlayNextCoroutine(this.manager, this.allowOverrides, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlayerManager playerManager = this.manager;
        boolean allowOverrides = this.allowOverrides;
        Logger log = PlayerManager.LOG;
        // If a sound is already playing, nothing happens here; that sound's completion listener
        // launches this coroutine again.
        if (!ThemeUtils.isPlayingSafely(playerManager.mediaPlayer)) {
            PriorityQueue priorityQueue = playerManager.queue;
            QueuedSound queuedSound;
            // Holding the queue's lock keeps other code from changing it while candidates are
            // polled and checked.
            synchronized (priorityQueue) {
                QueuedSound candidate = null;
                long expiresAt;
                // Expired sounds, and all sounds while muted unless overrides are allowed, are dropped.
                do {
                    // A rejected candidate is closed on the next pass before another is polled, so
                    // its stream and any temporary file are released.
                    if (candidate != null) {
                        candidate.closeStream();
                    }
                    if (playerManager.queue.isEmpty()) {
                        candidate = null;
                        break;
                    }
                    candidate = (QueuedSound) playerManager.queue.poll();
                    Intrinsics.checkNotNull(candidate);
                    expiresAt = candidate.expiresAt;
                } while ((expiresAt != Long.MAX_VALUE && expiresAt < System.currentTimeMillis()) || (!allowOverrides && playerManager.getVolumeProvider().muted));
                queuedSound = candidate;
            }
            if (queuedSound != null) {
                AudioAttributes audioAttributes = playerManager.mediaAttributes;
                // Guidance attributes are used only when the manager holds focus and the
                // navigation guidance channel setting is on; otherwise media attributes apply.
                if (((ContextBoundWorker) playerManager).hasFocus && ((ContextBoundWorker) playerManager).config.getPreferences().getBoolean(SettingKey2.SOUND_SETTINGS_AA_NAVIGATION_GUIDANCE_CHANEL)) {
                    audioAttributes = playerManager.guidanceAttributes;
                }
                // The request is built once and cached, so the attributes chosen at that time stay
                // with it for all later requests.
                if (playerManager.focusRequest == null) {
                    playerManager.focusRequest = new AudioFocusRequest.Builder(3).setOnAudioFocusChangeListener(playerManager).setAudioAttributes(audioAttributes).build();
                }
                AudioManager audioManager = playerManager.audioManager;
                AudioFocusRequest audioFocusRequest = playerManager.focusRequest;
                Intrinsics.checkNotNull(audioFocusRequest);
                // Any result other than 1 counts as refused focus; the sound is closed and dropped
                // without playing.
                if (audioManager.requestAudioFocus(audioFocusRequest) != 1) {
                    queuedSound.closeStream();
                } else {
                    // Stored on the manager so the next run's isPlayingSafely check sees this
                    // player.
                    playerManager.mediaPlayer = new MediaPlayer();
                    try {
                        MediaPlayer mediaPlayer = playerManager.mediaPlayer;
                        Intrinsics.checkNotNull(mediaPlayer);
                        mediaPlayer.setAudioAttributes(audioAttributes);
                        MediaPlayer mediaPlayer2 = playerManager.mediaPlayer;
                        Intrinsics.checkNotNull(mediaPlayer2);
                        queuedSound.loadInto(mediaPlayer2);
                        MediaPlayer mediaPlayer3 = playerManager.mediaPlayer;
                        Intrinsics.checkNotNull(mediaPlayer3);
                        // prepare() runs synchronously, so loadInto must already have set a
                        // readable data source.
                        mediaPlayer3.prepare();
                        MediaPlayer mediaPlayer4 = playerManager.mediaPlayer;
                        Intrinsics.checkNotNull(mediaPlayer4);
                        mediaPlayer4.setOnCompletionListener(new CompletionListener(queuedSound, playerManager, allowOverrides));
                        MediaPlayer mediaPlayer5 = playerManager.mediaPlayer;
                        Intrinsics.checkNotNull(mediaPlayer5);
                        mediaPlayer5.setOnErrorListener(new ErrorListener(queuedSound, playerManager, allowOverrides));
                        // Volume is set to full before each start.
                        playerManager.setVolume(1.0f);
                        MediaPlayer mediaPlayer6 = playerManager.mediaPlayer;
                        Intrinsics.checkNotNull(mediaPlayer6);
                        mediaPlayer6.start();
                    } catch (Exception e) {
                        queuedSound.closeStream();
                        MediaPlayer mediaPlayer7 = playerManager.mediaPlayer;
                        Intrinsics.checkNotNull(mediaPlayer7);
                        mediaPlayer7.release();
                        PlayerManager.LOG.error("Error preparing audio", e);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
