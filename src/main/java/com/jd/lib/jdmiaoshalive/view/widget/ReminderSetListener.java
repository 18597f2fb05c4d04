/*
 * Click handler installed while the item is not reminded, mirroring the cancel handler. It logs
 * the remind event, applies the same three-minute cutoff and, when setReminder succeeds, shows a
 * toast and refreshes the button.
 */
package com.jd.lib.jdmiaoshalive.view.widget;

import android.view.View;
import android.widget.Toast;

import com.jd.lib.jdmiaoshalive.R;
import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListItemEntity;
import com.weltetia.jdsdk.widget.JDToast;

final class ReminderSetListener implements View.OnClickListener {
    final LiveListReminderButton button;
    final MiaoshaLiveListItemEntity entity;

    ReminderSetListener(LiveListReminderButton reminderButton, MiaoshaLiveListItemEntity miaoshaLiveListItemEntity) {
        this.button = reminderButton;
        this.entity = miaoshaLiveListItemEntity;
    }

    @Override
    public final void onClick(View v) {
        button.trackRemind();
        // A start 10 minutes ahead gives 600000 ms, above the 180000 ms cutoff, so setting the
        // reminder is attempted.
        if (entity.publishTime - System.currentTimeMillis() <= 3 * 60 * 1000) {
            JDToast.makeText(button.context, button.context.getResources().getString(R.string.video_list_reminder_toast_no), Toast.LENGTH_SHORT).show();
        } else {
            if (LiveListReminderButton.setReminder(entity)) {
                JDToast.makeText(button.context, button.context.getResources().getString(R.string.video_list_reminder_toast_set), Toast.LENGTH_SHORT).show();
                // refreshState asks ReminderHelper again, so the icon and listener follow the
                // stored state.
                button.refreshState(entity);
            }
        }
    }
}
