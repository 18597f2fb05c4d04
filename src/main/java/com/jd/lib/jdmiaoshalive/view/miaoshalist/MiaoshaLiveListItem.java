/*
 * Binds one live list entity into a row. It sizes the content area from the screen width and loads
 * the avatar and cover images, then lets the entity status pick which of the live badge,
 * animation, reminder button and status tag are shown. The operating text and a horizontal product
 * strip appear for statuses 0 and 1, and for status 3 only on a first row with top set to 1. The
 * bottom bar hides when both are gone. A first row with top set to 1 also gets a background image
 * and the entity border color in place of the avatar and name. A single
 * MiaoshaLiveItemClickListener built per bind is shared by the cover, the operating text and the
 * background.
 */
package com.jd.lib.jdmiaoshalive.view.miaoshalist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.jdmiaoshalive.R;
import com.jd.lib.jdmiaoshalive.utils.ReminderHelper;
import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListItemEntity;
import com.jd.lib.jdmiaoshalive.view.widget.MiaoshaHorizontalProductsView;
import com.jd.lib.jdmiaoshalive.view.widget.MiaoshaLiveListReminderButton;
import com.weltetia.app.util.image.JDDisplayImageOptions;
import com.weltetia.common.listui.AListItem;
import com.weltetia.common.listui.ViewHolder;
import com.weltetia.common.utils.JDImageUtils;
import com.weltetia.common.widget.JDLiveStatusTagView;
import com.weltetia.jdsdk.utils.DPIUtil;

public final class MiaoshaLiveListItem extends AListItem<MiaoshaLiveListItemEntity, ViewHolder> {

    /**
     * Set once by the constructor, it decides whether the divider bar above the row is shown.
     */
    private boolean showDivider;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Context context) {
        if (null == data) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // This is the adapter position plus one, so the first row is 1. The top-row checks and the
        // click reports below compare against this value. A NO_POSITION (-1) result gives 0.
        final int position = null == viewHolder ? 0 : (viewHolder.getAdapterPosition() + 1);
        final MiaoshaLiveItemClickListener clickListener = new MiaoshaLiveItemClickListener(this, context, position);

        RelativeLayout mLiveContainer = (RelativeLayout) viewHolder.getView(R.id.id_miaosha_live_container);

        RelativeLayout rl_content = (RelativeLayout) viewHolder.getView(R.id.rl_content);
        LinearLayout.LayoutParams rvp = (LinearLayout.LayoutParams) rl_content.getLayoutParams();
        // The content height follows the screen width: a 1080 pixel width gives 432 pixels.
        rvp.height = (int) (DPIUtil.getWidth() / 2.5);
        rl_content.setLayoutParams(rvp);
        SimpleDraweeView sdv_divider_bar = (SimpleDraweeView) viewHolder.getView(R.id.sdv_divider_bar);
        sdv_divider_bar.setVisibility(showDivider ? View.VISIBLE : View.GONE);

        SimpleDraweeView sdv_user_pic = (SimpleDraweeView) viewHolder.getView(R.id.sdv_user_pic);
        JDImageUtils.displayImage(data.userPic, sdv_user_pic, new JDDisplayImageOptions().showImageOnFail(R.drawable.goodstuff_default_author_img).showImageForEmptyUri(R.drawable.goodstuff_default_author_img), false);

        TextView tv_user_name = (TextView) viewHolder.getView(R.id.tv_user_name);
        tv_user_name.setText(data.userName);

        SimpleDraweeView sdv_index_img = (SimpleDraweeView) viewHolder.getView(R.id.sdv_index_img);
        JDImageUtils.displayImage(data.indexImage, sdv_index_img, new JDDisplayImageOptions().showImageOnLoading(R.drawable.live_default_nocut).showImageOnFail(R.drawable.live_default_nocut).showImageForEmptyUri(R.drawable.live_default_nocut), false);
        viewHolder.setOnClickListener(R.id.sdv_index_img, clickListener);

        SimpleDraweeView sdv_video_live_anim = (SimpleDraweeView) viewHolder.getView(R.id.sdv_video_live_anim);
        sdv_video_live_anim.setImageResource(R.drawable.video_live_anim);
        // The drawable set just above is cast to an AnimationDrawable, and it is started only in
        // the status 1 branch.
        AnimationDrawable mAnim = (AnimationDrawable) sdv_video_live_anim.getDrawable();
        SimpleDraweeView sdv_video_live = (SimpleDraweeView) viewHolder.getView(R.id.sdv_video_live);

        TextView tv_title_miaosha = (TextView) viewHolder.getView(R.id.tv_title_miaosha);
        tv_title_miaosha.setText(data.title);
        MiaoshaLiveListReminderButton mReminderButton = (MiaoshaLiveListReminderButton) viewHolder.getView(R.id.reminder_btn_miaosha);
        // The reminder button gets the same one-based position as the click listener.
        mReminderButton.position = position;

        JDLiveStatusTagView jdLiveStatusTagView = (JDLiveStatusTagView) viewHolder.getView(R.id.tv_video_status_time);
        // Each handled branch sets every one of these views because rows are recycled. A status
        // outside 0, 1 and 3 keeps whatever state these views already had.
        switch (data.status) {
            case 0: {
                sdv_video_live.setVisibility(View.GONE);
                sdv_video_live_anim.setVisibility(View.GONE);
                mReminderButton.setVisibility(View.VISIBLE);
                mReminderButton.bindEntity(data);
                jdLiveStatusTagView.init(0, data.showTime);
                break;
            }
            case 1: {
                mReminderButton.setVisibility(View.GONE);
                sdv_video_live.setVisibility(View.VISIBLE);
                sdv_video_live_anim.setVisibility(View.VISIBLE);
                mAnim.start();
                jdLiveStatusTagView.init(1, null);
                break;
            }
            case 3: {
                sdv_video_live.setVisibility(View.GONE);
                sdv_video_live_anim.setVisibility(View.GONE);
                mReminderButton.setVisibility(View.GONE);
                // Status 3 shows the view count through a format string, with formatPV turning
                // 25000 into 2.5 followed by the suffix.
                jdLiveStatusTagView.init(3, String.format(context.getResources().getString(R.string.video_list_pv_number), formatPV(data.pV)));
                break;
            }
        }

        final LinearLayout ll_bottom = (LinearLayout) viewHolder.getView(R.id.ll_bottom);
        // The bottom bar is reset to visible on every bind, and only the product branch below can
        // hide it.
        ll_bottom.setVisibility(View.VISIBLE);

        TextView tv_operate_word = (TextView) viewHolder.getView(R.id.tv_operate_word);
        // The same status-and-top test gates the product strip below, so both show for the same
        // rows.
        if (data.status == 1 || data.status == 0 || (data.status == 3 && position == 1 && data.top == 1)) {
            if (TextUtils.isEmpty(data.operateWord)) {
                tv_operate_word.setVisibility(View.GONE);
            } else {
                tv_operate_word.setVisibility(View.VISIBLE);
                tv_operate_word.setText(data.operateWord);
                if (tv_operate_word != null) {
                    tv_operate_word.setOnClickListener(clickListener);
                }
            }
        } else {
            tv_operate_word.setVisibility(View.GONE);
        }


        MiaoshaHorizontalProductsView productsView = (MiaoshaHorizontalProductsView) viewHolder.getView(R.id.slide_products_view);
        // The strip also needs a non-empty goods list in addition to the row test above.
        if (null != data.goods && data.goods.size() > 0 && (data.status == 1 || data.status == 0 || (data.status == 3 && position == 1 && data.top == 1))) {
            productsView.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams productsRvp = (LinearLayout.LayoutParams) productsView.getLayoutParams();
            productsRvp.height = DPIUtil.getWidthByDesignValue720(192);
            productsView.setLayoutParams(productsRvp);
            productsView.rowPosition = position;
            productsView.bindProducts(data, data.skuNum);
        } else {
            // rowPosition is cleared to 0 when the strip is hidden, so it holds a row number only
            // while products are bound.
            productsView.rowPosition = 0;
            productsView.setVisibility(View.GONE);

            // This runs after the operating text visibility has been set. The bar therefore hides
            // only when both the text and the products are hidden.
            if (tv_operate_word.getVisibility() == View.VISIBLE) {
                ll_bottom.setVisibility(View.VISIBLE);
            } else {
                ll_bottom.setVisibility(View.GONE);
            }
        }

        //直播背景
        SimpleDraweeView rl_content_bg = (SimpleDraweeView) viewHolder.getView(R.id.rl_content_bg);

        RelativeLayout.LayoutParams rvpBg = (RelativeLayout.LayoutParams) rl_content_bg.getLayoutParams();
        rvpBg.height = DPIUtil.getWidthByDesignValue720(422);
        rl_content_bg.setLayoutParams(rvpBg);

        // Only the highlighted first row swaps the avatar and name for the background image and
        // the border color. Every other row restores white backgrounds and the dark text color,
        // which matters for recycled views.
        if (1 == data.top && position == 1) {
            rl_content_bg.setVisibility(View.VISIBLE);
            sdv_user_pic.setVisibility(View.GONE);
            tv_user_name.setVisibility(View.GONE);

            //设置背景图
            JDImageUtils.displayImage(data.atmosphereImg, rl_content_bg);
            if (rl_content_bg != null) {
                rl_content_bg.setOnClickListener(clickListener);
            }

            //设置边框颜色
            mLiveContainer.setBackgroundColor(ReminderHelper.parseColor(data.borderColor));
            ll_bottom.setBackgroundColor(ReminderHelper.parseColor(data.borderColor));
            tv_operate_word.setTextColor(Color.WHITE);
        } else {
            rl_content_bg.setVisibility(View.GONE);
            sdv_user_pic.setVisibility(View.VISIBLE);
            tv_user_name.setVisibility(View.VISIBLE);

            mLiveContainer.setBackgroundColor(Color.WHITE);
            ll_bottom.setBackgroundColor(Color.WHITE);
            tv_operate_word.setTextColor(0xFF4A4A4A);
        }
    }

    // Formats a view count; from 10000 upward it is shown in units of \u4e07 with one decimal, trailing zeros dropped.
    private static String formatPV(long pV) {
        // Negative counts print as 0, and counts below 10000 print as the plain number, such as
        // 9999.
        if (pV < 0L) {
            return "0";
        }
        if (pV < 10000.0) {
            return String.valueOf(pV);
        }
        // The count is formatted to one decimal of ten-thousands, then trailing zeros and a bare
        // dot are stripped. 10000 gives 1.0 and then 1, 100000 gives 10.0 and then 10, and 15000
        // stays 1.5.
        String formatted = String.format("%.1f", pV / 10000.0);
        if (formatted.indexOf(".") > 0) {
            formatted = formatted.replaceAll("0+?$", "").replaceAll("[.]$", "");
        }
        return formatted + "\u4e07";
    }

    public MiaoshaLiveListItem(boolean showDivider) {
        this.showDivider = showDivider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_list_item_miaosha;
    }
}
