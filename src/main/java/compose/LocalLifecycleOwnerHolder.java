/*
 * Decides once, at class load, which composition local supplies the lifecycle owner. It finds
 * Compose UI's own getLocalLifecycleOwner accessor by reflection and uses its result when the
 * accessor is not marked Deprecated and returns a ProvidableCompositionLocal. In every other case,
 * including any throwable raised during lookup or invocation, it builds a static composition local
 * backed by a DependencyProvider.
 */
package compose;

import app.navigation.DependencyProvider;

import kotlin.Deprecated;
import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import androidx.lifecycle.LifecycleOwner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalLifecycleOwnerHolder {
	public static final ProvidableCompositionLocal LocalLifecycleOwner;

	static {
		Object fallback = null;
		Object value;
		try {
			// The lookup uses the class loader that loaded LifecycleOwner; if that loader is null,
			// checkNotNull throws and the catch below turns the failure into the fallback.
			ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
			Intrinsics.checkNotNull(classLoader);
			Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
					.getMethod("getLocalLifecycleOwner", (Class<?>[]) null);
			Annotation[] annotations = method.getAnnotations();
			int length = annotations.length;
			int i = 0;
			// The accessor is not used when it carries the marker annotation
			while (true) {
				if (i < length) {
					if (!(annotations[i] instanceof Deprecated)) {
						i++;
						continue;
					}
				} else {
					// Only a non-deprecated accessor that returns a ProvidableCompositionLocal is used; any
					// other result becomes null and falls through to the default.
					Object owner = method.invoke(null, (Object[]) null);
					if (owner instanceof ProvidableCompositionLocal) {
						value = (ProvidableCompositionLocal) owner;
						break;
					}
				}
				value = null;
				break;
			}
		} catch (Throwable e) {
			// Wrapping the throwable as a Result failure makes the check below choose the null
			// fallback, so a missing class or method yields the default local instead of an error.
			value = ResultKt.createFailure(e);
		}
		ProvidableCompositionLocal localLifecycleOwner = (ProvidableCompositionLocal) (!(value instanceof Result.Failure) ? value : fallback);
		if (localLifecycleOwner == null) {
			DependencyProvider provider = new DependencyProvider(2);
			localLifecycleOwner = new StaticProvidableCompositionLocal(provider);
		}
		LocalLifecycleOwner = localLifecycleOwner;
	}
}
