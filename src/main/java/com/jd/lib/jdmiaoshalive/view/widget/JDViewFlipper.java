/*
 * Adds no behaviour to ViewFlipper; both constructors pass straight through, so it flips and
 * animates exactly as its parent does.
 */
package com.jd.lib.jdmiaoshalive.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * The notice row's flipper. It pages through one view per upcoming live.
 */
public class JDViewFlipper extends ViewFlipper {

    public JDViewFlipper(Context context) {
        super(context);
    }

    /**
     * This is the form that layout inflation calls, and it hands the XML attributes on to
     * ViewFlipper.
     */
    public JDViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
