package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' open-source licences screen (play-services-oss-licenses is
 * not available to this build). Like the real one it lists the libraries named in the raw resource
 * third_party_license_metadata ("offset:length name" per line), which the oss-licenses build
 * plugin writes; without that resource the list is empty.
 */
public class OssLicensesMenuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, readLibraryNames()));
        setContentView(list);
    }

    private List<String> readLibraryNames() {
        List<String> names = new ArrayList<>();
        Resources resources = getResources();
        int id = resources.getIdentifier("third_party_license_metadata", "raw", getPackageName());
        if (id == 0) {
            return names;
        }
        try (InputStream in = resources.openRawResource(id);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int space = line.indexOf(' ');
                if (space > 0 && space + 1 < line.length()) {
                    names.add(line.substring(space + 1));
                }
            }
        } catch (IOException e) {
            // An unreadable resource leaves the list as read so far.
        }
        return names;
    }
}
