/*
 * Handles a tap on the flipper row's arrow. It reports a click labeled 3 plus the id of the entity
 * behind the flipper child currently shown. It then posts an open-drawer LiveListEvent that
 * carries the owner's whole list unchanged, with the flag false.
 */
package com.jd.lib.jdmiaoshalive.view.miaoshalist;

import android.content.Context;
import android.view.View;

import com.jd.lib.jdmiaoshalive.utils.LiveListEvent;
import com.jd.lib.jdmiaoshalive.view.widget.JDViewFlipper;
import com.weltetia.jdsdk.mta.JDMtaUtils;

import de.greenrobot.event.EventBus;

final class PredictArrowClickListener implements View.OnClickListener {
    final PredictViewFlipperListItem owner;
    final Context context;
    final JDViewFlipper flipper;

    PredictArrowClickListener(PredictViewFlipperListItem owner, Context context, JDViewFlipper flipper) {
        this.owner = owner;
        this.context = context;
        this.flipper = flipper;
    }

    @Override
    public void onClick(View v) {
        int index = flipper.getDisplayedChild();
        JDMtaUtils.onClickWithPageId(context, "SecLiveVideo_ListForeNotice", "SHVPSSSListViewController", 3 + "_" + owner.data.get(index).id, "SecLive_List");
        EventBus.getDefault().post(new LiveListEvent("MIAOSHA_LIVE_LIST_OPEN_DRAWER", owner.data, false));
    }
}
