package network.constraints;

import Ef.D_2;

import Ff.y_2;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/** Kind 0 runs the block; other kinds return its list, or an empty list when the peer is unverified. */
public final class SafeListInvoker extends Uf.m implements Tf.a_2 {
    public final int kind;
    public final Uf.m block;

    public SafeListInvoker(int i, Tf.a_2 block) {
        super(0);
        this.kind = i;
        switch (i) {
            case 1:
                this.block = (Uf.m) block;
                break;
            default:
                this.block = (Uf.m) block;
                break;
        }
    }

    public final Object invoke() {
        List list;
        switch (this.kind) {
            // The block's result is discarded and unit is returned.
            case 0:
                ((Tf.a_2) this.block).invoke();
                return D_2.a;
            // Only SSLPeerUnverifiedException is mapped to the empty list; any other exception
            // from the block propagates.
            default:
                try {
                    // lets javac accept the catch below; the block may throw it undeclared
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) ((Tf.a_2) this.block).invoke();
                } catch (SSLPeerUnverifiedException e) {
                    list = y_2.v;
                }
                return list;
        }
    }
}
