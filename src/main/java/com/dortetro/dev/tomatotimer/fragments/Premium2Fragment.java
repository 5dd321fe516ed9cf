package com.dortetro.dev.tomatotimer.fragments;

import androidx.fragment.app.Fragment;

public class Premium2Fragment extends Fragment {
}
