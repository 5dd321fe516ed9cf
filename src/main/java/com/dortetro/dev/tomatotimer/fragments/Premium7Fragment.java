/*
 * Premium page 7. The inherited onCreateView shows the string returned here.
 */
package com.dortetro.dev.tomatotimer.fragments;

import com.dortetro.dev.tomatotimer.R;

/**
 * Page 7 of the premium pager.
 */
public class Premium7Fragment extends Premium1Fragment {
    @Override
    protected int pageText() {
        return R.string.premium_page_7;
    }
}
