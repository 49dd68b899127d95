/*
 * Bundles many unrelated no-argument Kotlin functions in one class: invoke switches on caseIndex
 * and casts the captured context and argument to whatever that branch expects, so pairing an index
 * with objects of other types fails with ClassCastException. Branches range from UI callbacks and
 * Koin lookups to building and resolving reflection descriptors, and one branch drives a read loop
 * over a connection. Branches return a computed value, kotlin.Unit.INSTANCE or, in a few cases,
 * null. The secondary constructors fix caseIndex or swap the argument order before delegating to
 * the primary one, and an IOException escaping a branch is rethrown unchecked through rethrow.
 */
package app.compose.lambdas;

import B8.f2_2;

import Me.k0_2;

import com.welrira.gcm.GcmWorker;
import com.welrira.ubi.ui.TripDetailsFragment;
import com.welrira.ui.activity.map.mvvm.NewMapFragment;

import eg.q0;
import eg.r0_2;
import eg.z0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import maps.MapService;
import messaging.PushMessageProcessor;
import ranking.RankingItem;
import ranking.RankingScreen;
import ranking.RankingViewMode;
import app.dashboard.DashboardButtonData;
import app.dashboard.DashboardController;

// Several merged no-argument lambdas: caseIndex selects the body, context and
// argument hold the captured values.
public final class TaskRunner implements kotlin.jvm.functions.Function0 {

    /**
     * Picks the branch in invoke: cases 0 through 25 each have their own body, while 26, set by
     * the ObjectRef constructor, and any other value run the default body.
     */
    public final int caseIndex;
    /**
     * First captured input; its expected type depends on caseIndex, and the (owner, function,
     * caseIndex) constructor stores function here.
     */
    public final Object context;
    /**
     * Second captured input, cast per branch; the (owner, function, caseIndex) constructor stores
     * owner here.
     */
    public final Object argument;

    @Override
    public Object invoke() {
        // Declared outside the try so the finally block in case 11 can pass it to stream.b; it
        // stays null unless that branch catches an IOException.
        IOException failure = null;

        try {
            switch (this.caseIndex) {
                case 0: {
                    DashboardButtonData component = ((DashboardButtonData) context);
                    // Runs the button's click action with the controller held in argument;
                    // whatever onClickAction returns is discarded and Unit returned.
                    component.onClickAction.invoke(((DashboardController) argument));
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    // Writes the button's inactiveToastMessage into the Compose MutableState held
                    // in argument, replacing its previous value.
                    DashboardButtonData component = ((DashboardButtonData) context);
                    String lastInactiveString = component.inactiveToastMessage;
                    ((androidx.compose.runtime.MutableState) argument).setValue(lastInactiveString);
                    return kotlin.Unit.INSTANCE;
                }
                case 12: {
                    // Fetches MapService from the fragment's Koin scope with the qualifier in
                    // argument and no definition parameters; case 2 does the same for a
                    // NewMapFragment.
                    return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(((TripDetailsFragment) context)).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapService.class), ((org.koin.core.qualifier.Qualifier) argument), null);
                }
                case 3: {
                    long taskId = ((RankingItem) argument).id;
                    RankingScreen screen = (RankingScreen) context;
                    // The item's id goes into idState before setViewMode runs, so by the time the
                    // mode becomes HISTORICAL_RANKING the id is already in place.
                    screen.idState.setLongValue(taskId);
                    screen.setViewMode(RankingViewMode.HISTORICAL_RANKING);
                    return kotlin.Unit.INSTANCE;
                }
                case 2: {
                    return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(((NewMapFragment) context)).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapService.class), ((org.koin.core.qualifier.Qualifier) argument), null);
                }
                case 4: {
                    // Unpacks the holder in f2_2.x: its a field leads to the supervisor e, and its
                    // b field is the graph passed along with the spec from argument to
                    // supervisor.s.
                    Ce.g_2 holder = (Ce.g_2) ((f2_2) context).x;
                    Vg.c_2 supervisor = ((Vg.i_2) holder.a).e;
                    Fg.g_2 graph = (Fg.g_2) holder.b;
                    Dg.T_2 spec = (Dg.T_2) argument;
                    return supervisor.s(spec, graph);
                }
                case 5: {
                    Xg.j_2 instruction = (Xg.j_2) context;
                    Vg.c_2 supervisor = ((Vg.i_2) instruction.G.a).e;
                    Dg.v_2 event = (Dg.v_2) argument;
                    // toList copies what supervisor.A yields into a new list, so the caller gets a
                    // list of its own rather than the collection A returned.
                    return kotlin.collections.CollectionsKt.toList(supervisor.A(instruction.Q, event));
                }
                case 6: {
                    Zg.x_2 expression = (Zg.x_2) argument;
                    ch.d_2 type = (ch.d_2) expression.x.invoke();
                    ah.f_2 typeContext = (ah.f_2) context;
                    // getClass() only serves to throw NullPointerException when context is null;
                    // the type from expression.x.invoke() must also be non-null and is returned
                    // cast to Zg.v_2.
                    typeContext.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
                    return (Zg.v_2) type;
                }
                case 7: {
                    ah.i_2 handler = (ah.i_2) context;
                    // A null list is treated as kotlin.collections.EmptyList.INSTANCE, so the loop runs zero times. The result
                    // keeps the order of hosts, one binding each.
                    Iterable hosts = (List) ((kotlin.Lazy) handler.e).getValue();
                    if (hosts == null) {
                        hosts = kotlin.collections.EmptyList.INSTANCE;
                    }

                    // collectionSizeOrDefault uses the size of hosts as initial capacity when
                    // hosts is a Collection and 10 otherwise; capacity does not limit how many
                    // bindings are added.
                    ArrayList bindings = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(hosts, 10));

                    Iterator iterator = hosts.iterator();
                    while (iterator.hasNext()) {
                        // Every host is bound through a0 with the same ah.f_2 taken from argument.
                        bindings.add(((Zg.X_2) iterator.next()).a0((ah.f_2) argument));
                    }

                    return bindings;
                }
                case 8: {
                    eg.J_2 resolver = (eg.J_2) context;
                    eg.H_2 lookups = resolver.A;
                    lookups.getClass();
                    String name = (String) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                    String signature = resolver.B;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signature, "signature");

                    Iterable lookupCandidates;
                    ArrayList filteredMatches;

                    // Looks for the one member of lookups whose JVM signature equals resolver.B:
                    // ordinary names go through g by name, while the name "<init>" scans every
                    // entry of lookups.f() instead.
                    if (!name.equals("<init>")) {
                        lookupCandidates = lookups.g(Ig.e_2.e(name));

                        ArrayList candidates = new ArrayList();

                        Iterator iterator = lookupCandidates.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            // Keeps a candidate only when the string from z0_2.c(...).p() equals
                            // the requested signature exactly, so same-named overloads with other
                            // signatures are dropped.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(z0_2.c(((kg.v_2) element)).p(), signature)) {
                                candidates.add(element);
                            }
                        }

                        filteredMatches = candidates;
                    }
                    else {
                        lookupCandidates = kotlin.collections.CollectionsKt.toList((Iterable) lookups.f());

                        ArrayList candidates = new ArrayList();

                        Iterator iterator = lookupCandidates.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            kg.k_2 candidate = ((kg.k_2) element);

                            String candidateSignature;
                            // Only candidates for which K() holds and Lg.f_2.d accepts the
                            // containing declaration go through the constructor-impl rewrite;
                            // every other candidate is compared by its plain signature.
                            if (candidate.K()) {
                                kg.j_2 ownerClass = candidate.s();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ownerClass, "getContainingDeclaration(...)");
                                if (Lg.f_2.d(ownerClass)) {
                                    // Constructors of such classes are matched through their
                                    // "constructor-impl" signature, with the trailing V replaced
                                    // by the descriptor of the containing class.
                                    String reflectionSignature = z0_2.c(candidate).p();
                                    // Any such signature not of the form constructor-impl...)V is
                                    // rejected with IllegalArgumentException, because the next
                                    // step strips a trailing V.
                                    if (!(kotlin.text.StringsKt.startsWith(reflectionSignature, "constructor-impl", false) && kotlin.text.StringsKt.endsWith(reflectionSignature, ")V", false))) {
                                        throw new IllegalArgumentException(("Invalid signature of " + candidate + ": " + reflectionSignature).toString());
                                    }
                                    // For example constructor-impl(I)V becomes constructor-impl(I)
                                    // here, and the class descriptor is then appended where the V
                                    // was.
                                    String trimmedSignature = kotlin.text.StringsKt.removeSuffix(reflectionSignature, "V");
                                    kg.j_2 enclosing = candidate.s();
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(enclosing, "getContainingDeclaration(...)");
                                    Ig.b_2 classId = Pg.e_2.f(enclosing);
                                    // Throws when Pg.e_2.f finds no class id for the containing
                                    // declaration.
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(classId);
                                    candidateSignature = trimmedSignature + Hg.b_2.b(classId.b());
                                }
                                else {
                                    candidateSignature = z0_2.c(candidate).p();
                                }
                            }
                            else {
                                candidateSignature = z0_2.c(candidate).p();
                            }

                            if (kotlin.jvm.internal.Intrinsics.areEqual(candidateSignature, signature)) {
                                candidates.add(element);
                            }
                        }

                        filteredMatches = candidates;
                    }
                    // Exactly one match is returned; zero matches and two or more matches both
                    // fall through to the error below.
                    if (filteredMatches.size() == 1) {
                        kg.v_2 exactMatch = (kg.v_2) kotlin.collections.CollectionsKt.single(filteredMatches);
                        return exactMatch;
                    }

                    // The message lists every candidate from the lookup, not only the filtered
                    // ones, one per line with no limit; with no candidates at all it ends in " no
                    // members found".
                    String possibilities = kotlin.collections.CollectionsKt.joinToString(lookupCandidates, "\n", "", "", -1, "...", eg.b_2.E);
                    StringBuilder errorMessage = A5.u.i("Function '", name, "' (JVM signature: ", signature, ") not resolved in ");

                    errorMessage
                        .append(lookups)
                        .append(':')
                        .append(possibilities.length() == 0 ? " no members found" : "\n" + possibilities);

                    // Thrown with the built message and the extra argument 2 whenever the match
                    // count is not one.
                    throw new Ef.k_2(errorMessage.toString(), 2);
                }
                case 9: {
                    r0_2 captured = (r0_2) context;
                    // One KTypeProjection is built per entry of captured.a.C(), in the same order.
                    List parameterTypes = captured.a.C();
                    Iterable projected;

                    // An empty parameter list returns kotlin.collections.EmptyList.INSTANCE without creating the lazy
                    // parameterSerializers.
                    if (!parameterTypes.isEmpty()) {
                        // PUBLICATION mode may let several threads run the initializer at once,
                        // but all see the first value stored; this single lazy is handed to every
                        // Vg.p_2 block below, so its result is shared across parameters.
                        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.PUBLICATION;
                        kotlin.Lazy parameterSerializers = kotlin.LazyKt.lazy(mode, new q0(captured, 1));

                        ArrayList output = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameterTypes, 10));

                        int index = 0;
                        for (Object item : parameterTypes) {
                            int nextIndex = index + 1;
                            // index only goes negative after overflowing past Integer.MAX_VALUE;
                            // throwIndexOverflow then throws, so the throw null after it is never
                            // reached.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Zg.N_2 parameter = (Zg.N_2) item;

                            kotlin.reflect.KTypeProjection element;
                            // When parameter.c() holds, the star projection is used as is and no entry is
                            // built for the type.
                            if (parameter.c()) {
                                element = kotlin.reflect.KTypeProjection.star;
                            }
                            else {
                                Object token = r0_2.e;
                                Zg.v_2 elementType = parameter.b();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(elementType, "getType(...)");

                                // The Java type of each argument is only computed when this
                                // type has a Java type computation of its own.
                                Vg.p_2 block = ((kotlin.jvm.functions.Function0) argument) == null
                                    ? null
                                    : new Vg.p_2(captured, index, parameterSerializers);

                                // Pairs the parameter's type with the optional block; the block
                                // captures index, tying it to this parameter's position.
                                r0_2 entry = new r0_2(elementType, block);

                                // Ordinals 0, 1 and 2 map to qi.a_2.x, IN and OUT. Any other
                                // ordinal throws kotlin.NoWhenBranchMatchedException.
                                int blockIndex = parameter.a().ordinal();
                                if (blockIndex == 0) {
                                    Object companion = kotlin.reflect.KTypeProjection.Companion;
                                    element = qi.a_2.x(entry);
                                }
                                else if (blockIndex == 1) {
                                    Object companion = kotlin.reflect.KTypeProjection.Companion;
                                    kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.IN;
                                    element = new kotlin.reflect.KTypeProjection(variance, entry);
                                }
                                else if (blockIndex == 2) {
                                    Object companion = kotlin.reflect.KTypeProjection.Companion;
                                    kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.OUT;
                                    element = new kotlin.reflect.KTypeProjection(variance, entry);
                                }
                                else {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                            }

                            output.add(element);
                            index = nextIndex;
                        }

                        projected = output;
                    }
                    else {
                        projected = kotlin.collections.EmptyList.INSTANCE;
                    }

                    return projected;
                }
                case 10: {
                    Class<?> outerClass = (Class<?>) context;

                    Map attributes = (Map) argument;
                    // Renders an annotation as text: for canonical name a.B and one attribute the
                    // result is @a.B( plus that entry as formatted by fg.e_2.v and ); an empty map
                    // still gives @a.B(), since joinTo always adds prefix and postfix.
                    StringBuilder annotationText = new StringBuilder();
                    annotationText.append('@');
                    // getCanonicalName returns null for local and anonymous classes, and
                    // StringBuilder.append then writes the text null.
                    String annotationName = outerClass.getCanonicalName();
                    annotationText.append(annotationName);
                    Iterable entries = attributes.entrySet();

                    kotlin.collections.CollectionsKt.joinTo(entries, annotationText, ", ", "(", ")", -1, "...", fg.e_2.v);
                    annotationName = annotationText.toString();
                    return annotationName;
                }
                case 11: {
                    hi.p_2 stream = (hi.p_2) argument;
                    hi.t_2 connection = (hi.t_2) context;

                    // Both codes start as INTERNAL_ERROR, which is what stream.b receives when
                    // something other than an IOException escapes the try.
                    hi.b_2 pending = hi.b_2.INTERNAL_ERROR;
                    hi.b_2 delivered = hi.b_2.INTERNAL_ERROR;

                    try {
                        // The first call, with true, must succeed before any other reading; a
                        // false result aborts with an IOException that the catch below turns into
                        // PROTOCOL_ERROR.
                        if (!connection.b(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }

                        // Calls b with false until it returns false; that normal end sets NO_ERROR
                        // for pending and CANCEL for delivered.
                        while (true) {
                            boolean reading = connection.b(false, this);
                            if (!reading) break;
                        }

                        pending = hi.b_2.NO_ERROR;
                        delivered = hi.b_2.CANCEL;
                    }
                    catch (IOException caught) {
                        pending = hi.b_2.PROTOCOL_ERROR;
                        delivered = hi.b_2.PROTOCOL_ERROR;
                        failure = caught;
                    }
                    finally {
                        // Runs on every exit path, so stream.b gets the final codes and any caught
                        // IOException, and bi.b_2.c(connection) follows unless stream.b itself
                        // throws.
                        stream.b(pending, delivered, failure);
                        bi.b_2.c(connection);
                    }

                    return kotlin.Unit.INSTANCE;
                }
                case 20: {
                    GcmWorker component = ((GcmWorker) context);
                    org.koin.core.qualifier.Qualifier qualifier = ((org.koin.core.qualifier.Qualifier) argument);
                    // A worker implementing KoinScopeComponent resolves from its own scope. Any other worker
                    // uses Koin's root scope.
                    return (((Object) component instanceof org.koin.core.component.KoinScopeComponent) ? ((org.koin.core.component.KoinScopeComponent) (Object) component).getScope() : org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope())
                            .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PushMessageProcessor.class), qualifier, null);
                }
                case 22: {
                    lg.h_2 annotations = ((kg.h_2) argument).h();
                    F7.w_2 resolverContext = (F7.w_2) context;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resolverContext, "<this>");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");

                    wg.a_2 platformClassMap = (wg.a_2) resolverContext.w;

                    // Cases 22 and 23 share this path: the cache key comes from the lazy in
                    // resolverContext.y, initialized on first access, and q.b combines it with the
                    // annotations, which case 22 takes from the argument's h() and case 23 takes
                    // from argument itself.
                    tg.u cacheKey = (tg.u) ((kotlin.Lazy) resolverContext.y).getValue();
                    return platformClassMap.q.b(cacheKey, annotations);
                }
                case 25: {
                    F7.w_2 resolverContext = (F7.w_2) context;
                    pg.b_2 descriptorManager = ((wg.a_2) resolverContext.w).b;

                    xg.w_2 packageScope = (xg.w_2) argument;
                    Ig.c_2 packageFqName = packageScope.o.z;

                    // This branch only null-checks descriptorManager and the package's fully
                    // qualified name, then returns null.
                    descriptorManager.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");

                    return null;
                }
                case 15: {
                    jg.p_2 resources = (jg.p_2) context;
                    ng.z_2 module = resources.g().a;

                    // getClass() here only null-checks the static jg.g_2.d before jg.g_2.h is
                    // read.
                    jg.g_2.d.getClass();
                    Ig.b_2 arrayClassId = jg.g_2.h;

                    ng.z_2 innerModule = resources.g().a;

                    Yg.l_2 componentType = (Yg.l_2) argument;
                    // module and innerModule are both read from resources.g().a; the F4.i_2 built
                    // from the component type goes to kg.x_2.f, and that result's w() is returned.
                    return kg.x_2.f(module, arrayClassId, new F4.i_2(componentType, innerModule)).w();
                }
                case 13: {
                    jg.g_2 sym = (jg.g_2) context;
                    kotlin.jvm.functions.Function1 ownerFactory = sym.b;
                    ng.z_2 module = sym.a;
                    // The owner declaration comes from applying the function sym.b to the module
                    // sym.a.
                    kg.l_2 owner = (kg.l_2) ownerFactory.invoke(module);

                    kg.z_2 modality = kg.z_2.ABSTRACT;
                    kg.g_2 kind = kg.g_2.INTERFACE;

                    List typeParameters = java.util.Collections.singletonList(module.y.e());
                    Ig.e_2 name = jg.g_2.g;

                    Yg.l_2 alternativeReturnType = (Yg.l_2) argument;
                    ng.k_2 descriptor = new ng.k_2(owner, name, modality, kind, typeParameters, alternativeReturnType);

                    // The dispatch receiver needs the finished descriptor, so it can only be
                    // attached through C after construction, together with an empty set and a null
                    // third argument.
                    jg.a_2 dispatchReceiver = new jg.a_2(alternativeReturnType, descriptor);
                    descriptor.C(dispatchReceiver, kotlin.collections.EmptySet.INSTANCE, null);

                    return descriptor;
                }
                case 14: {
                    Object unavailablePredicate = jg.p_2.h;

                    hg.i_2 builtIns = (jg.k_2) context;
                    ng.z_2 module = builtIns.l();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(module, "getBuiltInsModule(...)");

                    // The built-ins module from l() must be non-null; the new jg.p_2 pairs it with
                    // the type from argument and a jg.h_2 created from builtIns with 0.
                    jg.h_2 message = new jg.h_2(builtIns, 0);
                    Yg.l_2 alternativeReturnType = (Yg.l_2) argument;

                    return new jg.p_2(module, alternativeReturnType, message);
                }
                case 17: {
                    Zg.G_2.w.getClass();
                    Zg.G_2 annotations = Zg.G_2.x;

                    ng.h_2 functionClass = (ng.h_2) argument;
                    Zg.K_2 extensionReceiverType = functionClass.G();
                    // No parameter types are passed and the last flag to Zg.c_2.u is false; the
                    // jg.h_2 given this and 4 is wrapped with Yg.l_2.e in an Sg.j_2.
                    List parameterTypes = Collections.EMPTY_LIST;

                    jg.h_2 name = new jg.h_2(this, 4);
                    Yg.b_2 bridge = Yg.l_2.e;
                    Sg.j_2 nameResolver = new Sg.j_2(bridge, name);

                    return Zg.c_2.u(nameResolver, annotations, extensionReceiverType, parameterTypes, false);
                }
                case 18: {
                    Iterable overridden = (Collection) ((ng.t_2) argument).t();
                    Z6.V_2 destination = new Z6.V_2();
                    // Maps each function from argument's t() through c_3 with the substitutor in
                    // context, adding results to a new Z6.V_2 in iteration order; an empty t()
                    // yields an empty container and never casts context.
                    Iterator iterator = overridden.iterator();

                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        kg.v_2 function = (kg.v_2) item;
                        Zg.S_2 substitutor = (Zg.S_2) context;
                        kg.v_2 element = function.c_3(substitutor);
                        destination.add(element);
                    }

                    return destination;
                }
                case 21: {
                    F7.w_2 resolverContext = (F7.w_2) context;
                    wg.a_2 services = (wg.a_2) resolverContext.w;
                    ug.b_2 cacheKey = (ug.b_2) argument;

                    // Looks up cacheKey.a through services.o.y.j and returns the w() of the
                    // result, which must not be null.
                    Zg.z_2 kotlinType = services.o.y.j(cacheKey.a).w();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(kotlinType, "getDefaultType(...)");
                    return kotlinType;
                }
                case 24: {
                    wg.d_2 resolver = (wg.d_2) context;
                    F7.w_2 environment = resolver.a;

                    qg.x_2 owner = (qg.x_2) argument;
                    return new xg.q_2(environment, owner);
                }
                case 16: {
                    xg.j_2 classDescriptor = (xg.j_2) context;
                    F7.w_2 helpers = classDescriptor.E;
                    wg.a_2 components = (wg.a_2) helpers.w;
                    Yg.l_2 fqName = components.a;

                    tg.t_2 annotationOwner = components.v;
                    Bg.g_2 typeTable = components.w;
                    pg.b_2 types = components.b;
                    pg.b_2 classes = components.c;
                    Bg.f_2 versionRequirementTable = components.d;
                    ug.h_2 externalDeclarations = components.e;
                    pg.e_2 qualifiers = components.f;
                    ug.h_2 syntheticResolver = components.h;
                    me.f_2 localNameProvider = components.i;
                    pg.e_2 findInDescriptors = components.j;
                    app.core3.K_2 activityResultRegistry = components.k;
                    Bg.g_2 byDescriptors = components.l;
                    kg.P_2 signatureEnhancement = components.m;
                    sg.b_2 nameAndSignature = components.n;
                    ng.z_2 moduleDescriptor = components.o;
                    hg.n_2 localClassifiers = components.p;
                    tg.b_2 stubDeserializer = components.q;
                    Ag.e_2 classDataFinder = components.r;
                    tg.l_2 functionDeserializer = components.s;
                    wg.b_2 memberIndices = components.t;
                    ah.l_2 newFunctionTypeMapper = components.u;
                    // A fresh wg.a_2 built from the fields of components read above, with v and w
                    // passed last.
                    wg.a_2 environment = new wg.a_2(
                        fqName,
                        types,
                        classes,
                        versionRequirementTable,
                        externalDeclarations,
                        qualifiers,
                        syntheticResolver,
                        localNameProvider,
                        findInDescriptors,
                        activityResultRegistry,
                        byDescriptors,
                        signatureEnhancement,
                        nameAndSignature,
                        moduleDescriptor,
                        localClassifiers,
                        stubDeserializer,
                        classDataFinder,
                        functionDeserializer,
                        memberIndices,
                        newFunctionTypeMapper,
                        annotationOwner,
                        typeTable
                    );

                    Object typeResolver = helpers.y;
                    wg.e_2 typeParameterResolver = (wg.e_2) helpers.x;
                    // The new context keeps the old type parameter resolver x and lazy y, so only
                    // its wg.a_2 part differs from helpers.
                    F7.w_2 createContext = new F7.w_2(environment, typeParameterResolver, (kotlin.Lazy) typeResolver);

                    kg.l_2 containingDeclaration = classDescriptor.s_3();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(containingDeclaration, "getContainingDeclaration(...)");

                    kg.f_2 primitiveInstance = (kg.f_2) argument;
                    qg.n_2 self = classDescriptor.C;
                    // Returns a new xg.j_2 under the same containing declaration and
                    // classDescriptor.C, with the new context and the kg.f_2 taken from argument.
                    return new xg.j_2(createContext, containingDeclaration, self, primitiveInstance);
                }
                case 19: {
                    ng.N_2 property = (ng.N_2) context;
                    Yg.o_2 name = property.Y;
                    ng.i_2 original = (ng.i_2) argument;
                    lg.h_2 annotations = ((Cg.b_2) original).h();

                    ng.t_2 originalFunction = (ng.t_2) original;
                    int kind = originalFunction.g();
                    k0_2.t(kind, "getKind(...)");

                    kg.S_2 sourceElement = property.Z;
                    kg.O_2 source = ((ng.n_2) sourceElement).j();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source, "getSource(...)");

                    kg.S_2 containingDeclaration = property.Z;

                    // The clone is built before it is known whether a substitutor exists; when
                    // none does, it is dropped and null returned.
                    ng.N_2 clone = new ng.N_2(name, containingDeclaration, original, property, annotations, kind, source);

                    ng.N_2 result;
                    ng.t_2 ownerFunction = property;
                    ng.N_2.b0.getClass();
                    Xg.v_2 wrapper = (Xg.v_2) sourceElement;

                    Zg.S_2 substitutor;
                    // No substitutor is made when wrapper.K1() is null; otherwise Zg.S_2.d builds
                    // one from wrapper.L1().
                    if (wrapper.K1() == null) {
                        substitutor = null;
                    }
                    else {
                        substitutor = Zg.S_2.d(wrapper.L1());
                    }

                    if (substitutor != null) {
                        ng.u receiver = originalFunction.E;
                        // A missing receiver stays null, while a present one is substituted.
                        ng.u substitutedReceiver = receiver != null ? receiver.c(substitutor) : null;

                        Iterable contextReceivers = originalFunction.C0();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contextReceivers, "getContextReceiverParameters(...)");

                        // Each context receiver is substituted in order, so the list keeps one
                        // entry per original receiver.
                        Collection substitutedContextReceivers = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(contextReceivers, 10));

                        Iterator iterator = contextReceivers.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            ng.u param = (ng.u) item;
                            ng.u substituted = param.c(substitutor);
                            substitutedContextReceivers.add(substituted);
                        }

                        List contextParameters = (List) substitutedContextReceivers;
                        ng.f_2 owner = (ng.f_2) sourceElement;
                        List valueParameters = owner.z();
                        List typeParameters = ownerFunction.j0();

                        Zg.v_2 returnType = ownerFunction.B;
                        // Throws when the property has no return type set in B.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(returnType);

                        // P1 completes the clone with the substituted receivers, the owner's value
                        // parameters, the property's type parameters and return type, FINAL
                        // modality and owner.A.
                        clone.P1(null, substitutedReceiver, contextParameters, valueParameters, typeParameters, returnType, kg.z_2.FINAL, owner.A);

                        result = clone;
                    }
                    else {
                        result = null;
                    }

                    return result;
                }
                case 23: {
                    F7.w_2 resolverContext = (F7.w_2) context;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resolverContext, "<this>");
                    lg.h_2 descriptor = (lg.h_2) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "additionalAnnotations");

                    lg.h_2 annotations = descriptor;
                    wg.a_2 platformClassMap = (wg.a_2) resolverContext.w;

                    tg.u cacheKey = (tg.u) ((kotlin.Lazy) resolverContext.y).getValue();
                    return platformClassMap.q.b(cacheKey, annotations);
                }
                default: {
                    xg.A_2 scope = (xg.A_2) context;
                    wg.a_2 components = (wg.a_2) scope.b.w;

                    // The descriptor is read from the ObjectRef at call time, so a value assigned
                    // to element after construction is the one checked; the branch only
                    // null-checks it and returns null.
                    kg.M_2 arg = (kg.M_2) ((kotlin.jvm.internal.Ref.ObjectRef) argument).element;
                    components.h.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arg, "descriptor");

                    return null;
                }
            }
        }
        catch (IOException caught) {
            // Rethrown unchecked, as invoke() declares no checked exceptions.
            throw rethrow(caught);
        }
    }

    public TaskRunner(int caseIndex, Object context, Object argument) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.argument = argument;
    }

    /**
     * Stores function as context and owner as argument, the reverse of the parameter order.
     */
    public TaskRunner(ng.n_2 owner, Object function, int caseIndex) {
        this(caseIndex, function, owner);
    }

    /**
     * Fixes caseIndex 11, storing the connection as context and the stream as argument.
     */
    public TaskRunner(hi.p_2 outer, hi.t_2 context) {
        this(11, context, outer);
    }

    /**
     * Fixes caseIndex 26, which runs the default branch, with the ObjectRef as argument.
     */
    public TaskRunner(xg.A_2 context, qg.t_2 what, kotlin.jvm.internal.Ref.ObjectRef reference) {
        this(26, context, reference);
    }

    /**
     * Under erasure the cast to T does no check at runtime, so the given throwable is thrown
     * unchanged while callers can let T be an unchecked type; it never returns, and the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
