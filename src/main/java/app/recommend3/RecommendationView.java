/*
 * A FrameLayout screen for recommendations. The constructor inflates a layout, checks that its
 * required child views exist, wraps them in a LoginScreenBinding and calls bindListeners. A
 * RecommendViewModel and an event tracker are resolved lazily from a Koin scope. Clicks reach the
 * static handlers through ButtonClickListener indexes, and changes in the view model's observable
 * fields reach the views through ViewStateObserver indexes. Several updates post a ScrollRunnable
 * on the main-thread Handler. Observer handles are kept in fields so that onDetachedFromWindow can
 * remove each one from the observable it was added to.
 */
package app.recommend3;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import app.events.ActionParser;
import views.ViewUtils;
import app.recommend.RecommendViewModel;
import app.recommend.RecommendationsRegulations;
import app.recommend.RecommendeeAdapter;
import app.recommend.RecommendeesData;
import app.scope.ScreenView;
import app.stats.ClickHandler2;
import app.support.DateFormatter;
import app.ui.ObservableCallback;
import app.ui.ServiceResolver;
import app.ui.UiUtils;
import app.ui.binding2.LoginScreenBinding;
import app.util2.InteropUtils;
import app.util4.AppHelpers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;

import com.welrira.view.LinkifiedTextView;
import com.welrira.view.NaviButton;
import com.welrira.view.NaviTextView;
import com.welrira.view.NonScrollableListView;
import com.welrira.view.ProgressButton;

import app.util8.r_2;

public final class RecommendationView extends FrameLayout implements org.koin.core.component.KoinScopeComponent {
   /**
    * Views found in the constructor. Handlers and observers reach views only through these binding
    * fields, whose names differ from the constructor's locals.
    */
   public final LoginScreenBinding binding;
   /**
    * The constructor's context, used for resource strings, adapters and starting the share
    * chooser.
    */
   public final Context context;
   /**
    * Handle for the getRecommendationLink observer. The field names do not follow the observables
    * they pair with: for example, linkSubscription goes with getDescription and
    * adapterSubscription with getTitle, as set in bindListeners.
    */
   public ObservableCallback contentSubscription;
   /**
    * Holds a kotlin Lazy typed as Object; getFirebaseAnalytics casts it back.
    */
   public final Object analyticsLazy;
   public ObservableCallback linkSubscription;
   public ObservableCallback titleSubscription;
   public ObservableCallback scrollSubscription;
   public ObservableCallback shareSubscription;
   public ObservableCallback cardSubscription;
   public ObservableCallback copySubscription;
   public ObservableCallback visibilitySubscription;
   public ObservableCallback adapterSubscription;
   /**
    * Bound to the main looper, so the 50 ms delayed ScrollRunnables run on the UI thread.
    */
   public final Handler mainHandler;
   /**
    * Read by getScope, so it must be assigned before any getScope call.
    */
   public final Lazy scopeLazy;
   public final Object viewModelLazy;

   public RecommendationView(Context context) {
      super(context, null);
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      // Assigned first because the next step calls getScope. That call reads scopeLazy and creates
      // the scope during construction.
      this.scopeLazy = kotlin.LazyKt.lazy(new ScreenView(11));
      org.koin.core.scope.Scope scope = this.getScope();
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      // SYNCHRONIZED lazies create the view model on the first getViewModel call, and only once
      // even if several threads ask at the same moment.
      this.viewModelLazy = kotlin.LazyKt.lazy(mode, new ServiceResolver(scope, 12));
      org.koin.core.scope.Scope analyticsScope = this.getScope();
      this.analyticsLazy = kotlin.LazyKt.lazy(mode, new ServiceResolver(analyticsScope, 13));
      this.mainHandler = new Handler(Looper.getMainLooper());
      // Inflated with attachToRoot false and then added by hand. This way the inflated root is
      // returned, so it can be checked and stored in the binding.
      View root = AppHelpers.layoutInflater(context).inflate(2131558883, this, false);
      this.addView(root);
      // missingId holds the id of the lookup about to run, and each success moves it to the next
      // id. If the first two lookups succeed and the third returns null, the exception names the
      // third id's resource.
      int missingId = 2131361975;
      View firstView = r_2.H(root, 2131361975);
      if(firstView != null) {
         missingId = 2131361976;
         View secondView = r_2.H(root, 2131361976);
         if(secondView != null) {
            missingId = 2131361999;
            // Some children, like this Guideline, are only checked for presence; they are never
            // stored in the binding.
            if((Guideline) r_2.H(root, 2131361999) != null) {
               missingId = 2131362134;
               NaviTextView titleTextView = (NaviTextView) r_2.H(root, 2131362134);
               if(titleTextView != null) {
                  missingId = 2131362175;
                  if((ConstraintLayout) r_2.H(root, 2131362175) != null) {
                     missingId = 2131362184;
                     ScrollView scrollView = (ScrollView) r_2.H(root, 2131362184);
                     if(scrollView != null) {
                        missingId = 2131362192;
                        ImageView imageView = (ImageView) r_2.H(root, 2131362192);
                        if(imageView != null) {
                           missingId = 2131362480;
                           Group group = (Group) r_2.H(root, 2131362480);
                           if(group != null) {
                              missingId = 2131362492;
                              if((LinearLayout) r_2.H(root, 2131362492) != null) {
                                 missingId = 2131362493;
                                 if((LinearLayout) r_2.H(root, 2131362493) != null) {
                                    missingId = 2131362629;
                                    if((Guideline) r_2.H(root, 2131362629) != null) {
                                       missingId = 2131362670;
                                       if((NaviTextView) r_2.H(root, 2131362670) != null) {
                                          missingId = 2131363147;
                                          LinearLayout linearLayout = (LinearLayout) r_2.H(root, 2131363147);
                                          if(linearLayout != null) {
                                             missingId = 2131363152;
                                             NonScrollableListView listView = (NonScrollableListView) r_2.H(root, 2131363152);
                                             if(listView != null) {
                                                missingId = 2131363182;
                                                NaviTextView firstTextView = (NaviTextView) r_2.H(root, 2131363182);
                                                if(firstTextView != null) {
                                                   missingId = 2131363183;
                                                   NaviTextView secondTextView = (NaviTextView) r_2.H(root, 2131363183);
                                                   if(secondTextView != null) {
                                                      missingId = 2131363184;
                                                      if((LinearLayout) r_2.H(root, 2131363184) != null) {
                                                         missingId = 2131363185;
                                                         ProgressButton progressButton = (ProgressButton) r_2.H(root, 2131363185);
                                                         if(progressButton != null) {
                                                            missingId = 2131363195;
                                                            NaviTextView thirdTextView = (NaviTextView) r_2.H(root, 2131363195);
                                                            if(thirdTextView != null) {
                                                               missingId = 2131363196;
                                                               NonScrollableListView listView2 = (NonScrollableListView) r_2.H(root, 2131363196);
                                                               if(listView2 != null) {
                                                                  missingId = 2131363198;
                                                                  ScrollView scrollView2 = (ScrollView) r_2.H(root, 2131363198);
                                                                  if(scrollView2 != null) {
                                                                     missingId = 2131363199;
                                                                     NaviTextView fourthTextView = (NaviTextView) r_2.H(root, 2131363199);
                                                                     if(fourthTextView != null) {
                                                                        missingId = 2131363202;
                                                                        LinkifiedTextView linkifiedTextView = (LinkifiedTextView) r_2.H(root, 2131363202);
                                                                        if(linkifiedTextView != null) {
                                                                           missingId = 2131363222;
                                                                           if((Guideline) r_2.H(root, 2131363222) != null) {
                                                                              missingId = 2131363380;
                                                                              NaviButton naviButton = (NaviButton) r_2.H(root, 2131363380);
                                                                              if(naviButton != null) {
                                                                                 missingId = 2131363564;
                                                                                 if((Guideline) r_2.H(root, 2131363564) != null) {
                                                                                    missingId = 2131363589;
                                                                                    if((Guideline) r_2.H(root, 2131363589) != null) {
                                                                                       missingId = 2131363727;
                                                                                       if((Guideline) r_2.H(root, 2131363727) != null) {
                                                                                          missingId = 2131363795;
                                                                                          if((NaviTextView) r_2.H(root, 2131363795) != null) {
                                                                                             // Reached only when every lookup succeeded. The root
                                                                                             // must be a FrameLayout or the cast throws
                                                                                             // ClassCastException.
                                                                                             this.binding = new LoginScreenBinding((FrameLayout) root, firstView, secondView, titleTextView, scrollView, imageView, group, linearLayout, listView, firstTextView, secondTextView, progressButton, thirdTextView, listView2, scrollView2, fourthTextView, linkifiedTextView, naviButton);
                                                                                             // bindListeners also runs in onAttachedToWindow.
                                                                                             // Click listeners are then replaced, and the
                                                                                             // subscription fields hold the handles from the
                                                                                             // latest call.
                                                                                             this.bindListeners();
                                                                                             return;
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the stored id into its full resource name for the message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Hands the regulations' url to the view model's openUrl.
    */
   public static void applyItemState(RecommendationView view, RecommendationsRegulations regulations) {
      view.getViewModel().openUrl(regulations.url);
   }

   /**
    * Observer body for getRecommendationLink (observer index 3). It ignores the passed field's
    * content and reads the link from the view model again.
    */
   public static void updateLinkText(RecommendationView view, ObservableField it) {
      Intrinsics.checkNotNullParameter(it, "it");
      view.binding.secondTextView.setText((CharSequence)view.getViewModel().getRecommendationLink().get());
   }

   /**
    * Bound to thirdTextView (index 0), which ViewStateObserver case 5 makes clickable only while
    * regulations are present.
    */
   public static void onRefreshClicked(RecommendationView view) {
      view.getViewModel().showRegulations();
   }

   /**
    * Bound to progressButton (index 1). Progress shows before the load starts; ViewStateObserver
    * case 0 or 8 hides it when a loaded flag changes.
    */
   public static void onActionClicked(RecommendationView view) {
      view.binding.progressButton.showProgress();
      view.getViewModel().loadRecommendations();
   }

   /**
    * Bound to nextButton (index 2), which observer case 1 enables from getShareEnabled. The shared
    * text is a resource string followed directly by the current link; a null link appends the word
    * null.
    */
   public static void shareRecommendation(RecommendationView view) {
      view.getClass();
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      Context context = view.context;
      intent.putExtra("android.intent.extra.TEXT", context.getString(2131953206) + view.getViewModel().getRecommendationLink().get());
      intent.putExtra("android.intent.extra.SUBJECT", context.getString(2131953207));
      intent.setType("text/plain");
      // Logged before the chooser starts, so the event is recorded even if the user picks nothing.
      ActionParser.logEvent("send_recommend_link_button", null, null, 28, view.getFirebaseAnalytics());
      context.startActivity(Intent.createChooser(intent, null));
   }

   /**
    * Copies the text shown in secondTextView, which is what updateLinkText last set, rather than
    * reading the view model. Without a ClipboardManager there is no copy, no event and no toast.
    */
   public static void copyLinkToClipboard(RecommendationView view, View clicked) {
      ClipboardManager clipboard = clicked.getContext().getSystemService(ClipboardManager.class);
      if(clipboard != null) {
         clipboard.setPrimaryClip(ClipData.newPlainText("", view.binding.secondTextView.getText()));
         ActionParser.logEvent("copy_recommend_link_button", null, null, 28, view.getFirebaseAnalytics());
         Context context = clicked.getContext();
         String message = context.getResources().getString(2131953205);
         View toastView = LayoutInflater.from(context).inflate(2131558769, null);
         TextView toastText = (TextView)toastView.findViewById(2131363524);
         ViewUtils.applyDefault(toastText);
         toastText.setText(message);
         Toast toast;
         // From API level 30 a plain text toast is built, with duration 0, Toast.LENGTH_SHORT.
         // Below that level, UiUtils.makeToast receives the custom layout inflated above, whose
         // text view already holds the message.
         if(Build.VERSION.SDK_INT >= 30) {
            toast = Toast.makeText(context, message, 0);
         } else {
            toast = UiUtils.makeToast(context, 0, toastView);
         }

         toast.show();
      }

   }

   /**
    * Used by ScrollRunnable index 0 to bring the main scrollView to its top.
    */
   public static void resetScroll(RecommendationView view) {
      setRecommendationsProgress$lambda$16(view);
   }

   /**
    * The resolved object must be an analytics.EventTracker or the cast throws.
    */
   private final analytics.EventTracker getFirebaseAnalytics() {
      return (analytics.EventTracker)((Lazy)this.analyticsLazy).getValue();
   }

   private final RecommendViewModel getViewModel() {
      return (RecommendViewModel)((Lazy)this.viewModelLazy).getValue();
   }

   /**
    * Observer body for getRecommendees (observer index 7). Each change builds a new adapter from
    * the data's installations and purchases; a null field gives counts 0 and 0.
    */
   public static void updateAdapter(RecommendationView view, ObservableField it) {
      Intrinsics.checkNotNullParameter(it, "it");
      AbsListView listView = view.binding.listView;
      RecommendeesData data = (RecommendeesData)view.getViewModel().getRecommendees().get();
      Context context = view.context;
      RecommendeeAdapter adapter;
      if(data != null) {
         Intrinsics.checkNotNullParameter(context, "context");
         adapter = new RecommendeeAdapter(context, data.installations, data.purchases);
      } else {
         Intrinsics.checkNotNullParameter(context, "context");
         adapter = new RecommendeeAdapter(context, 0, 0);
      }

      listView.setAdapter(adapter);
      // The scroll to the top is posted 50 ms later rather than run now, so it runs after this
      // method has set the adapter.
      view.mainHandler.postDelayed(new ScrollRunnable(view, 0), 50L);
   }

   /**
    * Bound to separatorView (index 3); tells the view model to close.
    */
   public static void onDismissClicked(RecommendationView view) {
      view.getViewModel().onClose();
   }

   /**
    * Bound to spacerView through ButtonClickListener's default branch.
    */
   public static void onBackClicked(RecommendationView view) {
      view.getViewModel().consumeRegulationsRequest();
   }

   /**
    * 33 is View.FOCUS_UP, so fullScroll moves to the top.
    */
   private static final void setRecommendationsProgress$lambda$16(RecommendationView view) {
      view.binding.scrollView.fullScroll(33);
   }

   /**
    * The image view's clicks go to a ClickHandler2 built with index 14, this view and the given
    * root view.
    */
   private final void setUpCopyLinkButton(View view) {
      this.binding.imageView.setOnClickListener(new ClickHandler2(14, this, view));
   }

   /**
    * Uses the process-wide Koin in GlobalContext, so Koin must be started before this view
    * resolves anything.
    */
   @Override
   public org.koin.core.Koin getKoin() {
      return org.koin.core.context.GlobalContext.INSTANCE.get();
   }

   @Override
   public org.koin.core.scope.Scope getScope() {
      return (org.koin.core.scope.Scope)this.scopeLazy.getValue();
   }

   /**
    * Every observable registered here needs a matching removal in onDetachedFromWindow, using the
    * same subscription field.
    */
   public final void bindListeners() {
      LoginScreenBinding binding = this.binding;
      binding.thirdTextView.setOnClickListener(new ButtonClickListener(this, 0));
      binding.spacerView.setOnClickListener(new ButtonClickListener(this, 4));
      // Observer index per observable: link 3, description 4, regulations 5, regulationsVisible 6,
      // recommendees 7, recommendeesLoaded 8, linkLoaded 0, shareEnabled 1 and title 2.
      this.contentSubscription = InteropUtils.observeBindingNow(this.getViewModel().getRecommendationLink(), new ViewStateObserver(this, 3));
      this.linkSubscription = InteropUtils.observeBindingNow(this.getViewModel().getDescription(), new ViewStateObserver(this, 4));
      this.titleSubscription = InteropUtils.observeBindingNow(this.getViewModel().getRegulations(), new ViewStateObserver(this, 5));
      this.scrollSubscription = InteropUtils.observeBindingNow(this.getViewModel().getRegulationsVisible(), new ViewStateObserver(this, 6));
      this.shareSubscription = InteropUtils.observeBindingNow(this.getViewModel().getRecommendees(), new ViewStateObserver(this, 7));
      this.cardSubscription = InteropUtils.observeBindingNow(this.getViewModel().getRecommendeesLoaded(), new ViewStateObserver(this, 8));
      this.copySubscription = InteropUtils.observeBindingNow(this.getViewModel().getLinkLoaded(), new ViewStateObserver(this, 0));
      this.visibilitySubscription = InteropUtils.observeBindingNow(this.getViewModel().getShareEnabled(), new ViewStateObserver(this, 1));
      this.adapterSubscription = InteropUtils.observeBindingNow(this.getViewModel().getTitle(), new ViewStateObserver(this, 2));
      // The copy button gets the root of the hierarchy this view sits in, not this view.
      // checkNotNullExpressionValue throws if getRootView returns null.
      View rootView = this.getRootView();
      Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
      this.setUpCopyLinkButton(rootView);
      binding.nextButton.setOnClickListener(new ButtonClickListener(this, 2));
      binding.separatorView.setOnClickListener(new ButtonClickListener(this, 3));
      ProgressButton progressButton = binding.progressButton;
      // The button stays in progress until observer case 0 or 8 hides it.
      progressButton.showProgress();
      progressButton.setOnClickListener(new ButtonClickListener(this, 1));
      // Index 3 falls into ScrollRunnable's default branch, which scrolls the main scrollView up.
      ScrollRunnable scrollRunnable = new ScrollRunnable(this, 3);
      this.mainHandler.postDelayed(scrollRunnable, 50L);
   }

   /**
    * Both flags are read fresh. While neither is loaded, group is VISIBLE (0) and contentLayout
    * GONE (8). With recommendeesLoaded true and linkLoaded false, group turns INVISIBLE (4),
    * keeping its space, and contentLayout becomes visible.
    */
   public final void updateVisibility() {
      boolean recommendeesLoaded = this.getViewModel().getRecommendeesLoaded().get();
      boolean linkLoaded = this.getViewModel().getLinkLoaded().get();
      LoginScreenBinding binding = this.binding;
      binding.group.setVisibility(!recommendeesLoaded && !linkLoaded ? 0 : 4);
      binding.contentLayout.setVisibility(!recommendeesLoaded && !linkLoaded ? 8 : 0);
   }

   /**
    * Each attach binds again and asks the view model to refresh.
    */
   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.bindListeners();
      this.getViewModel().refresh();
   }

   /**
    * Each handle is removed from the same observable it was paired with in bindListeners.
    */
   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      DateFormatter.removeObserver(this.getViewModel().getRecommendationLink(), this.contentSubscription);
      DateFormatter.removeObserver(this.getViewModel().getDescription(), this.linkSubscription);
      DateFormatter.removeObserver(this.getViewModel().getRegulations(), this.titleSubscription);
      DateFormatter.removeObserver(this.getViewModel().getRegulationsVisible(), this.scrollSubscription);
      DateFormatter.removeObserver(this.getViewModel().getRecommendees(), this.shareSubscription);
      DateFormatter.removeObserver(this.getViewModel().getRecommendeesLoaded(), this.cardSubscription);
      DateFormatter.removeObserver(this.getViewModel().getLinkLoaded(), this.copySubscription);
      DateFormatter.removeObserver(this.getViewModel().getShareEnabled(), this.visibilitySubscription);
      DateFormatter.removeObserver(this.getViewModel().getTitle(), this.adapterSubscription);
   }
}
