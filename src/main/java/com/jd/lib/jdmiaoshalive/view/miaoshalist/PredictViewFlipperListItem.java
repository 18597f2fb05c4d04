/*
 * Shows a list of entities as one row whose flipper cycles through one child view per entity, each
 * holding an avatar, a title and a show time. Binding rebuilds the children in list order, sets
 * the enter and exit animations and starts flipping. It then attaches three listeners, and each
 * reads the flipper's displayed child index as a position in this item's data. The child order and
 * the data order must therefore stay matched.
 */
package com.jd.lib.jdmiaoshalive.view.miaoshalist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.jdmiaoshalive.R;
import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListItemEntity;
import com.jd.lib.jdmiaoshalive.view.widget.JDViewFlipper;
import com.weltetia.app.util.image.JDDisplayImageOptions;
import com.weltetia.common.listui.AListItem;
import com.weltetia.common.listui.ViewHolder;
import com.weltetia.common.utils.ImageUtil;
import com.weltetia.common.utils.JDImageUtils;

import java.util.List;

public final class PredictViewFlipperListItem extends AListItem<List<MiaoshaLiveListItemEntity>, ViewHolder> {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Context context) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null or empty list returns before the flipper is touched, so a recycled holder keeps
        // its old children.
        if (null == data || data.size() == 0) {
            return;
        }

        final JDViewFlipper mFlipper = (JDViewFlipper) viewHolder.getView(R.id.jd_view_flipper);

        // Clearing first keeps a recycled flipper from holding children from an earlier bind,
        // which would break the mapping from index to entity.
        mFlipper.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            MiaoshaLiveListItemEntity item = data.get(i);
            // Each child is inflated fresh, so an empty title or show time leaves the layout's own
            // text in place.
            View viewFlipperItem = ImageUtil.inflate(context, R.layout.live_list_ms_predict_viewflipper_item, null);
            SimpleDraweeView sdv_user_pic = viewFlipperItem.findViewById(R.id.sdv_user_pic);
            JDImageUtils.displayImage(item.userPic, sdv_user_pic, new JDDisplayImageOptions().showImageOnFail(R.drawable.goodstuff_default_author_img).showImageForEmptyUri(R.drawable.goodstuff_default_author_img), false);

            TextView tv_title = viewFlipperItem.findViewById(R.id.tv_title);
            if (!TextUtils.isEmpty(item.title)) {
                tv_title.setText(item.title);
            }
            TextView tv_showTime = viewFlipperItem.findViewById(R.id.tv_showtime);
            if (!TextUtils.isEmpty(item.showTime)) {
                tv_showTime.setText(item.showTime);
            }
            mFlipper.addView(viewFlipperItem);
        }

        mFlipper.setInAnimation(context, R.anim.in_animation_bottom);
        mFlipper.setOutAnimation(context, R.anim.out_animation_top);

        // Flipping starts only after every child has been added and the animations have been set.
        mFlipper.startFlipping();
        mFlipper.setOnClickListener(new PredictFlipperClickListener(this, mFlipper, context));

        View tv_title = viewHolder.getView(R.id.tv_title);
        tv_title.setOnClickListener(new PredictTitleClickListener(this, context, mFlipper));

        View sdv_arrow = viewHolder.getView(R.id.sdv_arrow);
        sdv_arrow.setOnClickListener(new PredictArrowClickListener(this, context, mFlipper));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_list_ms_predict_viewflipper;
    }
}
