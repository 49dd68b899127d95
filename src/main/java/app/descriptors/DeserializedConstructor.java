/*
 * Describes a class constructor read from serialized metadata. It keeps the constructor's protobuf
 * message together with the name resolver, type table and version-requirement table needed to
 * interpret it. The superclass supplies the general constructor behavior. When the superclass asks
 * for a substituted copy, createSubstitutedCopy forwards to copyWith, which builds a new instance
 * around the same metadata objects. The getters expose those objects through the
 * deserialized-member contract, and the external, inline, tailrec and suspend flags are fixed to
 * false for every instance.
 */
package app.descriptors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource;

public final class DeserializedConstructor extends ClassConstructorDescriptorImpl implements ClassConstructorDescriptor {
    /**
     * The constructor's serialized form, which is read together with nameResolver and typeTable,
     * the objects that decode its name and type references.
     */
    public final ProtoBuf.Constructor proto;
    public final NameResolver nameResolver;
    public final TypeTable typeTable;
    public final VersionRequirementTable versionRequirementTable;
    /**
     * Holds the container source passed in as contractTable. Unlike the other metadata fields it
     * is not null-checked, so it may be null, and getContainerSource returns it unchanged.
     */
    public final DeserializedContainerSource contractTable;

    public DeserializedConstructor(ClassDescriptor containingDeclaration, ConstructorDescriptor original, Annotations annotations, boolean isPrimary, CallableMemberDescriptor.Kind kind, ProtoBuf.Constructor proto, NameResolver nameResolver, TypeTable typeTable, VersionRequirementTable versionRequirementTable, DeserializedContainerSource contractTable, SourceElement source) {
        // A null source is replaced by SourceElement.NO_SOURCE, so the stored source is never null.
        super(containingDeclaration, original, annotations, isPrimary, kind, source == null ? SourceElement.NO_SOURCE : source);
        // These checks run only after the super call, because Java requires the superclass call
        // first. The original, contractTable and source arguments are not checked at all.
        Intrinsics.checkNotNullParameter(containingDeclaration, "containingDeclaration");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        Intrinsics.checkNotNullParameter(versionRequirementTable, "versionRequirementTable");
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.contractTable = contractTable;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    /** Both copy paths (the base class's two return types) go through copyWith; the name is ignored. */
    @Override
    protected final DeserializedConstructor createSubstitutedCopy(DeclarationDescriptor newOwner, FunctionDescriptor original, CallableMemberDescriptor.Kind kind, Name name, Annotations annotations, SourceElement source) {
        return copyWith(newOwner, original, kind, annotations, source);
    }

    @Override
    public final ProtoBuf.Constructor getProto() {
        return this.proto;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    /**
     * The copy shares proto, name resolver, type table, version table and contract table with this
     * instance. Only owner, original, kind, annotations and source may differ, and the primary flag
     * and stable-parameter-names flag are carried over.
     */
    public final DeserializedConstructor copyWith(DeclarationDescriptor newOwner, FunctionDescriptor original, CallableMemberDescriptor.Kind kind, Annotations annotations, SourceElement source) {
        // The original and source arguments are not checked here; a null source becomes NO_SOURCE
        // in the constructor.
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        // newOwner must be a ClassDescriptor and original a ConstructorDescriptor. Any other type
        // throws ClassCastException on these casts.
        ClassDescriptor containingDeclaration = (ClassDescriptor) newOwner;
        ConstructorDescriptor originalConstructor = (ConstructorDescriptor) original;
        VersionRequirementTable versionRequirementTable = this.versionRequirementTable;
        DeserializedContainerSource contractTable = this.contractTable;
        DeserializedConstructor deserializedConstructor = new DeserializedConstructor(containingDeclaration, originalConstructor, annotations, this.isPrimary, kind, this.proto, this.nameResolver, this.typeTable, versionRequirementTable, contractTable, source);
        // The constructor takes no parameter for this flag, so it is set after construction to
        // keep the copy consistent with this instance.
        deserializedConstructor.setHasStableParameterNames(this.hasStableParameterNames());
        return deserializedConstructor;
    }

    @Override
    public final TypeTable getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final boolean isTailrec() {
        return false;
    }

    @Override
    public final NameResolver getNameResolver() {
        return this.nameResolver;
    }

    @Override
    public final DeserializedContainerSource getContainerSource() {
        return this.contractTable;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }
}
