/*
 * Renders driving hints into a LinearLayout: each hint becomes an inflated row with styled text,
 * an optional tinted icon and, when its UI action applies to its target, a click handler that
 * passes hint id, action and target to a caller-supplied Function3. The layout is held only
 * through a WeakReference; attach stores it with the listener and renders, refresh renders again,
 * and renderHints rebuilds every row from the hints list each time.
 */
package belvador.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lannetra.HintProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.navigation2.RouteSettings;
import app.support.DateFormatter;
import kotlin.jvm.functions.Function3;

import com.welrira.ubi.belvador.protocol.DrivingHintDTO;
import com.welrira.ubi.belvador.protocol.UIAction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class DrivingHintsRenderer {
    public static final Logger log = LoggerFactory.getLogger(DrivingHintsRenderer.class);
    public final Context context;
    public final androidx.databinding.ObservableField binding;
    public final HintProvider iconProvider;
    /**
     * Rendered in iteration order, one row per entry.
     */
    public final ArrayList hints;
    public Function3 listener;
    /**
     * Starts out empty, so renderHints finds no layout and draws nothing until attach is called.
     */
    public WeakReference container;

    public DrivingHintsRenderer(Context context, HintProvider iconProvider, androidx.databinding.ObservableField binding) {
        this.context = context;
        this.iconProvider = iconProvider;
        this.binding = binding;
        this.hints = new ArrayList();
        this.container = new WeakReference(null);
    }

    /**
     * Shows the hints in {@code hintList} (held weakly, so a destroyed view is not kept) and sends
     * row clicks to {@code actionListener} as (hint id, action, action target). Renders at once.
     */
    public final void attach(LinearLayout hintList, Function3 actionListener) {
        this.container = new WeakReference(hintList);
        this.listener = actionListener;
        renderHints();
    }

    /** Redraws the hints after they changed; does nothing until a hint list is attached. */
    public final void refresh() {
        // The check that matters is in renderHints, which does nothing when the weakly held layout
        // is gone.
        if (this.container != null) {
            renderHints();
        }
    }

    public final void renderHints() {
        LinearLayout linearLayout = (LinearLayout) this.container.get();
        if (linearLayout != null) {
            // Old rows are cleared first so that a second render does not duplicate them.
            linearLayout.removeAllViews();
            Iterator it = this.hints.iterator();
            while (it.hasNext()) {
                DrivingHintDTO drivingHint = (DrivingHintDTO) it.next();
                log.debug(String.valueOf(drivingHint));
                LinearLayout container = (LinearLayout) this.container.get();
                Context context = this.context;
                // Rows are inflated with the container's own context when it has one, so they use
                // that context's theme and resources; otherwise the stored context is used.
                if (container != null) {
                    Context containerContext = container.getContext();
                    context = containerContext != null ? containerContext : context;
                }
                kotlin.Pair icon = this.iconProvider.iconFor(drivingHint, false);
                // Default text color resource, replaced below when the bound RouteSettings has a
                // link.
                int color = 2131100573;
                RouteSettings routeSettings =
                        (RouteSettings) DrivingHintsRenderer.this.binding.get();
                if (routeSettings != null && routeSettings.link != null) {
                    color = 2131100501;
                }
                Spanned styledText = DateFormatter.toStyledText(context.getResources().getColor(color, null), drivingHint.getText(), "APP_DEFAULT_COLOR");
                View view = View.inflate(context, 2131558679, null);
                TextView hintText = (TextView) view.findViewById(2131362510);
                ImageView hintImage = (ImageView) view.findViewById(2131362518);
                hintText.setText(styledText);
                // Only the first element of the pair is used, as an image resource id; the tint
                // comes separately from the provider.
                if (icon != null) {
                    hintImage.setImageResource(((Number) icon.getFirst()).intValue());
                    hintImage.setImageTintList((ColorStateList) this.iconProvider.tintFor(drivingHint));
                }
                UIAction action = UIAction.Companion.from(drivingHint.getUiAction());
                // Rows whose action is NONE or not satisfied by the hint's target get no click
                // listener.
                if (action != UIAction.NONE && action.isSatisfied(drivingHint.getUiActionTarget())) {
                    view.setEnabled(true);
                    // Kind 0 selects the driving-hint branch of the shared listener.
                    view.setOnClickListener(new HintActionClickListener(this, drivingHint, action, 0));
                }
                linearLayout.addView(view);
            }
        }
    }

}
