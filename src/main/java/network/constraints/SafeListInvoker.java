package network.constraints;

import kotlin.Unit;


import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/** Kind 0 runs the block; other kinds return its list, or an empty list when the peer is unverified. */
public final class SafeListInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.internal.Lambda block;

    public SafeListInvoker(int i, kotlin.jvm.functions.Function0 block) {
        super(0);
        this.kind = i;
        switch (i) {
            case 1:
                this.block = (kotlin.jvm.internal.Lambda) block;
                break;
            default:
                this.block = (kotlin.jvm.internal.Lambda) block;
                break;
        }
    }

    public final Object invoke() {
        List list;
        switch (this.kind) {
            // The block's result is discarded and unit is returned.
            case 0:
                ((kotlin.jvm.functions.Function0) this.block).invoke();
                return Unit.INSTANCE;
            // Only SSLPeerUnverifiedException is mapped to the empty list; any other exception
            // from the block propagates.
            default:
                try {
                    // lets javac accept the catch below; the block may throw it undeclared
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) ((kotlin.jvm.functions.Function0) this.block).invoke();
                } catch (SSLPeerUnverifiedException e) {
                    list = kotlin.collections.EmptyList.INSTANCE;
                }
                return list;
        }
    }
}
