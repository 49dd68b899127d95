/*
 * Packs thirty deferred computations into one Function0: the constructor stores a target and an
 * int kind, and each invoke casts the target to the type that kind expects and runs that case
 * afresh. Many cases resolve a dependency from a Koin scope tied to the target. The rest work on
 * type-system and reflection objects, for example copying renderer options, assembling a class
 * scope's functions with fake overrides, collecting member or classifier names, and hashing an
 * annotation member map. A throwable raised inside any case, checked reflection exceptions
 * included, reaches the caller unchanged through sneakyThrow.
 */
package app.dialog3;

import metadata.ClassProto;
import metadata.DispatcherState;
import metadata.PropertyProto;

import app.dashboard.StateChangeHandler;

import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import app.ui.LineDrawableCache;

import registration.DownloadController;
import registration.MediaCache;

import app.settings.prefs.NotificationsPermissionModel;
import app.settings.prefs.PoiFilterDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import types.BaseTypeConstructor;
import types.Projection;
import types.StarProjection;
import types.StarProjections;
import types.Substitution;
import types.Substitutor;
import types.SupertypeSet;
import types.TypeRef;

import reflect.CarrierQualifiers;

import com.welrira.permissions.NotificationsPermissionActivity;
import com.welrira.registration.BackgroundDownloadService;
import com.welrira.registration.NeBackgroundDownloaderWorker;
import com.welrira.services.sms.SmsBroadcastReceiver;
import com.welrira.ubi.belvador.ConfigProvider;
import com.welrira.ubi.ui.MyBelvaDorBannerFragment;

import kotlin.reflect.jvm.internal.KProperty0Impl;
import kotlin.reflect.jvm.internal.KProperty0Impl;
import kotlin.reflect.jvm.internal.KProperty1Impl;
import kotlin.reflect.jvm.internal.KProperty1Impl;
import kotlin.reflect.jvm.internal.KProperty2Impl;
import kotlin.reflect.jvm.internal.KProperty2Impl;
import reflectimpl.PropertyBase;
import reflectimpl.ReflectionUtils;
import reflectimpl.RoutePoint;
import reflectimpl.TypeParameterImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import descriptors.CallableMember;
import descriptors.Declaration;
import descriptors.FunctionMember;
import descriptors.SimpleFunctionMember;
import descriptors.TypeParameter;

import text.StringUtil;

import descriptorimpl.ClassDeclaration;
import descriptorimpl.DeclarationBase;
import descriptorimpl.PropertyMember;

import renderer.RendererImpl;
import renderer.RendererOptions;

import E8.ObservableValue;

import names.ClassIdentifier;
import names.QualifiedName;
import names.SimpleName;

import builtins.BuiltinNames;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import org.koin.core.context.GlobalContext;

import app.sms.Mailbox;

import stubs.StubOwner;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.lanes.LaneAssistantView;

import poi.PoiFilterModel;

import scopes.FakeOverrideCollector;
import scopes.FunctionsScope;
import scopes.SubstitutedScope;

import overriding.OverrideResolver;

import kotlin.collections.CollectionsKt;

import screens.ScreenFragment;
import screens.ScreenModel;

import deserialized.PackageFragment;

import deserialization.ClassReader;
import deserialization.Components;

import holders.Holder;

import memberscopes.ClassScopeData;
import memberscopes.MemberScopeBase;
import memberscopes.TypeParameterData;

import tuples.ValuePair;

import nameresolve.NameTable;

import app.nearby.NearbyButton;
import app.nearby.NearbyPresenterContract;

import errors.ErrorKind;
import errors.ErrorTypes;

import app.sso.AccidentSender;

import captured.CapturedConstructor;

import app.belvador.BaseTripBannerSettingsFragment;

import banner.BannerModel;

/**
 * Deferred computation whose result depends on {@code kind}, evaluated against {@code target}.
 */
public final class ServiceProvider implements Function0 {
    /**
     * Selects the case in invoke; any value outside 0 to 28 falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver for the selected case; its runtime type must match the cast that case makes,
     * otherwise invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order above.
     */
    public ServiceProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Nothing is cached here, so each call repeats the Koin lookup or the computation for its
     * kind.
     */
    @Override
    public final Object invoke() {
        try {
            Object target = this.target;
            switch (this.kind) {
                case 0:
                    // Resolves NotificationsPermissionModel from the activity's Koin scope, with
                    // no qualifier and no parameters.
                    return AndroidKoinScopeExtKt.getKoinScope((NotificationsPermissionActivity) target)
                            .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationsPermissionModel.class), null, null);
                case 1:
                    {
                        // Copies the renderer options, excluding the function type annotations, and locks the copy.
                        RendererImpl renderer = (RendererImpl) target;
                        // Calling getClass here only forces a NullPointerException when target is
                        // null.
                        renderer.getClass();
                        RendererOptions options = renderer.options;
                        RendererOptions copy = new RendererOptions();
                        // Visits only the fields declared directly on RendererOptions, not
                        // inherited ones.
                        Iterator fields = ArrayIteratorKt.iterator(RendererOptions.class.getDeclaredFields());
                        while (fields.hasNext()) {
                            Field field = (Field) fields.next();
                            // skip static fields
                            if ((field.getModifiers() & 8) == 0) {
                                // Lets get and set reach private fields; without this they throw
                                // IllegalAccessException, which sneakyThrow would pass on to the
                                // caller.
                                field.setAccessible(true);
                                Object fieldValue = field.get(options);
                                ObservableValue property;
                                // Only fields that hold an ObservableValue are copied; the other
                                // fields keep whatever the fresh RendererOptions constructor gave
                                // them.
                                if (fieldValue instanceof ObservableValue) {
                                    property = (ObservableValue) fieldValue;
                                } else {
                                    property = null;
                                }
                                if (property == null) {
                                    continue;
                                }
                                String name = field.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                StringUtil.startsWith(name, "is", false);
                                kotlin.reflect.KClass kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RendererOptions.class);
                                field.getName();
                                String fieldName = field.getName();
                                Intrinsics.checkNotNullExpressionValue(fieldName, "getName(...)");
                                if (fieldName.length() > 0) {
                                    Character.toUpperCase(fieldName.charAt(0));
                                    Intrinsics.checkNotNullExpressionValue(fieldName.substring(1), "substring(...)");
                                }
                                kotlin.jvm.JvmClassMappingKt.getJavaClass(kotlinClass);
                                Object initialValue = property.value;
                                // Wraps the original's current value in a new StateChangeHandler
                                // tied to copy, so copy holds its own holder object instead of
                                // sharing the original's ObservableValue.
                                field.set(copy, new StateChangeHandler(2, initialValue, copy));
                            }
                        }
                        RendererImpl defaultRenderer = RendererImpl.DEFAULT;
                        // SetsKt.plus returns a new set holding the old exclusions plus the two
                        // built-in names; the new set is then stored back on copy.
                        copy.setExcludedAnnotations(SetsKt.plus(copy.getExcludedAnnotations(), ArraysKt.toList(
                                new QualifiedName[]{BuiltinNames.extensionFunctionType, BuiltinNames.contextFunctionTypeParams})));
                        // Set after the field copy and the exclusion change, so both are in place
                        // before the renderer is built around copy.
                        copy.locked = true;
                        return new RendererImpl(copy);
                    }
                case 2:
                    {
                        SmsBroadcastReceiver receiver = (SmsBroadcastReceiver) target;
                        // Uses the receiver's own scope when it is a KoinScopeComponent, otherwise
                        // the root scope of the global Koin context, and resolves a Mailbox there.
                        return ((Object) receiver instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) receiver).getScope()
                                : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Mailbox.class), null, null);
                    }
                case 3:
                    {
                        // The check throws if getType returned null, so callers never receive a
                        // null type.
                        TypeRef type = ((Projection) target).getType();
                        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                        return type;
                    }
                case 4:
                    {
                        ((StubOwner) target).getClass();
                        throw null;
                    }
                case 5:
                    // Resolves DownloadController from the service's Koin scope.
                    return AndroidKoinScopeExtKt.getKoinScope((BackgroundDownloadService) target)
                            .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DownloadController.class), null, null);
                case 6:
                    {
                        NeBackgroundDownloaderWorker worker = (NeBackgroundDownloaderWorker) target;
                        // Same scope fallback as the SMS receiver case, here resolving MediaCache.
                        return ((Object) worker instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) worker).getScope()
                                : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MediaCache.class), null, null);
                    }
                case 7:
                    // Uses the view's own getScope rather than the Android scope extension,
                    // resolving LineDrawableCache.
                    return ((LaneAssistantView) target).getScope()
                            .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LineDrawableCache.class), null, null);
                case 8:
                    // Resolves PoiFilterModel from the dialog's Koin scope.
                    return AndroidKoinScopeExtKt.getKoinScope((PoiFilterDialog) target)
                            .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiFilterModel.class), null, null);
                case 9:
                    {
                        // Declared functions plus fake overrides generated from the supertypes' members.
                        FunctionsScope scope = (FunctionsScope) target;
                        // Declared functions are computed first; later they are matched by name
                        // against inherited groups and head the returned list.
                        List declared = scope.computeDeclaredFunctions();
                        ArrayList fakeOverrides = new ArrayList<>(3);
                        ClassDeclaration owner = scope.containingClass;
                        Collection supertypes = owner.getTypeConstructor().getSupertypes();
                        Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
                        ArrayList inherited = new ArrayList<>();
                        // inherited keeps the supertypes' order, and nothing is deduplicated here,
                        // so one name can collect members from several supertypes.
                        for (TypeRef supertype : (Iterable<TypeRef>) supertypes) {
                            CollectionsKt.addAll(inherited,
                                    (Iterable) androidx.databinding.h_2.D(supertype.getMemberScope(), null, 3));
                        }
                        ArrayList callables = new ArrayList<>();
                        // Only CallableMember elements go on; every other element of inherited is
                        // dropped.
                        for (Object element : inherited) {
                            if (element instanceof CallableMember) {
                                callables.add(element);
                            }
                        }
                        // LinkedHashMap keeps names in first-seen order; for example, inherited
                        // members foo from A, bar, then foo from B give {foo: [A's, B's], bar:
                        // [bar]}.
                        LinkedHashMap byName = new LinkedHashMap<>();
                        for (Object element : callables) {
                            SimpleName name = ((CallableMember) element).getName();
                            Object group = byName.get(name);
                            if (group == null) {
                                group = new ArrayList<>();
                                byName.put(name, group);
                            }
                            ((List) group).add(element);
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                            Object key = entry.getKey();
                            Intrinsics.checkNotNullExpressionValue(key, "component1(...)");
                            SimpleName name = (SimpleName) key;
                            Iterable members = (List) entry.getValue();
                            // Splits each name's members into functions under key true and all
                            // other callables under key false, again in first-seen order.
                            LinkedHashMap byKind = new LinkedHashMap<>();
                            for (Object element : members) {
                                Boolean isFunction = element instanceof FunctionMember;
                                Object group = byKind.get(isFunction);
                                if (group == null) {
                                    group = new ArrayList<>();
                                    byKind.put(isFunction, group);
                                }
                                ((List) group).add(element);
                            }
                            for (Map.Entry kindEntry : (Set<Map.Entry>) byKind.entrySet()) {
                                boolean isFunction = (Boolean) kindEntry.getKey();
                                List group = (List) kindEntry.getValue();
                                OverrideResolver resolver = OverrideResolver.DEFAULT;
                                Collection current;
                                // Function groups are compared with the declared functions of the
                                // same name, found by a linear scan of declared.
                                if (isFunction) {
                                    ArrayList sameName = new ArrayList<>();
                                    current = sameName;
                                    Iterator iterator = declared.iterator();
                                    while (iterator.hasNext()) {
                                        Object declaredFunction = iterator.next();
                                        if (Intrinsics.areEqual(((DeclarationBase) (FunctionMember) declaredFunction).getName(), name)) {
                                            sameName.add(declaredFunction);
                                        }
                                    }
                                } else {
                                    // Non-function groups are given an empty current list, so no
                                    // declared member is passed in for them.
                                    current = EmptyList.INSTANCE;
                                }
                                // Each name and kind group goes to the default resolver with the
                                // owner class and a collector built around fakeOverrides and this
                                // scope.
                                resolver.generateOverrides(name, group, current, owner, new FakeOverrideCollector(fakeOverrides, scope));
                            }
                        }
                        // CollectionsKt.plus returns a new list: first the declared functions,
                        // then the compacted fake overrides.
                        return CollectionsKt.plus(declared, kotlin.reflect.jvm.internal.impl.utils.CollectionsKt.compact(fakeOverrides));
                    }
                case 10:
                    {
                        // The substitution is pulled from the target before a new Substitutor is
                        // built around the same object.
                        Substitution substitution = ((Substitutor) target).getSubstitution();
                        // This getClass call only forces a NullPointerException when the
                        // substitution is null.
                        substitution.getClass();
                        return new Substitutor(substitution);
                    }
                case 11:
                    {
                        SubstitutedScope scope = (SubstitutedScope) target;
                        // Passes the worker scope's result of D to this scope's own substitute and
                        // returns what that produces.
                        return scope.substitute(androidx.databinding.h_2.D(scope.workerScope, null, 3));
                    }
                case 12:
                    // Resolves ScreenModel from the fragment's Koin scope.
                    return AndroidKoinScopeExtKt.getKoinScope((ScreenFragment) target)
                            .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScreenModel.class), null, null);
                case 13:
                    {
                        // Short names of the top-level classes that are not blocked.
                        Iterable classIds = (Iterable) (Collection) ((LinkedHashMap) ((PackageFragment) target).classDataFinder.classIdToProto).keySet();
                        ArrayList topLevel = new ArrayList<>();
                        for (Object element : classIds) {
                            ClassIdentifier classId = (ClassIdentifier) element;
                            // Drops nested IDs and any ID in BLOCKED_CLASS_IDS; for example, a
                            // top-level A, a class nested in A, and a blocked top-level B leave
                            // only A.
                            if (!classId.isNested() && !ClassReader.BLOCKED_CLASS_IDS.contains(classId)) {
                                topLevel.add(element);
                            }
                        }
                        // Presized to topLevel's size, because each kept ID yields exactly one
                        // short name.
                        ArrayList shortNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topLevel, 10));
                        for (ClassIdentifier classId : (ArrayList<ClassIdentifier>) topLevel) {
                            shortNames.add(classId.getShortName());
                        }
                        return shortNames;
                    }
                case 14:
                    {
                        // Names of inherited members plus the function and property names from the class metadata.
                        Holder holder = (Holder) target;
                        // This getClass call only forces a NullPointerException when the holder is
                        // null.
                        holder.getClass();
                        HashSet set = new HashSet<>();
                        ClassScopeData data = (ClassScopeData) holder.value;
                        Iterator supertypes = data.typeConstructor.getSupertypes().iterator();
                        while (supertypes.hasNext()) {
                            for (Declaration declaration : (Collection<Declaration>) androidx.databinding.h_2.D(((TypeRef) supertypes.next())
                                    .getMemberScope(), null, 3)) {
                                // Only properties and simple functions from supertype scopes
                                // contribute; the HashSet absorbs a name that several supertypes
                                // share.
                                if (!(declaration instanceof PropertyMember) && !(declaration instanceof SimpleFunctionMember)) {
                                    continue;
                                }
                                set.add(((CallableMember) declaration).getName());
                            }
                        }
                        ClassProto classProto = data.classProto;
                        Iterable functions = classProto.functionList;
                        Intrinsics.checkNotNullExpressionValue(functions, "getFunctionList(...)");
                        Iterator functionIterator = functions.iterator();
                        ValuePair context;
                        while (true) {
                            boolean hasNext = functionIterator.hasNext();
                            // context is read before the exit check, so it is set even when the
                            // function list is empty, which the property loop below relies on.
                            context = data.context;
                            if (!hasNext) {
                                break;
                            }
                            DispatcherState function = (DispatcherState) functionIterator.next();
                            // Each function's nameIndex is looked up against the NameTable held in
                            // context.second.
                            set.add(CarrierQualifiers.getName((NameTable) context.second, function.nameIndex));
                        }
                        Iterable properties = classProto.propertyList;
                        Intrinsics.checkNotNullExpressionValue(properties, "getPropertyList(...)");
                        for (PropertyProto property : (Iterable<PropertyProto>) properties) {
                            // Property names are looked up through the same NameTable, into the
                            // same set, so a name used by both a function and a property appears
                            // once.
                            set.add(CarrierQualifiers.getName((NameTable) context.second, property.nameIndex));
                        }
                        // SetsKt.plus of the set with itself produces a new set with the same
                        // names, so the working HashSet is not returned.
                        return SetsKt.plus(set, set);
                    }
                case 15:
                    {
                        MemberScopeBase scope = (MemberScopeBase) target;
                        Set nonDeclared = scope.getNonDeclaredClassifierNames();
                        // Returns null when the scope reports no non-declared classifier names;
                        // otherwise returns the union of class names, type-alias names and those
                        // names.
                        return nonDeclared != null
                                ? SetsKt.plus(SetsKt.plus(scope.getClassNames(), (Iterable) scope.impl.typeAliasProtos.keySet()), (Iterable) nonDeclared)
                                : null;
                    }
                case 16:
                    {
                        TypeParameterData typeParameter = (TypeParameterData) target;
                        ValuePair context = typeParameter.context;
                        // context.first supplies the components whose annotation loader reads this
                        // type parameter's proto, resolving names through context.second; the
                        // result is copied into a List.
                        return CollectionsKt.toList(((Components) context.first).annotationLoader
                                .loadTypeParameterAnnotations(typeParameter.proto, (NameTable) context.second));
                    }
                case 17:
                    {
                        KoinComponent component = (NearbyButton) target;
                        // Without its own scope, the button falls back to the root scope of its
                        // own Koin instance rather than GlobalContext, and resolves
                        // NearbyPresenterContract.
                        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NearbyPresenterContract.class), null, null);
                    }
                case 18:
                    // Computes the supertypes again on each call and wraps them in a new
                    // SupertypeSet.
                    return new SupertypeSet(((BaseTypeConstructor) target).computeSupertypes());
                case 19:
                    // Builds the star-projection type for the type parameter held by this
                    // projection.
                    return StarProjections.starProjectionType((TypeParameter) ((StarProjection) target).typeParameter);
                case 20:
                    // The error type's kind is CANNOT_COMPUTE_ERASED_BOUND, and its description is
                    // the target's toString.
                    return ErrorTypes.createErrorType(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, ((AccidentSender) target).toString());
                case 21:
                    {
                        Function0 computation = ((CapturedConstructor) target).supertypesComputation;
                        // Returns null when no supertype computation is set; otherwise runs it,
                        // and the cast throws if the result is not a List.
                        return computation != null ? (List) computation.invoke() : null;
                    }
                case 22:
                    // Maps the property's computed delegate source to a Java Field.
                    return ReflectionUtils.toJavaField(((PropertyBase) target).computeDelegateSource());
                case 23:
                    // Cases 23 to 25 each build a fresh Getter for the property implementation
                    // with the matching receiver count.
                    return new KProperty0Impl.Getter((KProperty0Impl) target);
                case 24:
                    return new KProperty1Impl.Getter((KProperty1Impl) target);
                case 25:
                    return new KProperty2Impl.Getter((KProperty2Impl) target);
                case 26:
                    {
                        Iterable upperBounds = ((TypeParameterImpl) target).descriptor.getUpperBounds();
                        Intrinsics.checkNotNullExpressionValue(upperBounds, "getUpperBounds(...)");
                        // One RoutePoint per upper bound, in bound order, each with a null second
                        // argument; the list is presized to the number of bounds.
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(upperBounds, 10));
                        for (TypeRef bound : (Iterable<TypeRef>) upperBounds) {
                            list.add(new RoutePoint(bound, null));
                        }
                        return list;
                    }
                case 27:
                    {
                        // Annotation-style hash code of the member map.
                        int hash = 0;
                        for (Map.Entry entry : (Set<Map.Entry>) ((Map) target).entrySet()) {
                            String key = (String) entry.getKey();
                            Object value = entry.getValue();
                            // Each entry adds valueHash ^ (key.hashCode() * 127); arrays hash by
                            // content for their element type. For example, {"a": 1} gives 1 ^ (97
                            // * 127) = 1 ^ 12319 = 12318. Addition ignores entry order and wraps
                            // on int overflow, and a null value reaches value.hashCode() and
                            // throws NullPointerException.
                            hash += (value instanceof boolean[] ? Arrays.hashCode((boolean[]) value)
                                    : value instanceof char[] ? Arrays.hashCode((char[]) value)
                                    : value instanceof byte[] ? Arrays.hashCode((byte[]) value)
                                    : value instanceof short[] ? Arrays.hashCode((short[]) value)
                                    : value instanceof int[] ? Arrays.hashCode((int[]) value)
                                    : value instanceof float[] ? Arrays.hashCode((float[]) value)
                                    : value instanceof long[] ? Arrays.hashCode((long[]) value)
                                    : value instanceof double[] ? Arrays.hashCode((double[]) value)
                                    : value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode())
                                    ^ key.hashCode() * 127;
                        }
                        // The int is boxed to Integer because invoke returns Object.
                        return hash;
                    }
                case 28:
                    return AndroidKoinScopeExtKt.getKoinScope((BaseTripBannerSettingsFragment) target)
                            .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null);
                default:
                    // Reached for any kind other than 0 to 28, resolving BannerModel from the
                    // fragment's Koin scope.
                    return AndroidKoinScopeExtKt.getKoinScope((MyBelvaDorBannerFragment) target)
                            .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BannerModel.class), null, null);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, so the caller sees the exact type
            // a case threw, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so thrown is rethrown as is without being declared;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
