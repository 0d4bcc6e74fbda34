/*
 * Reads the whole sections asset, builds one ServiceSection per array element and puts them behind
 * a row adapter in the superclass's recyclerView. A tap starts ServiceListActivity with the full
 * section list and the tapped index rather than the single section, so the next screen picks its
 * section by position.
 */
package com.soldenex.drawerapp;

import android.content.Intent;
import android.os.Bundle;

import app.common.data.ServiceItemAdapter;
import app.common.data.ServiceSection;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The launcher: ServiceListActivity's screen, listing the sections of assets/sections.json.
 */
public class MainActivity extends ServiceListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<ServiceSection> sections = new ArrayList<>();
        try {
            // The \A delimiter matches only at the start of input, so next() returns the entire
            // file as one token.
            JSONArray json = new JSONArray(new Scanner(getAssets().open("sections.json")).useDelimiter("\\A").next());
            for (int i = 0; i < json.length(); i++) {
                sections.add(new ServiceSection(json.getJSONObject(i)));
            }
        } catch (IOException | JSONException e) {
            // A missing or malformed asset stops the launch instead of showing an empty list.
            throw new IllegalStateException(e);
        }
        recyclerView.setAdapter(new ServiceItemAdapter(this, sections) {
            @Override
            protected void open(int position) {
                Intent intent = new Intent(MainActivity.this, ServiceListActivity.class);
                intent.putParcelableArrayListExtra("sublist", sections);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }
}
