/*
 * Base image button that shows whether a live item has a reminder and toggles it on tap.
 * bindEntity stores the item and calls refreshState, which asks ReminderHelper with mode 0 and
 * installs a cancel or a set listener. Those listeners call the subclass tracking hooks, then
 * setReminder (mode 1) or cancelReminder (mode 2), and on success call refreshState again.
 */
package com.jd.lib.jdmiaoshalive.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jd.lib.jdmiaoshalive.R;
import com.jd.lib.jdmiaoshalive.utils.ReminderHelper;
import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListItemEntity;

/**
 * 列表排片相关组件
 *
 */
public abstract class LiveListReminderButton extends ImageView {
    protected final Context context;
    /**
     * Read by the subclass tracking hooks; it stays null until bindEntity runs.
     */
    protected MiaoshaLiveListItemEntity item;

    public LiveListReminderButton(Context context) {
        super(context);
        this.context = context;
    }

    public LiveListReminderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    protected abstract void trackRemind();

    protected abstract void trackReminded();

    /**
     * 重新设置时，刷新组件
     */
    public final void bindEntity(MiaoshaLiveListItemEntity entity) {
        this.item = entity;
        refreshState(entity);
    }

    /**
     * 根据是否已提醒切换图标和点击行为
     */
    final void refreshState(MiaoshaLiveListItemEntity item) {
        // Each branch sets both the icon and a fresh click listener, so the tap action matches the
        // icon shown.
        if (ReminderHelper.handleReminder(0, item)) {
            this.setImageResource(R.drawable.live_list_yitixing);
            this.setOnClickListener(new ReminderCancelListener(this, item));
        } else {
            this.setImageResource(R.drawable.live_list_tixingwo);
            this.setOnClickListener(new ReminderSetListener(this, item));
        }
    }

    protected static boolean setReminder(MiaoshaLiveListItemEntity item) {
        return ReminderHelper.handleReminder(1, item);
    }

    protected static boolean cancelReminder(MiaoshaLiveListItemEntity item) {
        return ReminderHelper.handleReminder(2, item);
    }
}
