package app.http.body;

import lf.e_2;
import lf.g_2;
import lf.m;

public abstract class OutgoingContent {
    /**
     * There is no content type by default. Subclasses that carry one override this.
     */
    public e_2 getContentType() {
        return null;
    }

    public m getTrailers() {
        m.a.getClass();
        return g_2.c;
    }

    public abstract Long getContentLength();
}
