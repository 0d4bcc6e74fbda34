/*
 * Declares a screen that adds no members to AppCompatActivity.
 */
package com.soldenex.drawerapp;

import androidx.appcompat.app.AppCompatActivity;

public class AppreciationActivity extends AppCompatActivity {
}
