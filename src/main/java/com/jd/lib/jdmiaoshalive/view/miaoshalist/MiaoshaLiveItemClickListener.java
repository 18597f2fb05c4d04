/*
 * Handles a tap on a live list row. It follows the row entity's jump target when one is set, then
 * records a click event whose name depends on the entity status. MiaoshaLiveListItem captures the
 * row item, its context and its one-based position at bind time, so the reported position is the
 * one from the last bind.
 */
package com.jd.lib.jdmiaoshalive.view.miaoshalist;

import android.content.Context;
import android.view.View;

import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListItemEntity;
import com.weltetia.common.jump.JumpUtil;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.mta.JDMtaUtils;

final class MiaoshaLiveItemClickListener implements View.OnClickListener {

    final MiaoshaLiveListItem item;
    final Context context;
    final int position;

    MiaoshaLiveItemClickListener(MiaoshaLiveListItem item, Context context, int position) {
        this.item = item;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The jump runs before the click is reported. A null jump skips only the navigation, and
        // the click is still reported.
        if (null != item.data.jump) {
            JumpUtil.execJump(context, item.data.jump, 0);
        }
        // Statuses other than 0, 1 and 3 report nothing. The label joins id, title, status,
        // position and top with underscores: id 7, title X, status 1, position 2 and top 0 give
        // 7_X_1_2_0.
        switch (item.data.status) {
            case 0: {
                JDMtaUtils.onClickWithPageId(v.getContext(), "SecLiveVideo_ListRemindTrailer", "SHVPSSSListViewController", item.data.id + "_" + item.data.title + "_0_" + position + "_" + item.data.top, "SecLive_List");
                if (Log.D) {
                    Log.d("HHHMTA", "SecLiveVideo_ListRemindTrailer" + "," + item.data.id + "_" + item.data.title + "_0_" + position + "_" + item.data.top);
                }
            }
            break;
            case 1: {
                JDMtaUtils.onClickWithPageId(v.getContext(), "SecLiveVideo_ListLiveTrailer", "SHVPSSSListViewController", item.data.id + "_" + item.data.title + "_1_" + position + "_" + item.data.top, "SecLive_List");
                if (Log.D) {
                    Log.d("HHHMTA", "SecLiveVideo_ListLiveTrailer" + "," + item.data.id + "_" + item.data.title + "_1_" + position + "_" + item.data.top);
                }
            }
            break;
            case 3: {
                JDMtaUtils.onClickWithPageId(v.getContext(), "SecLiveVideo_ListReplayTrailer", "SHVPSSSListViewController", item.data.id + "_" + item.data.title + "_3_" + position + "_" + item.data.top, "SecLive_List");
                if (Log.D) {
                    Log.d("HHHMTA", "SecLiveVideo_ListReplayTrailer" + "," + item.data.id + "_" + item.data.title + "_3_" + position + "_" + item.data.top);
                }
            }
            break;
        }
    }
}
