// Stand-in for the BottomSheetLayout library (not served by the registry): a plain FrameLayout
// that shows its content; it does not slide.
package com.qhutch.bottomsheetlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {
    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
