/*
 * A screen class relying entirely on AppCompatActivity's inherited behaviour.
 */
package com.soldenex.drawerapp;

import androidx.appcompat.app.AppCompatActivity;

public class CollegeActivity extends AppCompatActivity {
}
