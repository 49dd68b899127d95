package app.annotations;

import app.utils.ListUtils;

import java.util.LinkedHashSet;

/**
 * Precomputed class ids for annotation names, built once at class load.
 */
public abstract class RepeatableAnnotations {
    public static final LinkedHashSet annotationNames;
    public static final Ig.b_2 repeatableAnnotation;

    static {
        Iterable<Ig.c_2> props = ListUtils.toList(
                new Ig.c_2[]{
                        tg.x_2.a,
                        tg.x_2.h,
                        tg.x_2.i,
                        tg.x_2.c,
                        tg.x_2.d,
                        tg.x_2.f});
        // Insertion order is kept, so iteration follows the order of the list above and duplicate
        // entries collapse to one.
        LinkedHashSet mutable = new LinkedHashSet();
        for (Ig.c_2 fqName : props) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fqName, "topLevelFqName");
            // Each id is split into package and short name from its top-level fully qualified
            // name.
            mutable.add(new Ig.b_2(fqName.b(), fqName.a.f()));
        }
        annotationNames = mutable;
        Ig.c_2 fqName2 = tg.x_2.g;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fqName2, "REPEATABLE_ANNOTATION");
        repeatableAnnotation = new Ig.b_2(fqName2.b(), fqName2.a.f());
    }
}
