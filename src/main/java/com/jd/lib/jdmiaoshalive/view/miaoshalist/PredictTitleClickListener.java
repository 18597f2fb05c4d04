/*
 * Handles a tap on the flipper row's title. It reports a click labeled 1 plus the id of the entity
 * behind the flipper child currently shown. It then posts an open-drawer LiveListEvent with the
 * owner's list as is and the flag false, the same event the arrow posts.
 */
package com.jd.lib.jdmiaoshalive.view.miaoshalist;

import android.content.Context;
import android.view.View;

import com.jd.lib.jdmiaoshalive.utils.LiveListEvent;
import com.jd.lib.jdmiaoshalive.view.widget.JDViewFlipper;
import com.weltetia.jdsdk.mta.JDMtaUtils;

import de.greenrobot.event.EventBus;

final class PredictTitleClickListener implements View.OnClickListener {
    final PredictViewFlipperListItem owner;
    final Context context;
    final JDViewFlipper flipper;

    PredictTitleClickListener(PredictViewFlipperListItem owner, Context context, JDViewFlipper flipper) {
        this.owner = owner;
        this.context = context;
        this.flipper = flipper;
    }

    @Override
    public void onClick(View v) {
        int index = flipper.getDisplayedChild();
        JDMtaUtils.onClickWithPageId(context, "SecLiveVideo_ListForeNotice", "SHVPSSSListViewController", 1 + "_" + owner.data.get(index).id, "SecLive_List");
        EventBus.getDefault().post(new LiveListEvent("MIAOSHA_LIVE_LIST_OPEN_DRAWER", owner.data, false));
    }
}
