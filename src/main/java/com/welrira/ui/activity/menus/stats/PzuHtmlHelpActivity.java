/*
 * Shows the help page's disclaimer, converted from HTML into styled text, under a title taken from
 * the intent extras.
 */
package com.welrira.ui.activity.menus.stats;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.IntentCompat;

import app.permission.ServiceBoundActivity;
import com.welrira.utils.Strings;
import com.welrira.view.ScreenTitle;

import pl.welrira.market.R;

public class PzuHtmlHelpActivity extends ServiceBoundActivity {
    public static final int DEFAULT_MODE = 0;
    public PzuUBIHelpPageParcelable helpPage;
    public String title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        helpPage = IntentCompat.getParcelableExtra(intent, "help.page.data", PzuUBIHelpPageParcelable.class);
        title = intent.getStringExtra("extra.title");
        setContentView(R.layout.pzu_html_info_layout);
        final TextView disclaimerHtml = findViewById(R.id.text_disclaimer_html);
        // Depends on the "help.page.data" extra being present, because helpPage is dereferenced
        // with no null check.
        disclaimerHtml.setText(Strings.fromHtml(helpPage.disclaimerHtml));
        ((ScreenTitle) findViewById(R.id.info_title)).setCaption(title);
    }

}
