/*
 * Click handler installed while the item counts as reminded. It logs the reminded event, then
 * either refuses with a toast when the live starts within three minutes or asks cancelReminder to
 * remove the reminder.
 */
package com.jd.lib.jdmiaoshalive.view.widget;

import android.view.View;
import android.widget.Toast;

import com.jd.lib.jdmiaoshalive.R;
import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListItemEntity;
import com.weltetia.jdsdk.widget.JDToast;

final class ReminderCancelListener implements View.OnClickListener {
    final LiveListReminderButton button;
    final MiaoshaLiveListItemEntity entity;

    ReminderCancelListener(LiveListReminderButton reminderButton, MiaoshaLiveListItemEntity miaoshaLiveListItemEntity) {
        this.button = reminderButton;
        this.entity = miaoshaLiveListItemEntity;
    }

    @Override
    public final void onClick(View v) {
        button.trackReminded();
        // 3 * 60 * 1000 is 180000 ms. A publishTime 120 s ahead gives 120000, which is not above
        // 180000, so the toast refuses; a start already past gives a negative value and is refused
        // too.
        if (entity.publishTime - System.currentTimeMillis() <= 3 * 60 * 1000) {
            JDToast.makeText(button.context, button.context.getResources().getString(R.string.video_list_reminder_toast_no), Toast.LENGTH_SHORT).show();
        } else {
            if (LiveListReminderButton.cancelReminder(entity)) {
                JDToast.makeText(button.context, button.context.getResources().getString(R.string.video_list_reminder_toast_cancel), Toast.LENGTH_SHORT).show();
                // The icon switches only when cancelReminder returns true. Otherwise the button
                // stays as it was.
                button.refreshState(entity);
            }
        }
    }
}
