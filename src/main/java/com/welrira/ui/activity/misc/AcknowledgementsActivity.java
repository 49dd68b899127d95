/*
 * Lists name and content pairs from a JSON object whose acknowledgements array holds objects with
 * name and content strings. The mode extra picks the source, either the bundled
 * acknowledgements.json asset or the MapDataLicenses string in the config store, and it also picks
 * the title. onCreate reads the JSON, buildAdapter turns it into KeyValue rows, and the adapter is
 * set on the list. IO or parse failures are logged and leave the list without an adapter.
 */
package com.welrira.ui.activity.misc;

import app.settings.servicetime.AcknowledgementMode;
import app.settings.servicetime.KeyValue;
import app.settings.servicetime.MultiTypeAdapter;

import app.view.ViewUtils;

import app.permission.ServiceBoundActivity;

import pl.welrira.market.R;
import remoteconfig.ConfigStore;

import android.os.Bundle;
import org.koin.java.KoinJavaComponent;
import android.widget.ListView;

import com.welrira.view.ScreenTitle;

import app.debug.DebugLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AcknowledgementsActivity extends ServiceBoundActivity {
  public final ConfigStore licenseRepository = (ConfigStore) KoinJavaComponent.get(ConfigStore.class);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle extras = getIntent().getExtras();
    // Without the extra the mode falls back to ACKNOWLEDGEMENTS; a name that matches no constant
    // makes valueOf throw.
    AcknowledgementMode acknowledgementMode = AcknowledgementMode.valueOf(extras.getString("acknowledgement_mode", AcknowledgementMode.ACKNOWLEDGEMENTS.name()));

    ViewUtils.setupLayout(this, R.layout.activity_acknowledgements);

    ScreenTitle screenTitle = findViewById(R.id.title);
    Objects.requireNonNull(acknowledgementMode);
    screenTitle.setCaption(acknowledgementMode == AcknowledgementMode.ACKNOWLEDGEMENTS_MAP ? getString(R.string.settings_title_service_map_licences) : getString(R.string.aboutButtonLicences));

    ListView lv = findViewById(R.id.acknowledgements);
    try {
      // Stays empty for any mode other than the two handled; buildAdapter then fails on the
      // missing array and the JSONException is logged.
      JSONObject json = new JSONObject();
      if (acknowledgementMode == AcknowledgementMode.ACKNOWLEDGEMENTS) {
        json = readAcknowledgementsJson();
      } else if (acknowledgementMode == AcknowledgementMode.ACKNOWLEDGEMENTS_MAP) {
        json = new JSONObject(licenseRepository.getConfigComponents().getString("MapDataLicenses"));
      }
      final MultiTypeAdapter adapter = buildAdapter(json);
      lv.setAdapter(adapter);
    } catch (IOException | JSONException e) {
      DebugLog.log("AcAc " + e);
    }
  }

  public final MultiTypeAdapter buildAdapter(JSONObject jsonObject) throws JSONException {
    ArrayList<KeyValue> data = new ArrayList<>();
    // getJSONArray and getString throw JSONException when a key is missing, so one bad entry drops
    // the whole list.
    JSONArray array = jsonObject.getJSONArray("acknowledgements");
    for (int p = 0; p < array.length(); ++p) {
      JSONObject entry = array.getJSONObject(p);
      String key = entry.getString("name");
      String value = entry.getString("content");
      data.add(new KeyValue(key, value));
    }
    return new MultiTypeAdapter(this, R.layout.row_acknowledgements, (java.util.List) data, 0);
  }

  public final JSONObject readAcknowledgementsJson() throws IOException, JSONException {
    String fileName = "acknowledgements.json";
    // Both the stream and the reader are closed when the block exits, including on a failure.
    try (InputStream is = getAssets().open(fileName);
         BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
      StringBuilder stringBuilder = new StringBuilder();
      String line;
      while ((line = reader.readLine()) != null) {
        // readLine strips line terminators, so a newline is added back after each line.
        stringBuilder.append(line).append("\n");
      }
      String json = stringBuilder.toString();
      return new JSONObject(json);
    }
  }
}
