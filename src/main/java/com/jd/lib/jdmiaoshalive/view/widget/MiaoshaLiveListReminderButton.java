/*
 * Reminder button for list rows. Its hooks log remind and reminded click events labelled with the
 * item's id and title, a fixed 0 and the row position, and print the same text to the debug log
 * when it is enabled.
 */
package com.jd.lib.jdmiaoshalive.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.mta.JDMtaUtils;

public class MiaoshaLiveListReminderButton extends LiveListReminderButton {
    /**
     * Row position appended last in the event labels; set by the caller.
     */
    public int position;

    public MiaoshaLiveListReminderButton(Context context) {
        super(context);
    }

    public MiaoshaLiveListReminderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void trackRemind() {
        // Reads item, so bindEntity must have run before a tap reaches this hook.
        JDMtaUtils.onClickWithPageId(context, "SecLiveVideo_ListRemind", "SHVPSSSListViewController",
                item.id + "_" + item.title + "_0_" + position, "SecLive_List");
        if (Log.D) {
            Log.d("HHHMTA", "SecLiveVideo_ListRemind,SHVPSSSListViewController, " + item.id + "_" + item.title + "_0_" + position + ",SecLive_List");
        }
    }

    @Override
    protected final void trackReminded() {
        JDMtaUtils.onClickWithPageId(context, "SecLiveVideo_ListReminded", "SHVPSSSListViewController",
                item.id + "_" + item.title + "_0_" + position, "SecLive_List");
        if (Log.D) {
            Log.d("HHHMTA", "SecLiveVideo_ListReminded,SHVPSSSListViewController, " + item.id + "_" + item.title + "_0_" + position + ",SecLive_List");
        }
    }
}
