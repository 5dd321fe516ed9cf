package com.dortetro.dev.tomatotimer.fragments;

import androidx.fragment.app.Fragment;

public class Premium6Fragment extends Fragment {
}
