package app.util;

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature;

/**
 * kotlin-reflect's MemberSignature factories for Kotlin callers (ResponseUtil): its Kotlin
 * metadata hides them from Kotlin code, so they are reached through Java here.
 */
public final class MemberSignatures {
    private MemberSignatures() {
    }

    /** The signature of a field or method read from a class file's metadata. */
    public static MemberSignature fromJvmMemberSignature(JvmMemberSignature signature) {
        return MemberSignature.Companion.fromJvmMemberSignature(signature);
    }

    /** The signature of the method with the given name and JVM descriptor. */
    public static MemberSignature fromMethodNameAndDesc(String name, String desc) {
        return MemberSignature.Companion.fromMethodNameAndDesc(name, desc);
    }
}
