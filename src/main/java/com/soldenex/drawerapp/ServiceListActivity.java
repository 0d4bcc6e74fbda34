/*
 * Shows one section of services as a three-column grid, choosing it by index from a parcelable
 * list of sections in the intent. The caller supplies both "sublist" (the whole list) and
 * "position" (the entry to show). The chosen section's items feed the grid adapter, and its title
 * becomes the toolbar title. onCreate also wires the same floating map button, back-arrow finish
 * and drawer menu as the detail screen.
 */
package com.soldenex.drawerapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.data.ServiceGridAdapter;
import app.common.data.ServiceSection;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public class ServiceListActivity extends AppCompatActivity {

    /**
     * Bound in onCreate; it is left without an adapter or layout manager when the extras don't
     * select a section.
     */
    public RecyclerView recyclerView;
    /**
     * Stays null unless both extras are present and the selected section is non-null.
     */
    public ServiceGridAdapter adapter;
    /**
     * The drawer listener reads this to close the drawer after each menu choice.
     */
    public DrawerLayout drawerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recyclerView = findViewById(R.id.list_recycler_view);
        Toolbar toolbar = findViewById(R.id.toolbar);



        // Initialize variables
        int position = getIntent().getIntExtra("position", -1);

            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
            getSupportActionBar().setHomeButtonEnabled(true);



            if(getIntent().hasExtra("sublist")) {
                // This needs ServiceSection to be Parcelable, unlike the single serializable
                // category the detail screen reads under the same key.
                ArrayList<ServiceSection> sublist = getIntent().getParcelableArrayListExtra("sublist");
                // For example, with three sections and position 2, the third section's items fill
                // the grid. Unlike the detail screen, no toast is shown here, so unusable extras
                // just leave the grid empty.
                if(sublist != null && position != -1 && sublist.get(position) != null) {
                    adapter = new ServiceGridAdapter(ServiceListActivity.this, sublist.get(position).items);
                    recyclerView.setAdapter(adapter);
                    getSupportActionBar().setTitle(sublist.get(position).title);
                    // With three columns, seven items lay out as rows of 3, 3 and 1.
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                }
            }

        FloatingActionButton floatingActionButton = findViewById(R.id.fab);
        // Opens the map screen regardless of the section shown.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ServiceListActivity.this, MapActivity.class));
            }
        });

        // Because home-as-up is enabled, the navigation icon is the back arrow, and tapping it
        // just finishes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Each menu choice starts its activity on top of this one and leaves this screen in the
        // back stack.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_home:
                        startActivity(new Intent(ServiceListActivity.this, MainActivity.class));
                        break;
                    case R.id.nav_college:
                        startActivity(new Intent(ServiceListActivity.this, CollegeActivity.class));
                        break;
                    case R.id.nav_project:
                        startActivity(new Intent(ServiceListActivity.this, ProjectActivity.class));
                        break;
                    case R.id.nav_appreciation:
                        startActivity(new Intent(ServiceListActivity.this, AppreciationActivity.class));
                        break;
                    case R.id.nav_map:
                        startActivity(new Intent(ServiceListActivity.this, MapActivity.class));
                        break;
                    case R.id.nav_contact:
                        startActivity(new Intent(ServiceListActivity.this, ContactActivity.class));
                        break;
                    case R.id.nav_disclaimer:
                        startActivity(new Intent(ServiceListActivity.this, DisclaimerActivity.class));
                        break;
                }
                // The drawer closes for every tapped item, including ids that match no case.
                drawerLayout.closeDrawers();
                // Returning false leaves the tapped menu item unselected in the drawer.
                return false;
            }
        });

    }



}
