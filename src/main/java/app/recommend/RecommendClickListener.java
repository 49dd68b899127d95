/*
 * Click handler for the recommendation screen whose kind picks the action. Kind 0 shares the
 * recommendation link through the system chooser and logs an analytics event. Every other kind
 * triggers a back press on the host activity.
 */
package app.recommend;

import app.events.ActionParser;
import analytics.EventTracker;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welrira.R;

public final class RecommendClickListener implements View.OnClickListener {
    public final int kind;
    public final ReadinessHolder fragment;

    public RecommendClickListener(ReadinessHolder fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    ReadinessHolder fragment = this.fragment;
                    Context activity = fragment.getActivity();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // The shared text is the invitation string followed directly by the link from
                    // the view model, with no separator added.
                    intent.putExtra("android.intent.extra.TEXT", (activity != null ? activity.getString(R.string.i_want_you_to_join) : null) + fragment.getViewModel().getRecommendationLink().get());
                    intent.putExtra("android.intent.extra.SUBJECT", activity != null ? activity.getString(R.string.best_navigation_discount) : null);
                    intent.setType("text/plain");
                    // The event is logged before the activity check, so it is recorded even when
                    // the fragment has no activity and no chooser opens.
                    ActionParser.logEvent("send_recommend_link_button", null, null, 28, (EventTracker) ((kotlin.Lazy) fragment.eventTracker).getValue());
                    if (activity != null) {
                        activity.startActivity(Intent.createChooser(intent, null));
                    }
                    return;
                }
            default:
                {
                    androidx.fragment.app.FragmentActivity activity2 = this.fragment.getActivity();
                    if (activity2 != null) {
                        // Going through the back-pressed dispatcher lets callbacks registered on
                        // it handle the press before the default back behaviour.
                        androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher = activity2.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                    return;
                }
        }
    }
}
