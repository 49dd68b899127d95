/*
 * Function1 that RecommendationView registers on its view model's observables. The index picks
 * which view update runs when the observable passed in changes. Each branch casts its argument to
 * the ObservableBoolean or ObservableField type its observable has, so a mismatch throws
 * ClassCastException. Several branches also post a ScrollRunnable.
 */
package app.recommend3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.links.RegulationLinkListener;
import app.recommend.RecommendationsRegulations;
import app.settings.servicetime.MultiTypeAdapter;
import app.support.StringUtils;
import app.ui.binding2.LoginScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;

public final class ViewStateObserver implements Function1 {
   public final int index;
   public final RecommendationView owner;

   public ViewStateObserver(RecommendationView view, int index) {
      this.index = index;
      this.owner = view;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.index) {
      // Index 0 (getLinkLoaded) and the default branch (index 8, getRecommendeesLoaded) do the
      // same work: recompute both visibilities and end the button's progress.
      case 0: {
         Intrinsics.checkNotNullParameter((ObservableBoolean)value, "it");
         RecommendationView view = this.owner;
         view.updateVisibility();
         view.binding.progressButton.hideProgress();
         break;
      }
      // Index 1: the share button is enabled only while getShareEnabled is true.
      case 1: {
         ObservableBoolean flag = (ObservableBoolean)value;
         Intrinsics.checkNotNullParameter(flag, "it");
         this.owner.binding.nextButton.setEnabled(flag.get());
         break;
      }
      case 2: {
         ObservableField title = (ObservableField)value;
         Intrinsics.checkNotNullParameter(title, "it");
         this.owner.binding.titleView.setText((CharSequence)title.get());
         break;
      }
      case 3:
         RecommendationView.updateLinkText(this.owner, (ObservableField)value);
         break;
      // Index 4: the description passes through StringUtils.fromHtmlSafe into firstTextView.
      // ScrollRunnable index 1 then moves the main scrollView to its top 50 ms later.
      case 4: {
         ObservableField text = (ObservableField)value;
         Intrinsics.checkNotNullParameter(text, "it");
         RecommendationView view = this.owner;
         view.binding.firstTextView.setText(StringUtils.fromHtmlSafe((String)text.get()));
         view.mainHandler.postDelayed(new ScrollRunnable(view, 1), 50L);
         break;
      }
      // Index 5: thirdTextView is clickable exactly when regulations are present. With null, the
      // other regulation views keep their previous content.
      case 5: {
         ObservableField field = (ObservableField)value;
         Intrinsics.checkNotNullParameter(field, "it");
         RecommendationsRegulations regulations = (RecommendationsRegulations)field.get();
         RecommendationView view = this.owner;
         view.binding.thirdTextView.setClickable(regulations != null);
         if(regulations != null) {
            // The cover text goes into linkTextView and is tied to a RegulationLinkListener. The
            // paragraphs fill secondListView through a MultiTypeAdapter, and the header goes into
            // fourthTextView.
            Object regs = field.get();
            Intrinsics.checkNotNull(regs);
            RecommendationsRegulations regs2 = (RecommendationsRegulations)regs;
            LoginScreenBinding binding = view.binding;
            TextView linkView = binding.linkTextView;
            String coverText = regs2.urlCoverText;
            linkView.setText(coverText);
            RegulationLinkListener listener = new RegulationLinkListener(17, view, regs2);
            binding.linkTextView.setLinkAction(listener, coverText);
            Context context = view.context;
            Intrinsics.checkNotNullParameter(context, "context");
            List paragraphs = regs2.paragraphs;
            Intrinsics.checkNotNullParameter(paragraphs, "paragraphs");
            MultiTypeAdapter adapter = new MultiTypeAdapter(context, 2131558884, paragraphs, 5);
            binding.secondListView.setAdapter(adapter);
            binding.fourthTextView.setText(regs2.header);
         }
         break;
      }
      // Index 6: secondScrollView becomes VISIBLE (0) or GONE (8), then ScrollRunnable index 2
      // scrolls it up 50 ms later.
      case 6: {
         ObservableBoolean visible = (ObservableBoolean)value;
         Intrinsics.checkNotNullParameter(visible, "it");
         RecommendationView view = this.owner;
         view.binding.secondScrollView.setVisibility(visible.get() ? 0 : 8);
         view.mainHandler.postDelayed(new ScrollRunnable(view, 2), 50L);
         break;
      }
      case 7:
         RecommendationView.updateAdapter(this.owner, (ObservableField)value);
         break;
      default: {
         Intrinsics.checkNotNullParameter((ObservableBoolean)value, "it");
         RecommendationView view = this.owner;
         view.updateVisibility();
         view.binding.progressButton.hideProgress();
      }
      }

      // Function1 needs a return value; every index returns Unit.INSTANCE.
      return Unit.INSTANCE;
   }
}
