/*
 * Declares an activity with no members of its own, so it inherits every lifecycle method from
 * AppCompatActivity unchanged.
 */
package com.soldenex.drawerapp;

import androidx.appcompat.app.AppCompatActivity;

public class ProjectActivity extends AppCompatActivity {
}
