package app.descriptors;

import kotlin.jvm.internal.Intrinsics;
import app.ui.UiUtils;
import kg.O_2;

/**
 * Constructor descriptor built from a proto. The name resolver and the type, version and contract
 * tables are kept for reading it.
 */
public final class DeserializedConstructor extends ng.i_2 implements ClassConstructorDescriptor {
    public final Dg.n_2 proto;
    public final Fg.g_2 nameResolver;
    public final Eb.g_2 typeTable;
    public final Fg.h_2 versionRequirementTable;
    public final Bg.h_2 contractTable;

    public DeserializedConstructor(kg.f_2 containingDeclaration, kg.k_2 original, lg.h_2 annotations, boolean isPrimary, int kind, Dg.n_2 proto, Fg.g_2 nameResolver, Eb.g_2 typeTable, Fg.h_2 versionRequirementTable, Bg.h_2 contractTable, O_2 source) {
        Intrinsics.checkNotNullParameter(containingDeclaration, "containingDeclaration");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        UiUtils.requireNonNull(kind, "kind");
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        Intrinsics.checkNotNullParameter(versionRequirementTable, "versionRequirementTable");
        // A null source is replaced by O_2.l, so the stored source is never null.
        super(containingDeclaration, original, annotations, isPrimary, kind, source == null ? O_2.l : source);
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.contractTable = contractTable;
    }

    @Override
    public final boolean D() {
        return false;
    }

    @Override
    public final ng.t_2 M1(int kind, Ig.e_2 name, kg.l_2 newOwner, kg.v_2 original, O_2 source, lg.h_2 annotations) {
        // The name argument is ignored, as in V1_3. Both copy paths go through copyWith.
        return copyWith(newOwner, original, kind, annotations, source);
    }

    @Override
    public final Jg.b_2 N() {
        return this.proto;
    }

    @Override
    public final ng.i_2 V1_3(int kind, Ig.e_2 name, kg.l_2 newOwner, kg.v_2 original, O_2 source, lg.h_2 annotations) {
        return copyWith(newOwner, original, kind, annotations, source);
    }

    @Override
    public final boolean Y() {
        return false;
    }

    /**
     * The copy shares proto, name resolver, type table, version table and contract table with this
     * instance. Only owner, original, kind, annotations and source may differ, and the Y and Q
     * values are carried over.
     */
    public final DeserializedConstructor copyWith(kg.l_2 newOwner, kg.v_2 original, int kind, lg.h_2 annotations, O_2 source) {
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");
        UiUtils.requireNonNull(kind, "kind");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        // newOwner must be a kg.f_2 and original a kg.k_2. Any other type throws
        // ClassCastException on these casts.
        kg.f_2 containingDeclaration = (kg.f_2)newOwner;
        kg.k_2 originalConstructor = (kg.k_2)original;
        Fg.h_2 versionRequirementTable = this.versionRequirementTable;
        Bg.h_2 contractTable = this.contractTable;
        DeserializedConstructor deserializedConstructor = new DeserializedConstructor(containingDeclaration, originalConstructor, annotations, this.Y, kind, this.proto, this.nameResolver, this.typeTable, versionRequirementTable, contractTable, source);
        deserializedConstructor.Q = this.Q;
        return deserializedConstructor;
    }

    @Override
    public final Eb.g_2 d0() {
        return this.typeTable;
    }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final Fg.g_2 m0() {
        return this.nameResolver;
    }

    @Override
    public final Xg.l_2 p0() {
        return this.contractTable;
    }

    @Override
    public final boolean x() {
        return false;
    }
}
