// Stand-in for Fresco's SimpleDraweeView (its drawee package does not resolve here): a plain
// ImageView.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * This is a plain ImageView, while Fresco's SimpleDraweeView also loads images from a URI.
 */
public class SimpleDraweeView extends ImageView {
    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
