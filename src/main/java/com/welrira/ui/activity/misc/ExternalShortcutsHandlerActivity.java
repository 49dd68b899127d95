/*
 * Forwards a shortcut launch to ShortcutsHandlerActivity with all incoming extras, and marks the
 * intent as coming from a shortcut.
 */
package com.welrira.ui.activity.misc;

import app.permission.AboutActivity;

import android.content.Intent;
import android.os.Bundle;

public class ExternalShortcutsHandlerActivity extends AboutActivity {

  @Override
  public final Intent createTargetIntent() {
    return new Intent(this, ShortcutsHandlerActivity.class)
      .putExtras(getIntent().getExtras());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Set before super.onCreate, so the superclass already sees the flag when it runs.
    getIntent().putExtra("extra.from_shortcut", true);
    super.onCreate(savedInstanceState);
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A new intent only refreshes the shortcut.favoriteLocation extra on the stored intent; its
    // other extras are not copied.
    getIntent().putExtra("shortcut.favoriteLocation", intent.getStringExtra("shortcut.favoriteLocation"));
  }
}
