/*
 * Listens to the backdrop fade-out that starts when the predict popup is dismissed, and hides the
 * backdrop once that animation ends; the other callbacks do nothing.
 */
package com.jd.lib.jdmiaoshalive.view.widget;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

final class FadeOutAnimatorListener implements Animator.AnimatorListener {
    final MiaoshaPredictPopup popup;
    final ImageView backdrop;

    FadeOutAnimatorListener(MiaoshaPredictPopup miaoshaPredictPopup, ImageView backdrop) {
        this.popup = miaoshaPredictPopup;
        this.backdrop = backdrop;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // GONE is set only at the end, so the backdrop stays visible while its alpha drops from
        // 0.5 to 0.
        backdrop.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
