/*
 * Declares a screen with no members beyond AppCompatActivity's.
 */
package com.soldenex.drawerapp;

import androidx.appcompat.app.AppCompatActivity;

public class ContactActivity extends AppCompatActivity {
}
