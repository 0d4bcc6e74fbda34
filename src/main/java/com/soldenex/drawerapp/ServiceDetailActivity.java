/*
 * Shows one service category's services as a vertical list. The category arrives as a serializable
 * object under the "sublist" intent extra; its services feed a list adapter and its title becomes
 * the toolbar title. The screen reuses the main layout, so onCreate also wires the floating map
 * button and the navigation drawer. The fields keep the list, its adapter and the drawer so the
 * listeners created in onCreate can reach them.
 */
package com.soldenex.drawerapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.data.ServiceCategory;
import app.common.data.ServiceItemAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public class ServiceDetailActivity extends AppCompatActivity {

        /**
         * Bound from the layout in onCreate; it stays without an adapter when no usable category
         * arrives.
         */
        public RecyclerView recyclerView;
        /**
         * Assigned only when the extra holds a non-null category whose service list is also
         * non-null; otherwise it stays null.
         */
        public ServiceItemAdapter adapter;
        /**
         * The drawer listener reads this to close the drawer after a menu choice, so it must be
         * assigned before any item can be tapped.
         */
        public DrawerLayout drawerLayout;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);
            recyclerView = findViewById(R.id.list_recycler_view);
            Toolbar toolbar = findViewById(R.id.toolbar);
            TextView textViewTitle = findViewById(R.id.title_name);

            setSupportActionBar(toolbar);
            // setSupportActionBar above must run first, since getSupportActionBar returns the
            // toolbar's bar only after it.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Replaces the default up indicator with a back-arrow drawable.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
            getSupportActionBar().setHomeButtonEnabled(true);

            // Without this extra the list stays empty and no message appears; the toast below
            // covers only an extra that is present but yields no category or no services.
            if(getIntent().hasExtra("sublist")) {
                // The grid screen uses the same key for a list of sections, but here it must hold
                // a single serializable category, or the cast fails.
                ServiceCategory sublist = (ServiceCategory) getIntent().getSerializableExtra("sublist");
                if(sublist != null && sublist.services != null) {
                    adapter = new ServiceItemAdapter(ServiceDetailActivity.this, sublist.services);
                    recyclerView.setAdapter(adapter);
                    getSupportActionBar().setTitle(sublist.title);
                    // Vertical and not reversed, so the rows run top to bottom in the order of the
                    // services list.
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                } else {
                    Toast.makeText(getApplicationContext(), "Looks like no services available", Toast.LENGTH_LONG).show();
                }
            }

            FloatingActionButton floatingActionButton = findViewById(R.id.fab);
            // The floating button opens the map screen whichever category is shown.
            floatingActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(ServiceDetailActivity.this, MapActivity.class));
                }
            });

            // With home-as-up enabled, the toolbar's navigation icon is the back arrow, so tapping
            // it finishes this screen rather than opening the drawer.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    finish();
                }
            });


            // Navigation Drawer
            drawerLayout = findViewById(R.id.drawer_layout);
            NavigationView navigationView = findViewById(R.id.nav_view);
            // Each menu entry starts a new activity on top of this one without finishing it, so
            // pressing back returns here.
            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.nav_home:
                            startActivity(new Intent(ServiceDetailActivity.this, MainActivity.class));
                            break;
                        case R.id.nav_college:
                            startActivity(new Intent(ServiceDetailActivity.this, CollegeActivity.class));
                            break;
                        case R.id.nav_project:
                            startActivity(new Intent(ServiceDetailActivity.this, ProjectActivity.class));
                            break;
                        case R.id.nav_appreciation:
                            startActivity(new Intent(ServiceDetailActivity.this, AppreciationActivity.class));
                            break;
                        case R.id.nav_map:
                            startActivity(new Intent(ServiceDetailActivity.this, MapActivity.class));
                            break;
                        case R.id.nav_contact:
                            startActivity(new Intent(ServiceDetailActivity.this, ContactActivity.class));
                            break;
                        case R.id.nav_disclaimer:
                            startActivity(new Intent(ServiceDetailActivity.this, DisclaimerActivity.class));
                            break;
                    }
                    // This runs for every tapped item, including ids that match no case, so the
                    // drawer always closes.
                    drawerLayout.closeDrawers();
                    // Returning false tells the NavigationView not to mark the tapped item as
                    // selected, so no entry stays highlighted.
                    return false;
                }
            });

        }



    }
