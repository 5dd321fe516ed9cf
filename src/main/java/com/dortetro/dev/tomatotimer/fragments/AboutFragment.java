/*
 * Inflates the about layout and writes the build's VERSION_NAME into its version line, through the
 * about_version format string.
 */
package com.dortetro.dev.tomatotimer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dortetro.dev.tomatotimer.BuildConfig;
import com.dortetro.dev.tomatotimer.R;

/**
 * The app's name and version, added over the main screen (frame_home).
 */
public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false: the container only supplies layout parameters. The fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        ((TextView) view.findViewById(R.id.textViewVersion)).setText(getString(R.string.about_version, BuildConfig.VERSION_NAME));
        return view;
    }
}
