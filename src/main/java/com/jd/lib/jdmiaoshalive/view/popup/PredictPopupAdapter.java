/*
 * Supplies the rows of a popup list from live-list entities. Each row shows the author picture,
 * title, show time and operate word, plus a reminder button bound to its entity. Rows are recycled
 * through a ViewHolder kept in the view tag, and each non-null entity rewrites every field, so no
 * text from an earlier item stays on a reused row. When highlightFirst is set, row 0 gets a
 * highlighted background and its divider is hidden.
 */
package com.jd.lib.jdmiaoshalive.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.jdmiaoshalive.R;
import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListItemEntity;
import com.jd.lib.jdmiaoshalive.view.widget.MiaoshaPopupReminderButton;
import com.weltetia.app.util.image.JDDisplayImageOptions;
import com.weltetia.common.utils.JDImageUtils;

import java.util.List;

public final class PredictPopupAdapter extends BaseAdapter {
    /**
     * Package-visible so that ItemClickListener can start jumps with it.
     */
    Context context;
    /**
     * Fixed at construction; it decides whether row 0 is drawn highlighted.
     */
    private boolean highlightFirst;

    /**
     * Holds the row's child views, looked up once per inflated row, so rebinding skips
     * findViewById.
     */
    private static final class ViewHolder {
        LinearLayout rootView;
        TextView titleView;
        TextView descView;
        TextView showTimeView;
        SimpleDraweeView userPicView;
        MiaoshaPopupReminderButton reminderButton;
        TextView dividerLine;
    }

    /**
     * Stored by reference and may be null, which getCount reports as zero rows.
     */
    private List<MiaoshaLiveListItemEntity> items;

    public PredictPopupAdapter(Context context, List<MiaoshaLiveListItemEntity> items, boolean highlightFirst) {
        this.context = context;
        this.items = items;
        this.highlightFirst = highlightFirst;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Expects a non-null list and a position below getCount.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they change whenever the list contents shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and has its children cached; a recycled row brings its holder
        // in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.miaosha_live_list_ms_predict_popup_item, parent, false);
            holder.rootView = convertView.findViewById(R.id.rootview);
            holder.userPicView = convertView.findViewById(R.id.sdv_user_pic);
            holder.titleView = convertView.findViewById(R.id.tv_title);
            holder.showTimeView = convertView.findViewById(R.id.tv_showtime);
            holder.descView = convertView.findViewById(R.id.tv_desc);
            holder.reminderButton = convertView.findViewById(R.id.btn_reminder);
            holder.dividerLine = convertView.findViewById(R.id.tv_divider_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final MiaoshaLiveListItemEntity entity = items.get(position);
        // Binding is skipped for a null entry.
        if (entity != null) {
            // the first item is highlighted and drawn without a divider
            if (position == 0 && highlightFirst) {
                holder.rootView.setBackgroundDrawable(context.getResources().getDrawable(
                        R.drawable.live_list_ms_predict_item_bg));
                holder.dividerLine.setVisibility(View.GONE);
            } else {
                // Reset explicitly because a recycled row may have been drawn as row 0 before.
                holder.rootView.setBackgroundDrawable(null);
                holder.dividerLine.setVisibility(View.VISIBLE);
            }

            // The author placeholder is used both when loading fails and when userPic is empty.
            JDImageUtils.displayImage(
                    entity.userPic,
                    holder.userPicView,
                    new JDDisplayImageOptions()
                            .showImageOnFail(R.drawable.goodstuff_default_author_img)
                            .showImageForEmptyUri(R.drawable.goodstuff_default_author_img), false);


            // Empty or null text fields are set to an empty string, so a recycled row never keeps
            // an old value.
            if (!TextUtils.isEmpty(entity.title)) {
                holder.titleView.setText(entity.title);
            } else {
                holder.titleView.setText("");
            }

            if (!TextUtils.isEmpty(entity.showTime)) {
                holder.showTimeView.setText(entity.showTime);
            } else {
                holder.showTimeView.setText("");
            }

            if (!TextUtils.isEmpty(entity.operateWord)) {
                holder.descView.setText(entity.operateWord);
            } else {
                holder.descView.setText("");
            }
            holder.reminderButton.bindEntity(entity);
            // The source tag is the row count, an underscore, then the 1-based position; the third
            // of 5 rows gives "5_3".
            holder.reminderButton.source = getCount() + "_" + (position + 1);

            // A new listener on each bind ties the click to the entity now shown in this row, not
            // the one it held before recycling.
            holder.rootView.setOnClickListener(new ItemClickListener(this, entity));
        }

        return convertView;
    }
}
