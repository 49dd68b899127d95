/*
 * Property-change callbacks that push view model state into the recommendation layout, with kind
 * choosing which part of the view a call updates. Kind 0 and the default read the current value
 * back through the fragment's view model and use their argument only for the null check. Kinds 1
 * to 3 read the observable they are given. Kinds 1, 3 and the default post a follow-up task on the
 * fragment's handler 50 ms later, which runs after the callback returns and the new content is in
 * place.
 */
package app.recommend;

import kotlin.Unit;

import app.dispatch.TaskDispatcher;
import app.net.transport.TaskRunner;
import app.settings.servicetime.MultiTypeAdapter;
import app.support.StringUtils;
import app.tasks.ViewTask;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.welrira.R;
import com.welrira.view.LinkifiedTextView;
import com.welrira.view.NaviTextView;
import com.welrira.view.NonScrollableListView;

import java.util.List;

public final class RecommendViewBinder implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ReadinessHolder fragment;
    public final View view;

    public RecommendViewBinder(ReadinessHolder fragment, View view, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // The argument is only null-checked; the text comes from the view model's link
                    // field, so any observable that signals a link change can drive this.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ObservableField) obj, "it");
                    ReadinessHolder fragment = this.fragment;
                    ((TextView) this.view.findViewById(R.id.recommendation_link_view)).setText((CharSequence) fragment.getViewModel().getRecommendationLink().get());
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ObservableField observableField = (ObservableField) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observableField, "it");
                    View view = this.view;
                    ((NaviTextView) view.findViewById(R.id.recommendees)).setText(StringUtils.fromHtmlSafe((String) observableField.get()));
                    this.fragment.handler.postDelayed(new ViewTask(view, 1), 50L);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ObservableField observableField = (ObservableField) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observableField, "it");
                    // Nothing is drawn while the regulations are null, so the views keep what they
                    // showed before until a loaded value arrives.
                    if (observableField.get() != null) {
                        View view = this.view;
                        ListView recommendationRegulations = (ListView) view.findViewById(R.id.recommendation_regulations);
                        LinkifiedTextView linkifiedTextView = (LinkifiedTextView) view.findViewById(R.id.regulations_url);
                        Object value = observableField.get();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
                        RecommendationsRegulations regs = (RecommendationsRegulations) value;
                        String urlCoverText = regs.urlCoverText;
                        linkifiedTextView.setText(urlCoverText);
                        Fragment host = this.fragment;
                        // The link action receives the fragment and the whole regulations object,
                        // and the cover text is passed again as the text the action is tied to.
                        linkifiedTextView.setLinkAction(new TaskDispatcher(23, host, regs), urlCoverText);
                        Context context = host.requireContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        List paragraphs = regs.paragraphs;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paragraphs, "paragraphs");
                        // Each paragraph string becomes one row built from the template text view
                        // layout.
                        recommendationRegulations.setAdapter(new MultiTypeAdapter(context, R.layout.template_text_view, paragraphs, 5));
                        ((TextView) view.findViewById(R.id.regulations_header)).setText(regs.header);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observableBoolean, "it");
                    View scrollView = (ScrollView) this.view.findViewById(R.id.recommendation_general);
                    scrollView.setVisibility(observableBoolean.get() ? 0 : 8);
                    this.fragment.handler.postDelayed(new TaskRunner(scrollView, 25), 50L);
                    return Unit.INSTANCE;
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ObservableField) obj, "it");
                    ReadinessHolder fragment = this.fragment;
                    View view = this.view;
                    AbsListView installations = (NonScrollableListView) view.findViewById(R.id.installations);
                    RecommendeesData recommendeesData = (RecommendeesData) fragment.getViewModel().getRecommendees().get();
                    RecommendeeAdapter recommendeeAdapter;
                    if (recommendeesData != null) {
                        Context context = fragment.requireContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        // Both branches build the adapter from the fragment's context and differ
                        // only in the counts passed.
                        recommendeeAdapter = new RecommendeeAdapter(context, recommendeesData.installations, recommendeesData.purchases);
                    } else {
                        Context context = fragment.requireContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        // With no data yet the adapter gets zero counts; it still shows its three
                        // rows, all without marks.
                        recommendeeAdapter = new RecommendeeAdapter(context, 0, 0);
                    }
                    installations.setAdapter(recommendeeAdapter);
                    fragment.handler.postDelayed(new ViewTask(view, 3), 50L);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Same as the other constructor, with the view given first.
     */
    public RecommendViewBinder(View view, ReadinessHolder fragment, int i) {
        this.kind = i;
        this.view = view;
        this.fragment = fragment;
    }
}
