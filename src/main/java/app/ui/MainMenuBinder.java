/*
 * Binds the main menu view to its activity. The constructor attaches a MenuClickListener with
 * codes 0, 1 and 2 to three child views and sets the view background's alpha from a shared
 * default. The view must already have a background, because its drawable is used straight away.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.welrira.ui.activity.menus.MainMenuActivity;

public final class MainMenuBinder {
   public static final Integer BACKGROUND_ALPHA;
   public final MainMenuActivity activity;
   public final View view;

   static {
      // Read once when the class loads and shared by every binder instance.
      BACKGROUND_ALPHA = Defaults.hexValue;
   }

   public MainMenuBinder(MainMenuActivity activity, View view) {
      this.activity = activity;
      this.view = view;
      view.findViewById(2131363238).setOnClickListener(new MenuClickListener(this, 0));
      view.findViewById(2131361964).setOnClickListener(new MenuClickListener(this, 1));
      view.findViewById(2131362833).setOnClickListener(new MenuClickListener(this, 2));
      Drawable background = view.getBackground();
      background.setAlpha(BACKGROUND_ALPHA.intValue());
   }
}
