package com.dortetro.dev.tomatotimer.main;

import androidx.appcompat.app.AppCompatActivity;

public class StatisticActivity extends AppCompatActivity {
}
