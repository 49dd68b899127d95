package compose;

import app.navigation.DependencyProvider;

import lang.DeprecatedMarker;
import lang.ResultFailure;

import kotlin.jvm.internal.Intrinsics;

import results.Results;

import androidx.lifecycle.LifecycleOwner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import composition.StaticLocal;
import composition.ProvidableLocal;

public abstract class LocalLifecycleOwnerHolder {
	public static final ProvidableLocal LocalLifecycleOwner;

	static {
		// The fallback is null, so any reflection failure ends in the StaticLocal default created
		// below.
		Object fallback = null;
		Object value;
		try {
			ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
			Intrinsics.checkNotNull(classLoader);
			// The Compose UI accessor is looked up by name, so this holder works without a
			// compile-time dependency on that class.
			Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
					.getMethod("getLocalLifecycleOwner", (Class<?>[]) null);
			Annotation[] annotations = method.getAnnotations();
			int length = annotations.length;
			int i = 0;
			// The accessor is not used when it carries the marker annotation
			while (true) {
				if (i < length) {
					if (!(annotations[i] instanceof DeprecatedMarker)) {
						i++;
						continue;
					}
				} else {
					// Only a non-deprecated accessor that returns a ProvidableLocal is used; any
					// other result becomes null and falls through to the default.
					Object owner = method.invoke(null, (Object[]) null);
					if (owner instanceof ProvidableLocal) {
						value = (ProvidableLocal) owner;
						break;
					}
				}
				value = null;
				break;
			}
		} catch (Throwable e) {
			value = Results.createFailure(e);
		}
		// A captured failure is replaced by the null fallback here, so exceptions never escape
		// class initialisation.
		ProvidableLocal localLifecycleOwner = (ProvidableLocal) (!(value instanceof ResultFailure) ? value : fallback);
		if (localLifecycleOwner == null) {
			DependencyProvider provider = new DependencyProvider(2);
			localLifecycleOwner = new StaticLocal(provider);
		}
		LocalLifecycleOwner = localLifecycleOwner;
	}
}
