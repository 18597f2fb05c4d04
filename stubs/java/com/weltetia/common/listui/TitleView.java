// Stand-in for the host platform's title bar: a left button and a title.
package com.weltetia.common.listui;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleView extends LinearLayout {
    private final ImageView left;
    private final TextView title;

    public TitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        left = new ImageView(context);
        left.setScaleType(ImageView.ScaleType.CENTER);
        left.setPadding(size / 4, 0, size / 4, 0);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        title = new TextView(context);
        title.setTextSize(18);
        title.setTextColor(0xFF333333);
        addView(title);
    }

    public void setLeftVisible(boolean visible) {
        left.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setLeftResource(int resId) {
        left.setImageResource(resId);
    }

    public void setLeftOnClickListener(OnClickListener listener) {
        left.setOnClickListener(listener);
    }
}
