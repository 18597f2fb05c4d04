/*
 * Tests paging and failure on the list screen. Reaching the last position asks for the next page
 * from the last floor's offset and status. The footer text tells whether more pages follow, none
 * do, or loading failed. A pull replaces the list, and a failed or empty first page shows a
 * full-page message whose reload button fetches again. Servers are swapped mid-test by stopping
 * one and serving a new array.
 */
package com.jd.lib.jdmiaoshalive.view.activity;

import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import stubserver.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

public class PagingAndErrorsTest extends LiveListTestBase {

    private void scrollToEnd() {
        // Asks for the row at the last adapter position, footer included; the tests count on this
        // to set off the next page load.
        row(list().getAdapter().getItemCount() - 1);
    }

    private String footer() {
        return activity.loadMoreView.getText().toString();
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageFromTheCursor() throws Exception {
        // 17 floors against a page size of 15 give a first page of 15. Floor 14 gets status 100,
        // so the second request's lastStatus of 100 shows it came from the page's last floor, with
        // offset "15" as the count so far. The 2 remaining floors bring the list to 17.
        open(floors(17).replace("\"status\":3,\"id\":\"14\"", "\"status\":100,\"id\":\"14\""));
        assertEquals(15, activity.listView.getList().size());
        scrollToEnd();
        StartApp.await(() -> activity.listView.getList().size() == 17);
        assertEquals("15", server.requests.get(1).getString("offset"));
        assertEquals(100, server.requests.get(1).getIntValue("lastStatus"));
        assertEquals(Collections.singletonList("Show 15"), texts(row(15)).subList(1, 2));
        assertEquals("没有更多了", footer());
    }

    @Test
    public void anEmptyLaterPageEndsPaging() throws Exception {
        // Exactly 15 floors fill the first page, so a second request goes out; it brings nothing,
        // and the footer turns to no more with the list unchanged.
        open(floors(15));
        scrollToEnd();
        StartApp.await(() -> "没有更多了".equals(footer()));
        assertEquals(2, server.requests.size());
        assertEquals(15, activity.listView.getList().size());
    }

    @Test
    public void theFooterRetriesAFailedPage() throws Exception {
        open(floors(16));
        // With the server stopped, the load-more request fails. The new server's first request
        // carries offset "15", so the retry resumes after the loaded rows instead of starting
        // over.
        server.stop();
        scrollToEnd();
        StartApp.await(() -> "加载失败，点击重试".equals(footer()));
        server = serve(floors(16));
        withText(root(), "加载失败，点击重试").performClick();
        StartApp.await(() -> activity.listView.getList().size() == 16);
        assertEquals("15", server.requests.get(0).getString("offset"));
    }

    @Test
    public void aPullReplacesTheListWithTheFirstPage() throws Exception {
        open(fixture());
        server.stop();
        server = serve(floors(2));
        SwipeRefreshLayout pull = StartApp.views(root(), SwipeRefreshLayout.class).get(0);
        long time = SystemClock.uptimeMillis();
        // A 390-pixel drag down at x 100, pressed at y 10 and released at y 400.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(time, time, step[0], 100, step[1], 0));
        }
        // Robolectric does not draw, so the spinner's animation is not ended by a draw: end it
        // here, as the draw would once the spinner has moved into place.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // onAnimationEnd is protected in View, hence reflection; the spinner is the layout's
        // ImageView child.
        Method onAnimationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        onAnimationEnd.setAccessible(true);
        for (int i = 0; i < pull.getChildCount(); i++) {
            if (pull.getChildAt(i) instanceof ImageView) {
                onAnimationEnd.invoke(pull.getChildAt(i));
            }
        }
        StartApp.await(() -> activity.listView.getList().size() == 2);
        assertEquals(Arrays.asList("回放 0观看", "Show 0"), texts(row(0)));
        assertFalse(activity.listView.isPullRefresh());
    }

    @Test
    public void aNetworkErrorShowsTheErrorPageWhoseRetryRefreshes() throws Exception {
        server = serve("[]");
        // Stopping the just-started server leaves launch's first request with nothing to answer
        // it, which gives the network error page.
        server.stop();
        launch();
        StartApp.await(() -> texts(root()).contains("网络不给力，请稍后再试"));
        server = serve(fixture());
        withText(root(), "重新加载").performClick();
        StartApp.await(() -> activity.listView.getList().size() == 6);
        assertFalse(texts(root()).contains("网络不给力，请稍后再试"));
    }

    @Test
    public void aFailedAnswerThenANonJsonAnswerEachShowTheErrorLook() throws Exception {
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        int[] codes = {500, 200};
        // One-element arrays let the handler lambda count answers and pick the status: the first
        // answer is 500, the second is 200 with an HTML body that is not JSON.
        int[] answered = {0};
        failing.createContext("/", exchange -> {
            byte[] body = "<html>busy</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(codes[answered[0]++], body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        System.setProperty("portal.host", "127.0.0.1:" + failing.getAddress().getPort());
        try {
            launch();
            StartApp.await(() -> texts(root()).contains("网络不给力，请稍后再试"));
            View retry = withText(root(), "重新加载");
            // With the first error page hidden, the second wait can only pass once the retry has
            // failed and shown the page again.
            activity.listView.removeError();
            retry.performClick();
            StartApp.await(() -> texts(root()).contains("网络不给力，请稍后再试"));
            assertEquals(2, answered[0]);
            assertEquals(0, activity.listView.getList().size());
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyLookAgainAfterPauseAndResume() throws Exception {
        server = serve("[]");
        launch();
        StartApp.await(() -> texts(root()).contains("暂无数据"));
        // The empty page was hidden by hand, so the pause and resume alone must bring it back.
        activity.listView.removeError();
        controller.pause().resume();
        assertEquals(Arrays.asList("暂无数据", "重新加载"), texts(root()).subList(1, 3));
        server.stop();
        server = serve(fixture());
        withText(root(), "重新加载").performClick();
        StartApp.await(() -> activity.listView.getList().size() == 6);
    }
}
