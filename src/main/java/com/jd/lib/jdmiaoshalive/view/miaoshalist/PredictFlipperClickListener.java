/*
 * Handles a tap on the flipper itself. It reports a click labeled 2 plus the shown entity's id,
 * then posts an open-drawer LiveListEvent with the flag true and a reordered copy of the owner's
 * list. The displayed child index maps straight to owner.data because PredictViewFlipperListItem
 * adds one child per entity in list order.
 */
package com.jd.lib.jdmiaoshalive.view.miaoshalist;

import android.content.Context;
import android.view.View;

import com.jd.lib.jdmiaoshalive.utils.LiveListEvent;
import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListItemEntity;
import com.jd.lib.jdmiaoshalive.view.widget.JDViewFlipper;
import com.weltetia.jdsdk.mta.JDMtaUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

final class PredictFlipperClickListener implements View.OnClickListener {

    final PredictViewFlipperListItem owner;
    final JDViewFlipper flipper;
    final Context context;

    PredictFlipperClickListener(PredictViewFlipperListItem predictViewFlipperListItem, JDViewFlipper flipper, Context context) {
        this.owner = predictViewFlipperListItem;
        this.flipper = flipper;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        int index = flipper.getDisplayedChild();
        MiaoshaLiveListItemEntity item = owner.data.get(index);
        JDMtaUtils.onClickWithPageId(context, "SecLiveVideo_ListForeNotice", "SHVPSSSListViewController", 2 + "_" + item.id, "SecLive_List");

        // The shown entity goes first and the rest keep their order, so [A, B, C] with index 1
        // gives [B, A, C]. The owner's list itself is not modified.
        List<MiaoshaLiveListItemEntity> list = new ArrayList<>();
        if (null != item) {
            list.add(item);
        }
        for (int i = 0; i < owner.data.size(); i++) {
            if (i != index) {
                list.add(owner.data.get(i));
            }
        }

        LiveListEvent liveListEvent = new LiveListEvent("MIAOSHA_LIVE_LIST_OPEN_DRAWER", list, true);
        EventBus.getDefault().post(liveListEvent);
    }
}
