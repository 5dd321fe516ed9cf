/*
 * Supplies page 5's text. Premium1Fragment's onCreateView builds the view.
 */
package com.dortetro.dev.tomatotimer.fragments;

import com.dortetro.dev.tomatotimer.R;

/**
 * Page 5 of the premium pager.
 */
public class Premium5Fragment extends Premium1Fragment {
    @Override
    protected int pageText() {
        return R.string.premium_page_5;
    }
}
