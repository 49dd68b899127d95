/*
 * Shows a help screen built entirely from intent extras: the help page data, the colour legend
 * mappings, a title and a display mode. onCreate reads the extras, inflates the layout, hides the
 * contact and legend section when mode is 1, fills three legend rows from the first three colour
 * mappings, and sets the two driving description texts. Click handlers then open the policy or web
 * page URL from the help data, start an email to the tapped address, or open the dialer with the
 * tapped number. Every handler that reads helpPage relies on onCreate having set it from the
 * "help.page.data" extra.
 */
package com.welrira.ui.activity.menus.stats;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.IntentCompat;

import app.permission.ServiceBoundActivity;
import com.welrira.view.ScreenTitle;

import fa.MessageToast;

import java.text.MessageFormat;
import java.util.ArrayList;

import pl.welrira.market.R;

public class PzuHelpActivity extends ServiceBoundActivity {
    public static final int DEFAULT_MODE = 0;
    public PzuUBIHelpPageParcelable helpPage;
    public ArrayList<ColorMappingParcelable> colorMappings;
    public String title;
    public int mode = DEFAULT_MODE;

    public void onButtonPolicyClicked(View v) {
        // Opens the policy link with ACTION_VIEW, so the system picks the app that handles the
        // URL.
        final String policyUrl = helpPage.policyUrl;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(policyUrl)));
    }

    public void onButtonPzuPageClicked(View v) {
        final String pzuPageUrl = helpPage.pzuPageUrl;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pzuPageUrl)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // The extras must include the help page and at least three colour mappings, because both
        // are dereferenced further down with no null check.
        helpPage = IntentCompat.getParcelableExtra(intent, "help.page.data", PzuUBIHelpPageParcelable.class);
        colorMappings = IntentCompat.getParcelableArrayListExtra(intent, "legend.colors", ColorMappingParcelable.class);
        title = intent.getStringExtra("extra.title");
        mode = intent.getIntExtra("mode", DEFAULT_MODE);

        setContentView(R.layout.pzu_info_layout);

        ScreenTitle titleBar = findViewById(R.id.info_title);
        titleBar.setCaption(title);

        // mode 1 hides the contact section and the legend
        if (mode == 1) {
            findViewById(R.id.text_any_questions).setVisibility(View.GONE);
            findViewById(R.id.icon_receiver_1).setVisibility(View.GONE);
            findViewById(R.id.text_welrira_phone_number).setVisibility(View.GONE);
            findViewById(R.id.icon_envelope).setVisibility(View.GONE);
            findViewById(R.id.text_welrira_mail_address).setVisibility(View.GONE);
            findViewById(R.id.text_other_questions).setVisibility(View.GONE);
            findViewById(R.id.icon_receiver_2).setVisibility(View.GONE);
            findViewById(R.id.text_pzu_phone_number).setVisibility(View.GONE);
            findViewById(R.id.horizontal_line_2).setVisibility(View.GONE);
            findViewById(R.id.constrainLayout2).setVisibility(View.GONE);
            findViewById(R.id.text_legend).setVisibility(View.GONE);
        }

        //kolory legendy
        ArrayList<ImageView> iconList = new ArrayList<>();
        iconList.add(findViewById(R.id.icon_red_circle));
        iconList.add(findViewById(R.id.icon_yellow_circle));
        iconList.add(findViewById(R.id.icon_green_circle));
        ArrayList<TextView> labelList = new ArrayList<>();
        labelList.add(findViewById(R.id.text_red_label));
        labelList.add(findViewById(R.id.text_yellow_label));
        labelList.add(findViewById(R.id.text_green_label));
        ArrayList<TextView> rangeList = new ArrayList<>();
        rangeList.add(findViewById(R.id.text_red_range));
        rangeList.add(findViewById(R.id.text_yellow_range));
        rangeList.add(findViewById(R.id.text_green_range));

        // The loop runs once per icon, three times, reading colorMappings at index 0 to 2, so
        // fewer than three mappings throws IndexOutOfBoundsException.
        for (int i = 0; i < iconList.size(); i++) {
            final ColorMappingParcelable colorMapping = colorMappings.get(i);
            iconList.get(i).setVisibility(View.VISIBLE);
            // MULTIPLY tints the circle icon with the mapping colour.
            iconList.get(i).setColorFilter(colorMapping.color, PorterDuff.Mode.MULTIPLY);
            labelList.get(i).setVisibility(View.VISIBLE);
            labelList.get(i).setText(colorMapping.label);
            rangeList.get(i).setVisibility(View.VISIBLE);
            // A range runs from this threshold up to the next one minus one percent, and the last
            // row ends at 100; with thresholds 0.0, 0.5 and 0.8 the rows read 0-49%, 50-79% and
            // 80-100%.
            int currentRange = Math.round(colorMappings.get(i).threshold * 100);
            int nextRange = Math.round((colorMappings.size() > i + 1 ? colorMappings.get(i + 1).threshold - 0.01f : 1.0f) * 100);
            rangeList.get(i).setText(MessageFormat.format("{0}-{1}%", currentRange, nextRange));
        }

        TextView drivinTextView = findViewById(R.id.text_lawful_driving_description);
        TextView smoothTextView = findViewById(R.id.text_smooth_driving_description);

        drivinTextView.setText(helpPage.lawfulDrivingText);
        smoothTextView.setText(helpPage.smoothDrivingText);
    }

    public void onWelriRaMailAddressClicked(View v) {
        // Takes the address from the tapped view's displayed text, so this handler only works on a
        // TextView.
        final String email = ((TextView) v).getText().toString();
        final Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("message/rfc822");
        intent.setData(Uri.parse("mailto:" + email));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can handle mailto, the user gets a toast and the failure is logged
            // rather than crashing the screen.
            new MessageToast(this, R.string.pzu_no_mail_client_app, 0).show();
            log.warn("No activity found to handle given intent", e);
        }
    }

    public void onWelriRaPhoneNumberClicked(View v) {
        dialNumber(v);
    }

    public void onPzuPhoneNumberClicked(View v) {
        dialNumber(v);
    }

    /**
     * Shared by both phone handlers: ACTION_DIAL only opens the dialer with the tapped view's text
     * filled in, so the user still has to place the call.
     */
    public final void dialNumber(View v) {
        final String phone = ((TextView) v).getText().toString();
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
