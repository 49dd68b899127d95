package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Receiver of a one-off diagnostic report message (see app.reporting.Registry). */
public interface Factory extends Function1<String, Unit> {
}
