package app.descriptors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;

/**
 * The annotation list is computed once, on first use, through the storage manager. isEmpty and
 * iterator both force that computation.
 */
public class LazyAnnotations implements lg.h_2 {
    public final Yg.i_2 annotationsLazy;
    /**
     * Metadata for the annotations getter. It is passed along with the lazy holder whenever the
     * list is read.
     */
    public static final kotlin.reflect.KProperty[] properties = {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(LazyAnnotations.class, "annotations", "getAnnotations()Ljava/util/List;", 0))};

    public LazyAnnotations(Yg.l_2 storageManager, Function0 computation) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        this.annotationsLazy = new Yg.i_2(storageManager, computation, 0);
    }

    @Override
    public final lg.b_2 K(Ig.c_2 name) {
        return R6.b_2.v(this, name);
    }

    @Override
    public final boolean V(Ig.c_2 name) {
        return R6.b_2.A(this, name);
    }

    @Override
    public boolean isEmpty() {
        return ((List) app.util7.F_2.T(this.annotationsLazy, properties[0])).isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return ((List) app.util7.F_2.T(this.annotationsLazy, properties[0])).iterator();
    }
}
