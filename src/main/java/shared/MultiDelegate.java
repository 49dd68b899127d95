/*
 * Bundles many unrelated helpers into one class whose fields are reused per use: kind records
 * which use an instance serves, and primary and secondary hold that use's state, cast by each
 * method to the type it expects. The constructors set kind and seed the fields, so a method only
 * works on an instance built for it; any other instance fails with a ClassCastException or
 * NullPointerException. The uses include an HTTP redirect follower, a registration view stack that
 * notifies listeners, a name-to-value registry and a bounded image cache that spills to a second
 * cache. They also include an error-correction encoder that caches generator polynomials and a
 * type upper-bound eraser.
 */
package shared;

import Aa.C_2;

import Ac.B_2;

import kotlin.NoWhenBranchMatchedException;

import F4.s_2;

import F7.w_2;

import Ff.I_2;

import Me.k0_2;

import U5.G_2;

import Wa.t_2;

import Zg.E_2;
import Zg.M_2;
import Zg.N_2;
import Zg.P_2;
import Zg.S_2;
import Zg.X_2;
import Zg.Y_2;
import Zg.z_2;

import ai.O_2;

import android.graphics.Rect;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.gps.InventoryCallback;
import billing.InventoryResultTask;
import billing.InventoryStore;
import app.gps.InventoryTask;

import com.welrira.registration.RegistrationActivity;

import g1.D_2;
import g1.s0_2;

import retrofit2.Call;

import app.views.U_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kg.T_2;

import l.r_2;

import org.json.JSONException;

import regflow.ViewStackListener;

import registrationmodel.RegistrationModel;

import registrationui.RegistrationView;
import registrationui.RegistrationViewModel;

import app.calendar.jobs.g2_2;

/**
 * Shared implementation whose behaviour and field contents are selected by {@code kind}.
 */
public final class MultiDelegate implements Aa.h_2, F0.o_2, S4.g_2, gj.f_2, p.a_2, InventoryCallback {
    /**
     * Identifies the use an instance was built for; only toString reads it, and its other cases
     * print the default Object form.
     */
    public final int kind;
    /**
     * Per-use state, for example the registration Stack, the registry Vector, the Galois field for
     * encoding or the wrapped callback.
     */
    public Object primary;
    /**
     * Second per-use state, for example the listener set, the name Hashtable, the generator list,
     * the logger or the inner size-bounded cache.
     */
    public Object secondary;

    public MultiDelegate(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Returns null once the class behind the loader is known to be missing; otherwise builds a new
     * extractor from the constructor with the given arguments.
     */
    public i3.n_2 createExtractor(Object... args) {
        AtomicBoolean lock;
        lock = (AtomicBoolean) secondary;
        Constructor constructor;
        resolved: {
            missing: {
                // Locks on the AtomicBoolean in secondary so that only one thread at a time asks
                // the loader for the constructor and sets the missing flag.
                synchronized (lock) {
                    if (!((AtomicBoolean) secondary).get()) {
                        try {
                            // The constructor is fetched again on every call while the flag is
                            // unset; only the missing case is remembered.
                            constructor = ((i3.k_2) primary).a();
                        } catch (ClassNotFoundException e) {
                            ((AtomicBoolean) secondary).set(true);
                            // The flag is set before leaving, so later calls skip the loader and
                            // return null at once.
                            break missing;
                        } catch (Exception e) {
                            // Any other failure to resolve is wrapped and thrown rather than
                            // remembered, so the next call tries again.
                            throw new RuntimeException("Error instantiating extension", e);
                        }
                        break resolved;
                    }
                }
            }
            constructor = null;
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (i3.n_2) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    public String nameAt(int index) {
        Vector entries = (Vector) this.primary;
        if (entries.size() > index) {
            return ((M9.f_2) entries.get(index)).a;
        }
        return null;
    }

    /**
     * Follows redirect responses by reissuing the request to the Location header and calling
     * itself on the new response, until a response is not a redirect.
     */
    public O_2 followRedirects(fi.f_2 chain, O_2 response) {
        int code = response.y;
        // Only codes 300 to 303, 307 and 308 are treated as redirects; for example a 304 or a 200
        // is returned unchanged.
        if (code != 307 && code != 308) {
            switch (code) {
                case 300:
                case 301:
                case 302:
                case 303:
                    break;
                default:
                    return response;
            }
        }
        String message = W7.a_2.r(code, "response: code = ", " headers = ").append(response.A).toString();
        ((org.slf4j.Logger) secondary).info(message);
        String location = O_2.e(response, "Location");
        t_2 builder = response.v.X();
        // A redirect without a Location header throws NullPointerException here.
        Objects.requireNonNull(location);
        builder.L(location);
        // The new request goes through the same chain, so a redirect to a redirect is also
        // followed.
        return followRedirects(chain, chain.b(builder.h()));
    }

    /**
     * True when either node set has an entry, and false only when both are empty.
     */
    public boolean hasNodes() {
        return !(((s0_2) ((s_2) secondary).x).isEmpty() && ((s0_2) ((s_2) primary).x).isEmpty());
    }

    /**
     * Resets the status texts of the registration model for each listener whose activity still has
     * views on its stack.
     */
    public void notifyViewChanged() {
        for (ViewStackListener listener : (HashSet<ViewStackListener>) secondary) {
            RegistrationActivity activity = listener.activity;
            MultiDelegate stack = activity.viewStack;
            // Each listener's activity is checked through that activity's own view stack, not
            // through this instance's stack.
            if (((Stack) stack.primary).isEmpty()) {
                continue;
            }
            int screenId = RegistrationActivity.SCREEN_ID;
            RegistrationModel model = activity.getRegistrationModel();
            Object top = ((Stack) stack.primary).lastElement();
            RegistrationViewModel viewModel = (RegistrationViewModel) model;
            RegistrationView view = (RegistrationView) top;
            ea.b_2 logConfig = ea.a_2.a;
            Wf.b_2.P("RC oVE " + view);
            viewModel.infoText.r(null);
            viewModel.warningText.r(null);
            viewModel.errorText.r(null);
            // The login choice screen also clears the typed input and the progress flag, so
            // returning to it starts blank.
            if (view == RegistrationView.REGISTER_OR_LOG_IN) {
                androidx.databinding.ObservableField input = viewModel.inputText;
                input.set(null);
                input.notifyChange();
                viewModel.inProgress.r(false);
            }
        }
    }

    /**
     * Removes the top view and then tells listeners; java.util.Stack throws EmptyStackException
     * when the stack is empty.
     */
    public void popView() {
        ((Stack) primary).pop();
        notifyViewChanged();
    }

    /**
     * Stores the raw shadow padding, then passes it on with the card's content padding added to
     * each side; for example left 4 with content padding 8 gives 12.
     */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) secondary;
        cardView.y.set(left, top, right, bottom);
        Rect padding = cardView.x;
        CardView.a(cardView, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom);
    }

    /**
     * Wraps the work id and stop reason in a task with the flag false and hands it to the task
     * executor.
     */
    public void stopWork(x4.i_2 workSpecId, int reason) {
        G4.j_2 task = new G4.j_2((x4.d_2) primary, workSpecId, false, reason);
        ((w_2) secondary).f(task);
    }

    /**
     * Collects the upper bounds of the first type in the list after erasure and returns them as
     * the set built by I_2.p; an empty list gives an empty result.
     */
    public Gf.j_2 collectUpperBounds(S_2 substitutor, List types, yg.a_2 attributes) {
        Gf.j_2 result = new Gf.j_2();
        Iterator iterator = types.iterator();
        // Only the first element is examined, through an if and not a loop.
        if (iterator.hasNext()) {
            Zg.v_2 type = (Zg.v_2) iterator.next();
            kg.i_2 classifier = type.F().s();
            // Class types keep their shape, but each type argument is erased back to a star-like
            // E_2 of its parameter unless it can be kept.
            if (classifier instanceof kg.f_2) {
                // Parameters in this set are being erased higher up the call, so their arguments
                // are always replaced to stop endless recursion.
                Set visited = attributes.e;
                X_2 unwrapped = type.T();
                X_2 replaced;
                // A flexible type erases its lower and upper bounds separately by the same rule
                // and then joins them again.
                if (unwrapped instanceof Zg.p_2) {
                    Zg.p_2 flexible = (Zg.p_2) unwrapped;
                    z_2 lower = flexible.w;
                    // Types without parameters, or whose constructor has no classifier, are left
                    // as they are.
                    if (!lower.F().getParameters().isEmpty() && lower.F().s() != null) {
                        Iterable parameters = lower.F().getParameters();
                        ArrayList arguments = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10));
                        for (T_2 parameter : (Iterable<T_2>) parameters) {
                            List typeArguments = type.C();
                            // getOrNull gives null when the type has fewer arguments than the
                            // parameter's index needs, and a null argument is replaced.
                            N_2 argument = (N_2) kotlin.collections.CollectionsKt.getOrNull(typeArguments, parameter.getIndex());
                            int excluded = visited != null && visited.contains(parameter) ? 1 : 0;
                            keepLower: {
                                if (argument != null && excluded == 0) {
                                    P_2 substitution = substitutor.f();
                                    Zg.v_2 argumentType = argument.b();
                                    // The argument is kept only when the substitution gives a
                                    // result for its type; otherwise the loop falls through to the
                                    // replacement.
                                    if (substitution.d(argumentType) != null) {
                                        break keepLower;
                                    }
                                }
                                argument = new E_2(parameter);
                            }
                            arguments.add(argument);
                        }
                        // q rebuilds the bound with the new argument list, which has one entry per
                        // parameter, in parameter order.
                        lower = Zg.c_2.q(lower, arguments, null, 2);
                    }
                    z_2 upper = flexible.x;
                    if (!upper.F().getParameters().isEmpty() && upper.F().s() != null) {
                        Iterable parameters = upper.F().getParameters();
                        ArrayList arguments = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10));
                        for (T_2 parameter : (Iterable<T_2>) parameters) {
                            List typeArguments = type.C();
                            N_2 argument = (N_2) kotlin.collections.CollectionsKt.getOrNull(typeArguments, parameter.getIndex());
                            int excluded = visited != null && visited.contains(parameter) ? 1 : 0;
                            keepUpper: {
                                if (argument != null && excluded == 0) {
                                    P_2 substitution = substitutor.f();
                                    Zg.v_2 argumentType = argument.b();
                                    if (substitution.d(argumentType) != null) {
                                        break keepUpper;
                                    }
                                }
                                argument = new E_2(parameter);
                            }
                            arguments.add(argument);
                        }
                        upper = Zg.c_2.q(upper, arguments, null, 2);
                    }
                    replaced = Zg.c_2.e(lower, upper);
                } else {
                    // Anything that is neither flexible nor z_2 throws NoWhenBranchMatchedException.
                    if (!(unwrapped instanceof z_2)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    z_2 simple = (z_2) unwrapped;
                    if (!simple.F().getParameters().isEmpty() && simple.F().s() != null) {
                        Iterable parameters = simple.F().getParameters();
                        ArrayList arguments = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10));
                        for (T_2 parameter : (Iterable<T_2>) parameters) {
                            List typeArguments = type.C();
                            N_2 argument = (N_2) kotlin.collections.CollectionsKt.getOrNull(typeArguments, parameter.getIndex());
                            int excluded = visited != null && visited.contains(parameter) ? 1 : 0;
                            keepSimple: {
                                if (argument != null && excluded == 0) {
                                    P_2 substitution = substitutor.f();
                                    Zg.v_2 argumentType = argument.b();
                                    if (substitution.d(argumentType) != null) {
                                        break keepSimple;
                                    }
                                }
                                argument = new E_2(parameter);
                            }
                            arguments.add(argument);
                        }
                        replaced = Zg.c_2.q(simple, arguments, null, 2);
                    } else {
                        replaced = simple;
                    }
                }
                // The erased type is passed through the substitutor with out variance before being
                // added.
                result.add(substitutor.g(Zg.c_2.h(replaced, unwrapped), Y_2.OUT_VARIANCE));
            } else if (classifier instanceof T_2) {
                Set visited = attributes.e;
                if (visited != null && visited.contains(classifier)) {
                    result.add(erasedDefaultType(attributes));
                } else {
                    List upperBounds = ((T_2) classifier).getUpperBounds();
                    result.addAll(collectUpperBounds(substitutor, upperBounds, attributes));
                }
            }
        }
        return I_2.p(result);
    }

    /**
     * Reads the cache under this instance's lock, keying the entry by a G_2 built with the flag
     * false.
     */
    public B5.s_2 getForKey(B5.j_2 key) {
        synchronized (this) {
            U5.p_2 cache = (U5.p_2) this.primary;
            G_2 cacheKey = new G_2(key, false);
            return (B5.s_2) cache.x.get(cacheKey);
        }
    }

    /**
     * Same lookup as getForKey but keyed by a class; the two keys are built the same way, so they
     * share one map.
     */
    public B5.s_2 getForClass(Class type) {
        synchronized (this) {
            U5.p_2 cache = (U5.p_2) this.primary;
            G_2 cacheKey = new G_2(type, false);
            return (B5.s_2) cache.x.get(cacheKey);
        }
    }

    /**
     * Appends the suffix to the name's string form, for example a base ending in "Impl" with
     * suffix "Kt" gives "ImplKt", and wraps it with this instance.
     */
    public w_2 withSuffix(Ig.e_2 name, String suffix) {
        String base = name.b();
        String fullName = base.concat(suffix);
        Bg.p_2 holder = new Bg.p_2(fullName);
        return new w_2(this, holder);
    }

    /**
     * Logs the failure and posts an InventoryTask with the flag 0 to the store.
     */
    @Override
    public void onError(Exception e) {
        InventoryStore.LOG.error("Error retrieving inventory: " + e.getMessage(), e);
        InventoryStore store = (InventoryStore) secondary;
        store.post(new InventoryTask(store, 0));
    }

    @Override
    public void b(String name, M9.e_2 value) {
        ((C_2) secondary).b(name, value);
    }

    @Override
    public long c() {
        return ((Aa.I_2) secondary).c();
    }

    /**
     * Passes -1 as the size bound to the inner cache's trim method.
     */
    @Override
    public void clear() {
        ((Aa.I_2) secondary).m(-1L);
    }

    /**
     * Parses the response with the string in primary, loads the items on the background executor,
     * then hands the future and the result callback to the result executor.
     */
    @Override
    public void onSuccess(Object result) throws JSONException {
        Bb.d_2 response = (Bb.d_2) result;
        InventoryStore store = (InventoryStore) secondary;
        ArrayList items = store.parser.parse(response, (String) primary);
        InventoryResultTask onLoaded = new InventoryResultTask(store, 1);
        F7.i_2 loadTask = new F7.i_2(3, store, items);
        try {
            Future future = store.backgroundExecutor.submit(loadTask);
            store.resultExecutor.submit(new Ub.f_2(store, future, onLoaded, 6));
        } catch (RejectedExecutionException ignored) {
            // executors already shut down; the result is dropped
        }
    }

    /**
     * Runs the G_2 pass on the sub-decor view before the wrapped callback prepares the action
     * mode.
     */
    @Override
    public boolean e(p.b_2 mode, q.k_2 menu) {
        ViewGroup subDecor = ((l.z_2) secondary).V;
        WeakHashMap animators = i2.P_2.a;
        i2.G_2.c(subDecor);
        return ((p.a_2) primary).e(mode, menu);
    }

    @Override
    public void f() {
        ((C_2) secondary).f();
    }

    @Override
    public boolean g(p.b_2 mode, q.k_2 menu) {
        return ((p.a_2) primary).g(mode, menu);
    }

    @Override
    public Type h() {
        return (Type) primary;
    }

    @Override
    public void i() {
        ((C_2) secondary).i();
    }

    /**
     * Stores an image in the bounded cache when its size fits; a larger image is removed from that
     * cache and handed to the second cache in primary instead.
     */
    @Override
    public void j(S4.a_2 key, J4.j_2 image, Map extras, long size) {
        Aa.I_2 cache = (Aa.I_2) secondary;
        long maxSize = cache.w;
        Map entries = (LinkedHashMap) cache.y;
        // For example with a maximum of 100, an image of size 150 skips the bounded cache even if
        // an older entry for the key fits.
        if (size <= maxSize) {
            S4.e_2 value = new S4.e_2(image, extras, size);
            Object previous = entries.put(key, value);
            long currentSize = cache.c();
            // The running total first gains the new entry's size; if the key was already present,
            // the old entry's size is then taken off and the replacement callback is told.
            cache.x = cache.k(key, value) + currentSize;
            if (previous != null) {
                cache.x = cache.c() - cache.k(key, previous);
                cache.b(key, previous, value);
            }
            // Trims back to the maximum after each insert, since the new total may exceed it.
            cache.m(cache.w);
            return;
        }
        Object removed = entries.remove(key);
        if (removed != null) {
            // The removed entry's size is subtracted and the callback receives null as the new
            // value, as in o.
            cache.x = cache.c() - cache.k(key, removed);
            cache.b(key, removed, null);
        }
        ((A3.f_2) this.primary).k(key, image, extras, size);
    }

    @Override
    public void k(Aa.f_2 listener) {
        ((C_2) secondary).e((Aa.g_2) primary, listener);
    }

    @Override
    public boolean l(p.b_2 mode, MenuItem item) {
        return ((p.a_2) primary).l(mode, item);
    }

    @Override
    public void m(long size) {
        ((Aa.I_2) secondary).m(size);
    }

    /**
     * Returns the call unchanged when no executor was given; otherwise wraps it so callbacks run
     * on that executor.
     */
    @Override
    public Object n(Call call) {
        Executor executor = (Executor) secondary;
        if (executor == null) {
            return call;
        }
        return new gj.n_2(executor, call);
    }

    /**
     * Removes the key from the bounded cache and fixes the running total; returns whether an entry
     * was there.
     */
    @Override
    public boolean o(S4.a_2 key) {
        Aa.I_2 cache = (Aa.I_2) secondary;
        Object removed = ((LinkedHashMap) cache.y).remove(key);
        if (removed != null) {
            cache.x = cache.c() - cache.k(key, removed);
            cache.b(key, removed, null);
        }
        return removed != null;
    }

    /**
     * Returns a new pair of the stored image and extras, or null when the key is absent.
     */
    @Override
    public S4.b_2 p(S4.a_2 key) {
        S4.e_2 entry = (S4.e_2) ((LinkedHashMap) ((Aa.I_2) secondary).y).get(key);
        if (entry != null) {
            return new S4.b_2(entry.a, entry.b);
        }
        return null;
    }

    /**
     * Ends the action mode: the wrapped callback goes first, then any pending show callback is
     * removed and the mode view fades out.
     */
    @Override
    public void q(p.b_2 mode) {
        ((p.a_2) primary).q(mode);
        l.z_2 delegate = (l.z_2) secondary;
        if (delegate.R != null) {
            delegate.G.getDecorView().removeCallbacks(delegate.S);
        }
        if (delegate.Q != null) {
            // A still-running fade is cancelled before the new one starts, so only one animation
            // drives the view.
            U_2 running = delegate.T;
            if (running != null) {
                running.b();
            }
            U_2 fadeOut = i2.P_2.a(delegate.Q);
            fadeOut.a(0.0F);
            delegate.T = fadeOut;
            // The fade is stored in T before its end listener is set, so a later call can cancel
            // it.
            fadeOut.d(new r_2(this, 2));
        }
        // Clears the current mode and refreshes the sub-decor before J is called.
        delegate.P = null;
        ViewGroup subDecor = delegate.V;
        WeakHashMap animators = i2.P_2.a;
        i2.G_2.c(subDecor);
        delegate.J();
    }

    @Override
    public Object r(F0.c_2 scope, Object value) {
        return ((kotlin.jvm.functions.Function2) primary).invoke(scope, value);
    }

    /**
     * Adds the node to both sets when inBoth is set; otherwise adds it to the second set only when
     * the first set lacks it.
     */
    public void addNode(D_2 node, boolean inBoth) {
        s_2 secondSet = (s_2) secondary;
        s_2 firstSet = (s_2) this.primary;
        if (inBoth) {
            firstSet.e(node);
            secondSet.e(node);
            return;
        }
        if (!((s0_2) firstSet.x).contains(node)) {
            secondSet.e(node);
        }
    }

    /**
     * Ignores a null name or value; otherwise records the pair in the Vector for index access and
     * in the Hashtable for name lookup.
     */
    public void register(String name, M9.e_2 value) {
        if (name != null && value != null) {
            Hashtable byName = (Hashtable) secondary;
            // A repeated name throws before anything is stored, so the Vector and Hashtable stay
            // the same size.
            if (byName.containsKey(name)) {
                throw new IllegalArgumentException("Dn: ".concat(name));
            }
            ((Vector) primary).add(new M9.f_2(name, value));
            byName.put(name, value);
            return;
        }
    }

    @Override
    public String toString() {
        // Case 4 prints the first nine entries of C and then the object itself; a null object
        // prints "[ ] " followed by null.
        switch (kind) {
            case 4:
                {
                    I1.f_2 row = (I1.f_2) this.primary;
                    String text = "[ ";
                    if (row != null) {
                        for (int i = 0; i < 9; i++) {
                            text = W7.a_2.s(text).append(((I1.f_2) this.primary).C[i]).append(" ").toString();
                        }
                    }
                    return k0_2.n(text, "] ").append((I1.f_2) this.primary).toString();
                }
            case 6:
                return ((Vector) this.primary).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Applies the edit commands in order to the buffer and returns the new text, selection and
     * composition state, which is also kept in primary for the next batch.
     */
    public v1.y_2 applyCommands(List commands) {
        p1.P_2 composition = null;
        Object marker = null;
        Exception error;
        failure: {
            int size;
            int index;
            v1.i_2 command;
            try {
                size = commands.size();
                index = 0;
                command = null;
            } catch (Exception e) {
                error = e;
                break failure;
            }
            while (true) {
                // After the last command, the state is read back from the buffer.
                if (index >= size) {
                    C3.g_2 buffer = (C3.g_2) secondary;
                    p1.f_2 text = new p1.f_2(6, ((C3.e_2) buffer.A).toString(), null);
                    C3.g_2 current = (C3.g_2) secondary;
                    long selection = p1.o_2.b(current.w, current.x);
                    p1.P_2 selectionRange = new p1.P_2(selection);
                    // When f is false for the previous state's b, the new selection comes from the
                    // buffer's selection range; otherwise it is rebuilt from that range's two
                    // ends.
                    if (!p1.P_2.f(((v1.y_2) primary).b)) {
                        composition = selectionRange;
                        marker = composition;
                    }
                    long newSelection = marker != null ? composition.a : p1.o_2.b(p1.P_2.d(selection), p1.P_2.e(selection));
                    p1.P_2 newComposition = ((C3.g_2) secondary).f();
                    v1.y_2 value = new v1.y_2(text, newSelection, newComposition);
                    primary = value;
                    return value;
                }
                try {
                    command = (v1.i_2) commands.get(index);
                    command.a((C3.g_2) secondary);
                    index++;
                } catch (Exception e) {
                    error = e;
                    // The failing command is remembered so the error text can point it out among
                    // all the commands.
                    marker = command;
                    break;
                }
            }
        }
        // On failure the exception names the buffer length, composition and selection, then lists
        // every command one per line and rethrows with the original cause.
        StringBuilder builder = new StringBuilder();
        int length = ((C3.e_2) ((C3.g_2) secondary).A).n();
        String compositionText = String.valueOf(((C3.g_2) secondary).f());
        C3.g_2 buffer = (C3.g_2) secondary;
        builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + compositionText
                + ", selection=" + p1.P_2.g(p1.o_2.b(buffer.w, buffer.x)) + "):");
        builder.append('\n');
        kotlin.collections.CollectionsKt.joinTo(commands, builder, "\n", "", "", -1, "...", new g2_2(5, marker, this));
        String message = builder.toString();
        throw new RuntimeException(message, error);
    }

    /**
     * With firstOnly set only the first set is checked; otherwise a node in either set counts.
     */
    public boolean containsNode(D_2 node, boolean firstOnly) {
        boolean contains = ((s0_2) ((s_2) primary).x).contains(node);
        if (firstOnly) {
            return contains;
        }
        return contains || ((s0_2) ((s_2) secondary).x).contains(node);
    }

    /**
     * Fills the last ecCount slots of data with check values computed from the leading data values
     * by polynomial division in the field held in primary.
     */
    public void encode(int[] data, int ecCount) {
        // There must be at least one check slot and one data slot; for example a length of 10 with
        // ecCount 10 throws.
        if (ecCount == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataCount = data.length - ecCount;
        if (dataCount <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        ArrayList generators = (ArrayList) secondary;
        int size = generators.size();
        int j = 0;
        a8.a_2 field = (a8.a_2) this.primary;
        // The generator list holds at index k the generator of degree k, starting with the
        // constant 1 from the constructor, and grows on demand up to ecCount.
        if (ecCount >= size) {
            a8.b_2 last = (a8.b_2) kg.c_2.h(1, generators);
            int degree = generators.size();
            while (degree <= ecCount) {
                int[] factor = new int[2];
                factor[0] = 1;
                // Each step multiplies the last generator by a two-term factor: a leading 1 and
                // the field table entry at degree minus 1 plus f.
                int expIndex = degree - 1 + field.f;
                factor[1] = field.a[expIndex];
                // Because factor[0] is set to 1 just above, this trimming of leading zeros never
                // runs.
                if (factor[0] == 0) {
                    int first;
                    for (first = 1; first < 2 && factor[first] == 0; first++) {}
                    if (first == 2) {
                        factor = new int[]{0};
                    } else {
                        int remaining = 2 - first;
                        int[] trimmed = new int[remaining];
                        System.arraycopy(factor, first, trimmed, 0, remaining);
                        factor = trimmed;
                    }
                }
                a8.a_2 lastField = last.a;
                if (!lastField.equals(field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                int[] coefficients = last.b;
                if (coefficients[0] == 0 || factor[0] == 0) {
                    last = lastField.c;
                } else {
                    int length = coefficients.length;
                    int factorLength = factor.length;
                    // Coefficients are stored highest degree first, and the product of lengths m
                    // and n has length m plus n minus 1, summed with XOR.
                    int[] product = new int[length + factorLength - 1];
                    int i = 0;
                    while (i < length) {
                        int coefficient = coefficients[i];
                        for (; j < factorLength; j++) {
                            product[i + j] ^= lastField.a(coefficient, factor[j]);
                        }
                        i++;
                        j = 0;
                    }
                    last = new a8.b_2(lastField, product);
                }
                generators.add(last);
                degree++;
                j = 0;
            }
        }
        // For example with data length 10 and ecCount 4, dataCount is 6 and the degree-4 generator
        // is used.
        a8.b_2 generator = (a8.b_2) generators.get(ecCount);
        int[] infoCoefficients = new int[dataCount];
        System.arraycopy(data, 0, infoCoefficients, 0, dataCount);
        if (dataCount == 0) {
            throw new IllegalArgumentException();
        }
        // Leading zero data values are dropped so the polynomial's top coefficient is nonzero; all
        // zeros collapse to the single coefficient 0.
        if (dataCount > 1 && infoCoefficients[0] == 0) {
            int first;
            for (first = 1; first < dataCount && infoCoefficients[first] == 0; first++) {}
            if (first == dataCount) {
                infoCoefficients = new int[]{0};
            } else {
                int remaining = dataCount - first;
                int[] trimmed = new int[remaining];
                System.arraycopy(infoCoefficients, first, trimmed, 0, remaining);
                infoCoefficients = trimmed;
            }
        }
        if (ecCount < 0) {
            throw new IllegalArgumentException();
        }
        int length = infoCoefficients.length;
        // Extra zero coefficients at the end multiply the data polynomial by x to the power
        // ecCount; multiplying by 1 copies each value.
        int[] shifted = new int[length + ecCount];
        for (int i = 0; i < length; i++) {
            shifted[i] = field.a(infoCoefficients[i], 1);
        }
        a8.b_2 remainder = new a8.b_2(field, shifted);
        if (!field.equals(generator.a)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        int[] generatorCoefficients = generator.b;
        if (generatorCoefficients[0] == 0) {
            throw new IllegalArgumentException("Divide by 0");
        }
        int generatorDegree = generator.b();
        int leading = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
        if (leading == 0) {
            throw new ArithmeticException();
        }
        // The inverse of the generator's leading coefficient comes from the log table b and the
        // exponent table a, so each step scales by multiplication instead of division.
        int leadingLog = field.b[leading];
        int inverseIndex = field.d - leadingLog - 1;
        int inverseLeading = field.a[inverseIndex];
        a8.b_2 quotient;
        a8.b_2 zero = quotient = field.c;
        a8.b_2 term;
        // Long division: each pass removes the remainder's top term using a scaled, shifted copy
        // of the generator, until the remainder's degree drops below the generator's or it becomes
        // zero.
        for (; remainder.b() >= generator.b(); remainder = remainder.a(term)) {
            int[] remainderCoefficients = remainder.b;
            if (remainderCoefficients[0] == 0) {
                break;
            }
            int degreeDifference = remainder.b() - generator.b();
            int remainderDegree = remainder.b();
            int scale = field.a(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeading);
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            a8.a_2 generatorField = generator.a;
            if (scale == 0) {
                term = generatorField.c;
            } else {
                int generatorLength = generatorCoefficients.length;
                int[] scaled = new int[generatorLength + degreeDifference];
                for (int i = 0; i < generatorLength; i++) {
                    scaled[i] = generatorField.a(generatorCoefficients[i], scale);
                }
                term = new a8.b_2(generatorField, scaled);
            }
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            a8.b_2 monomial;
            if (scale == 0) {
                monomial = zero;
            } else {
                // The monomial has scale at index 0 followed by zeros, which stands for scale
                // times x to the degree difference; it only adds to the quotient.
                degreeDifference++;
                int[] monomialCoefficients = new int[degreeDifference];
                monomialCoefficients[0] = scale;
                monomial = new a8.b_2(field, monomialCoefficients);
            }
            quotient = quotient.a(monomial);
        }
        // Only the remainder is used.
        int[] ecCoefficients = (new a8.b_2[]{quotient, remainder})[1].b;
        // A remainder shorter than ecCount is right-aligned with leading zeros; for example
        // ecCount 4 and remainder [5, 7] write 0, 0, 5, 7.
        int padding = ecCount - ecCoefficients.length;
        for (int i = 0; i < padding; i++) {
            data[dataCount + i] = 0;
        }
        System.arraycopy(ecCoefficients, 0, data, dataCount + padding, ecCoefficients.length);
    }

    /**
     * Returns the value at the index in insertion order, or null past the end; a negative index
     * throws from the Vector.
     */
    public M9.e_2 valueAt(int index) {
        Vector entries = (Vector) this.primary;
        if (entries.size() > index) {
            return ((M9.f_2) entries.get(index)).b;
        }
        return null;
    }

    /**
     * Uses the replacement for the attributes' default bound when one exists; otherwise uses the
     * lazily built default held in primary.
     */
    public X_2 erasedDefaultType(yg.a_2 attributes) {
        z_2 bound = attributes.f;
        if (bound != null) {
            X_2 replaced = Fi.c_2.b0(bound);
            if (replaced != null) {
                return replaced;
            }
        }
        return (bh.i_2) ((kotlin.Lazy) primary).getValue();
    }

    /**
     * Looks up or computes the erased bound through the function in secondary, keyed by both the
     * parameter and the attributes.
     */
    public Zg.v_2 getErasedUpperBound(T_2 typeParameter, yg.a_2 typeAttr) {
        M_2 key = new M_2(typeParameter, typeAttr);
        return (Zg.v_2) ((Yg.e_2) secondary).invoke(key);
    }

    /**
     * Leaves both fields null; the flag is not stored.
     */
    public MultiDelegate(int kind, boolean flag) {
        this.kind = kind;
    }

    public MultiDelegate(Object secondary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
    }

    public MultiDelegate(Object secondary, Object primary, boolean flag, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Sets up redirect following, with the logger that followRedirects writes to.
     */
    public MultiDelegate(ClientConfig config) {
        kind = 0;
        this.primary = config;
        secondary = org.slf4j.LoggerFactory.getLogger(MultiDelegate.class);
    }

    /**
     * Sets up type erasure: primary lazily builds the default erased type, and secondary holds the
     * upper-bound function taken from the storage.
     */
    public MultiDelegate(yg.f_2 options) {
        kind = 14;
        Yg.l_2 storage = new Yg.l_2("Type parameter upper bound erasure results");
        primary = kotlin.LazyKt.lazy(new Ha.j_2(this, 20));
        secondary = storage.b(new B_2(this, 16));
    }

    /**
     * Seeds the generator cache with the constant polynomial 1, the degree-0 entry that encode
     * extends.
     */
    public MultiDelegate(a8.a_2 field) {
        kind = 15;
        this.primary = field;
        ArrayList generators = new ArrayList<>();
        secondary = generators;
        generators.add(new a8.b_2(field, new int[]{1}));
    }

    /**
     * Picks default state by kind: a view stack and listener set, a keyed cache, atomic holders,
     * two node sets, maps or a set, and for any other kind the Vector and Hashtable used by
     * register.
     */
    public MultiDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                primary = new Stack<>();
                secondary = new HashSet<>();
                return;
            case 8:
                {
                    secondary = new AtomicReference<>();
                    // min gives 64 here.
                    int min = Math.min(64, 1000);
                    primary = new U5.p_2(min, 4000);
                    return;
                }
            case 17:
                primary = new AtomicReference<>(null);
                secondary = new AtomicReference<>(Float.valueOf(0.0F));
                return;
            case 18:
                primary = new s_2(18);
                secondary = new s_2(18);
                return;
            case 23:
                primary = new LinkedHashMap<>();
                secondary = new LinkedHashMap<>();
                return;
            case 24:
                primary = new LinkedHashSet<>();
                return;
            default:
                primary = new Vector<>();
                secondary = new Hashtable<>();
                return;
        }
    }

    public MultiDelegate(x4.d_2 processor, w_2 workTaskExecutor) {
        kind = 26;
        this.primary = processor;
        secondary = workTaskExecutor;
    }

    /**
     * Builds the bounded image cache with this instance passed in, so its removal and size
     * callbacks come back to the methods above; overflow goes to the second cache.
     */
    public MultiDelegate(long maxSize, A3.f_2 weakCache) {
        kind = 9;
        this.primary = weakCache;
        secondary = new Aa.I_2(maxSize, this);
    }

    public MultiDelegate(Bg.d_2 primary, HashMap secondary, HashMap extra) {
        kind = 2;
        this.primary = primary;
        this.secondary = secondary;
    }

    public MultiDelegate(Zb.d_2 exchanger) {
        kind = 13;
        this.primary = exchanger;
        secondary = new mf.a_2(Yb.g_2.a);
    }

    /**
     * The missing flag starts false, so the first createExtractor call asks the loader.
     */
    public MultiDelegate(i3.k_2 loader) {
        kind = 20;
        this.primary = loader;
        secondary = new AtomicBoolean(false);
    }
}
