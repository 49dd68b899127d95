/*
 * Immutable description of a JVM method: the owning class's internal name, the method name, the
 * parameter descriptor and the return type. The constructor also builds a combined signature
 * string from these parts. Equality and hashing use the four parts only, so the signature adds
 * nothing to comparisons.
 */
package jvm;

import app.dialogs.Appender;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

public final class NameAndSignature {

    public final String classInternalName;

    public final Name name;

    public final String parameters;

    public final String returnType;

    public final String signature;

    public NameAndSignature(String classInternalName, Name name, String parameters, String returnType) {
        // Only the class name is null-checked here, but hashCode calls name.hashCode() and
        // returnType.hashCode() directly, so those two must also be non-null.
        Intrinsics.checkNotNullParameter(classInternalName, "classInternalName");
        this.classInternalName = classInternalName;
        this.name = name;
        this.parameters = parameters;
        this.returnType = returnType;
        // Builds the descriptor, then prefixes the owner: class "a/B", name "foo", parameters "I"
        // and return "V" give "a/B.foo(I)V".
        String jvmDescriptor = name + "(" + parameters + ")" + returnType;
        Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");
        this.signature = classInternalName + "." + jvmDescriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameAndSignature)) {
            return false;
        }
        NameAndSignature nameAndSignature = (NameAndSignature) obj;
        String otherClassInternalName = nameAndSignature.classInternalName;
        if (!Intrinsics.areEqual(this.classInternalName, otherClassInternalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, nameAndSignature.name)) {
            return false;
        }
        // Parameters and return type are checked together, and a mismatch in either gives false.
        if (!Intrinsics.areEqual(this.parameters, nameAndSignature.parameters) || !Intrinsics.areEqual(this.returnType, nameAndSignature.returnType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares: class name times 31, plus name, times
        // 31, combined with parameters, plus the return type's hash. Equal objects therefore get
        // equal hashes.
        return this.returnType.hashCode() + StringUtils.combineHash((this.name.hashCode() + (this.classInternalName.hashCode() * 31)) * 31, 31, this.parameters);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NameAndSignature(classInternalName=");
        sb.append(this.classInternalName);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", parameters=");
        sb.append(this.parameters);
        sb.append(", returnType=");
        return Appender.appendAndBuild(sb, this.returnType, ')');
    }
}
