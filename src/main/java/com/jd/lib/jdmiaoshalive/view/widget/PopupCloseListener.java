/*
 * Handles the popup's close label: logs a back click event with the popup's context, then hides
 * the popup with its exit animation, which leads to the backdrop fade-out.
 */
package com.jd.lib.jdmiaoshalive.view.widget;

import android.view.View;

import com.weltetia.jdsdk.mta.JDMtaUtils;

final class PopupCloseListener implements View.OnClickListener {
    final MiaoshaPredictPopup popup;

    PopupCloseListener(MiaoshaPredictPopup miaoshaPredictPopup) {
        this.popup = miaoshaPredictPopup;
    }

    @Override
    public final void onClick(View v) {
        JDMtaUtils.onClickWithPageId(popup.context, "SecLiveVideo_ListLayerBack", "SHVPSSSListViewController", "SecLive_List");
        popup.hide(true);
    }
}
