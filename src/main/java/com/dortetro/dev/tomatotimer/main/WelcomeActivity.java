package com.dortetro.dev.tomatotimer.main;

import androidx.appcompat.app.AppCompatActivity;

public class WelcomeActivity extends AppCompatActivity {
}
