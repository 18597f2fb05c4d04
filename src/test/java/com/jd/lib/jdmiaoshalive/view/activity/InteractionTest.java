/*
 * Drives clicks on the list screen and checks what each one causes: the jump Intent started, a
 * reminder button's toast and icon, and the last tracking event logged. Rows come from the fixture
 * by adapter position. The notices drawer is whatever PopupWindow the application shadow saw last,
 * and its rows are built from its ListView adapter's current data.
 */
package com.jd.lib.jdmiaoshalive.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jd.lib.jdmiaoshalive.R;
import com.jd.lib.jdmiaoshalive.view.widget.JDViewFlipper;
import com.weltetia.common.jump.JumpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InteractionTest extends LiveListTestBase {

    /**
     * The newest log entry is the event the latest click produced; an empty log makes get(-1)
     * throw IndexOutOfBoundsException.
     */
    private String lastTracked() {
        List<String> events = tracked();
        return events.get(events.size() - 1);
    }

    private void assertJumped(String des, String params) {
        // getNextStartedActivity takes the Intent off Robolectric's queue, so two calls check two
        // jumps in order; with no jump it returns null and getAction throws.
        Intent jump = shadowOf(activity).getNextStartedActivity();
        assertEquals(JumpUtil.ACTION_JUMP, jump.getAction());
        assertEquals(des, jump.getStringExtra("des"));
        assertEquals(params, jump.getStringExtra("params"));
    }

    private static int icon(View button) {
        // Identifies the shown drawable by the resource id it was created from, so the set and
        // unset states compare as plain ints.
        return shadowOf(((ImageView) button).getDrawable()).getCreatedFromResId();
    }

    private PopupWindow drawer() {
        return shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    private View drawerRow(int position) {
        ListView rows = drawer().getContentView().findViewById(R.id.jd_listview);
        // A null convertView makes the adapter build a fresh row, bound from its data at that
        // position.
        return rows.getAdapter().getView(position, null, rows);
    }

    @Test
    public void aRowClickRunsItsJumpAndReportsItsStatus() throws Exception {
        open(fixture());
        // Row 0 is the live floor with id 1; its image opens the live room for that id, and the
        // tracked param begins with that id and title.
        row(0).findViewById(R.id.sdv_index_img).performClick();
        assertJumped("LivePlayerRoom", "{\"id\":\"1\"}");
        assertEquals("click SecLiveVideo_ListLiveTrailer page=SecLive_List param=1_Top live_1_1_1", lastTracked());
    }

    @Test
    public void theReminderButtonSetsThenCancelsAReminder() throws Exception {
        open(fixture());
        // Row 2 is an upcoming floor; the same button sets a reminder and then cancels it,
        // switching icon and toast each time and logging ListRemind, then ListReminded, with the
        // same param.
        View button = row(2).findViewById(R.id.reminder_btn_miaosha);
        assertEquals(R.drawable.live_list_tixingwo, icon(button));
        button.performClick();
        assertEquals("设置提醒成功，开播前3分钟提醒您", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.live_list_yitixing, icon(button));
        assertEquals("click SecLiveVideo_ListRemind page=SecLive_List param=2_Soon_0_3", lastTracked());
        button.performClick();
        assertEquals("已取消提醒", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.live_list_tixingwo, icon(button));
        assertEquals("click SecLiveVideo_ListReminded page=SecLive_List param=2_Soon_0_3", lastTracked());
    }

    @Test
    public void within3MinutesOfTheStartAReminderIsRefused() throws Exception {
        long now = System.currentTimeMillis();
        // Start times are relative to now: 150000 ms is 2.5 minutes, inside the 3-minute limit, so
        // id 7 is refused; 240000 ms is 4 minutes, so id 8 is accepted. Neither floor has a title,
        // hence "null" in the param.
        open("[{\"floorType\":1,\"status\":0,\"id\":\"7\",\"publishTime\":" + (now + 150000)
                + "},{\"floorType\":1,\"status\":0,\"id\":\"8\",\"publishTime\":" + (now + 240000) + "}]");
        View soon = row(0).findViewById(R.id.reminder_btn_miaosha);
        soon.performClick();
        assertEquals("直播即将开始，无法设置提醒", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.live_list_tixingwo, icon(soon));
        assertEquals("click SecLiveVideo_ListRemind page=SecLive_List param=7_null_0_1", lastTracked());
        View later = row(1).findViewById(R.id.reminder_btn_miaosha);
        later.performClick();
        assertEquals(R.drawable.live_list_yitixing, icon(later));
    }

    @Test
    public void theProductsStripShowsPricesAndJumps() throws Exception {
        open(fixture());
        // The strip's first child holds the tiles: first both prices with the JD price struck
        // through, then only the 秒杀价 price, then a tile with no text, then the see-all tile
        // counting 3.
        ViewGroup tiles = (ViewGroup) ((ViewGroup) row(0).findViewById(R.id.slide_products_view)).getChildAt(0);
        assertEquals(Arrays.asList("秒杀价¥59.00", "¥99.90"), texts(tiles.getChildAt(0)));
        TextView jdPrice = tiles.getChildAt(0).findViewById(R.id.tv_jdPrice);
        assertTrue((jdPrice.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(Collections.singletonList("秒杀价¥19.00"), texts(tiles.getChildAt(1)));
        assertEquals(Collections.emptyList(), texts(tiles.getChildAt(2)));
        assertEquals(Collections.singletonList("查看全部 3件"), texts(tiles.getChildAt(3)));

        // A product tile and the see-all tile both open floor 1's live room; only the tracked
        // event tells them apart.
        tiles.getChildAt(0).performClick();
        assertJumped("LivePlayerRoom", "{\"id\":\"1\"}");
        assertEquals("click SecLiveVideo_ListHookProduct page=SecLive_List param=1_s0_1", lastTracked());
        tiles.getChildAt(3).performClick();
        assertJumped("LivePlayerRoom", "{\"id\":\"1\"}");
        assertEquals("click SecLiveVideo_ListCheckAll page=SecLive_List param=1_1_3_1", lastTracked());
    }

    @Test
    public void theFlipperOpensTheDrawerWithTheShownEntryFirst() throws Exception {
        open(fixture());
        JDViewFlipper flipper = row(1).findViewById(R.id.jd_view_flipper);
        // Showing the second notice (id 22, "Next B") before the click makes the drawer list it
        // first, with a background. The param starts with 2 for the flipper, against 1 for the
        // title and 3 for the arrow.
        flipper.setDisplayedChild(1);
        flipper.performClick();
        assertEquals("click SecLiveVideo_ListForeNotice page=SecLive_List param=2_22", lastTracked());
        assertTrue(drawer().isShowing());
        View mask = activity.getRootFrameLayout().getChildAt(activity.getRootFrameLayout().getChildCount() - 1);
        assertEquals(View.VISIBLE, mask.getVisibility());

        View first = drawerRow(0);
        assertEquals(Arrays.asList("Next B", "20:00"), texts(first));
        assertNotNull(first.getBackground());
        assertEquals(Arrays.asList("Next A", "10:00"), texts(drawerRow(1)));
        assertNull(drawerRow(1).getBackground());
        first.performClick();
        assertJumped("FindLivePreDetail", "{\"id\":\"22\"}");

        withText(drawer().getContentView(), "关闭").performClick();
        assertFalse(drawer().isShowing());
        assertEquals("click SecLiveVideo_ListLayerBack page=SecLive_List param=", lastTracked());
        // The mask turns GONE only after the looper runs on, so its hiding is posted rather than
        // done inside the close click.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, mask.getVisibility());
    }

    @Test
    public void theTitleAndArrowOpenTheDrawerInOrder() throws Exception {
        open(fixture());
        View notices = row(1);
        notices.findViewById(R.id.tv_title).performClick();
        assertEquals("click SecLiveVideo_ListForeNotice page=SecLive_List param=1_21", lastTracked());
        // Opened from the title, the drawer keeps the notices in their own order, "Next A" first,
        // and no row gets the highlight background.
        assertEquals(Arrays.asList("Next A", "10:00"), texts(drawerRow(0)));
        assertNull(drawerRow(0).getBackground());
        drawer().dismiss();
        notices.findViewById(R.id.sdv_arrow).performClick();
        assertEquals("click SecLiveVideo_ListForeNotice page=SecLive_List param=3_21", lastTracked());
        assertTrue(drawer().isShowing());
    }

    @Test
    public void theDrawerHidesOnPauseAndShowsAgainOnResume() throws Exception {
        open(fixture());
        row(1).findViewById(R.id.tv_title).performClick();
        // Pausing hides the open drawer, and resuming shows it again.
        controller.pause();
        assertFalse(drawer().isShowing());
        controller.resume();
        assertTrue(drawer().isShowing());
    }

    @Test
    public void aDrawerRowsReminderButtonSetsAReminder() throws Exception {
        open(fixture());
        row(1).findViewById(R.id.tv_title).performClick();
        View button = drawerRow(0).findViewById(R.id.btn_reminder);
        button.performClick();
        assertEquals("设置提醒成功，开播前3分钟提醒您", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.live_list_yitixing, icon(button));
        assertEquals("click SecLiveVideo_ListLayerRemind page=SecLive_List param=0_2_1_21", lastTracked());
    }
}
