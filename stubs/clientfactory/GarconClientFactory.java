package clientfactory;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the factory of clients of the Garcon server (the release notes / "what's new"
 * service), whose address and client set-up cannot be had. It makes no client: callers treat a
 * null client as "no server" and fall back to their placeholder content.
 */
public final class GarconClientFactory implements Function0<Object> {
    /** Which Garcon API the caller wants (15 is the release notes API). */
    public final int kind;

    public GarconClientFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
