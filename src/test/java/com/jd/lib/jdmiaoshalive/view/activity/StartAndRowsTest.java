/*
 * Checks what the screen shows once loaded: its title, the first request's paging fields, how each
 * fixture floor becomes a row of its kind, the back arrow, and the page-view and scroll-depth
 * events. In order, the fixture yields a live row, the notices row, an upcoming row, a replay, a
 * BackplayListItem, another replay and the footer.
 */
package com.jd.lib.jdmiaoshalive.view.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.jd.lib.jdmiaoshalive.MiaoShaLiveApplication;
import com.jd.lib.jdmiaoshalive.R;
import com.jd.lib.jdmiaoshalive.view.miaoshalist.BackplayListItem;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartAndRowsTest extends LiveListTestBase {

    @Test
    public void theLauncherOpensTheTitledListAndLoadsTheFirstPage() throws Exception {
        open(fixture());
        assertTrue(activity.getApplication() instanceof MiaoShaLiveApplication);
        assertEquals(Arrays.asList("秒杀直播"), texts(activity.listView.getTitleView()));
        JSONObject request = server.requests.get(0);
        // The first request carries no cursor: lastStatus is -1 and offset is empty. Later pages
        // replace these with the last floor's status and the count loaded, as PagingAndErrorsTest
        // checks.
        assertEquals(-1, request.getIntValue("lastStatus"));
        assertEquals("", request.getString("offset"));
        assertEquals(15, request.getIntValue("pageSize"));
    }

    @Test
    public void floorsBecomeRowsOfTheirKind() throws Exception {
        open(fixture());
        // 6 rows: the unknown status 2 is dropped; then the "no more" footer
        assertEquals(7, list().getAdapter().getItemCount());

        View top = row(0);
        assertEquals(Arrays.asList("直播中", "Top live", "Hot deals", "秒杀价¥59.00", "¥99.90", "秒杀价¥19.00", "查看全部 3件"), texts(top));
        // The background image's URL is read back from the content description.
        assertEquals("http://img/atmosphere.jpg", top.findViewById(R.id.rl_content_bg).getContentDescription());
        // The container takes the floor's colour, opaque red here.
        assertEquals(0xFFFF0000, ((ColorDrawable) top.findViewById(R.id.id_miaosha_live_container).getBackground()).getColor());
        assertTrue(((ImageView) top.findViewById(R.id.sdv_video_live_anim)).getDrawable() instanceof AnimationDrawable);
        assertEquals(View.VISIBLE, top.findViewById(R.id.sdv_video_live).getVisibility());
        // The divider bar is hidden on the first row and on the row after the BackplayListItem,
        // and shown on the upcoming row.
        assertEquals(View.GONE, top.findViewById(R.id.sdv_divider_bar).getVisibility());

        assertEquals(Arrays.asList("直播预告", "Next A", "10:00"), texts(row(1)).subList(0, 3));
        View upcoming = row(2);
        assertEquals(Arrays.asList("Bob", "预告 Tomorrow", "Soon"), texts(upcoming));
        assertEquals(View.VISIBLE, upcoming.findViewById(R.id.reminder_btn_miaosha).getVisibility());
        assertEquals(View.VISIBLE, upcoming.findViewById(R.id.sdv_divider_bar).getVisibility());
        assertEquals(Arrays.asList("Dan", "回放 12.3万观看", "Replay"), texts(row(3)));

        assertTrue(activity.listView.getList().get(4) instanceof BackplayListItem);
        View afterMarker = row(5);
        assertEquals(Arrays.asList("Eve", "回放 9876观看", "Small replay"), texts(afterMarker));
        assertEquals(View.GONE, afterMarker.findViewById(R.id.sdv_divider_bar).getVisibility());
        assertEquals(Arrays.asList("没有更多了"), texts(row(6)));
    }

    @Test
    public void theBackArrowLeavesTheScreen() throws Exception {
        open(fixture());
        ((android.view.ViewGroup) activity.listView.getTitleView()).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageViewOnResumeAndScrollDepthOnStopAreTracked() throws Exception {
        open(fixture());
        assertEquals(Arrays.asList("pv SHVPSSSListViewController page=SecLive_List param="), tracked());
        // Scroll depth is logged when the activity stops, after the page view logged on resume.
        controller.pause().stop();
        List<String> events = tracked();
        // two rows fit whole on the screen
        assertEquals("click SecLiveVideo_ListScrollDepth page=SecLive_List param=2", events.get(events.size() - 1));
    }
}
