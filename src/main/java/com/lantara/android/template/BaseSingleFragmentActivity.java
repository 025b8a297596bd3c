package com.lantara.android.template;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A screen showing one fragment in the root container of its layout.
 */
public abstract class BaseSingleFragmentActivity extends BaseActivity {

    protected abstract int getContentViewResId();

    protected abstract Fragment onCreatePane();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewResId());
        // After a recreation the fragment manager has restored the pane already.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.root_container, onCreatePane()).commit();
        }
    }
}
