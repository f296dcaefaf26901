package com.pridanor.ui;

import android.app.Activity;

// SKELETON: filled by its issue
public class PaymentCodeActivity extends Activity {
}
