package com.dortetro.dev.tomatotimer.fragments;

public class HomeFragment extends BaseFragment {
}
