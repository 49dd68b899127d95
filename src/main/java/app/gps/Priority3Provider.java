/*
 * Kind provider that reports the fixed kind 3 on every call.
 */
package app.gps;

import app.pointlist.KindProvider;

public final class Priority3Provider implements KindProvider {
    public int getKind(){
        return 3;
    }
}
