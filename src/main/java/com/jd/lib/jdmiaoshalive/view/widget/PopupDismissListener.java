/*
 * Runs on each dismissal of the predict popup. It fades the backdrop from 0.5 alpha to 0 over 500
 * ms, the reverse of the fade-in in show.
 */
package com.jd.lib.jdmiaoshalive.view.widget;

import android.animation.ObjectAnimator;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * 浮层关闭时淡出遮罩
 */
final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final MiaoshaPredictPopup popup;

    PopupDismissListener(MiaoshaPredictPopup miaoshaPredictPopup) {
        this.popup = miaoshaPredictPopup;
    }

    @Override
    public final void onDismiss() {
        ImageView backdrop = popup.backdrop;
        if (backdrop != null) {
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(backdrop, "alpha", 0.5f, 0f);
            fadeOut.setDuration(500);
            fadeOut.start();
            // The animation runs over later frames, so a listener added just after start still
            // gets the end event that hides the backdrop.
            fadeOut.addListener(new FadeOutAnimatorListener(popup, backdrop));
        }
    }

}
