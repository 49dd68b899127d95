package media.playback.ui;

import J2.B_2;
import J2.r_2;

import kotlin.Unit;

import S2.C_2;
import S2.D_2;
import S2.F_2;
import S2.Y_2;
import S2.e0_2;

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

/**
 * Coroutine body that loads mediaItem as a one-item playlist, replaces any existing playlist,
 * registers PlayerEventListener and starts preparing.
 */
public final class PlaylistSetupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final D_2 player;
    public final B_2 mediaItem;
    public final Function1 onLoaded;
    public final MutableIntState retryCount;

    public PlaylistSetupContinuation(D_2 player, B_2 mediaItem, Function1 onLoaded, MutableIntState retryCount, Continuation completion) {
        super(2, completion);
        this.player = player;
        this.mediaItem = mediaItem;
        this.onLoaded = onLoaded;
        this.retryCount = retryCount;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlaylistSetupContinuation(this.player, this.mediaItem, this.onLoaded, this.retryCount, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        D_2 player = this.player;
        ImmutableList items = ImmutableList.of(this.mediaItem);
        player.q2();
        ArrayList sources = new ArrayList<>();
        // Every item is turned into a media source before the old playlist is touched.
        for(int i = 0; i < items.y; ++i) {
            B_2 item = (B_2) items.get(i);
            sources.add(player.M.e(item));
        }
        player.q2();
        player.T1(player.B0);
        player.P1();
        ++player.d0;
        // Drop the current playlist entries and compact the shuffle order
        ArrayList holders = player.K;
        if(!holders.isEmpty()) {
            int removedSize = holders.size();
            // Entries are removed from the end so the indices still to be removed stay valid.
            for(int i = removedSize - 1; i >= 0; --i) {
                holders.remove(i);
            }
            b3.Z_2 oldShuffleOrder = player.h0;
            int[] shuffled = oldShuffleOrder.b;
            // Shuffle indices below removedSize are dropped. The others shift down by removedSize,
            // and negative entries are kept as they are. For example, [2,0,1] with removedSize 2
            // becomes [0].
            int[] remaining = new int[shuffled.length - removedSize];
            int removedCount = 0;
            for(int i = 0; i < shuffled.length; ++i) {
                int index = shuffled[i];
                if(index < 0 || index >= removedSize) {
                    remaining[i - removedCount] = index >= 0 ? index - removedSize : index;
                    continue;
                }
                ++removedCount;
            }
            // The new shuffle order's Random is seeded from the old one, so the shuffle sequence
            // carries on from it.
            player.h0 = new b3.Z_2(remaining, new Random(oldShuffleOrder.a.nextLong()));
        }
        ArrayList newHolders = new ArrayList<>();
        for(int i = 0; i < sources.size(); ++i) {
            Y_2 holder = new Y_2(((b3.a_2) sources.get(i)), player.L);
            newHolders.add(holder);
            holders.add(i, new C_2(holder.b, holder.a));
        }
        // Adds the new entries to the shuffle order after the old ones are removed.
        player.h0 = player.h0.a(newHolders.size());
        e0_2 timeline = new e0_2(holders, player.h0);
        boolean empty = timeline.p();
        int windowCount = timeline.d;
        if(!empty && -1 >= windowCount) {
            throw new r_2();
        }
        int firstIndex = timeline.a(player.c0);
        S2.Z_2 playbackInfo = player.a2(player.B0, timeline, player.b2(timeline, firstIndex, -9223372036854775807L));
        int state = playbackInfo.e;
        // If there is a first window and the player is not idle, the state is set to buffering (2)
        // when the window exists in the timeline, and to ended (4) otherwise.
        if(firstIndex != -1 && state != 1) {
            if(!timeline.p() && firstIndex < windowCount) {
                state = 2;
            }
            else {
                state = 4;
            }
        }
        S2.Z_2 updatedInfo = D_2.Z1(playbackInfo, state);
        long startPositionMs = M2.B_2.G(-9223372036854775807L);
        b3.Z_2 shuffleOrder = player.h0;
        // Message 17 hands the new holders, shuffle order and start position to the playback
        // thread.
        player.G.C.a(17, new F_2(newHolders, shuffleOrder, firstIndex, startPositionMs)).b();
        player.o2(updatedInfo, 0, !player.B0.b.a.equals(updatedInfo.b.a) && !player.B0.a.p(), 4, player.Q1(updatedInfo), -1, false);
        PlayerEventListener listener = new PlayerEventListener(this.onLoaded, player, this.retryCount);
        // The listener is added before prepare so it sees the first state changes and errors.
        player.H.a(listener);
        player.d2();
        player.q2();
        player.n2(1, true);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PlaylistSetupContinuation)this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }
}
