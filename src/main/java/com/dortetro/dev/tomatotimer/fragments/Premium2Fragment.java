package com.dortetro.dev.tomatotimer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dortetro.dev.tomatotimer.R;

/**
 * Page 2 of the premium pager.
 */
public class Premium2Fragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView page = (TextView) inflater.inflate(R.layout.item_text_page, container, false);
        page.setText(R.string.premium_page_2);
        return page;
    }
}
