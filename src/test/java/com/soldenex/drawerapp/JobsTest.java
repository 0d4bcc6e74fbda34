/*
 * Robolectric tests that walk the app from the home list through a section to a category, checking
 * each step's intent, titles, row counts and navigation. The helpers chain: transport taps the
 * second home row, trains starts the section screen from that intent and taps its third category,
 * and screens starts both screens afresh. Each tap writes the started intent to a Parcel and reads
 * it back, so extras must survive the same round trip they would between real screens.
 */
package com.soldenex.drawerapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.data.ServiceCategory;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /** The drawer's screens, in its order. */
    static final Class<?>[] DRAWER = {MainActivity.class, CollegeActivity.class, ProjectActivity.class, AppreciationActivity.class, MapActivity.class, ContactActivity.class, DisclaimerActivity.class};

    /**
     * setup() takes the activity through create, start, resume and visible, so its views are laid
     * out and their children can be counted.
     */
    static <T extends AppCompatActivity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view; returns the intent it started, parcelled as between screens. */
    static Intent tap(View view, Class<?> target) {
        // performClick runs the listener synchronously, so the started intent is already recorded
        // when the shadow is read.
        view.performClick();
        Parcel parcel = Parcel.obtain();
        shadowOf((AppCompatActivity) view.getContext()).getNextStartedActivity().writeToParcel(parcel, 0);
        // The read must start from position 0, since writing left the position at the end of the
        // data.
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static RecyclerView list(AppCompatActivity screen) {
        return screen.findViewById(R.id.list_recycler_view);
    }

    static Intent transport() {
        // Child 1 is the second home row; the tests expect it to be the Transport section.
        return tap(list(start(MainActivity.class, null)).getChildAt(1), ServiceListActivity.class);
    }

    static Intent trains() {
        // Child 2 is the section's third category, which the tests expect to be Trains with two
        // services.
        return tap(list(start(ServiceListActivity.class, transport())).getChildAt(2), ServiceDetailActivity.class);
    }

    static AppCompatActivity[] screens() {
        // Each call starts new activities, so no test sees a screen that an earlier tap has
        // changed.
        return new AppCompatActivity[] {start(ServiceListActivity.class, transport()), start(ServiceDetailActivity.class, trains())};
    }

    @Test
    public void homeListsTheSectionsAndOpensOne() {
        // getChildCount counts only laid-out rows, so it matches the item count only while every
        // row fits on screen.
        assertEquals(3, list(start(MainActivity.class, null)).getChildCount());
        Intent transport = transport();
        assertEquals(1, transport.getIntExtra("position", -1));
        assertEquals(3, transport.getParcelableArrayListExtra("sublist").size());
    }

    @Test
    public void sectionShowsItsCategoriesInThreeColumnsOnlyWithBothExtras() {
        ServiceListActivity grid = start(ServiceListActivity.class, transport());
        assertEquals("Transport", grid.getSupportActionBar().getTitle());
        assertEquals(3, list(grid).getChildCount());
        assertEquals(3, ((GridLayoutManager) grid.recyclerView.getLayoutManager()).getSpanCount());
        Intent intent = transport();
        intent.removeExtra("position");
        // Without "position" the screen must leave adapter null rather than fail.
        assertNull(start(ServiceListActivity.class, intent).adapter);
    }

    @Test
    public void categoryOpensWithItsIndex() {
        Intent trains = trains();
        assertEquals("Trains", ((ServiceCategory) trains.getSerializableExtra("sublist")).title);
        assertEquals(2, trains.getIntExtra("position", -1));
    }

    @Test
    public void categoryListsItsServicesOrSaysThereAreNone() {
        ServiceDetailActivity detail = start(ServiceDetailActivity.class, trains());
        assertEquals("Trains", detail.getSupportActionBar().getTitle());
        assertEquals(2, list(detail).getChildCount());
        Intent intent = trains();
        ((ServiceCategory) intent.getSerializableExtra("sublist")).services = null;
        start(ServiceDetailActivity.class, intent);
        assertEquals("Looks like no services available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fabOpensTheMap() {
        for (AppCompatActivity screen : screens()) {
            tap(screen.findViewById(R.id.fab), MapActivity.class);
        }
    }

    @Test
    public void backArrowFinishesTheScreen() {
        for (AppCompatActivity screen : screens()) {
            Toolbar toolbar = screen.findViewById(R.id.toolbar);
            ArrayList<View> up = new ArrayList<>();
            // Toolbar has no public getter for its up button, so the button is found by its
            // content description.
            toolbar.findViewsWithText(up, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            up.get(0).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void drawerOpensEachScreenClosesAndSelectsNothing() {
        for (AppCompatActivity screen : screens()) {
            DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
            NavigationView navigation = screen.findViewById(R.id.nav_view);
            for (int i = 0; i < DRAWER.length; i++) {
                // false opens it without animation, so it is fully open once the looper idles.
                drawer.openDrawer(navigation, false);
                idleMainLooper();
                tap(((ViewGroup) navigation.getChildAt(0)).getChildAt(i + 1), DRAWER[i]); // its rows follow its header
                // Advancing the clock a second lets the close animation's scheduled steps run.
                idleMainLooper(1, TimeUnit.SECONDS);
                drawer.computeScroll(); // the drawing pass that slides the drawer, which Robolectric skips
                idleMainLooper();
                assertFalse(drawer.isDrawerOpen(navigation));
                assertNull(navigation.getCheckedItem());
            }
        }
    }

    @Test
    public void destinationsShowTheirNames() {
        // Starting at 1 leaves MainActivity out; every other screen's title must be its class name
        // without Activity, so CollegeActivity must show College.
        for (int i = 1; i < DRAWER.length; i++) {
            assertEquals(DRAWER[i].getSimpleName().replace("Activity", ""), start(DRAWER[i].asSubclass(AppCompatActivity.class), null).getSupportActionBar().getTitle().toString());
        }
    }
}
