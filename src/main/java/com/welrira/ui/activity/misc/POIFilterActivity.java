package com.welrira.ui.activity.misc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;


/** Lets the user pick which POI categories the map shows (hosts the POI filter dialog). */
public class POIFilterActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(pl.welrira.market.R.string.app_name);
    }
}
