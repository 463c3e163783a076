package com.dn.vi.app.base.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base page of the app.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Closes the page.
     */
    public void finishPage() {
        finish();
    }
}
