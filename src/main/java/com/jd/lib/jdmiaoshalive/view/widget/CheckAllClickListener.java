/*
 * Handles a tap on the footer tile at the end of the horizontal product strip. It logs a click
 * event labelled with the strip's row position, the item's top and status fields and the product
 * count, then jumps to the item's jump target.
 */
package com.jd.lib.jdmiaoshalive.view.widget;

import android.view.View;

import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListItemEntity;
import com.weltetia.common.jump.JumpUtil;
import com.weltetia.jdsdk.mta.JDMtaUtils;

final class CheckAllClickListener implements View.OnClickListener {
    final MiaoshaHorizontalProductsView view;
    final MiaoshaLiveListItemEntity entity;
    /**
     * Size of item.goods when the strip was bound, including null entries that got no tile.
     */
    final int count;

    CheckAllClickListener(MiaoshaHorizontalProductsView horizontalProductsView, MiaoshaLiveListItemEntity miaoshaLiveListItemEntity, int productsCount) {
        this.view = horizontalProductsView;
        this.entity = miaoshaLiveListItemEntity;
        this.count = productsCount;
    }

    @Override
    public final void onClick(View v) {
        // The label is rowPosition, top, count and status. For example, 2, 1, 5, 0 give
        // "2_1_5_0".
        JDMtaUtils.onClickWithPageId(view.context, "SecLiveVideo_ListCheckAll", "SHVPSSSListViewController",
                view.rowPosition + "_" + entity.top + "_" + count + "_" + entity.status, "SecLive_List");
        JumpUtil.execJump(view.context, entity.jump, 0);
    }
}
