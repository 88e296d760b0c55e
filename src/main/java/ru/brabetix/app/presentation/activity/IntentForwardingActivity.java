/*
 * Hands every intent it receives on to AppActivity, reusing a running instance at the top of the
 * task where there is one.
 */
package ru.brabetix.app.presentation.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class IntentForwardingActivity extends AppCompatActivity {

    /**
     * The same Intent object is redirected, so its extras and data go along; CLEAR_TOP with
     * SINGLE_TOP delivers it to a running AppActivity through onNewIntent.
     */
    private void launchAppActivity(Intent data) {
        data.setClass(this, AppActivity.class);
        data.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchAppActivity(getIntent());
        // Only a trampoline: closed at once, so back from AppActivity does not land on it.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        launchAppActivity(intent);
    }
}
