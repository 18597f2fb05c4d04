/*
 * Row click handler for PredictPopupAdapter. It runs the entity's jump through JumpUtil with the
 * adapter's context and does nothing when the entity has no jump.
 */
package com.jd.lib.jdmiaoshalive.view.popup;

import android.view.View;

import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListItemEntity;
import com.weltetia.common.jump.JumpUtil;

final class ItemClickListener implements View.OnClickListener {
    final PredictPopupAdapter adapter;
    final MiaoshaLiveListItemEntity entity;

    ItemClickListener(PredictPopupAdapter adapter, MiaoshaLiveListItemEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (entity.jump != null) {
            JumpUtil.execJump(adapter.context, entity.jump, 0);
        }
    }
}
