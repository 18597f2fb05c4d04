/*
 * Reminder button for the popup list. Both hooks log the same event name, and the leading 0 or 1
 * in the label, followed by source and item id, tells a remind tap from a reminded tap.
 */
package com.jd.lib.jdmiaoshalive.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.weltetia.jdsdk.mta.JDMtaUtils;

public class MiaoshaPopupReminderButton extends LiveListReminderButton {
    /**
     * Concatenated into the label as is; a null source appears as the text null.
     */
    public String source;

    public MiaoshaPopupReminderButton(Context context) {
        super(context);
    }

    public MiaoshaPopupReminderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void trackRemind() {
        JDMtaUtils.onClickWithPageId(context, "SecLiveVideo_ListLayerRemind", "SHVPSSSListViewController", "0_" + source + "_" + item.id, "SecLive_List");
    }

    @Override
    protected final void trackReminded() {
        JDMtaUtils.onClickWithPageId(context, "SecLiveVideo_ListLayerRemind", "SHVPSSSListViewController", "1_" + source + "_" + item.id, "SecLive_List");
    }
}
