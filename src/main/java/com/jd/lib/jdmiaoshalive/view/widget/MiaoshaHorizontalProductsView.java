/*
 * Horizontally scrolling strip of product tiles for one live list item. The constructor adds one
 * horizontal LinearLayout as the scroll child. bindProducts clears that layout and inflates a tile
 * for each non-null product, plus a trailing footer tile with the SKU count. It wires
 * ProductClickListener and CheckAllClickListener, which read this view's context and rowPosition
 * when tapped.
 */
package com.jd.lib.jdmiaoshalive.view.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.jdmiaoshalive.R;
import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListItemEntity;
import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListProductEntity;
import com.weltetia.common.utils.ImageUtil;
import com.weltetia.common.utils.JDImageUtils;
import com.weltetia.jdsdk.utils.DPIUtil;

public class MiaoshaHorizontalProductsView extends HorizontalScrollView {

    /**
     * Shared with the click listeners, which use it for event logging and jumps.
     */
    Context context;

    private LinearLayout container;

    public MiaoshaHorizontalProductsView(Context context) {
        this(context, null);
    }

    /**
     * Set from outside and only read into the click-event labels built by the listeners.
     */
    public int rowPosition;

    public MiaoshaHorizontalProductsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // HorizontalScrollView accepts a single direct child, so every tile goes into this one
        // container.
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.setHorizontalScrollBarEnabled(false);
        this.addView(container);
    }

    public final void bindProducts(MiaoshaLiveListItemEntity item, String skuNum) {
        View view;
        TextView miaoShaPriceView;
        TextView jdPriceView;
        // With no goods the method returns before clearing, so the previous tiles, footer
        // included, stay on screen.
        if (item == null || item.goods == null || item.goods.isEmpty()) {
            return;
        }

        if (container != null) {
            container.removeAllViews();
        }

        int count = item.goods.size();
        for (int i = 0; i < count; i++) {
            view = ImageUtil.inflate(context, R.layout.live_list_item_miaosha_slide_product_item, null);
            // Each tile is a square sized from a value of 192 on the 720-wide design scale.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DPIUtil.getWidthByDesignValue720(192), DPIUtil.getWidthByDesignValue720(192));
            if (i == 0) {
                //左侧留空
                lp.setMargins(DPIUtil.dip2px(10), 0, 0, 0);
            } else {
                //默认segment
                lp.setMargins(DPIUtil.dip2px(5), 0, 0, 0);
            }
            view.setLayoutParams(lp);

            // A null product gets no tile, but i still advances, so the index handed to
            // ProductClickListener stays the position in item.goods.
            if (item.goods.get(i) != null && view != null) {
                MiaoshaLiveListProductEntity entity = item.goods.get(i);
                SimpleDraweeView imageView = view.findViewById(R.id.sdv_product_img);
                miaoShaPriceView = view.findViewById(R.id.tv_miaoShaPrice);
                jdPriceView = view.findViewById(R.id.tv_jdPrice);
                // setFlags replaces the whole flag set, so anti-aliasing is passed again along
                // with the strike-through.
                jdPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                JDImageUtils.displayImage(entity.imageurl, imageView);
                if (TextUtils.isEmpty(entity.getJdPrice())) {
                    jdPriceView.setVisibility(View.GONE);
                } else {
                    jdPriceView.setVisibility(View.VISIBLE);
                    jdPriceView.setText(context.getResources().getString(R.string.product_jd_price_label) + entity.getJdPrice());
                }

                // Without a miaosha price both prices are hidden, even a JD price set just above,
                // so a tile never shows the struck-through price alone.
                if (TextUtils.isEmpty(entity.getMiaoShaPrice())) {
                    miaoShaPriceView.setVisibility(View.GONE);
                    jdPriceView.setVisibility(View.GONE);
                } else {
                    miaoShaPriceView.setVisibility(View.VISIBLE);
                    miaoShaPriceView.setText(context.getResources().getString(R.string.product_miaosha_price_label) + entity.getMiaoShaPrice());
                }

                view.setOnClickListener(new ProductClickListener(this, item, i));
                container.addView(view);
            }
        }

        //加载更多按钮
        view = ImageUtil.inflate(context, R.layout.live_list_item_miaosha_slide_product_footer, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DPIUtil.getWidthByDesignValue720(192), DPIUtil.getWidthByDesignValue720(192));
        // The footer's 10dp right margin matches the 10dp left margin of the first tile.
        lp.setMargins(DPIUtil.dip2px(5), 0, DPIUtil.dip2px(10), 0);
        view.setLayoutParams(lp);
        TextView productCountView = view.findViewById(R.id.tv_productCount);
        // skuNum goes through the string resource's format pattern, so the shown count can differ
        // from the number of tiles built.
        productCountView.setText(String.format(context.getResources().getString(R.string.video_list_miaosha_product_count), skuNum));
        view.setOnClickListener(new CheckAllClickListener(this, item, count));
        container.addView(view);
        scrollTo(0, 0);
    }

}
