/*
 * Applies one observable value to the views of a ResultPanelHolder's binding, with the case chosen
 * by the $id given at construction. invoke casts its argument to the ObservableField or
 * ObservableBoolean that case expects, reads the current value, and updates text, image or
 * visibility on $holder.binding. A wrong argument type fails with ClassCastException. Ids 0 to 5
 * each have their own case, and every other id runs the default case, which shows or hides the
 * message view.
 */
package app.route.guidance;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BindingObserver implements Function1 {
    /**
     * Selects the case in invoke and is fixed for the observer's lifetime, so one instance always
     * handles the same kind of value.
     */
    public final int $id;
    public final ResultPanelHolder $holder;

    public BindingObserver(ResultPanelHolder resultPanelHolder, int i) {
        this.$id = i;
        this.$holder = resultPanelHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                ObservableField p0 = (ObservableField) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                Integer num = (Integer) p0.get();
                // A null value leaves the icon as it was instead of clearing it; text cases 1 and
                // 2 do the same.
                if (num != null) {
                    this.$holder.binding.iconView.setImageResource(num.intValue());
                }
                return Unit.INSTANCE;
            case 1:
                ObservableField p02 = (ObservableField) obj;
                Intrinsics.checkNotNullParameter(p02, "it");
                String str = (String) p02.get();
                if (str != null) {
                    this.$holder.binding.messageView.setText(str);
                }
                return Unit.INSTANCE;
            case 2:
                ObservableField p03 = (ObservableField) obj;
                Intrinsics.checkNotNullParameter(p03, "it");
                String str2 = (String) p03.get();
                if (str2 != null) {
                    this.$holder.binding.titleView.setText(str2);
                }
                return Unit.INSTANCE;
            case 3:
                ObservableBoolean p04 = (ObservableBoolean) obj;
                Intrinsics.checkNotNullParameter(p04, "it");
                boolean zBooleanValue = p04.get();
                ResultPanelHolder resultPanelHolder = this.$holder;
                // 0 is View.VISIBLE and 8 is View.GONE. True shows the progress view and hides the
                // icon, false does the reverse, so after each change exactly one of the two is
                // visible.
                resultPanelHolder.binding.progressView.setVisibility(zBooleanValue ? 0 : 8);
                resultPanelHolder.binding.iconView.setVisibility(!zBooleanValue ? 0 : 8);
                // Retry handling runs only after both visibilities are set, and it receives the
                // same flag.
                ResultPanelHolder.applyRetryState(resultPanelHolder, zBooleanValue);
                return Unit.INSTANCE;
            case 4:
                ObservableField p05 = (ObservableField) obj;
                Intrinsics.checkNotNullParameter(p05, "it");
                String str3 = (String) p05.get();
                // Unlike cases 1 and 2, there is no null check here, so a null value goes to
                // setText as it is.
                this.$holder.binding.buttonView.setText(str3);
                return Unit.INSTANCE;
            case 5:
                ObservableBoolean p06 = (ObservableBoolean) obj;
                Intrinsics.checkNotNullParameter(p06, "it");
                int i;
                if (p06.get()) {
                    i = 0;
                } else {
                    i = 8;
                }
                ResultPanelHolder resultPanelHolder2 = this.$holder;
                // Both buttons share one visibility: false gives 8 and hides them together.
                resultPanelHolder2.binding.buttonView.setVisibility(i);
                resultPanelHolder2.binding.secondaryButtonView.setVisibility(i);
                return Unit.INSTANCE;
            default:
                ObservableBoolean p07 = (ObservableBoolean) obj;
                Intrinsics.checkNotNullParameter(p07, "it");
                int visibility = p07.get() ? 0 : 8;
                this.$holder.binding.messageView.setVisibility(visibility);
                return Unit.INSTANCE;
        }
    }
}
