/*
 * Packs many unrelated zero-argument actions into one Function0 class: the constructors store a
 * kind and up to three captured objects, and invoke() switches on the kind, casts those objects to
 * the types that branch expects and runs it. Kinds 0 and 1 unregister network callbacks, kinds 6
 * and 8 resolve certificate lists through an optional router, kind 9 wraps one call on the second
 * object with per-child bookkeeping, and the default opens a link through an Intent. What first,
 * second and third hold depends entirely on the kind, so a creator passing the wrong types gets a
 * ClassCastException only when invoke() runs.
 */
package network.constraints;

import kotlin.Unit;

import P0.J_2;
import P0.M_2;

import kotlin.jvm.internal.Ref.ObjectRef;

import a0.A_2;
import a0.x_2;
import a0.z1_2;

import ai.w_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.view.View;

import e0.B_2;

import e1.H_2;

import g1.E_2;
import g1.F_2;
import g1.I_2;
import g1.L_2;
import g1.O_2;
import g1.b0_2;

import compose.focus.F0_2;
import compose.focus.V_2;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import k0.E0_2;

import app.dialogs.j0_2;

import androidx.compose.runtime.State;

/** Shared zero-argument function body; {@code kind} selects which captured action runs. */
public final class ConstraintRunnable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke(); cases 0 through 12 are explicit and any other value runs the
     * link-opening default.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    /**
     * first, second and third are untyped; each branch casts them to its own expected types.
     */
    public final Object first;

    /**
     * This constructor always sets kind 11 and stores the block as a Lambda, which that branch
     * calls back as a Function0.
     */
    public ConstraintRunnable(h0.i_2 responder, b0_2 child, kotlin.jvm.functions.Function0 block) {
        super(0);
        this.kind = 11;
        this.first = responder;
        this.second = child;
        this.third = (kotlin.jvm.internal.Lambda) block;
    }

    public ConstraintRunnable(Object obj, Object obj2, Object obj3, int i) {
        super(0);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public final Object invoke() {
        // i is the loop counter for case 2 and for the last loop of case 9; each invocation runs a
        // single branch, so both start from 0.
        int i = 0;
        List list = null;
        Object obj = null;
        switch (this.kind) {
            case 0:
                // Unregisters only when the captured flag is set, because ConnectivityManager
                // throws IllegalArgumentException for a callback it never registered.
                if (((kotlin.jvm.internal.Ref.BooleanRef) this.first).element) {
                    w4.r_2 logger = w4.r_2.c();
                    int tag = NetworkConstraintsLog.tag;
                    logger.getClass();
                    ((ConnectivityManager) this.second).unregisterNetworkCallback((ConstraintNetworkCallback) this.third);
                }
                return Unit.INSTANCE;
            case 1:
                Object lock = NetworkRequestTracker.lock;
                NetworkRequest networkRequest = (NetworkRequest) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                NetworkRequestTracker networkRequestTracker = (NetworkRequestTracker) this.third;
                // Removal and the emptiness check share the lock NetworkRequestTracker uses for
                // its snapshots, so the shared tracker is unregistered exactly when this removal
                // leaves the map empty.
                synchronized (lock) {
                    NetworkRequestTracker.requestCallbacks.remove(networkRequest);
                    if (NetworkRequestTracker.requestCallbacks.isEmpty()) {
                        w4.r_2 logger = w4.r_2.c();
                        int tag = NetworkConstraintsLog.tag;
                        logger.getClass();
                        connectivityManager.unregisterNetworkCallback(networkRequestTracker);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                List list2 = (List) this.first;
                int size = list2.size();
                while (i < size) {
                    // Elements whose D() result is not an H1.f_2 skip the callback step and leave
                    // liveDataObserver null.
                    Object adapter = ((H_2) list2.get(i)).D();
                    H1.f_2 liveDataObserver = adapter instanceof H1.f_2 ? (H1.f_2) adapter : null;
                    if (liveDataObserver != null) {
                        H1.k_2 tripViewModels = (H1.k_2) this.second;
                        H1.e_2 dataChunk = tripViewModels.v;
                        H1.b_2 hazeConfiguration = liveDataObserver.v;
                        L1.g_2 combined = dataChunk.b(hazeConfiguration);
                        H1.a_2 hazeBuilder = new H1.a_2(hazeConfiguration.b, combined);
                        liveDataObserver.w.invoke(hazeBuilder);
                    }
                    ((H1.k_2) this.second).A.add(liveDataObserver);
                    i++;
                }
                ((H1.k_2) this.second).v.a((H1.r_2) this.third);
                return Unit.INSTANCE;
            case 3:
                // The message quotes both conflicting values and takes the field name from the
                // third object, ending with a closing quote character.
                return j0_2.c(new StringBuilder("Attempting to assign conflicting values '").append(this.first).append("' and '").append((String) this.second).append("' to field '"), ((Gh.m) ((A3.c_2) this.third).w).c, '\'');
            case 4:
                M_2 shape = ((Y.p_2) this.second).L;
                F_2 node = (F_2) this.third;
                P0.F_2 outline = shape.h(node.v.h(), node.getLayoutDirection(), node);
                ((ObjectRef) this.first).element = outline;
                return Unit.INSTANCE;
            case 5:
                a0.D_2 layoutModifierNodeCoordinator = (a0.D_2) this.first;
                a0.u strategyOrNull = layoutModifierNodeCoordinator.L;
                Unit unit = Unit.INSTANCE;
                // completes queued requests from the newest one until one is not yet visible
                while (strategyOrNull.a.l()) {
                    y0.d_2 requests = strategyOrNull.a;
                    if (requests.k()) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    // The newest request sits at index x - 1; a null rectangle does not stop the
                    // loop, so that request is removed and completed as well.
                    O0.d_2 rect = (O0.d_2) ((A_2) requests.v[requests.x - 1]).a.invoke();
                    if (rect != null && !layoutModifierNodeCoordinator.M0(rect, layoutModifierNodeCoordinator.P)) {
                        break;
                    }
                    ((A_2) requests.n(requests.x - 1)).b.m(unit);
                }
                // The O flag is cleared only once L0 yields a rectangle that also passes the M0
                // check against P.
                if (layoutModifierNodeCoordinator.O) {
                    O0.d_2 rootCopy = layoutModifierNodeCoordinator.L0();
                    if (rootCopy != null && layoutModifierNodeCoordinator.M0(rootCopy, layoutModifierNodeCoordinator.P)) {
                        layoutModifierNodeCoordinator.O = false;
                    }
                }
                // The offset is computed after the queue is drained and is handed back through the
                // second object's e field.
                float offset = a0.D_2.K0(layoutModifierNodeCoordinator, (x_2) this.third);
                ((z1_2) this.second).e = offset;
                return unit;
            case 6:
                ji.d_2 clientRouter = ((ai.m) this.first).b;
                if (clientRouter != null) {
                    // The router is consulted only when present; a null router leaves obj null.
                    obj = clientRouter.C((String) this.third, (List) this.second);
                }
                list = (List) obj;
                // Falls back to the given list when there is no router or it returned null, so
                // three input certificates with no router yield those same three certificates.
                if (list == null) {
                    list = (List) this.second;
                }
                // The result is sized to the list's size and each element is cast, so any element
                // that is not an X509Certificate throws ClassCastException.
                ArrayList<X509Certificate> matchingCertificates = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Object certificate : list) {
                    matchingCertificates.add((X509Certificate) (Certificate) certificate);
                }
                return matchingCertificates;
            case 7:
                e0.i_2 variables = (e0.i_2) ((State) this.first).getValue();
                return new e0.j_2((B_2) this.second, variables, (e0.c_2) this.third, new B7.b_2((ag.h_2) ((B_2) this.second).d.f.getValue(), variables));
            case 8:
                ji.d_2 clientRouter2 = ((ai.m) this.first).b;
                // Unlike case 6, this branch requires a router and throws NullPointerException
                // when it is absent.
                kotlin.jvm.internal.Intrinsics.checkNotNull(clientRouter2);
                List ids = ((w_2) this.second).a();
                return clientRouter2.C(((ai.a_2) this.third).h.d, ids);
            case 9:
                I_2 passDelegate = (I_2) this.first;
                L_2 tree = passDelegate.S;
                // The children are walked four times in a fixed order: mark, clear flags, run the
                // call, then compare and copy.
                tree.j = 0;
                y0.d_2 children = tree.a.w();
                int count = children.x;
                if (count > 0) {
                    Object[] items = children.v;
                    int i2 = 0;
                    do {
                        I_2 childDelegate = ((g1.D_2) items[i2]).S.s;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(childDelegate);
                        childDelegate.B = childDelegate.C;
                        // B keeps the previous value and C is set to Integer.MAX_VALUE as a marker
                        // meaning not assigned during this pass.
                        childDelegate.C = Integer.MAX_VALUE;
                        // Only state 2 advances to 3; every other state is left as it was.
                        if (childDelegate.D_3 == 2) {
                            childDelegate.D_3 = 3;
                        }
                        i2++;
                    } while (i2 < count);
                }
                y0.d_2 children2 = tree.a.w();
                int count2 = children2.x;
                if (count2 > 0) {
                    Object[] items2 = children2.v;
                    int i3 = 0;
                    do {
                        I_2 childDelegate = ((g1.D_2) items2[i3]).S.s;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(childDelegate);
                        // Each child's L.d is cleared before the call so the copy into L.e at the
                        // end reflects only this pass.
                        childDelegate.L.d = false;
                        i3++;
                    } while (i3 < count2);
                }
                O_2 lookahead = passDelegate.f().f0;
                L_2 layoutNodeAlignmentLines = (L_2) this.third;
                // The lookahead's C flag is copied to each child's lookahead only for the duration
                // of the call below and reset to false afterwards.
                if (lookahead != null) {
                    boolean z = lookahead.C;
                    y0.a_2 hazeCalculator = (y0.a_2) layoutNodeAlignmentLines.a.n();
                    int i4 = hazeCalculator.v.x;
                    for (int i5 = 0; i5 < i4; i5++) {
                        O_2 childLookahead = ((b0_2) ((g1.D_2) hazeCalculator.get(i5)).R.d).Q0();
                        if (childLookahead != null) {
                            childLookahead.C = z;
                        }
                    }
                }
                ((g1.s_2) this.second).B0().c();
                if (passDelegate.f().f0 != null) {
                    y0.a_2 hazeCalculator2 = (y0.a_2) layoutNodeAlignmentLines.a.n();
                    int i6 = hazeCalculator2.v.x;
                    for (int i7 = 0; i7 < i6; i7++) {
                        O_2 childLookahead = ((b0_2) ((g1.D_2) hazeCalculator2.get(i7)).R.d).Q0();
                        if (childLookahead != null) {
                            childLookahead.C = false;
                        }
                    }
                }
                y0.d_2 children3 = tree.a.w();
                int count3 = children3.x;
                if (count3 > 0) {
                    Object[] items3 = children3.v;
                    int i8 = 0;
                    do {
                        I_2 childDelegate = ((g1.D_2) items3[i8]).S.s;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(childDelegate);
                        int i9 = childDelegate.B;
                        int i10 = childDelegate.C;
                        // Example: B was 2 and the pass left C at Integer.MAX_VALUE, so u0() runs;
                        // if C became 2 or any other value, or B was already Integer.MAX_VALUE,
                        // nothing happens.
                        if (i9 != i10 && i10 == Integer.MAX_VALUE) {
                            childDelegate.u0();
                        }
                        i8++;
                    } while (i8 < count3);
                }
                y0.d_2 children4 = tree.a.w();
                int count4 = children4.x;
                if (count4 > 0) {
                    Object[] items4 = children4.v;
                    do {
                        I_2 childDelegate = ((g1.D_2) items4[i]).S.s;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(childDelegate);
                        E_2 lines = childDelegate.L;
                        // Copies this pass's d flag into e, so a later pass can compare the two.
                        lines.e = lines.d;
                        i++;
                    } while (i < count4);
                }
                return Unit.INSTANCE;
            case 10:
                J_2 companion = b0_2.Z;
                b0_2 coordinator = (b0_2) this.first;
                P0.p_2 measureResult = (P0.p_2) this.second;
                S0.b_2 position = (S0.b_2) this.third;
                coordinator.M0(measureResult, position);
                return Unit.INSTANCE;
            case 11:
                h0.i_2 vehicleWorkshopAppointment = (h0.i_2) this.first;
                b0_2 child = (b0_2) this.second;
                kotlin.jvm.internal.Lambda block = (kotlin.jvm.internal.Lambda) this.third;
                O0.d_2 dataChunk2 = h0.i_2.K0(vehicleWorkshopAppointment, child, (kotlin.jvm.functions.Function0) block);
                if (dataChunk2 != null) {
                    a0.D_2 layoutModifierNodeCoordinator2 = vehicleWorkshopAppointment.I;
                    // A packed P of 0 means parents have not been placed yet, and the request is
                    // rejected with IllegalStateException.
                    if (!B1.j_2.a(layoutModifierNodeCoordinator2.P, 0L)) {
                        // the mask flips the sign bit of both packed float components
                        obj = dataChunk2.i(layoutModifierNodeCoordinator2.O0(dataChunk2, layoutModifierNodeCoordinator2.P) ^ 0x8000000080000000L);
                    } else {
                        throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                }
                // Returns null when K0 produced no rectangle.
                return obj;
            case 12:
                View attachedView = (h1.a_2) this.first;
                // Both registrations are removed: the attach-state listener from the view and the
                // captured listener from the collection returned for that view.
                attachedView.removeOnAttachStateChangeListener((Fd.m) this.second);
                F0_2 listener = (F0_2) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
                Wf.b_2.C(attachedView).a.remove(listener);
                return Unit.INSTANCE;
            default:
                p1.r_2 link = (p1.r_2) ((p1.d_2) this.second).a;
                V_2 uriHandler = (V_2) this.third;
                ((E0_2) this.first).getClass();
                // Only links of type p1.q_2 open anything; p1.p_2 and any other type do nothing
                // here.
                if (link instanceof p1.q_2) {
                    link.getClass();
                    try {
                        String url = ((p1.q_2) link).a;
                        uriHandler.getClass();
                        try {
                            uriHandler.a.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (ActivityNotFoundException e2) {
                            // This IllegalArgumentException is caught by the outer handler just
                            // below, so a missing activity, like a bad URI, ends silently with
                            // Unit.
                            throw new IllegalArgumentException(c6.a_2.g('.', "Can't open ", url), e2);
                        }
                    } catch (IllegalArgumentException e) {
                    }
                } else if (link instanceof p1.p_2) {
                    link.getClass();
                }
                return Unit.INSTANCE;
        }
    }
}
