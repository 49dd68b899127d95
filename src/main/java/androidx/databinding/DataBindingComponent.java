package androidx.databinding;

/**
 * The binding component interface that the data binding compiler generates for the app. The app's
 * binding adapters are all static, so the component offers no adapter getters; bindings receive it
 * (usually null) and hand it on to {@link ViewDataBinding}.
 */
public interface DataBindingComponent {
}
