package app.util8

import Ac.O_2
import app.theme.ThemeAccess
import Ac.Y_2
import Ac.n0_2
import kotlin.NoWhenBranchMatchedException as H_2
import De.U_2
import De.a0_2
import Ff.I_2
import G5.e0_2
import Le.Z_2
import Me.k0_2
import Sh.W_2
import W.J_2
import W.V_2
import ai.E_2
import ai.M_2
import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.background.systemjob.SystemJobService
import compose.focus.d0_2
import java.io.File
import java.nio.charset.Charset
import java.util.Arrays
import java.util.BitSet
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import app.core3.G_2
import app.core3.Q_2
import app.dashboard.ui.i0_2
import app.calendar.jobs.Y1_2
import app.calendar.jobs.Z2_2
import app.calendar.jobs.h3_2
import app.calendar.jobs.l1_2
import app.calendar.jobs.l3
import w0.L0_2
import w0.P_2
import app.support.S_2
import B1.v

abstract class AnimatedVisibilityHelper {

    abstract fun matches(node: f1.h_2): Boolean

    abstract fun extract(node: f1.h_2): Any?

    abstract fun edgeSide(): Int

    abstract fun turnLeft(): String

    /**
     * Open with a fixed default, unlike the abstract turnLeft and turnRight, so a subclass
     * overrides it only when its text differs; rightSlightly and roundabout follow the same rule.
     */
    open fun leftSlightly(): String {
        return "left_slightly"
    }

    abstract fun turnRight(): String

    open fun rightSlightly(): String {
        return "right_slightly"
    }

    abstract fun straight(): String

    open fun roundabout(): String {
        return "roundabout"
    }

    abstract fun uTurn(): String

    abstract fun closedOffset(): Int

    abstract fun openOffset(): Int

    abstract fun lowerBound(): Int

    abstract fun viewEdge(view: View): Int

    abstract fun parentEdge(parent: CoordinatorLayout): Int

    abstract fun upperBound(): Int

    abstract fun isOutwardVelocity(velocity: Float): Boolean

    abstract fun isViewReleased(view: View): Boolean

    abstract fun isSignificantVelocity(xVelocity: Float, yVelocity: Float): Boolean

    abstract fun hidesOnRelease(view: View, velocity: Float): Boolean

    abstract fun applyMargins(params: MarginLayoutParams, first: Int, second: Int)

    abstract fun marginOf(params: MarginLayoutParams): Int

    abstract fun offsetFraction(position: Int): Float

    companion object {
        // Set once the average speed warning has been reported as visible, cleared when it hides again.
        @JvmField
        var enabledFlag: Boolean = false

        /**
         * Returns null both when the "charset" lookup on contentType yields null and when
         * Charset.forName rejects the name, because IllegalCharsetNameException and
         * UnsupportedCharsetException both extend IllegalArgumentException. Callers therefore
         * cannot tell a missing charset from an unusable one. withCharsetIfText further down goes
         * the other way and attaches a charset to a content type.
         */
        @JvmStatic
        fun charsetOf(contentType: lf.e_2): Charset? {
            val s = contentType.q("charset") ?: return null
            try {
                return Charset.forName(s)
            } catch (e: IllegalArgumentException) {
                return null
            }
        }

        /**
         * Narrows with toInt and widens the result back; a Long outside the Int range comes back
         * different and throws. For 2147483648L, toInt gives -2147483648, which widens to a
         * different Long, so the call fails, while 2147483647L passes unchanged. saturatedCast
         * below clamps instead of throwing.
         */
        @JvmStatic
        fun checkedCast(l: Long): Int {
            val i = l.toInt()
            if (i.toLong() != l) {
                throw IllegalArgumentException(Fi.c_2.T("Out of range: %s", l))
            }
            return i
        }

        /**
         * Builds the headers for one form-data part. The disposition value starts with "form-data;
         * name=", name and fileName are each appended through x.a_2.B, and the "; filename="
         * segment appears only when fileName is not null. The finished header set is checked for
         * Content-Type and Content-Length and rejected with IllegalArgumentException if either is
         * present, then paired with body in the returned E_2.
         */
        @JvmStatic
        fun createFormData(name: String, fileName: String?, body: M_2): E_2 {
            val sb = StringBuilder("form-data; name=")
            x.a_2.B(name, sb)
            if (fileName != null) {
                sb.append("; filename=")
                x.a_2.B(fileName, sb)
            }
            val s = B4.s_2(6, false)
            s.m("Content-Disposition", sb.toString())
            val n = s.n()
            if (n.a("Content-Type") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Type")
            }
            if (n.a("Content-Length") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Length")
            }
            return E_2(n, body)
        }

        /**
         * Reads the parameter lists of both from and to and maps each parameter of from through
         * G(), and each of to through w() and Fi.c_2.m, keeping list order. Both lists go to
         * Ff.q_2.z1, and that result, passed through Ff.E_2.m0, forms the returned Zg.F_2 together
         * with the constant 1. Neither list is trimmed to the other's length here.
         */
        @JvmStatic
        fun createTypeSubstitution(from: kg.f_2, to: kg.f_2): Zg.F_2 {
            from.z().size
            to.z().size
            val fromParameters = from.z()
            val constructors = ArrayList<Any?>(Ff.s_2.x0(fromParameters, 10))
            for (parameter in fromParameters) {
                constructors.add(parameter.G())
            }
            val toParameters = to.z()
            val projections = ArrayList<Any?>(Ff.s_2.x0(toParameters, 10))
            for (parameter in toParameters) {
                projections.add(Fi.c_2.m(parameter.w()))
            }
            return Zg.F_2(Ff.E_2.m0(Ff.q_2.z1(constructors, projections)), 1)
        }

        /**
         * Assembles the work stack in a fixed order: a task executor from configuration.c, then a
         * Room builder for the work database, then validation of the builder state and reflective
         * creation of the database implementation. Checks of auto-migration specs and type
         * converters follow, and finally the trackers, the processor and two schedulers. Every
         * check throws IllegalArgumentException or RuntimeException at the first inconsistency, so
         * a failed check ends the call before any object is returned. cancelWork reads its
         * database, processor and scheduler list back from the returned p_2.
         */
        @JvmStatic
        fun createWorkManager(context: Context, configuration: w4.a_2): p_2 {
            val taskExecutor = F7.w_2(configuration.c)
            val applicationContext = context.applicationContext
            val serialExecutor = taskExecutor.w as G4.i_2
            // A boolean resource picks the database kind. True builds an unnamed builder and sets
            // i, which becomes allowMainThread in the configuration. False builds a builder named
            // "androidx.work.workdb", the same name migrateDatabase moves between directories.
            val inMemory = context.resources.getBoolean(2131034284)
            val clock = configuration.d
            val builder: b4.o_2
            if (inMemory) {
                builder = b4.o_2(applicationContext, null)
                builder.i = true
            } else {
                if (lh.o_2.P0("androidx.work.workdb")) {
                    throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                }
                builder = b4.o_2(applicationContext, "androidx.work.workdb")
                // Only the named database gets its own h; the in-memory one leaves h unset and
                // receives E9.d_2() as its factory further down.
                builder.h = md.b_2(applicationContext, 17)
            }
            builder.f = serialExecutor
            // The callback built from configuration.d, held as clock, is added to builder.c, and
            // that same list object is later passed into the database configuration.
            val callback = a_2(clock)
            val callbacks = builder.c
            callbacks.add(callback)
            // Migrations are registered through builder.a in this order; some are shared constants
            // of c_2, and some are e_2 instances built from the application context, a few with
            // number pairs such as 2 and 3.
            builder.a(c_2.h)
            builder.a(e_2(applicationContext, 2, 3))
            builder.a(c_2.i)
            builder.a(c_2.j)
            builder.a(e_2(applicationContext, 5, 6))
            builder.a(c_2.k)
            builder.a(c_2.l)
            builder.a(c_2.m)
            builder.a(e_2(applicationContext))
            builder.a(e_2(applicationContext, 10, 11))
            builder.a(c_2.d)
            builder.a(c_2.e)
            builder.a(c_2.f)
            builder.a(c_2.g)
            builder.a(e_2(applicationContext, 21, 22))
            builder.k = false
            builder.l = true
            // Executor resolution works like this. With neither query nor transaction executor
            // set, both become s.a_2.d. With only a query executor, the transaction executor
            // copies it, and with only a transaction executor, the query executor copies that.
            // Since f was set to the serial executor above, an unset g ends up as that same serial
            // executor.
            val queryExecutor = builder.f
            if (queryExecutor == null && builder.g == null) {
                val ioExecutor = s.a_2.d
                builder.g = ioExecutor
                builder.f = ioExecutor
            } else if (queryExecutor != null && builder.g == null) {
                builder.g = queryExecutor
            } else if (queryExecutor == null) {
                builder.f = builder.g
            }
            val fallbackVersions = builder.p
            val migrationVersions = builder.o
            // Every version in p is checked against o, and a version found in both throws. The
            // message explains the rule: a start version may not be covered both by a supplied
            // migration and by destructive fallback. When p is null the check is skipped.
            if (fallbackVersions != null) {
                for (number in fallbackVersions) {
                    val version = (number as Number).toInt()
                    if (migrationVersions.contains(version)) {
                        val message = kg.c_2.i(version,
                            "Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: ")
                            .toString()
                        throw IllegalArgumentException(message)
                    }
                }
            }
            val factory: g4.a_2 = builder.h ?: E9.d_2()
            if (builder.m > 0L) {
                if (builder.b != null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                throw IllegalArgumentException("Cannot create auto-closing database for an in-memory database.")
            }
            val allowMainThread = builder.i
            var journalMode = builder.j
            // Mode 0 stops with NullPointerException. Mode 1 is resolved against the device: it
            // becomes 3 when the activity service is an ActivityManager that is not a low-RAM
            // device, and 2 otherwise, so a missing service counts like a low-RAM device. Other
            // values pass through unchanged.
            if (journalMode == 0) {
                throw NullPointerException()
            }
            val appContext = builder.a
            if (journalMode == 1) {
                val systemService = appContext.getSystemService("activity")
                val manager = systemService as? ActivityManager
                journalMode = if (manager != null && !manager.isLowRamDevice) 3 else 2
            }
            val resolvedQueryExecutor = builder.f ?: throw IllegalArgumentException("Required value was null.")
            val transactionExecutor = builder.g ?: throw IllegalArgumentException("Required value was null.")
            val databaseConfiguration = b4.e_2(appContext, builder.b, factory, builder.n, callbacks, allowMainThread,
                journalMode, resolvedQueryExecutor, transactionExecutor, builder.k, builder.l, migrationVersions,
                builder.d, builder.e)
            // The implementation class name is derived from WorkDatabase itself. The package
            // prefix and its dot are cut from the canonical name, the remainder goes through
            // lh.v_2.y0 with '.' and '_', and "_Impl" is appended. For
            // androidx.work.impl.WorkDatabase the remainder is "WorkDatabase", so the loaded class
            // is androidx.work.impl.WorkDatabase_Impl; an empty package leaves the name
            // unqualified.
            val databasePackage = WorkDatabase::class.java.`package`!!
            val fullPackage = databasePackage.name
            var canonicalName = WorkDatabase::class.java.canonicalName!!
            if (fullPackage.length != 0) {
                canonicalName = canonicalName.substring(fullPackage.length + 1)
            }
            val implName = lh.v_2.y0(canonicalName, '.', '_') + "_Impl"
            // Loads the Room-generated implementation of the database by reflection.
            val instance: Any = try {
                // The class is loaded and initialized through WorkDatabase's own class loader and
                // instantiated through its no-argument constructor. Only ClassNotFoundException,
                // IllegalAccessException and InstantiationException become RuntimeException with a
                // readable message; anything else propagates as thrown.
                val implClass = Class.forName(if (fullPackage.length == 0) implName else "$fullPackage.$implName",
                    true, WorkDatabase::class.java.classLoader)
                implClass.getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
                throw RuntimeException("Cannot find implementation for " + WorkDatabase::class.java.canonicalName + ". "
                        + implName + " does not exist")
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot access the constructor " + WorkDatabase::class.java.canonicalName)
            } catch (e: InstantiationException) {
                throw RuntimeException("Failed to create an instance of " + WorkDatabase::class.java.canonicalName)
            }
            val database = instance as WorkDatabase
            database.c = database.e(databaseConfiguration)
            val requiredSpecs = database.i()
            val usedSpecs = BitSet()
            val specMap = database.g
            val specs = databaseConfiguration.n
            // Each spec class the database requires is matched against the configured spec
            // instances from the last index down, so when two instances qualify the later one
            // wins. A match marks its index in usedSpecs and is stored in specMap under the
            // required class; no match throws.
            for (specClass in requiredSpecs) {
                val required = specClass as Class<*>
                var foundIndex = -1
                var index = specs.size - 1
                while (index >= 0) {
                    if (required.isAssignableFrom((specs[index] as Any).javaClass)) {
                        usedSpecs.set(index)
                        foundIndex = index
                        break
                    }
                    index--
                }
                if (foundIndex < 0) {
                    throw IllegalArgumentException("A required auto migration spec (" + required.canonicalName
                            + ") is missing in the database configuration.")
                }
                specMap.put(required, specs[foundIndex])
            }
            // Every configured spec must have matched some requirement. With specs [A, B] where
            // both satisfy one required class, B is taken at index 1, while A at index 0 stays
            // unmarked, and the build fails here.
            for (index in specs.size - 1 downTo 0) {
                if (!usedSpecs.get(index)) {
                    throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
                }
            }
            // A migration produced from the resolved specs is added to the configuration's
            // container only when the container has nothing under the same start version a with
            // key b. Migrations registered on the builder therefore take precedence over generated
            // ones.
            for (migration in database.g(specMap)) {
                migration as c4.a_2
                val startVersion = migration.a
                val container = databaseConfiguration.d
                val migrations = container.v
                val containsKey: Boolean
                if (migrations.containsKey(startVersion)) {
                    val map: Map<*, *> = (migrations.get(startVersion) as Map<*, *>?) ?: Ff.z_2.v
                    containsKey = map.containsKey(migration.b)
                } else {
                    containsKey = false
                }
                if (!containsKey) {
                    container.a(migration)
                }
            }
            WorkDatabase.q(b4.q_2::class.java, database.h())
            WorkDatabase.q(b4.a_2::class.java, database.h())
            database.h().setWriteAheadLoggingEnabled(databaseConfiguration.g == 3)
            database.f = databaseConfiguration.e
            database.b = databaseConfiguration.h
            G4.i_2(databaseConfiguration.i)
            database.e = databaseConfiguration.f
            val requiredConverters = database.j()
            val usedConverters = BitSet()
            val converters = databaseConfiguration.m
            // Type converters follow the same rules as the specs. For each entity key, each
            // required converter class is matched from the last configured converter down and
            // registered in k under the required class, and a missing one throws with the key's
            // name. Afterwards any converter left unmarked in usedConverters throws as unexpected.
            for (entry in requiredConverters.entries) {
                val key = entry.key as Class<*>
                for (converterClass in entry.value as List<*>) {
                    val required = converterClass as Class<*>
                    var foundIndex = -1
                    var index = converters.size - 1
                    while (index >= 0) {
                        if (required.isAssignableFrom((converters[index] as Any).javaClass)) {
                            usedConverters.set(index)
                            foundIndex = index
                            break
                        }
                        index--
                    }
                    if (foundIndex < 0) {
                        throw IllegalArgumentException("A required type converter (" + required + ") for "
                                + key.canonicalName + " is missing in the database configuration.")
                    }
                    database.k.put(required, converters[foundIndex])
                }
            }
            for (index in converters.size - 1 downTo 0) {
                if (!usedConverters.get(index)) {
                    throw IllegalArgumentException("Unexpected type converter " + converters[index]
                            + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.")
                }
            }
            // Trackers and processor share taskExecutor with the database, and the processor also
            // holds the finished database. Exactly two schedulers are listed: the greedy one over
            // the database, and y4.c_2, which receives the trackers, the processor and a gb.j_2
            // built from processor and executor.
            val trackers = o9.g_2(context.applicationContext, taskExecutor)
            val processor = d_2(context.applicationContext, configuration, taskExecutor, database)
            val greedyScheduler = A4.f_2(context, database, configuration)
            G4.g_2.a(context, SystemJobService::class.java, true)
            w4.r_2.c()
            val schedulers = Ff.r_2.q0(arrayOf<f_2>(greedyScheduler,
                y4.c_2(context, configuration, trackers, processor, gb.j_2(processor, taskExecutor), taskExecutor)))
            return p_2(context.applicationContext, configuration, taskExecutor, database, schedulers, processor, trackers)
        }

        /**
         * If supportFragmentManager.E already returns something for "dialog.please.wait", the call
         * does nothing, so repeated calls under the same tag add no second dialog. The message
         * comes from a string resource and param.time is set to 0.
         */
        @JvmStatic
        fun showPleaseWaitDialog(activity: l.k_2) {
            if (activity.supportFragmentManager.E("dialog.please.wait") != null) {
                return
            }
            val message = activity.getString(2131953018)
            val bundle = Bundle()
            bundle.putString("param.message", message)
            bundle.putLong("param.time", 0L)
            val dialog = qe.p_2()
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, "dialog.please.wait")
        }

        /**
         * Searches only below view. Each child in index order runs findViewById, which also tests
         * the child itself, and the first hit wins. The id of view itself is never compared, and a
         * view that is not a ViewGroup always yields null.
         */
        @JvmStatic
        fun findViewInChildren(view: View, id: Int): View? {
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (index in 0 until childCount) {
                    val found = view.getChildAt(index).findViewById<View>(id)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }

        /**
         * Works only for a dc.c_2; any other dc.a_2 fails the cast with ClassCastException before
         * b() is reached.
         */
        @JvmStatic
        fun finish(source: dc.a_2) {
            (source as dc.c_2).b()
        }

        /**
         * When the descriptor's k() is true, the same serializer is returned under a nullable type
         * through an unchecked cast; otherwise a new W_2 wraps it.
         */
        @JvmStatic
        fun <T : Any> nullable(serializer: Oh.a_2<T>): Oh.a_2<T?> {
            if (serializer.descriptor.k()) {
                return serializer as Oh.a_2<T?>
            }
            return W_2(serializer)
        }

        /**
         * Falls back to mc.j_2.DEFAULT both for a null source and for a source whose x is null.
         */
        @JvmStatic
        fun typeOrDefault(source: mc.i_2?): mc.j_2 {
            return source?.x ?: mc.j_2.DEFAULT
        }

        /**
         * Shows count followed by a hair space and a suffix string, the suffix at half the count's
         * size. The text sits inside a fixed-width padded box whose background comes from
         * colorState, and selected chooses which of two color resources feeds that state.
         */
        @JvmStatic
        fun CountLabel(count: Int, changed: Int, composer: w0.o_2, selected: Boolean) {
            composer.T(1684447071)
            // The skip test here is used by every composer.T function in this file: each parameter
            // adds one of two bits depending on its comparison, the result is OR'ed with changed,
            // and then masked. Here 0x13 keeps bits 0, 1 and 4. With changed 0, count adding 2 and
            // selected adding 16 give 18, the only value that lets composer.y() lead to L(). If
            // count adds 4 instead, the masked value is 16 and the body runs.
            if ((((if (composer.d(count)) 4 else 2) or changed or (if (composer.g(selected)) 32 else 16)) and 0x13) == 18 && composer.y()) {
                composer.L()
            } else {
                val colorState = V_2.a(e0_2.q(if (!selected) 2131100546 else 2131100471, composer), X.e_2.t(500, 0, null, 6), composer, 432, 8)
                val fontSize = I_2.I(26)
                val modifier = layout.LayoutModifiers.padding(ui.FoundationModifiers.background(layout.LayoutModifiers.padding(layout.LayoutModifiers.width(androidx.compose.ui.Modifier,
                    93f), 0.0f, 0.0f, 0.0f, R.a_2.z(2131166567, composer), 7), (colorState.value as androidx.compose.ui.graphics.Color).value.toLong(),
                    j0.e_2.a(R.a_2.z(2131166565, composer))), R.a_2.z(2131166565, composer), 1.3f)
                val resources = (composer.k(androidx.compose.ui.platform.LocalContext) as Context).resources
                val countText = "" + count
                val suffix = resources.getString(2131952297)
                val builder = p1.c_2()
                val countStyle = builder.f(G_2(0L, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533))
                try {
                    builder.c(countText)
                } finally {
                    builder.e(countStyle)
                }
                I_2.q(fontSize)
                // The suffix is drawn at half the size of the count.
                val halfSize = I_2.U(B1.m.c(fontSize) * 0.5f, 0xff00000000L and fontSize)
                // halfSize was built with fontSize masked by 0xff00000000L, so bits 32 to 39 of
                // the count's size carry over to the suffix and only the value read by B1.m.c is
                // halved; if that value reads 26, the suffix gets 13.
                val suffixStyle = builder.f(G_2(0L, halfSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533))
                try {
                    // The hair space leaves a thin gap between number and suffix. The index handed
                    // to e in finally is the one f returned for this style, as in the count block
                    // above, so it runs even if appending throws.
                    builder.c("\u200a" + suffix)
                } finally {
                    builder.e(suffixStyle)
                }
                val text = builder.g()
                val scheme = ThemeAccess.currentTheme(composer).colors.a
                // The assembled text is drawn by l3.c with the theme's scheme.b color and the same
                // fontSize the count was built with.
                l3.c(text, modifier, scheme.b, fontSize, u1.s_2.B, 0L, A1.i_2(3), 0L, 0, false, 1, 0, null, null, null, composer, 199680, 3072, 253392)
            }
            // This runs whether or not the body was skipped: when composer.r() returns an object,
            // its d receives a gd.a_2 holding the same three arguments. Every composer.T function
            // below ends with the same step.
            val scope = composer.r()
            if (scope != null) {
                scope.d = gd.a_2(count, changed, selected)
            }
        }

        /**
         * Shows a square status image inside an AnimatedVisibility driven by viewModel.c(). active
         * picks which of two drawables becomes the bitmap, and progress, viewModel and the bitmap
         * go into the content lambda. The modifier is sized to size and passed through ji.d_2.V
         * with the theme's compassElevation.
         */
        @JvmStatic
        fun AnimatedStatusIcon(viewModel: Nc.i_2, modifier: androidx.compose.ui.Modifier, size: Float, composer: w0.o_2, changed: Int, defaults: Int) {
            var modifier = modifier
            var size = size
            composer.T(-1104979902)
            val dirty = (if (composer.f(viewModel)) 4 else 2) or changed
            val modifierDefault = defaults and 2
            // In the 0x93 test, bit 7 is always set by the 0x80. Bit 4 comes from modifier adding
            // 16, or from 0x30 when modifier is defaulted, and bit 1 comes from viewModel adding 2
            // or from changed.
            if ((((if (modifierDefault != 0) dirty or 0x30 else dirty or (if (composer.f(modifier)) 32 else 16)) or 0x80) and 0x93) == 146 && composer.y()) {
                composer.L()
            } else {
                composer.N()
                // When changed bit 0 is set and composer.x() is false, the arguments are kept as
                // passed. Otherwise a defaulted modifier becomes the bare Modifier, and size is
                // taken from the theme's textMeasurer.a.
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.L()
                } else {
                    if (modifierDefault != 0) {
                        modifier = androidx.compose.ui.Modifier
                    }
                    size = ThemeAccess.currentTheme(composer).textMeasurer.a
                }
                composer.q()
                val visible = viewModel.c()
                val progress = viewModel.h()
                val active = viewModel.g()
                // sizePx is derived from size and the current Context and used for both width and
                // height, so the bitmap is square. layerDrawableBitmap caches by resource id only,
                // so a later change of size alone does not rebuild the bitmap.
                val sizePx = xe.i_2.j(size, composer.k(androidx.compose.ui.platform.LocalContext) as Context)
                val image = layerDrawableBitmap(if (active) 2131232048 else 2131231385, sizePx, sizePx, composer, 0)
                ui.AnimatedVisibilities.AnimatedVisibility(visible,
                    ji.d_2.V(layout.LayoutModifiers.size(modifier, size), ThemeAccess.currentTheme(composer).elevations.compassElevation, j0.e_2.a, 0L, 24),
                    J_2.d(null, 3), J_2.e(null, 3), null, E0.i_2.b(-1854591718, Nc.d_2(progress, 0, viewModel, image), composer),
                    composer, 200064, 16)
            }
            val finalModifier = modifier
            val scope = composer.r()
            if (scope != null) {
                scope.d = U_2(viewModel, finalModifier, size, changed, defaults)
            }
        }

        @JvmStatic
        fun isPortrait(composer: w0.o_2): Boolean {
            composer.R(-1055955294)
            // Compares against 1, the value of Configuration.ORIENTATION_PORTRAIT, so landscape,
            // square and undefined orientations all count as not portrait; the read sits in its
            // own R and p group.
            val portrait = (composer.k(androidx.compose.ui.platform.LocalConfiguration) as Configuration).orientation == 1
            composer.p(false)
            return portrait
        }

        /**
         * Keeps an F1.B_2 in a slot, built from the dismiss callback, properties, host view,
         * layout direction, density and a UUID from x.a_2.g0. Its compose view gets the parent
         * composition and the wrapped content, and then a dispose lambda and an update lambda are
         * registered for that layout. Properties default to F1.y_2(7) when defaults bit 2 is set.
         */
        @JvmStatic
        fun Popup(onDismissRequest: (() -> Unit)?, properties: F1.y_2?, content: androidx.compose.runtime.internal.ComposableLambda, composer: w0.o_2, changed: Int, defaults: Int) {
            composer.T(-2032877254)
            // Bits the caller already supplied in changed are reused as they are. A comparison
            // runs only when that parameter's field in changed is zero, as tested with 6 for
            // onDismissRequest, 0x30 for properties and 0x180 for content.
            var dirty = if ((changed and 6) == 0) (if (composer.h(onDismissRequest)) 4 else 2) or changed else changed
            val propertiesDefault = defaults and 2
            var popupProperties = properties
            if (propertiesDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(properties)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty
            if ((dirty2 and 0x93) == 146 && composer.y()) {
                composer.L()
            } else {
                if (propertiesDefault != 0) {
                    popupProperties = F1.y_2(7)
                }
                val view = composer.k(androidx.compose.ui.platform.LocalView) as View
                val density = composer.k(d0_2.f) as androidx.compose.ui.unit.Density
                val layoutDirection = composer.k(d0_2.l) as B1.k_2
                val parentComposition = w0.d_2.P(composer)
                val currentContent = w0.d_2.Q(content, composer)
                val popupId = x.a_2.g0(arrayOfNulls<Any>(0), null, F1.f_2.w, composer, 3072, 6) as UUID
                val layoutChanged = composer.f(view) or composer.f(density)
                var layoutSlot = composer.H()
                val empty = w0.l_2.a
                // The layout is rebuilt only when the host view or density compares as changed, or
                // on the first run when the slot holds the empty marker w0.l_2.a. A new dismiss
                // callback, new properties or a new layout direction alone does not rebuild it;
                // those go through the update lambda below.
                if (layoutChanged || layoutSlot === empty) {
                    val popupLayout = F1.B_2(onDismissRequest, popupProperties, view, layoutDirection, density, popupId)
                    val wrappedContent = E0.i_2.composableLambdaInstance(F1.e_2(currentContent, 1), true, 488261145)
                    val composeView = popupLayout.B
                    composeView.setParentCompositionContext(parentComposition)
                    composeView.E.value = wrappedContent
                    composeView.G = true
                    // d() is reached only when y is non-null or the view is attached to a window.
                    // Otherwise IllegalStateException stops the call before the layout is stored
                    // in the slot.
                    if (composeView.y == null && !composeView.isAttachedToWindow) {
                        throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
                    }
                    composeView.d()
                    composer.b0(popupLayout)
                    layoutSlot = popupLayout
                }
                val popupLayout = layoutSlot as F1.B_2
                val disposeChanged = composer.h(popupLayout)
                var disposeSlot = composer.H()
                if (disposeChanged || disposeSlot === empty) {
                    disposeSlot = F1.b_2(popupLayout, 0)
                    composer.b0(disposeSlot)
                }
                w0.d_2.c(popupLayout, disposeSlot as (Any?) -> Any?, composer)
                // The update lambda is rebuilt when the layout changes, when onDismissRequest's
                // bits read 4 or properties' bits read 32, or when layoutDirection compares as
                // changed. The values 4 and 32 are set above when those comparisons returned true.
                // w0.d_2.h receives the lambda on every run.
                val updateChanged = composer.h(popupLayout) or ((dirty2 and 0xe) == 4) or ((dirty2 and 0x70) == 32) or composer.f(layoutDirection)
                var updateSlot = composer.H()
                if (updateChanged || updateSlot === empty) {
                    val update = F1.c_2(popupLayout, onDismissRequest, popupProperties, layoutDirection, 0)
                    composer.b0(update)
                    updateSlot = update
                }
                w0.d_2.h(updateSlot as () -> Unit, composer)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = E1.o_2(onDismissRequest, popupProperties, content, changed, defaults)
            }
        }

        /**
         * Rejects zero and negative sizes with IllegalArgumentException; any positive value
         * returns without effect.
         */
        @JvmStatic
        fun d(x: Int) {
            if (x <= 0) {
                throw IllegalArgumentException("px must be > 0.")
            }
        }

        /**
         * Builds four composable lambdas from itemModel and hands headline, supporting and
         * trailing to F4.f_2.e, along with itemModel.l and the current value of selectedState,
         * which follows itemModel.h. leading is never passed directly but is captured inside
         * trailing. secondaryIcon reaches only supporting, while icon reaches only trailing.
         */
        @JvmStatic
        fun ItemRow(itemModel: he.l_2, icon: T0.a_2?, secondaryIcon: T0.a_2?, composer: w0.o_2, changed: Int) {
            composer.T(1330419156)
            if (((changed or (if (composer.f(itemModel)) 4 else 2) or (if (composer.h(icon)) 32 else 16) or (if (composer.h(secondaryIcon)) 256 else 128)) and 0x93) == 146 && composer.y()) {
                composer.L()
            } else {
                val selectedState = w0.d_2.v(itemModel.h, composer, 0)
                val leading = E0.i_2.b(-1789520738, Ec.h_2(4, itemModel, selectedState), composer)
                val headline = E0.i_2.b(-1459893931, Ac.p_2(itemModel, 11), composer)
                val supporting = E0.i_2.b(633777740, a0_2(9, itemModel, secondaryIcon), composer)
                val trailing = E0.i_2.b(-1933129581, O_2(icon, itemModel, leading, 5), composer)
                val selected = selectedState.value as Boolean
                F4.f_2.e(itemModel.l, headline, supporting, trailing, selected, false, null, 0L, composer, 3504, 224)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = Vc.g_2(itemModel, icon, secondaryIcon, changed, 0)
            }
        }

        /**
         * Turns text containing links into styled text in two passes. First, every match of
         * h2.c_2.a yields one url, and each url cuts the remaining text into a before part, a
         * label and a tail. Then the parts are appended with textStyle or urlStyle, and link parts
         * go through appendLink. Text after the last url is added as a final plain part, so with
         * no matches the whole string comes out as one part.
         */
        @JvmStatic
        fun buildLinkedText(string: String, urlStyle: G_2, textStyle: G_2): p1.f_2 {
            var remaining = string
            val builder = p1.c_2()
            val linkPattern = h2.c_2.a
            val urls = ArrayList<String>()
            val matcher = linkPattern.matcher(string)
            while (matcher.find()) {
                val match = matcher.group()
                urls.add(lh.v_2.z0(lh.v_2.z0(match, "(", ""), ")", ""))
            }
            val parts = ArrayList<Td.d_2>()
            for (url in urls) {
                val link: Td.c_2
                // An empty url puts all remaining text into the link's first part, with no label
                // and an empty url and tail. remaining then becomes empty, so any later url finds
                // nothing to split.
                if (url.length == 0) {
                    link = Td.c_2(remaining, null, "", "")
                } else {
                    // The first pattern tests whether the url appears in bracket form,
                    // "[label](url...)"; then $1 gives the text before the bracket and $2 the
                    // label. Otherwise the second regex matches "(url...)", and its group 2 is the
                    // url itself, so a bare url is labelled with its own text. For remaining "see
                    // [docs](u) now" and url "u", before is "see " and the label is "docs". The
                    // url is inserted into both regexes as written.
                    val pattern = Pattern.compile(".*\\[.*\\]\\(" + url + ".*\\).*")
                    val regex = if (pattern.matcher(remaining).matches()) {
                        Regex("(.*)\\[(.*)\\]\\(" + url + ".*\\)(.*)")
                    } else {
                        Regex("(.*)\\((" + url + ").*\\)(.*)")
                    }
                    val before = regex.replaceFirst(remaining, "\$1")
                    val label = regex.replaceFirst(remaining, "\$2")
                    val after = lh.o_2.h1(lh.o_2.h1(remaining, url), ")")
                    link = Td.c_2(before, label, url, after)
                }
                val label = link.b ?: ""
                parts.add(Td.a_2(link.a, Td.e_2.TEXT))
                val urlPart = Td.a_2(label, Td.e_2.URL)
                var part: Td.d_2 = urlPart
                // Only a non-empty label becomes a Td.b_2 carrying the url; an empty label stays a
                // Td.a_2 typed URL and takes the ordinal path in the second loop.
                if (label.length > 0) {
                    part = Td.b_2(urlPart, url)
                }
                parts.add(part)
                remaining = link.d
            }
            parts.add(Td.a_2(remaining, Td.e_2.TEXT))
            for (part in parts) {
                if (part is Td.a_2) {
                    val style = if (part.b == Td.e_2.URL) urlStyle else textStyle
                    val ordinal = part.b.ordinal
                    val text = part.a
                    // Ordinal 0 goes through appendLink, with the text as both shown text and
                    // attached string. Ordinal 1 is appended plainly under its style, with the
                    // index from f handed to e in finally. Any other ordinal throws H_2, the
                    // when-exhaustiveness error.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw H_2()
                        }
                        val index = builder.f(style)
                        try {
                            builder.c(text)
                        } finally {
                            builder.e(index)
                        }
                        continue
                    }
                    appendLink(builder, text, style, text)
                    continue
                }
                // A labelled link always uses urlStyle, shows the label text and attaches the url
                // kept in b.
                if (part is Td.b_2) {
                    appendLink(builder, part.a.a, urlStyle, part.b)
                }
            }
            return builder.g()
        }

        /**
         * Passes expanded, a theme value read through Wi.k_2.g, a dismiss callback and a content
         * lambda to K2.c_2.e. Both the callback and the content are built from the resolved view
         * model and itemModel.
         */
        @JvmStatic
        fun ItemMenu(itemModel: he.l_2, expanded: Boolean, viewModel: w8.d_2, composer: w0.o_2, changed: Int) {
            composer.T(268830506)
            val dirty = changed or (if (composer.f(itemModel)) 4 else 2) or (if (composer.g(expanded)) 32 else 16) or 0x80
            val resolvedViewModel: w8.d_2
            if ((dirty and 0x93) == 146 && composer.y()) {
                composer.L()
                resolvedViewModel = viewModel
            } else {
                composer.N()
                val empty = w0.l_2.a
                val resolvedDirty: Int
                // The viewModel argument is used only when the body is skipped, or when changed
                // bit 0 is set and composer.x() is false. Otherwise an instance of w8.d_2 is
                // requested from koinScope.a and kept in a slot until the comparisons of null or
                // koinScope report true. Either way, dirty loses bits 7 to 9, which drops the 0x80
                // the parameter was forced to.
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.L()
                    resolvedDirty = dirty and 0x380.inv()
                    resolvedViewModel = viewModel
                } else {
                    composer.S(-1168520582)
                    val koinScope = wi.a_2.c(composer)
                    composer.S(855682618)
                    val injectChanged = composer.f(null) or composer.f(koinScope)
                    var slot = composer.H()
                    if (injectChanged || slot === empty) {
                        slot = koinScope.a(w8.d_2::class, null, null)
                        composer.b0(slot)
                    }
                    composer.p(false)
                    composer.p(false)
                    resolvedViewModel = slot as w8.d_2
                    resolvedDirty = dirty and 0x380.inv()
                }
                composer.q()
                val containerColor = Wi.k_2.g(ThemeAccess.currentTheme(composer).marginsAndPaddings.contextMenuRightOffset, 0)
                composer.R(-1633490746)
                // The dismiss lambda is rebuilt only when itemModel's bits read 4 or the resolved
                // view model compares as changed; expanded is not part of this key.
                val dismissChanged = ((resolvedDirty and 0xe) == 4) or composer.h(resolvedViewModel)
                var dismissSlot = composer.H()
                if (dismissChanged || dismissSlot === empty) {
                    dismissSlot = Vc.h_2(resolvedViewModel, itemModel)
                    composer.b0(dismissSlot)
                }
                val onDismiss = dismissSlot as () -> Unit
                composer.p(false)
                // Shifting by 3 moves expanded's bits from 16 or 32 down to 2 or 4 under the 0xe
                // mask, for example 32 shr 3 = 4; 0xc00 is OR'ed in as fixed bits.
                K2.c_2.e(expanded, containerColor, onDismiss, E0.i_2.b(281225719, a0_2(10, itemModel, resolvedViewModel), composer),
                    composer, ((resolvedDirty shr 3) and 0xe) or 0xc00)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = Z_2(changed, 4, itemModel, resolvedViewModel, expanded)
            }
        }

        // Moves the work database and its companion files from the default database directory to the no-backup directory.
        @JvmStatic
        fun migrateDatabase(context: Context) {
            // Nothing moves unless the main database file exists in the default location, so
            // leftover companion files without it stay where they are.
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            if (databasePath.exists()) {
                w4.r_2.c()
                val defaultPath = context.getDatabasePath("androidx.work.workdb")
                val noBackupFilesDir = context.noBackupFilesDir
                val target = File(noBackupFilesDir, "androidx.work.workdb")
                // Each companion suffix from o_2.b maps the default path plus suffix to the
                // no-backup path plus suffix. The map capacity is Ff.E_2.h0 of the suffix count,
                // but never below 16.
                val suffixes = o_2.b
                val mapCapacity = Ff.E_2.h0(suffixes.size)
                val capacity = if (mapCapacity < 16) 16 else mapCapacity
                val paths = LinkedHashMap<File, File>(capacity)
                for (suffix in suffixes) {
                    paths.put(File(defaultPath.path + suffix), File(target.path + suffix))
                }
                val pair = Ef.l_2(defaultPath, target)
                val migrationPaths: Map<*, *>
                // With no suffixes, only the main pair is moved. Otherwise the main file is added
                // after the companion files, and the LinkedHashMap keeps that order, so the
                // companions are renamed first.
                if (paths.isEmpty()) {
                    migrationPaths = Ff.E_2.i0(pair)
                } else {
                    val copy = LinkedHashMap<File, File>(paths)
                    migrationPaths = copy
                    copy.put(defaultPath, target)
                }
                for (entry in migrationPaths.entries) {
                    val source = entry.key as File
                    val destination = entry.value as File
                    // Missing sources are skipped. An existing destination is logged as
                    // overwritten and then replaced through File.renameTo. The loop goes on to the
                    // next file whichever way renameTo turns out, and no exception is raised when
                    // a move does not happen.
                    if (source.exists()) {
                        if (destination.exists()) {
                            w4.r_2.c().e(o_2.a, "Over-writing contents of " + destination)
                        }
                        if (source.renameTo(destination)) {
                            source.toString()
                            destination.toString()
                        } else {
                            source.toString()
                            destination.toString()
                        }
                        w4.r_2.c()
                    }
                }
            }
        }

        /**
         * Shows the placeholder from Ac.P_2.a at the theme's textMeasurer.d size, with a click
         * lambda from Wc.w_2(11). That lambda is created on the first run and kept for the life of
         * the slot, since no key is compared.
         */
        @JvmStatic
        fun LoadingPlaceholder(modifier: androidx.compose.ui.Modifier, composer: w0.o_2, changed: Int) {
            composer.T(-690132601)
            // With a single parameter the mask is 3: the masked value is 2 when modifier adds 2
            // and changed bit 0 is clear, and only then may composer.y() lead to a skip.
            if ((((if (composer.f(modifier)) 4 else 2) or changed) and 3) == 2 && composer.y()) {
                composer.L()
            } else {
                val placeholder = Ac.P_2.a
                val sized = layout.LayoutModifiers.requiredSize(modifier, ThemeAccess.currentTheme(composer).textMeasurer.d)
                composer.R(1849434622)
                var slot = composer.H()
                if (slot === w0.l_2.a) {
                    slot = Wc.w_2(11)
                    composer.b0(slot)
                }
                val onClick = slot as (Any?) -> Unit
                composer.p(false)
                placeholder.b(3456, 2, sized, null, onClick, composer)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = Ac.d_2(modifier, changed, 9)
            }
        }

        // Renders a name, quoting it with backticks when it is a keyword or not a plain identifier.
        @JvmStatic
        fun render(name: Ig.e_2): String {
            val s = name.b()
            // Any name found in Kg.l_2.a is quoted at once. Otherwise each character must be a
            // letter, digit or underscore, and after the scan the first code point must also start
            // a Java identifier. So "foo_1" stays bare, "1abc" and "a-b" get backticks, an empty
            // name becomes two backticks, and "$x" is quoted even though Java accepts '$' as an
            // identifier start.
            if (!Kg.l_2.a.contains(s)) {
                var i = 0
                while (true) {
                    if (i >= s.length) {
                        if (s.length == 0 || !Character.isJavaIdentifierStart(s.codePointAt(0))) {
                            break
                        }
                        return name.b()
                    }
                    val c = s[i]
                    if (!Character.isLetterOrDigit(c) && c != '_') {
                        break
                    }
                    i++
                }
            }
            return "`" + name.b() + "`"
        }

        /**
         * Bits of mask pick defaults: bit value 2 replaces weight with u1.s_2.z, and bit value 4
         * sets style to 0. So mask 6 ignores both passed values while mask 0 keeps them, and a
         * fresh u1.r_2() is always the last argument.
         */
        @JvmStatic
        fun font(resId: Int, weight: u1.s_2?, style: Int, mask: Int): u1.y_2 {
            val resolvedWeight = if ((mask and 2) != 0) u1.s_2.z else weight
            val resolvedStyle = if ((mask and 4) != 0) 0 else style
            return u1.y_2(resId, resolvedWeight, resolvedStyle, u1.r_2())
        }

        /**
         * Renders each segment on its own, so only the segments that need it get backticks:
         * ["com", "a-b"] gives com, a dot, then a-b wrapped in backticks. Because render never
         * returns an empty string, every segment after the first is preceded by a dot, and an
         * empty list gives an empty string.
         */
        @JvmStatic
        fun renderFqName(segments: List<Ig.e_2>): String {
            val builder = StringBuilder()
            for (name in segments) {
                if (builder.length > 0) {
                    builder.append(".")
                }
                builder.append(render(name))
            }
            return builder.toString()
        }

        /**
         * Lays out a full-width outer column padded by contentPadding. It holds an inner column
         * with two texts from the states of viewModel.n and viewModel.o, followed by a grid whose
         * content depends on the state of viewModel.p. The grid cell size is capped so that two
         * cells plus spacing fit the shorter screen side.
         */
        @JvmStatic
        fun DashboardStats(contentPadding: androidx.compose.foundation.layout.PaddingValues, viewModel: Ee.F_2, composer: w0.o_2, changed: Int) {
            composer.T(-2048918351)
            if (((changed or (if (composer.f(contentPadding)) 4 else 2) or (if (composer.h(viewModel)) 32 else 16)) and 0x13) == 18 && composer.y()) {
                composer.L()
            } else {
                val selectedState = w0.d_2.v(viewModel.p, composer, 0)
                val firstValue = w0.d_2.v(viewModel.n, composer, 0)
                val secondValue = w0.d_2.v(viewModel.o, composer, 0)
                val configuration = composer.k(androidx.compose.ui.platform.LocalConfiguration) as Configuration
                // Using the shorter of the two dp sides keeps the cell size the same when the
                // device rotates.
                val minDimension = Math.min(configuration.screenWidthDp, configuration.screenHeightDp)
                val spacing = ThemeAccess.currentTheme(composer).marginsAndPaddings.spacingL
                val two = 2f
                // itemSize is half of the shorter side minus two spacings, capped at 150. With a
                // 360 by 640 screen and a spacingL of 16, (360 - 32) / 2 = 164, so 150 is used; a
                // 280-wide screen gives (280 - 32) / 2 = 124.
                val itemSize = Math.min(150f, (minDimension - spacing * two) / two)
                val arrangement = layout.Arrangements.spacedBy(ThemeAccess.currentTheme(composer).marginsAndPaddings.spacingL)
                val centerHorizontally = ui.Alignments.START
                val base = androidx.compose.ui.Modifier
                val paddedModifier = layout.LayoutModifiers.padding(layout.LayoutModifiers.fillMaxWidth(layout.LayoutModifiers.wrapContentHeight(base,
                    3), 1.0f), contentPadding)
                val columnModifier = layout.LayoutModifiers.padding(ThemeAccess.currentTheme(composer).marginsAndPaddings.spacingL, 0.0f, 2, paddedModifier)
                val columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(arrangement, centerHorizontally, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = ui.ModifierMaterializer.materialize(columnModifier, composer)
                val constructor = app.node.NodeSetters.constructor
                // This node sequence repeats for every layout in this file. After V(), O chooses
                // between l(constructor) and e0(). Measure policy, local map and modifier are then
                // applied through w0.d_2.U, while the key hash setter runs only when O is true or
                // the value read by H() differs from the hash.
                composer.V()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.e0()
                }
                val setMeasurePolicy = app.node.NodeSetters.setMeasurePolicy
                w0.d_2.U(setMeasurePolicy, columnPolicy, composer)
                val setLocals = app.node.NodeSetters.setLocalMap
                w0.d_2.U(setLocals, columnLocals, composer)
                val setHash = app.node.NodeSetters.setKeyHash
                if (composer.O || composer.H() != columnHash) {
                    k0_2.q(columnHash, composer, columnHash, setHash)
                }
                val setModifier = app.node.NodeSetters.setModifier
                w0.d_2.U(setModifier, columnMaterialized, composer)
                val innerArrangement = layout.Arrangements.spacedBy(ThemeAccess.currentTheme(composer).marginsAndPaddings.spacingS)
                val innerModifier = layout.LayoutModifiers.padding(base, 0.0f, ThemeAccess.currentTheme(composer).marginsAndPaddings.spacingL, 0.0f, 0.0f, 13)
                val innerPolicy = layout.ColumnPolicies.columnMeasurePolicy(innerArrangement, centerHorizontally, composer, 0)
                val innerHash = composer.P
                val innerLocals = composer.m()
                val innerMaterialized = ui.ModifierMaterializer.materialize(innerModifier, composer)
                composer.V()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.e0()
                }
                w0.d_2.U(setMeasurePolicy, innerPolicy, composer)
                w0.d_2.U(setLocals, innerLocals, composer)
                if (composer.O || composer.H() != innerHash) {
                    k0_2.q(innerHash, composer, innerHash, setHash)
                }
                w0.d_2.U(setModifier, innerMaterialized, composer)
                val firstText = R6.b_2.M((firstValue.value as Number).toInt(), composer)
                val firstStyle = ThemeAccess.currentTheme(composer).typography.headlineMedium
                val firstSize = I_2.I(23)
                l3.b(firstText, null, ThemeAccess.currentTheme(composer).colors.d, 0L, null, null, 0L, A1.i_2(5), firstSize, 0, false, 0, 0, null, firstStyle, composer, 0, 6,
                    63994)
                val secondText = R6.b_2.M((secondValue.value as Number).toInt(), composer)
                val secondStyle = ThemeAccess.currentTheme(composer).typography.displaySmall
                val secondSize = I_2.I(22)
                l3.b(secondText, null, ThemeAccess.currentTheme(composer).colors.f, 0L, null, null, 0L, null, secondSize, 0, false, 0, 0, null, secondStyle, composer, 0, 6, 64506)
                // This p(true) closes the inner column, so the grid below is its sibling inside
                // the outer column, which the final p(true) closes.
                composer.p(true)
                val gridCells = f0.a_2(itemSize)
                val gridPadding = layout.LayoutModifiers.paddingValues(0.0f, 8f, 0.0f, ThemeAccess.currentTheme(composer).marginsAndPaddings.spacingL, 5)
                val horizontalArrangement = layout.Arrangements.spacedBy(ThemeAccess.currentTheme(composer).marginsAndPaddings.spacingL)
                val verticalArrangement = layout.Arrangements.spacedBy(ThemeAccess.currentTheme(composer).marginsAndPaddings.spacingL)
                val gridModifier = layout.LayoutModifiers.wrapContentHeight(layout.LayoutModifiers.fillMaxWidth(base, 1.0f), 3)
                composer.R(-1633490746)
                // The grid content lambda Ac.v_2 is rebuilt when selectedState or viewModel
                // compares as changed, so a new selection state reaches the grid.
                val contentChanged = composer.f(selectedState) or composer.h(viewModel)
                var slot = composer.H()
                if (contentChanged || slot === w0.l_2.a) {
                    slot = Ac.v_2(selectedState, viewModel)
                    composer.b0(slot)
                }
                val gridContent = slot as (Any?) -> Unit
                composer.p(false)
                i0_2.j(gridCells, gridModifier, null, gridPadding, horizontalArrangement, verticalArrangement, null, false, gridContent, composer, 48, 404)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = Y_2(contentPadding, changed, 4, viewModel)
            }
        }

        /**
         * Folds two renderings that share a body after different prefixes. Both prefix checks must
         * pass, then the tails after the prefixes are compared, and equal tails give foldedPrefix
         * plus that tail. With lower "MutableList<T>", prefix "Mutable", upper "List<T>", prefix
         * "" and foldedPrefix "(Mutable)", the result is "(Mutable)List<T>". Tails that
         * differsOnlyInNullability accepts, such as "List<T>" and "List<T>?", give
         * "(Mutable)List<T>!"; anything else gives null.
         */
        @JvmStatic
        fun foldTypeRepresentations(lowerRendered: String, lowerPrefix: String, upperRendered: String, upperPrefix: String, foldedPrefix: String): String? {
            if (lh.v_2.B0(lowerRendered, lowerPrefix, false) && lh.v_2.B0(upperRendered, upperPrefix, false)) {
                val s = lowerRendered.substring(lowerPrefix.length)
                val s1 = upperRendered.substring(upperPrefix.length)
                val builder = StringBuilder()
                builder.append(foldedPrefix)
                builder.append(s)
                val folded = builder.toString()
                if (s == s1) {
                    return folded
                }
                if (differsOnlyInNullability(s, s1)) {
                    return "$folded!"
                }
            }
            return null
        }

        /**
         * Picks padding by orientation, then one of two contents. In portrait all four values are
         * zero. In landscape, dashboardController.b0 goes into the third paddingValues argument
         * when i0_2.c0 is true and into the first otherwise. A null in viewModel.q shows
         * DashboardStats; otherwise x.a_2.k gets the data with the same padding.
         */
        @JvmStatic
        fun Dashboard(dashboardController: Ee.x_2, viewModel: Ee.F_2, composer: w0.o_2, changed: Int) {
            composer.T(1516000544)
            val dirty = (if (composer.h(dashboardController)) 4 else 2) or changed or (if (composer.h(viewModel)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.y()) {
                composer.L()
            } else {
                composer.R(882614450)
                composer.R(882614316)
                // isPortrait runs in its own group nested inside two more here, and each branch
                // closes what it opened, so the nesting stays balanced whichever padding is
                // picked.
                val portrait = isPortrait(composer)
                composer.p(false)
                val padding: androidx.compose.foundation.layout.PaddingValues
                if (portrait) {
                    val zero = 0f
                    padding = layout.LayoutModifiers.paddingValues(zero, zero, zero, zero, 0)
                } else {
                    composer.R(882616471)
                    val mirrored = i0_2.c0(composer)
                    composer.p(false)
                    if (mirrored) {
                        padding = layout.LayoutModifiers.paddingValues(0.0f, 0.0f, dashboardController.b0, 0.0f, 11)
                    } else {
                        padding = layout.LayoutModifiers.paddingValues(dashboardController.b0, 0.0f, 0.0f, 0.0f, 14)
                    }
                }
                composer.p(false)
                val dataState = w0.d_2.v(viewModel.q, composer, 0)
                if ((dataState.value as Ee.I_2?) == null) {
                    composer.R(1591615959)
                    // dirty and 0x70 forwards only viewModel's comparison bits, which sit at 16 or
                    // 32 both here and in DashboardStats, so no shift is needed.
                    DashboardStats(padding, viewModel, composer, dirty and 0x70)
                    composer.p(false)
                } else {
                    composer.R(1591696776)
                    val data = dataState.value as Ee.I_2
                    x.a_2.k(padding, viewModel, data, composer, dirty and 0x70)
                    composer.p(false)
                }
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = Y_2(dashboardController, changed, 3, viewModel)
            }
        }

        /**
         * Clamps instead of failing: 3000000000L gives Int.MAX_VALUE, -3000000000L gives
         * Int.MIN_VALUE, and in-range values convert exactly.
         */
        @JvmStatic
        fun saturatedCast(l: Long): Int {
            return if (l > 2147483647L) {
                Int.MAX_VALUE
            } else if (l < -2147483648L) {
                Int.MIN_VALUE
            } else {
                l.toInt()
            }
        }

        /**
         * Shows a clickable card with an image and an uppercased title, with spacers above and
         * below the title whose heights balance one-line and multi-line titles. The line count,
         * title height and both spacings are state objects, and the click lambda is built from
         * viewModel and data.
         */
        @JvmStatic
        fun DashboardContestCard(modifier: androidx.compose.ui.Modifier, viewModel: Ee.F_2, data: Ee.I_2, composer: w0.o_2, changed: Int) {
            composer.T(1673351699)
            if (((changed or (if (composer.h(viewModel)) 32 else 16) or (if (composer.h(data)) 256 else 128)) and 0x93) == 146 && composer.y()) {
                composer.L()
            } else {
                composer.R(5004770)
                val category = data.c
                // Each of the four state slots is recreated only when composer.d(category.ordinal)
                // reports true or the slot is empty. A new data object that passes that check
                // keeps the old states, which are then left to the effect and text-layout callback
                // that receive them.
                val lineCountKeyChanged = composer.d(category.ordinal)
                var lineCountSlot = composer.H()
                val empty = w0.l_2.a
                if (lineCountKeyChanged || lineCountSlot === empty) {
                    lineCountSlot = w0.d_2.K(((data.m_2.v as xh.S_2<*>).value as Number).toInt())
                    composer.b0(lineCountSlot)
                }
                val lineCount = lineCountSlot as androidx.compose.runtime.MutableIntState
                composer.p(false)
                composer.R(5004770)
                val titleKeyChanged = composer.d(category.ordinal)
                var titleSlot = composer.H()
                val policy = P_2.A
                if (titleKeyChanged || titleSlot === empty) {
                    titleSlot = w0.d_2.N((data.l.v as xh.S_2<*>).value, policy)
                    composer.b0(titleSlot)
                }
                val titleHeight = titleSlot as androidx.compose.runtime.MutableState<*>
                composer.p(false)
                val density = composer.k(d0_2.f) as androidx.compose.ui.unit.Density
                val padding = ThemeAccess.currentTheme(composer).marginsAndPaddings.spacingL
                composer.R(5004770)
                val topKeyChanged = composer.d(category.ordinal)
                var topSlot = composer.H()
                if (topKeyChanged || topSlot === empty) {
                    // Top spacing is the larger of data.j and a computed value: padding for a
                    // single line, or padding minus the title height, floored at 0, when there are
                    // more lines. With padding 16 and title height 10, one line gives max(j, 16)
                    // and two lines give max(j, 6).
                    val max = Math.max(((data.j.v as xh.S_2<*>).value as B1.e_2).v,
                        if (lineCount.l() > 1) Math.max(0f, padding - dpValue(titleHeight)) else padding)
                    topSlot = w0.d_2.N(B1.e_2(max), policy)
                    composer.b0(topSlot)
                }
                val topSpacing = topSlot as androidx.compose.runtime.MutableState<*>
                composer.p(false)
                composer.R(5004770)
                val bottomKeyChanged = composer.d(category.ordinal)
                var bottomSlot = composer.H()
                if (bottomKeyChanged || bottomSlot === empty) {
                    // Bottom spacing mirrors it: with more than one line only data.k counts, and
                    // with one line the title height beyond padding is added. With padding 16 and
                    // title height 20, one line gives max(k, 4).
                    val max = Math.max(((data.k.v as xh.S_2<*>).value as B1.e_2).v,
                        if (lineCount.l() > 1) 0f else Math.max(0f, dpValue(titleHeight) - padding))
                    bottomSlot = w0.d_2.N(B1.e_2(max), policy)
                    composer.b0(bottomSlot)
                }
                val bottomSpacing = bottomSlot as androidx.compose.runtime.MutableState<*>
                composer.p(false)
                val lines: Int = lineCount.l()
                composer.R(-1224400529)
                // The effect De.M_2 captures data, padding and all four states. It is rebuilt when
                // any of them compares as changed and is handed to w0.d_2.f with the current line
                // count as its key.
                val effectChanged = composer.f(topSpacing) or composer.h(data) or composer.f(lineCount) or composer.c(padding) or composer.f(titleHeight) or composer.f(bottomSpacing)
                var effectSlot = composer.H()
                if (effectChanged || effectSlot === empty) {
                    effectSlot = De.M_2(data, padding, lineCount, titleHeight, topSpacing, bottomSpacing, null)
                    composer.b0(effectSlot)
                }
                val effect = effectSlot as Function2<Any?, Any?, Any?>
                composer.p(false)
                w0.d_2.f(effect, lines, composer)
                val background = ji.d_2.V(modifier, ThemeAccess.currentTheme(composer).elevations.ubiElevation, j0.e_2.a(ThemeAccess.currentTheme(composer).corners.xl), 0L, 28)
                composer.R(-1633490746)
                val clickChanged = composer.h(viewModel) or composer.h(data)
                var clickSlot = composer.H()
                if (clickChanged || clickSlot === empty) {
                    clickSlot = De.E_2(viewModel, data, 1)
                    composer.b0(clickSlot)
                }
                val onClick = clickSlot as () -> Unit
                composer.p(false)
                // Modifiers wrap in this order: elevation from ji.d_2.V, then clickable, then the
                // background in the xl shape, then a.a_2.q with borderWidth 1 and the theme's x
                // color, then height wrapping and full width.
                val clickable = ui.FoundationModifiers.clickable(background, false, null, onClick, 7)
                val scheme = ThemeAccess.currentTheme(composer).colors.a
                val shape = j0.e_2.a(ThemeAccess.currentTheme(composer).corners.xl)
                val withBackground = ui.FoundationModifiers.background(clickable, scheme.p, shape)
                val borderWidth = 1f
                val cardModifier = layout.LayoutModifiers.fillMaxWidth(layout.LayoutModifiers.wrapContentHeight(a.a_2.q(withBackground,
                    borderWidth, ThemeAccess.currentTheme(composer).colors.x, j0.e_2.a(ThemeAccess.currentTheme(composer).corners.xl)), 3), 1.0f)
                val boxPolicy = layout.BoxPolicies.boxMeasurePolicy(ui.Alignments.TOP_START, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = ui.ModifierMaterializer.materialize(cardModifier, composer)
                val constructor = app.node.NodeSetters.constructor
                composer.V()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.e0()
                }
                val setMeasurePolicy = app.node.NodeSetters.setMeasurePolicy
                w0.d_2.U(setMeasurePolicy, boxPolicy, composer)
                val setLocals = app.node.NodeSetters.setLocalMap
                w0.d_2.U(setLocals, boxLocals, composer)
                val setHash = app.node.NodeSetters.setKeyHash
                if (composer.O || composer.H() != boxHash) {
                    k0_2.q(boxHash, composer, boxHash, setHash)
                }
                val setModifier = app.node.NodeSetters.setModifier
                w0.d_2.U(setModifier, boxMaterialized, composer)
                val boxScope = layout.BoxScopes.INSTANCE
                val alignment = ui.Alignments.CENTER_HORIZONTALLY
                val base = androidx.compose.ui.Modifier
                val columnModifier = layout.LayoutModifiers.align(boxScope, layout.LayoutModifiers.padding(base, ThemeAccess.currentTheme(composer).marginsAndPaddings.spacingL)
                    .then(layout.LayoutModifiers.fillMaxSize), ui.Alignments.CENTER)
                val columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, alignment, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = ui.ModifierMaterializer.materialize(columnModifier, composer)
                composer.V()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.e0()
                }
                w0.d_2.U(setMeasurePolicy, columnPolicy, composer)
                w0.d_2.U(setLocals, columnLocals, composer)
                if (composer.O || composer.H() != columnHash) {
                    k0_2.q(columnHash, composer, columnHash, setHash)
                }
                w0.d_2.U(setModifier, columnMaterialized, composer)
                val painter = K2.c_2.G(data.b, 0, composer)
                val contentScale = e1.i_2.d
                // The image is fixed at 138 by 103 and padded by the same borderWidth of 1 used
                // for the card outline.
                ji.d_2.k(painter, "Sponsor Dashboard Contests",
                    layout.LayoutModifiers.padding(layout.LayoutModifiers.height(layout.LayoutModifiers.width(base,
                    138f), 103f), borderWidth), null, contentScale, 0.0f, null, composer, 25008, 104)
                layout.Spacers.spacer(layout.LayoutModifiers.height(base, (topSpacing.value as B1.e_2).v), composer)
                val title = R6.b_2.M(data.a_4, composer).uppercase(Locale.ROOT)
                val titleStyle = ThemeAccess.currentTheme(composer).typography.labelSmallEmphasized
                val titleColor = ThemeAccess.currentTheme(composer).colors.b(R8.h_2.E).textAccented
                val titleSize = I_2.I(20)
                val textAlign = A1.i_2(3)
                composer.R(-1746271574)
                // The text-layout callback De.j_2 receives density, lineCount and titleHeight and
                // is rebuilt when any of them compares as changed; those two states feed the
                // spacing formulas above.
                val layoutChanged = composer.f(lineCount) or composer.f(titleHeight) or composer.f(density)
                var layoutSlot = composer.H()
                if (layoutChanged || layoutSlot === empty) {
                    layoutSlot = De.j_2(density, lineCount, titleHeight, 1)
                    composer.b0(layoutSlot)
                }
                val onTextLayout = layoutSlot as (Any?) -> Unit
                composer.p(false)
                l3.b(title, null, titleColor, 0L, null, null, 0L, textAlign, titleSize, 0, false, 0, 0, onTextLayout, titleStyle, composer, 0, 6, 31226)
                layout.Spacers.spacer(layout.LayoutModifiers.height(base, (bottomSpacing.value as B1.e_2).v), composer)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = De.J_2(changed, 1, modifier, viewModel, data)
            }
        }

        /**
         * Bit value 4 of i forces z to false whatever was passed, so i = 4 always navigates with
         * false while i = 0 keeps the caller's z; navigator.d then receives push, null and z.
         */
        @JvmStatic
        fun navigate(navigator: Id.a_2, push: ye.b_2, z: Boolean, i: Int) {
            var z = z
            if ((i and 4) != 0) {
                z = false
            }
            navigator.d(push, null, z)
        }

        /**
         * Throws ClassCastException if the state holds anything other than B1.e_2, and
         * NullPointerException when it holds null; DashboardContestCard reads titleHeight through
         * it.
         */
        @JvmStatic
        fun dpValue(state: androidx.compose.runtime.MutableState<*>): Float {
            return (state.value as B1.e_2).v
        }

        /**
         * Lays out a column with a row holding an optional icon and the name, and the subtitle
         * below it; a null subtitle is shown as an empty string.
         */
        @JvmStatic
        fun NameRow(name: String, subtitle: String?, modifier: androidx.compose.ui.Modifier, icon: T0.a_2?, type: Tc.Z_2, colorId: Int?,
            composer: w0.o_2, changed: Int) {
            composer.T(1933501139)
            val dirty = (if (composer.f(name)) 4 else 2) or changed or (if (composer.f(subtitle)) 32 else 16) or (if (composer.f(modifier)) 256 else 128) or
                (if (composer.h(icon)) 2048 else 1024)
            val dirty2 = (if ((changed and 0x6000) == 0) dirty or (if (composer.d(type.ordinal)) 16384 else 8192) else dirty) or
                (if (composer.f(colorId)) 131072 else 65536)
            // Six parameters occupy bit pairs 1–2, 4–5, 7–8, 10–11, 13–14 and 16–17. 0x12493 masks
            // the lower bit of each pair plus bit 0. 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536,
            // the value when every parameter reported its lower bit. type is compared only when
            // the caller left 0x6000 empty.
            if ((0x12493 and dirty2) == 74898 && composer.y()) {
                composer.L()
            } else {
                val arrangement = layout.Arrangements.spacedBy(ThemeAccess.currentTheme(composer).marginsAndPaddings.favouriteListNameAddressColumnSpacing)
                val columnModifier = layout.LayoutModifiers.padding(layout.LayoutModifiers.fillMaxSize(modifier,
                    1.0f), 0.0f, ThemeAccess.currentTheme(composer).marginsAndPaddings.favouriteListNameAddressColumnTopBottomPadding, 0.0f, ThemeAccess.currentTheme(composer).marginsAndPaddings.favouriteListNameAddressColumnTopBottomPadding, 5)
                val start = ui.Alignments.START
                val columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(arrangement, start, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = ui.ModifierMaterializer.materialize(columnModifier, composer)
                val constructor = app.node.NodeSetters.constructor
                composer.V()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.e0()
                }
                val setMeasurePolicy = app.node.NodeSetters.setMeasurePolicy
                w0.d_2.U(setMeasurePolicy, columnPolicy, composer)
                val setLocals = app.node.NodeSetters.setLocalMap
                w0.d_2.U(setLocals, columnLocals, composer)
                val setHash = app.node.NodeSetters.setKeyHash
                if (composer.O || composer.H() != columnHash) {
                    k0_2.q(columnHash, composer, columnHash, setHash)
                }
                val setModifier = app.node.NodeSetters.setModifier
                w0.d_2.U(setModifier, columnMaterialized, composer)
                val centerVertically = ui.Alignments.CENTER_VERTICALLY
                val rowArrangement = layout.Arrangements.spacedBy(ThemeAccess.currentTheme(composer).marginsAndPaddings.spacingBetweenStarIconAndFavoriteName, start)
                val base = androidx.compose.ui.Modifier
                val rowPolicy = layout.RowPolicies.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = ui.ModifierMaterializer.materialize(base, composer)
                composer.V()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.e0()
                }
                w0.d_2.U(setMeasurePolicy, rowPolicy, composer)
                w0.d_2.U(setLocals, rowLocals, composer)
                if (composer.O || composer.H() != rowHash) {
                    k0_2.q(rowHash, composer, rowHash, setHash)
                }
                w0.d_2.U(setModifier, rowMaterialized, composer)
                composer.R(1120077690)
                // The icon is drawn only when type is not RECENTLY_USED and icon is not null. Its
                // tint is the theme's colors.c when colorId is null, otherwise the value Vd.d_2.a
                // gives for colorId.
                if (type != Tc.Z_2.RECENTLY_USED && icon != null) {
                    val tint: Long
                    if (colorId == null) {
                        composer.R(1120086149)
                        tint = ThemeAccess.currentTheme(composer).colors.c
                    } else {
                        composer.R(1120087339)
                        tint = Vd.d_2.a(colorId, composer)
                    }
                    composer.p(false)
                    // (dirty2 shr 9) and 0xe moves icon's bits from 1024 or 2048 down to 2 or 4;
                    // 2048 shr 9 is 4.
                    l1_2.a(icon, "Star Icon", layout.LayoutModifiers.size(base, ThemeAccess.currentTheme(composer).textMeasurer.z), tint, composer,
                        ((dirty2 shr 9) and 0xe) or 0x30, 0)
                }
                composer.p(false)
                val nameStyle = ThemeAccess.currentTheme(composer).typography.titleLarge
                l3.b(name, null, ThemeAccess.currentTheme(composer).colors.d, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, nameStyle, composer, dirty2 and 0xe,
                    3120, 55290)
                // This p(true) closes the row, so the subtitle lands below it in the column closed
                // by the next one.
                composer.p(true)
                val subtitleText = subtitle ?: ""
                val subtitleStyle = ThemeAccess.currentTheme(composer).typography.titleMedium
                l3.b(subtitleText, null, ThemeAccess.currentTheme(composer).colors.f, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 3120, 55290)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = Ud.o_2(name, subtitle, modifier, icon, type, colorId, changed)
            }
        }

        /**
         * A c7.b_2, the type asList returns, is copied directly as the range w until x of its
         * array v. Any other collection is converted element by element through Number.toInt, so
         * 2.7 becomes 2 and a Long above Int.MAX_VALUE wraps, while a null or non-number element
         * throws.
         */
        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray {
            if (collection is c7.b_2) {
                return Arrays.copyOfRange(collection.v, collection.w, collection.x)
            }
            val array = (collection as java.util.Collection<*>).toArray()
            val length = array.size
            val result = IntArray(length)
            for (index in 0 until length) {
                result[index] = (array[index] as Number).toInt()
            }
            return result
        }

        /**
         * A text field whose text state is seeded from name and whose focus requester are both
         * created once. An effect built from the two is handed to w0.d_2.f with a constant key,
         * and edits go through a Bc.c_2 lambda holding textState and onValueChange.
         */
        @JvmStatic
        fun InputField(name: String, errorMessage: String?, singleLine: Boolean, maxLines: Int, onValueChange: (String) -> Unit, composer: w0.o_2, changed: Int,
            defaults: Int) {
            var singleLine = singleLine
            var maxLines = maxLines
            composer.T(332527971)
            val nameDirty = (if (composer.f(name)) 4 else 2) or changed
            val errorDefault = defaults and 2
            var dirty: Int
            var error = errorMessage
            // defaults bits mark parameters to replace: 2 for errorMessage, 4 for singleLine and 8
            // for maxLines. The replacements are applied below only when the body runs and changed
            // bit 0 is clear or composer.x() is true.
            if (errorDefault != 0) {
                dirty = nameDirty or 0x30
            } else {
                dirty = nameDirty or (if (composer.f(errorMessage)) 32 else 16)
            }
            val singleLineDefault = defaults and 4
            if (singleLineDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(singleLine)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && composer.d(maxLines)) 2048 else 1024)
            }
            var dirty2 = dirty or (if (composer.h(onValueChange)) 16384 else 8192)
            if ((dirty2 and 0x2493) == 9362 && composer.y()) {
                composer.L()
            } else {
                composer.N()
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.L()
                    if ((defaults and 8) != 0) {
                        dirty2 = dirty2 and 0x1c00.inv()
                    }
                } else {
                    if (errorDefault != 0) {
                        error = null
                    }
                    if (singleLineDefault != 0) {
                        singleLine = false
                    }
                    if ((defaults and 8) != 0) {
                        // maxLines follows the final singleLine: with defaults 12, singleLine
                        // becomes false and maxLines Int.MAX_VALUE, while defaults 8 with
                        // singleLine true gives maxLines 1. Clearing bits 10 to 12 drops maxLines'
                        // comparison bits before they are forwarded.
                        maxLines = if (singleLine) 1 else Int.MAX_VALUE
                        dirty2 = dirty2 and 0x1c00.inv()
                    }
                }
                composer.q()
                // Only non-empty text counts as an error; an empty string behaves like null and
                // shows no error.
                val hasError = !(error == null || error.length == 0)
                composer.R(1849434622)
                var textSlot = composer.H()
                val empty = w0.l_2.a
                // The slot is filled only while empty, so a new name passed later does not reset
                // the text the field shows.
                if (textSlot === empty) {
                    textSlot = w0.d_2.N(v1.y_2(name, 0L, 6), P_2.A)
                    composer.b0(textSlot)
                }
                val textState = textSlot as androidx.compose.runtime.MutableState<*>
                var focusSlot = k0_2.i(1849434622, composer, false)
                if (focusSlot === empty) {
                    focusSlot = N0.o_2()
                    composer.b0(focusSlot)
                }
                val focusRequester = focusSlot as N0.o_2
                composer.p(false)
                composer.R(-1633490746)
                // The change lambda is rebuilt only when onValueChange's bits read 16384, the
                // value set when composer.h reported it different.
                val callbackChanged = (dirty2 and 0xe000) == 16384
                var changeSlot = composer.H()
                if (callbackChanged || changeSlot === empty) {
                    changeSlot = Bc.c_2(textState, onValueChange)
                    composer.b0(changeSlot)
                }
                val onChange = changeSlot as (Any?) -> Unit
                composer.p(false)
                val fieldModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.ui.Modifier, focusRequester)
                val value = textState.value as v1.y_2
                val textStyle = ThemeAccess.currentTheme(composer).typography.displaySmall
                val defaultOptions = k0.a0_2.e
                // Keyboard options copy b, c and d from k0.a0_2.e and replace only the first value
                // with 3.
                val keyboardOptions = k0.a0_2(3, defaultOptions.b, defaultOptions.c, defaultOptions.d)
                val scheme = ThemeAccess.currentTheme(composer).colors
                val transparent = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
                val colors = Z2_2.c(scheme.d, scheme.d, 0L, 0L, transparent, transparent, 0L, transparent, scheme.c, scheme.g, null, scheme.c, scheme.d, 0L, 0L, scheme.c, scheme.d, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, composer, 2122310732, 4095)
                val label = Bc.b_2.a
                val supportingText = E0.i_2.b(-48473062, Ac.z_2(hasError, error), composer)
                // Shifting by 15 moves singleLine's bits 7–8 and maxLines' bits 10–11 into the
                // ranges the masks 0x1c00000 and 0xe000000 keep for h3_2.b: 256 shl 15 is
                // 0x800000, and 2048 shl 15 is 0x4000000.
                val shifted = dirty2 shl 15
                h3_2.b(value, onChange, fieldModifier, false, textStyle, label, supportingText, hasError, null, keyboardOptions, null, singleLine, maxLines, 0, null, colors, composer, 1572864,
                    (0x1c00000 and shifted) or 0x180 or (shifted and 0xe000000))
                val unit = Ef.D_2.a
                composer.R(-1633490746)
                var effectSlot = composer.H()
                // Created once and never rebuilt, so the effect keeps the first textState and
                // focusRequester, which are themselves created only once.
                if (effectSlot === empty) {
                    effectSlot = Bc.e_2(textState, focusRequester, null)
                    composer.b0(effectSlot)
                }
                val effect = effectSlot as Function2<Any?, Any?, Any?>
                composer.p(false)
                w0.d_2.f(effect, unit, composer)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = Bc.d_2(name, error, singleLine, maxLines, onValueChange, changed, defaults)
            }
        }

        // Parses a decimal integer with an optional leading '-', accumulating negatively so that
        // Long.MIN_VALUE stays representable; returns null when the text is not a valid Int.
        @JvmStatic
        fun tryParseInt(string: String): Int? {
            var result: Long? = null
            // Empty text and a lone "-" both leave result null.
            if (!string.isEmpty()) {
                val negative = string[0] == '-'
                var index = if (negative) 1 else 0
                if (index != string.length) {
                    val firstChar = string[index]
                    index++
                    val firstDigit: Byte = if (firstChar < '\u0080') c7.c_2.a[firstChar.code] else -1
                    // Only characters below 0x80 are looked up in c7.c_2.a, and others count as
                    // -1; a first character whose value is not 0 to 9 ends parsing with null.
                    if (firstDigit >= 0 && firstDigit < 10) {
                        var accumulator = -firstDigit.toLong()
                        val radix = 10L
                        // limit is the most negative value that can still be multiplied by 10
                        // without overflow, so an accumulator below it stops parsing.
                        val limit = Long.MIN_VALUE / radix
                        while (true) {
                            if (index >= string.length) {
                                // At the end, a negative number keeps the accumulator as it is,
                                // and a positive one is negated. The exception is Long.MIN_VALUE,
                                // whose negation does not fit, which leaves null.
                                if (negative) {
                                    result = accumulator
                                } else if (accumulator != Long.MIN_VALUE) {
                                    result = -accumulator
                                }
                                break
                            }
                            val ch = string[index]
                            index++
                            val digit: Byte = if (ch < '\u0080') c7.c_2.a[ch.code] else -1
                            // Any character after the first whose table value is outside 0 to 9
                            // breaks out before result is set, so the whole call returns null
                            // rather than a prefix.
                            if (digit < 0 || digit >= 10 || accumulator < limit) {
                                break
                            }
                            val scaled = accumulator * radix
                            val digitValue = digit.toLong()
                            // Subtracting the digit must not pass Long.MIN_VALUE. The comparison
                            // is made against digitValue + MIN_VALUE, which cannot overflow,
                            // instead of computing the difference first.
                            if (scaled < digitValue + Long.MIN_VALUE) {
                                break
                            }
                            accumulator = scaled - digitValue
                        }
                    }
                }
            }
            // Parsing counts only if the value also fits an Int: "-2147483648" returns
            // -2147483648, while "2147483648" parses as a Long and then yields null.
            if (result != null && result == result.toInt().toLong()) {
                return result.toInt()
            }
            return null
        }

        /**
         * Inside one full-size box it shows an empty-state element when routeModels is empty and
         * selected is null, and always the list in the same box. The list content n0_2 uses
         * selected, routeModels and an icon from a drawable resource.
         */
        @JvmStatic
        fun RouteList(selected: he.n_2?, routeModels: G0.s_2<*>, listState: e0.B_2, composer: w0.o_2, changed: Int) {
            composer.T(376525593)
            val dirty = changed or (if (composer.f(selected)) 4 else 2) or (if (composer.f(routeModels)) 32 else 16) or (if (composer.f(listState)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.y()) {
                composer.L()
            } else {
                val icon = Ac.P_2.E(2131231766, composer)
                val fill = layout.LayoutModifiers.fillMaxSize
                val boxPolicy = layout.BoxPolicies.boxMeasurePolicy(ui.Alignments.TOP_START, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = ui.ModifierMaterializer.materialize(fill, composer)
                val constructor = app.node.NodeSetters.constructor
                composer.V()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.e0()
                }
                w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, boxPolicy, composer)
                w0.d_2.U(app.node.NodeSetters.setLocalMap, boxLocals, composer)
                val setHash = app.node.NodeSetters.setKeyHash
                if (composer.O || composer.H() != boxHash) {
                    k0_2.q(boxHash, composer, boxHash, setHash)
                }
                w0.d_2.U(app.node.NodeSetters.setModifier, boxMaterialized, composer)
                composer.R(-1581434647)
                if (routeModels.isEmpty() && selected == null) {
                    F4.f_2.b(2131231092, 2131952067, false, composer, 438, 12)
                }
                composer.p(false)
                composer.R(-1746271574)
                // The list content is rebuilt when selected's bits read 4, routeModels' bits read
                // 32 or the icon compares as changed. listState is not part of the key; it goes to
                // K2.c_2.b, where (dirty shr 3) and 0x70 moves its bits from 128 or 256 down to 16
                // or 32.
                val contentChanged = ((dirty and 0xe) == 4) or composer.h(icon) or ((dirty and 0x70) == 32)
                var slot = composer.H()
                if (contentChanged || slot === w0.l_2.a) {
                    slot = n0_2(selected, routeModels, icon, 12)
                    composer.b0(slot)
                }
                val listContent = slot as (Any?) -> Unit
                composer.p(false)
                K2.c_2.b(null, listState, null, null, null, null, false, listContent, composer, (dirty shr 3) and 0x70, 253)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = De.J_2(changed, 10, selected, routeModels, listState)
            }
        }

        /**
         * Accepts three shapes. In the first, upper equals lower after lh.v_2.z0 with "?" and "".
         * In the second, upper equals lower plus "?", as with "T" and "T?". In the third, upper is
         * lower in parentheses plus "?", as with "() -> Unit" and "(() -> Unit)?". The
         * parenthesized form makes the whole function type nullable rather than its return type.
         */
        @JvmStatic
        fun differsOnlyInNullability(lower: String, upper: String): Boolean {
            return (lower == lh.v_2.z0(upper, "?", "")) || lh.v_2.t0(upper, "?", false) && lower + "?" == upper || "($lower)?" == upper
        }

        /**
         * Draws a full-width container through qi.a_2.j whose content lambda gd.d_2 gets
         * averageSpeed, speedLimit, distance and exceeded. Container and content colors come from
         * Y0.c_2.g with 95 and two theme colors.
         */
        @JvmStatic
        fun SpeedWarningBanner(modifier: androidx.compose.ui.Modifier, averageSpeed: Float, distance: String, speedLimit: Int, exceeded: Boolean, composer: w0.o_2, changed: Int) {
            composer.T(384581340)
            // Each parameter's comparison runs only when the caller left its field in changed
            // empty (6, 0x30, 0x180, 0xc00, 0x6000). 9362 is 2 + 16 + 128 + 1024 + 8192, the lower
            // bit of each of the five pairs.
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.c(averageSpeed)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(distance)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.d(speedLimit)) 2048 else 1024)
            }
            val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (composer.g(exceeded)) 16384 else 8192) else dirty
            if ((dirty2 and 0x2493) == 9362 && composer.y()) {
                composer.L()
            } else {
                val fillWidth = layout.LayoutModifiers.fillMaxWidth(modifier, 1.0f)
                val containerColor = Y0.c_2.g(95, ThemeAccess.currentTheme(composer).colors.l)
                val scheme = ThemeAccess.currentTheme(composer).colors.a
                val bridge = ThemeAccess.currentTheme(composer).colors.accentToken
                val contentColor = Y0.c_2.g(95, bridge.value)
                val content = E0.i_2.b(-939864261, gd.d_2(averageSpeed, speedLimit, distance, exceeded), composer)
                qi.a_2.j(fillWidth, 0.0f, false, null, containerColor, scheme.b, contentColor, 0L, null, null, content, composer, 0, 910)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = gd.b_2(modifier, averageSpeed, distance, speedLimit, exceeded, changed)
            }
        }

        /**
         * Shows SpeedWarningBanner while the UI state holds a zb.b_2 and Ac.P_2.I over the view
         * model's f3() gives false. onVisibilityChanged is called once each time the banner goes
         * from not shown to shown. The view model comes from the "MAP" scope unless the body is
         * skipped, or changed bit 0 is set and composer.x() is false.
         */
        @JvmStatic
        fun AverageSpeedWarning(modifier: androidx.compose.ui.Modifier, averageSpeedSpeedWarningUiState: L0_2<*>, mapViewModel: Gc.c_2, onVisibilityChanged: () -> Unit,
            composer: w0.o_2, changed: Int) {
            composer.T(-1126537208)
            val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.f(averageSpeedSpeedWarningUiState)) 32 else 16) or 0x80 or
                (if (composer.h(onVisibilityChanged)) 2048 else 1024)
            val resolvedViewModel: Gc.c_2
            if ((dirty and 0x493) == 1170 && composer.y()) {
                composer.L()
                resolvedViewModel = mapViewModel
            } else {
                composer.N()
                val resolvedDirty: Int
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.L()
                    resolvedDirty = dirty and 0x380.inv()
                    resolvedViewModel = mapViewModel
                } else {
                    val koinScope = kg.c_2.f(-1168520582, 855682618, "MAP", composer)
                    val injectChanged = composer.f(null) or composer.f(koinScope)
                    var slot = composer.H()
                    if (injectChanged || slot === w0.l_2.a) {
                        slot = koinScope.a(Gc.c_2::class, null, null)
                        composer.b0(slot)
                    }
                    composer.p(false)
                    composer.p(false)
                    resolvedViewModel = slot as Gc.c_2
                    resolvedDirty = dirty and 0x380.inv()
                }
                composer.q()
                val value = averageSpeedSpeedWarningUiState.value as zb.d_2?
                val hidden = Ac.P_2.I(resolvedViewModel.f3(), composer)
                if (value is zb.b_2 && !hidden) {
                    // enabledFlag is one companion field, so the callback fires during composition
                    // on the first shown pass and not again until a pass that does not show the
                    // banner resets it. Two uses of this function on screen share the same flag,
                    // and a skipped pass leaves it unchanged.
                    if (!enabledFlag) {
                        onVisibilityChanged()
                        enabledFlag = true
                    }
                    // Fields map by position onto SpeedWarningBanner's parameters: a to
                    // averageSpeed, c to distance, b to speedLimit and d to exceeded.
                    SpeedWarningBanner(modifier, value.a, value.c, value.b, value.d, composer, resolvedDirty and 0xe)
                } else {
                    // Any pass that does not show the banner, whether the state is null, another
                    // zb.d_2 or hidden, clears the flag, so the next appearance fires the callback
                    // again.
                    enabledFlag = false
                }
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = Kc.u(modifier, averageSpeedSpeedWarningUiState, resolvedViewModel, onVisibilityChanged, changed)
            }
        }

        /**
         * Reads a box from e1.Z_2.f and turns its pairs (a, b) and (c, d) into two points with
         * Fi.c_2.g, then passes each through bounds.A. The result is built from O0.c_2.d and
         * O0.c_2.e of the north-east point, followed by those of the south-west point.
         */
        @JvmStatic
        fun transformedBounds(bounds: e1.r_2): O0.d_2 {
            val latLngBounds1 = e1.Z_2.f(bounds)
            val northEast = bounds.A(Fi.c_2.g(latLngBounds1.a, latLngBounds1.b))
            val southWest = bounds.A(Fi.c_2.g(latLngBounds1.c, latLngBounds1.d))

            return O0.d_2(O0.c_2.d(northEast), O0.c_2.e(northEast), O0.c_2.d(southWest),
                O0.c_2.e(southWest))
        }

        /**
         * Shows nothing when text is null or empty and loading is false. Otherwise it draws a 50
         * by 25 shape filled with colors.o, holding either a 15-wide progress element while
         * loading or the text centered in labelSmall.
         */
        @JvmStatic
        fun StatusBadge(text: String?, loading: Boolean, composer: w0.o_2, changed: Int) {
            composer.T(-394222043)
            if ((((if (composer.f(text)) 4 else 2) or changed or (if (composer.g(loading)) 32 else 16)) and 0x13) == 18 && composer.y()) {
                composer.L()
            } else {
                // The early return stores a Vc.i_2 with 0 as its second argument, while the normal
                // path below stores one with 1; both carry changed, text and loading.
                if ((text == null || text.length == 0) && !loading) {
                    val scope = composer.r()
                    if (scope != null) {
                        scope.d = Vc.i_2(changed, 0, text, loading)
                        return
                    }
                    return
                }
                val base = androidx.compose.ui.Modifier
                val sized = layout.LayoutModifiers.width(base, 50f)
                val radius = 25f
                val background = ui.FoundationModifiers.background(android.support.v4.media.session.b_2.o(layout.LayoutModifiers.height(sized,
                    radius), j0.e_2.a(radius)), ThemeAccess.currentTheme(composer).colors.o, P0.H_2.a)
                val boxPolicy = layout.BoxPolicies.boxMeasurePolicy(ui.Alignments.TOP_START, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = ui.ModifierMaterializer.materialize(background, composer)
                val constructor = app.node.NodeSetters.constructor
                composer.V()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.e0()
                }
                w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, boxPolicy, composer)
                w0.d_2.U(app.node.NodeSetters.setLocalMap, boxLocals, composer)
                val setHash = app.node.NodeSetters.setKeyHash
                if (composer.O || composer.H() != boxHash) {
                    k0_2.q(boxHash, composer, boxHash, setHash)
                }
                w0.d_2.U(app.node.NodeSetters.setModifier, boxMaterialized, composer)
                val boxScope = layout.BoxScopes.INSTANCE
                val center = ui.Alignments.CENTER
                if (loading) {
                    composer.R(743257868)
                    Y1_2.a(layout.LayoutModifiers.size(layout.LayoutModifiers.align(boxScope, base, center), 15f), ThemeAccess.currentTheme(composer).colors.c, 2f, 0L, 0, composer, 384)
                    composer.p(false)
                } else {
                    composer.R(743497715)
                    // The non-null assertion holds here: this branch means loading is false, and
                    // in that case the early return above already handled a null or empty text.
                    val label = text!!
                    val color = ThemeAccess.currentTheme(composer).colors.c
                    val style = ThemeAccess.currentTheme(composer).typography.labelSmall
                    l3.b(label, layout.LayoutModifiers.align(boxScope, base, center), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
                    composer.p(false)
                }
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = Vc.i_2(changed, 1, text, loading)
            }
        }

        /**
         * Only when d, lowercased with Locale.ROOT, equals "text" does z receive the charset from
         * yf.a_2.b; "TEXT" matches too, and anything else is returned unchanged.
         */
        @JvmStatic
        fun withCharsetIfText(contentType: lf.e_2, charset: Charset): lf.e_2 {
            val s = contentType.d.lowercase(Locale.ROOT)
            if (s != "text") {
                return contentType
            }
            return contentType.z(yf.a_2.b(charset))
        }

        /**
         * Stacks a 31-wide icon over its label in a bottom-arranged, horizontally centered column.
         * The label gets I_2.I(12) and u1.s_2(600), with an otherwise empty Q_2 style.
         */
        @JvmStatic
        fun IconLabel(icon: T0.c_2, label: String, composer: w0.o_2, changed: Int) {
            composer.T(-1505659701)
            val dirty = changed or (if (composer.h(icon)) 4 else 2) or (if (composer.f(label)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.y()) {
                composer.L()
            } else {
                val alignment = ui.Alignments.CENTER_HORIZONTALLY
                val arrangement = layout.Arrangements.BOTTOM
                val base = androidx.compose.ui.Modifier
                val columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 54)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = ui.ModifierMaterializer.materialize(base, composer)
                val constructor = app.node.NodeSetters.constructor
                composer.V()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.e0()
                }
                w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, columnPolicy, composer)
                w0.d_2.U(app.node.NodeSetters.setLocalMap, columnLocals, composer)
                val setHash = app.node.NodeSetters.setKeyHash
                if (composer.O || composer.H() != columnHash) {
                    k0_2.q(columnHash, composer, columnHash, setHash)
                }
                w0.d_2.U(app.node.NodeSetters.setModifier, columnMaterialized, composer)
                l1_2.a(icon, null, layout.LayoutModifiers.size(base, 31f), 0L, composer, (dirty and 0xe) or 0x1b0, 8)
                val style = Q_2(0L, 0L, null, null, null, 0L, 0, 0L, 16777215)
                // (dirty shr 3) and 0xe moves label's bits from 16 or 32 down to 2 or 4 (32 shr 3
                // is 4), and 0x30c00 adds fixed bits for the other arguments.
                l3.b(label, null, 0L, I_2.I(12), u1.s_2(600), null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                    ((dirty shr 3) and 0xe) or 0x30c00, 1572864, 65494)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = Y_2(icon, changed, 25, label)
            }
        }

        // Converts HTML into styled text, splitting it at every span boundary and merging the styles of the spans covering each piece.
        @JvmStatic
        fun htmlToAnnotatedString(string: String, textStyle: G_2, urlStyle: G_2): p1.f_2 {
            // The offsets start with 0 and the text length, so text before the first span and
            // after the last still forms pieces.
            val boundaries = arrayOfNulls<Int>(2)
            val spanned = S_2.l(string)
            val zero = 0
            boundaries[0] = zero
            val builder = p1.c_2()
            // The plain text is appended before any style, so span offsets taken from spanned
            // index straight into the builder's text.
            builder.c(spanned.toString())
            boundaries[1] = spanned.length
            val offsets = I_2.T(boundaries)
            val spans = spanned.getSpans(0, spanned.length, Any::class.java)
            // getSpans with Any::class.java returns every span in the text, and both ends of each
            // become split points, duplicates included.
            for (span in spans) {
                offsets.add(spanned.getSpanStart(span))
                offsets.add(spanned.getSpanEnd(span))
            }
            val sortedOffsets = Ff.q_2.l1(offsets)
            val last = sortedOffsets.size - 1
            var index = 0
            // Each adjacent pair of offsets forms one piece. With offsets in ascending order,
            // spans at 2–5 and 4–8 over 10 characters give the pieces 0–2, 2–4, 4–5, 5–8 and 8–10.
            while (index < last) {
                val start = (sortedOffsets.get(index) as Number).toInt()
                index++
                val end = (sortedOffsets.get(index) as Number).toInt()
                // Equal neighbours, from duplicate offsets, give an empty piece that is skipped.
                if (start != end) {
                    val rangeSpans = spanned.getSpans(start, end, Any::class.java)
                    val covering = ArrayList<Any>()
                    for (span in rangeSpans) {
                        // getSpans also returns spans that merely touch or overlap the piece.
                        // Keeping those that reach over all of it is enough, because pieces are
                        // cut at every span boundary, so any span reaching into a piece covers it
                        // fully.
                        if (spanned.getSpanStart(span) <= start && spanned.getSpanEnd(span) >= end) {
                            covering.add(span)
                        }
                    }
                    // Each piece starts from textStyle's values. A later span in the covering list
                    // overwrites color, size, weight, font style, baseline shift and background
                    // set by an earlier one, while underline, strikethrough and URL decorations
                    // accumulate.
                    var color = textStyle.a.a()
                    val links = ArrayList<p1.q_2>()
                    var fontSize = textStyle.b
                    var decoration = textStyle.m_2
                    var weight = textStyle.c
                    var fontStyle = textStyle.d
                    var baselineShift = textStyle.i
                    var background = textStyle.l
                    for (span in covering) {
                        // StyleSpan styles 1, 2 and 3 are Typeface BOLD, ITALIC and BOLD_ITALIC: 1
                        // sets the weight to Vd.k_2.b, 2 sets fontStyle u1.o_2(1), and 3 sets
                        // both. 0 and any other value change nothing.
                        if (span is StyleSpan) {
                            val style = span.style
                            if (style != 1) {
                                if (style != 2) {
                                    if (style == 3) {
                                        weight = Vd.k_2.b
                                        fontStyle = u1.o_2(1)
                                    }
                                    continue
                                }
                                fontStyle = u1.o_2(1)
                            } else {
                                weight = Vd.k_2.b
                            }
                        } else {
                            val underline = A1.j_2.c
                            if (span is UnderlineSpan) {
                                // Decorations merge by OR-ing the a_4 masks of the current
                                // decoration and the new one, so a piece that is underlined and
                                // also struck through keeps both.
                                val decorations = Ff.m.s0(arrayOf(decoration, underline))
                                var mask = zero
                                for (i in 0 until decorations.size) {
                                    mask = mask or (decorations.get(i) as A1.j_2).a_4
                                }
                                decoration = A1.j_2(mask)
                            } else if (span is StrikethroughSpan) {
                                val decorations = Ff.m.s0(arrayOf(decoration, A1.j_2.d))
                                var mask = zero
                                for (i in 0 until decorations.size) {
                                    mask = mask or (decorations.get(i) as A1.j_2).a_4
                                }
                                decoration = A1.j_2(mask)
                            } else if (span is ForegroundColorSpan) {
                                color = P0.H_2.c(span.foregroundColor)
                            } else if (span is BackgroundColorSpan) {
                                background = P0.H_2.c(span.backgroundColor)
                            } else if (span is AbsoluteSizeSpan) {
                                fontSize = I_2.I(span.size)
                            } else if (span is RelativeSizeSpan) {
                                // A relative size multiplies the current size value by sizeChange.
                                // When bits 32–39 of fontSize equal 1 shl 32 the result keeps that
                                // tag, otherwise it is tagged 2 shl 32. A size of 16 under
                                // RelativeSizeSpan(1.5f) becomes 24 with the first tag.
                                if ((fontSize and 0xff00000000L) == 4294967296L) {
                                    val current = B1.m.c(fontSize)
                                    fontSize = I_2.U(span.sizeChange * current, 4294967296L)
                                } else {
                                    val current = B1.m.c(fontSize)
                                    fontSize = I_2.U(span.sizeChange * current, 8589934592L)
                                }
                            } else if (span is SuperscriptSpan) {
                                baselineShift = A1.a_2(0.5f)
                            } else if (span is SubscriptSpan) {
                                baselineShift = A1.a_2(-0.5f)
                            } else if (span is URLSpan) {
                                // A URL span adds a link for its url, underlines the piece and
                                // takes its color from urlStyle, replacing any color set before it
                                // in the list.
                                val url = span.url
                                links.add(p1.q_2(url, null, 6))
                                val decorations = Ff.m.s0(arrayOf(decoration, underline))
                                var mask = zero
                                for (i in 0 until decorations.size) {
                                    mask = mask or (decorations.get(i) as A1.j_2).a_4
                                }
                                decoration = A1.j_2(mask)
                                color = urlStyle.a.a()
                            }
                        }
                    }
                    // One style range per piece covers start to end, so nested spans come out as
                    // adjacent ranges rather than overlapping ones.
                    builder.b(G_2.a(textStyle, color, fontSize, weight, fontStyle, textStyle.f, baselineShift, background, decoration, 59088), start, end)
                    // Each URL covering the piece adds its own link range with the same start and
                    // end.
                    for (link in links) {
                        builder.y.add(p1.b_2(link, start, end, 8))
                    }
                }
            }
            return builder.g()
        }

        /**
         * Emits one layout node with the F1.h_2.b policy and the given modifier, then runs content
         * inside it through kg.c_2.m.
         */
        @JvmStatic
        fun SimpleStack(modifier: androidx.compose.ui.Modifier, content: androidx.compose.runtime.internal.ComposableLambda, composer: w0.o_2, changed: Int) {
            composer.T(-1177876616)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(content)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.y()) {
                composer.L()
            } else {
                val policy = F1.h_2.b
                val hash = composer.P
                val locals = composer.m()
                val materialized = ui.ModifierMaterializer.materialize(modifier, composer)
                val constructor = app.node.NodeSetters.constructor
                // nodeChanged is folded so that (nodeChanged shr 6) and 0xe equals (dirty shr 3)
                // and 0xe, content's bits moved down. With content reporting 32 the call below
                // receives 4, with 16 it receives 2, and the other OR'ed terms fall outside that
                // mask.
                val nodeChanged = ((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380 or 6
                composer.V()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.e0()
                }
                w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, policy, composer)
                w0.d_2.U(app.node.NodeSetters.setLocalMap, locals, composer)
                val setHash = app.node.NodeSetters.setKeyHash
                if (composer.O || composer.H() != hash) {
                    k0_2.q(hash, composer, hash, setHash)
                }
                w0.d_2.U(app.node.NodeSetters.setModifier, materialized, composer)
                kg.c_2.m((nodeChanged shr 6) and 0xe, content, composer, true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = E0.a_2(modifier, content, changed, 1)
            }
        }

        // Renders a layer-list drawable into a bitmap; -1 for a dimension falls back to the drawable's own size.
        @JvmStatic
        fun layerDrawableBitmap(resId: Int, width: Int, height: Int, composer: w0.o_2, changed: Int): P0.f_2? {
            composer.R(1262440390)
            val context = composer.k(androidx.compose.ui.platform.LocalContext) as Context
            composer.R(5004770)
            // The resource id decides reuse. If the caller's bits for resId are 0, then 0 xor 6 =
            // 6 > 4 and composer.d(resId) compares it. Bits 4 mean changed and force a rebuild,
            // while bits 2 give 2 xor 6 = 4 and no rebuild. Width and height are not checked, so
            // the cached bitmap stays when only they change.
            val idChanged = (((changed and 0xe) xor 6) > 4 && composer.d(resId)) || (changed and 6) == 4
            var slot = composer.H()
            if (idChanged || slot === w0.l_2.a) {
                val drawable = context.getDrawable(resId)
                val layerDrawable = drawable as? LayerDrawable
                // Only a LayerDrawable is rendered; any other drawable leaves null in the slot,
                // and the function returns null until the id changes. For -1 the width falls back
                // to the minimum width and the height to the intrinsic height.
                val bitmap: Bitmap? = if (layerDrawable != null) {
                    i0_2.k0(layerDrawable, if (width == -1) layerDrawable.minimumWidth else width,
                        if (height == -1) layerDrawable.intrinsicHeight else height, Bitmap.Config.ARGB_8888)
                } else {
                    null
                }
                slot = if (bitmap != null) P0.f_2(bitmap) else null
                composer.b0(slot)
            }
            val image = slot as P0.f_2?
            composer.p(false)
            // The two p(false) calls close the groups opened by the two R calls above.
            composer.p(false)
            return image
        }

        /**
         * Records a link annotation that starts at the current length of c.v, with end 0 and
         * attachedString, in both c.z and c.y, then appends message under point. The index from f
         * goes to e in the inner finally, and the annotation's position in z goes to e in the
         * outer one. Both are handed back in reverse order of creation even if appending throws.
         */
        @JvmStatic
        fun appendLink(c: p1.c_2, message: String, point: G_2, attachedString: String) {
            val annotation = p1.b_2(p1.q_2(attachedString, null, 6), c.v.length, 0, 12)
            c.z.add(annotation)
            c.y.add(annotation)
            val vrPoint = c.z.size - 1
            try {
                val ttsToPosition = c.f(point)
                try {
                    c.c(message)
                } finally {
                    c.e(ttsToPosition)
                }
            } finally {
                c.e(vrPoint)
            }
        }

        /**
         * Empty input returns the shared Collections.EMPTY_LIST, which throws on any change.
         * Anything else is a c7.b_2 built over values with start 0 and its size, the type
         * toIntArray copies directly.
         */
        @JvmStatic
        fun asList(vararg values: Int): List<Int> {
            if (values.isEmpty()) {
                return Collections.EMPTY_LIST as List<Int>
            }
            return c7.b_2(0, values, values.size) as List<Int>
        }

        /**
         * Marks the work and everything reachable through dependencyDao.s in the database. Then it
         * adds the root id to processor.i, calls processor.b and gives every scheduler e(id);
         * dependents never reach the processor or the schedulers here. processor.b's result goes
         * to d_2.d with 1.
         */
        @JvmStatic
        fun cancelWork(workManager: p_2, id: String) {
            val workDatabase = workManager.c
            val workSpecDao = workDatabase.t()
            val dependencyDao = workDatabase.f()
            val pending = Ff.r_2.s0(arrayOf(id))
            // Walks the work and all of its dependents, marking every unfinished one as cancelled.
            while (!pending.isEmpty()) {
                val current = Ff.w_2.E0(pending) as String
                val state = workSpecDao.g(current)
                // Specs whose state is 3 or 4 are left untouched, but their dependents are still
                // queued below, so the walk goes on through them.
                if (state != 3 && state != 4) {
                    val database = workSpecDao.a as WorkDatabase_Impl
                    database.b()
                    val statementHolder = workSpecDao.e as F4.h_2
                    val statement = statementHolder.a()
                    statement.j(1, current)
                    // The update runs with current bound at index 1, and o() follows only a b() on
                    // the statement that returned normally. k() runs in the inner finally either
                    // way, and the statement goes back to its holder in the outer finally.
                    try {
                        database.c()
                        try {
                            statement.b()
                            database.o()
                        } finally {
                            database.k()
                        }
                    } finally {
                        statementHolder.h(statement)
                    }
                }
                pending.addAll(dependencyDao.s(current))
            }
            val processor = workManager.f
            // Adding the id to processor.i and calling processor.b happen together under the
            // processor.k lock, so no other holder of that lock sees one without the other.
            val cancelled = synchronized(processor.k) {
                w4.r_2.c()
                processor.i.add(id)
                processor.b(id)
            }
            d_2.d(cancelled, 1)
            // Each scheduler from the list createWorkManager built gets e(id), only after the
            // processor step has finished.
            for (scheduler in workManager.e as List<f_2>) {
                scheduler.e(id)
            }
        }
    }
}
