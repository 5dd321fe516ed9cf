/*
 * Premium page 6, made by overriding pageText with page 6's string.
 */
package com.dortetro.dev.tomatotimer.fragments;

import com.dortetro.dev.tomatotimer.R;

/**
 * Page 6 of the premium pager.
 */
public class Premium6Fragment extends Premium1Fragment {
    @Override
    protected int pageText() {
        return R.string.premium_page_6;
    }
}
