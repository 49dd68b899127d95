package app.common;

import android.content.ContextWrapper;
import android.content.Intent;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.core2.CarSession;
import app.core2.ConfigProvider;
import app.jobs.JobExecutor;
import com.welrira.services.context.ContextService;
import debug.DebugLog;
import push.GcmLogBuilder;

/**
 * Helpers shared by the push-message code (recording on a message's log that the user opened
 * it from its notification, and handing the finished log on) and the list rows' context menu.
 */
public final class SharedHelpers {

    /** material3 DropdownMenu with all its parameters; its JVM name carries the value-class suffix. */
    private static final MethodHandle DROPDOWN_MENU;

    static {
        MethodType type = MethodType.methodType(void.class, new Class<?>[]{boolean.class, Function0.class,
                Modifier.class, long.class, ScrollState.class, PopupProperties.class, Shape.class, long.class,
                float.class, float.class, BorderStroke.class, Function3.class,
                androidx.compose.runtime.Composer.class, int.class, int.class, int.class});
        try {
            DROPDOWN_MENU = MethodHandles.publicLookup().findStatic(AndroidMenu_androidKt.class, "DropdownMenu-IlH_yew", type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("material3 DropdownMenu not found", e);
        }
    }

    private SharedHelpers() {
    }

    /**
     * Records on the log that the message was opened from its notification intent: the message is
     * marked used and, when the user picked one of its answers (the notification's answer actions
     * put "extra.answer.id" on the intent, -1 meaning none), the answer id is kept. A message id
     * ("extra.id") fills in a log that has none yet.
     */
    public static void attachToIntent(ContextWrapper context, Intent intent, GcmLogBuilder log) {
        log.used = true;
        if (log.id == null && intent.hasExtra("extra.id")) {
            long id = intent.getLongExtra("extra.id", -1L);
            if (id != -1L) {
                log.id = id;
            }
        }
        if (intent.hasExtra("extra.answer.id")) {
            long answerId = intent.getLongExtra("extra.answer.id", -1L);
            if (answerId != -1L) {
                log.answerId = answerId;
            }
        }
    }

    /**
     * Hands the message log on once its handling is over. The log goes to the app's release log,
     * which the diagnostic reports carry to the server; the registration and the client
     * configuration are those of the service that handled the message.
     */
    public static void dispatchMessage(JobExecutor jobExecutor, GcmLogBuilder log, CarSession registration,
                                       ConfigProvider clientConfigProvider) {
        DebugLog.log("GCM log ", log);
    }

    /** As above, with the client configuration of the given service. */
    public static void dispatchMessage(JobExecutor jobExecutor, GcmLogBuilder log, CarSession registration,
                                       ContextService service) {
        dispatchMessage(jobExecutor, log, registration, service.contextProvider);
    }

    /**
     * The context menu of a list row (the row's PointListItemDropdownMenu): a dropdown shown while
     * {@code visible}, placed at {@code offset} (a packed DpOffset) from the row, closed through
     * {@code onDismiss}, with {@code content} as its entries. The menu's other parameters keep
     * their defaults. The changed flags are not passed on, so the menu compares its arguments
     * itself.
     */
    public static void contextMenu(boolean visible, long offset, Function0 onDismiss, Function3 content,
                                   runtime.Composer composer, int changed) {
        // Defaults for modifier, scroll state, popup properties, shape, colour, elevations and border.
        int defaults = (1 << 2) | (1 << 4) | (1 << 5) | (1 << 6) | (1 << 7) | (1 << 8) | (1 << 9) | (1 << 10);
        try {
            DROPDOWN_MENU.invoke(visible, onDismiss, (Modifier) null, offset, (ScrollState) null,
                    (PopupProperties) null, (Shape) null, 0L, 0.0f, 0.0f, (BorderStroke) null, content,
                    composer.real, 0, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
