/*
 * Shared setup for the screen tests: each test serves a JSON array of floors from a local server,
 * launches the list activity through StartApp and waits for the first rows before asserting.
 * Helpers reach rows by adapter position, read shown texts and read tracking events back from
 * Robolectric's log. Teardown stops the current server and unregisters the activity from the
 * default EventBus, which outlives each test.
 */
package com.jd.lib.jdmiaoshalive.view.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import stubserver.LiveListServer;
import stubserver.StartApp;

/** Serves floors from the stand-in server and opens the screen as the launcher does. */
@RunWith(RobolectricTestRunner.class)
public abstract class LiveListTestBase {
    LiveListServer server;
    ActivityController<? extends Activity> controller;
    MiaoshaLiveListActivity activity;

    static String fixture() throws IOException {
        // A missing floors.json leaves the stream null, so readAllBytes throws a
        // NullPointerException.
        try (InputStream in = LiveListTestBase.class.getResourceAsStream("/floors.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** n replay floors, "Show 0" to "Show n-1". */
    static String floors(int n) {
        List<String> floors = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Every floor gets status 3 and id i. PagingAndErrorsTest edits floor 14 by matching
            // this exact text, so changing its layout breaks that test.
            floors.add("{\"floorType\":1,\"status\":3,\"id\":\"" + i + "\",\"title\":\"Show " + i + "\"}");
        }
        return "[" + String.join(",", floors) + "]";
    }

    LiveListServer serve(String floors) throws IOException {
        return StartApp.serve(floors);
    }

    /** Launches with the floors served, and waits for the first page. */
    void open(String floors) throws Exception {
        // The server must be up before launch, since the activity asks for its first page while
        // starting.
        server = serve(floors);
        launch();
        // An empty list never ends this wait, so tests that expect an empty or error page call
        // serve and launch themselves instead.
        StartApp.await(() -> !activity.listView.getList().isEmpty());
    }

    void launch() throws Exception {
        controller = StartApp.launch();
        activity = (MiaoshaLiveListActivity) controller.get();
    }

    RecyclerView list() {
        return activity.listView.getRecyclerView();
    }

    View row(int position) {
        return StartApp.row(list(), position);
    }

    View root() {
        return activity.getWindow().getDecorView();
    }

    static List<String> texts(View view) {
        return StartApp.texts(view);
    }

    /** The shown TextView with that text. */
    static TextView withText(View root, String text) {
        for (TextView view : StartApp.views(root, TextView.class)) {
            // contentEquals compares with whatever CharSequence the view holds, and the first
            // match is returned.
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Tracked events, as the tracking stand-in logs them. */
    static List<String> tracked() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JDMtaUtils")) {
            events.add(item.msg);
        }
        return events;
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        if (activity != null && EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().unregister(activity);
        }
    }
}
