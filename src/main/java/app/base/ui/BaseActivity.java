package app.base.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of every screen: wraps the base context for Calligraphy, so that the default font set in
 * XpLevelBoosterApp applies to the views it inflates.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so every view this activity inflates sees the
        // wrapped context.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
