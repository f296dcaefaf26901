package com.pridanor.ui;

import android.app.Activity;

// SKELETON: filled by its issue
public class OrderDetailActivity extends Activity {
}
