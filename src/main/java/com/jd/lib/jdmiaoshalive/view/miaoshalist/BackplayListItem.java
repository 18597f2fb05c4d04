/*
 * A list row that only inflates a fixed layout and wraps it in the shared ViewHolder. Its String
 * data is never read.
 */
package com.jd.lib.jdmiaoshalive.view.miaoshalist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jd.lib.jdmiaoshalive.R;
import com.weltetia.common.listui.AListItem;
import com.weltetia.common.listui.ViewHolder;

public final class BackplayListItem extends AListItem<String, ViewHolder> {

    /**
     * Binding does nothing, so a recycled row shows the layout exactly as it was inflated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Context context) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.miaosha_live_list_item_backplay;
    }
}
