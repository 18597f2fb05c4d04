/*
 * Side panel that lists upcoming live items over a dimmed backdrop image. The constructor inflates
 * the layout and configures the PopupWindow once. showProducts installs a new PredictPopupAdapter
 * and calls show, which fades the backdrop in and places the window. Every dismissal, whether
 * through hide, the close label or a touch outside, reaches PopupDismissListener, which fades the
 * backdrop out.
 */
package com.jd.lib.jdmiaoshalive.view.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jd.lib.jdmiaoshalive.R;
import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListItemEntity;
import com.jd.lib.jdmiaoshalive.view.popup.PredictPopupAdapter;
import com.weltetia.common.unification.statusbar.UnStatusBarTintUtil;
import com.weltetia.common.utils.ImageUtil;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.utils.DPIUtil;

import java.util.List;

/**
 * 排片日历
 *
 */
public final class MiaoshaPredictPopup {
    private PopupWindow popupWindow;
    private View contentView;
    private ListView listView;
    private TextView closeView;

    /**
     * Package-private so the close listener can log with it. It must be an Activity, because the
     * constructor casts it to read the status bar height.
     */
    Context context;

    private View anchor;
    /**
     * Shared with PopupDismissListener, which fades it out on dismiss; when it is null, neither
     * fade runs.
     */
    ImageView backdrop;

    public MiaoshaPredictPopup(Context context, View anchor, ImageView backdrop) {
        this.context = context;
        this.anchor = anchor;
        this.backdrop = backdrop;
        contentView = ImageUtil.inflate(R.layout.miaosha_live_list_ms_predict_popup, null);
        listView = contentView.findViewById(R.id.jd_listview);
        closeView = contentView.findViewById(R.id.tv_close_pop);
        popupWindow = new PopupWindow(context);
        popupWindow.setClippingEnabled(true);
        popupWindow.setWidth(DPIUtil.dip2px(323));
        // Screen height minus the status bar, so the panel fills the space below the status bar.
        popupWindow.setHeight(DPIUtil.getHeight() - UnStatusBarTintUtil.getStatusBarHeight((Activity) context));
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Being focusable and outside-touchable lets a tap outside or the back key dismiss the
        // window, which runs the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        closeView.setOnClickListener(new PopupCloseListener(this));
    }

    /**
     * 设置列表数据并展示
     */
    public final void showProducts(List<MiaoshaLiveListItemEntity> list, boolean highlightFirst) {
        // A null or empty list returns before any adapter is built, so the popup does not open.
        if (list == null || list.size() == 0) {
            return;
        }
        PredictPopupAdapter predictPopupAdapter = new PredictPopupAdapter(context, list, highlightFirst);
        listView.setAdapter(predictPopupAdapter);
        predictPopupAdapter.notifyDataSetChanged();
        show();
    }

    /**
     * 隐藏popView
     *
     * @param animated : true 表示有动画，false表示无动画。
     */
    public final void hide(boolean animated) {
        try {
            if (popupWindow != null) {
                // The animated path sets the exit style and the full 323dp width; the other path
                // sets the width to 0. Either way, update applies the change before dismiss.
                if (animated) {
                    popupWindow.setAnimationStyle(com.weltetia.common.R.style.miaosha_live_popup_anim_style);
                    popupWindow.setWidth(DPIUtil.dip2px(323));
                } else {
                    popupWindow.setWidth(0);
                }
                popupWindow.update();
                popupWindow.dismiss();
            }
        } catch (Exception e) {
            if (Log.E) {
                e.printStackTrace();
            }
        }
    }

    public final void show() {
        try {
            // A call while the window is already showing is ignored, so the backdrop fade does not
            // restart.
            if (popupWindow != null && !popupWindow.isShowing() && anchor != null) {
                popupWindow.setAnimationStyle(com.weltetia.common.R.style.miaosha_live_popup_anim_style);
                popupWindow.setWidth(DPIUtil.dip2px(323));
                // Width and style are set again here because hide(false) leaves the width at 0.
                popupWindow.update();
                //排片列表展示动画
                if (backdrop != null) {
                    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(backdrop, "alpha", 0f, 0.5f);
                    fadeIn.setDuration(500);
                    fadeIn.start();
                    backdrop.setVisibility(View.VISIBLE);
                }
                // The anchor supplies the window token; BOTTOM|RIGHT with zero offsets puts the
                // panel at that window's bottom-right corner.
                popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
            }
        } catch (Exception e) {
            if (Log.E) {
                e.printStackTrace();
            }
        }
    }

    public final boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

}
