package com.dortetro.dev.tomatotimer.main;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.dortetro.dev.tomatotimer.R;

public class OtherAppsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_other_apps);

        // Each card is fixed to one package id, passed as-is to prepareIntent.
        findViewById(R.id.cardView1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                prepareIntent("com.dortetro.apps.habittracker");
            }
        });

        findViewById(R.id.cardView2).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                prepareIntent("com.dortetro.dev.tomatotimer");
            }
        });

        findViewById(R.id.cardView3).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                prepareIntent("com.focus.hub");
            }
        });

        findViewById(R.id.cardView4).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                prepareIntent("com.card.counter");
            }
        });
    }

    private void prepareIntent(final String packageName) {
        try {
            // On success, the return skips the web fallback. ActivityNotFoundException is thrown
            // when nothing can handle the market scheme, and only that case reaches the second
            // call.
            startActivity(rateIntentForUrl("market://details", packageName));
            return;
        } catch (ActivityNotFoundException ex) {
            //ignored
        }
        startActivity(rateIntentForUrl("https://play.google.com/store/apps/details", packageName));
    }

    @SuppressLint("NewApi")
    private Intent rateIntentForUrl(final String url, final String packageName) {
        Uri uri = Uri.parse(String.format("%s?id=%s", url, packageName));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        int flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags = Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            flags = Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        }
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
        // MULTIPLE_TASK with NEW_DOCUMENT asks for it to open as a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | flags);
        return intent;
    }
}
