/*
 * Handles a tap on one product tile. It logs a click event labelled with the strip's row position,
 * the tapped product's srv field and the item status, then opens the item's jump target, the same
 * target the footer uses.
 */
package com.jd.lib.jdmiaoshalive.view.widget;

import android.view.View;

import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListItemEntity;
import com.weltetia.common.jump.JumpUtil;
import com.weltetia.jdsdk.mta.JDMtaUtils;

final class ProductClickListener implements View.OnClickListener {
    final MiaoshaHorizontalProductsView view;
    final MiaoshaLiveListItemEntity item;
    /**
     * Index into item.goods rather than into the tiles, since null products are skipped.
     */
    final int position;

    ProductClickListener(MiaoshaHorizontalProductsView horizontalProductsView, MiaoshaLiveListItemEntity miaoshaLiveListItemEntity, int position) {
        this.view = horizontalProductsView;
        this.item = miaoshaLiveListItemEntity;
        this.position = position;
    }


    @Override
    public final void onClick(View v) {
        JDMtaUtils.onClickWithPageId(view.context, "SecLiveVideo_ListHookProduct", "SHVPSSSListViewController",
                view.rowPosition + "_" + item.goods.get(position).srv + "_" + item.status, "SecLive_List");
        JumpUtil.execJump(view.context, item.jump, 0);
    }
}
