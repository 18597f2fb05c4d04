// Stand-in for the host platform's live status tag: the status's word, then the given text.
package com.weltetia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class JDLiveStatusTagView extends TextView {
    public JDLiveStatusTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(int status, String text) {
        String word = status == 0 ? "预告" : status == 1 ? "直播中" : "回放";
        setText(text == null ? word : word + " " + text);
    }
}
