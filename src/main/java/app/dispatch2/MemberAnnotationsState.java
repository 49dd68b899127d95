package app.dispatch2;

import java.util.HashMap;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.kotlin.BinaryClassAnnotationAndConstantLoaderImpl;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;

/**
 * Annotations of a class's members collected while its class file is read, keyed by member
 * signature (parameter annotations use the signature with "@index" appended), and the loader that
 * turns each annotation into a descriptor.
 */
public final class MemberAnnotationsState {
    public final BinaryClassAnnotationAndConstantLoaderImpl loader;
    public final HashMap<MemberSignature, List<Object>> memberAnnotations;

    public MemberAnnotationsState(BinaryClassAnnotationAndConstantLoaderImpl loader, HashMap<MemberSignature, List<Object>> memberAnnotations) {
        this.loader = loader;
        this.memberAnnotations = memberAnnotations;
    }

    /** The key under which annotations of parameter {@code index} of {@code method} are kept. */
    public static MemberSignature parameterSignature(MemberSignature method, int index) {
        return MemberSignature.Companion.fromMethodSignatureAndParameterIndex(method, index);
    }
}
