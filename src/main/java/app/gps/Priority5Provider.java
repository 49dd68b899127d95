/*
 * Kind provider that reports the fixed kind 5 on every call.
 */
package app.gps;

import app.pointlist.KindProvider;

public final class Priority5Provider implements KindProvider {
    public int getKind(){
        return 5;
    }
}
