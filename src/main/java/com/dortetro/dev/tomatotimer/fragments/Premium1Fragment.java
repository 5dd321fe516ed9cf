package com.dortetro.dev.tomatotimer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dortetro.dev.tomatotimer.R;

/**
 * Page 1 of the premium pager, a plain page of text. Pages 2 to 7 are the same page with their
 * own text.
 */
public class Premium1Fragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView page = (TextView) inflater.inflate(R.layout.item_text_page, container, false);
        page.setText(pageText());
        return page;
    }

    /**
     * The page's text; each of the other pages gives its own.
     */
    protected int pageText() {
        return R.string.premium_page_1;
    }
}
