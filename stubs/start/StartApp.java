// The start: runs the app under Robolectric as Android would. It serves stubs/data/floors.json
// from the stand-in server on a free loopback port, points the portal host setting at it,
// launches the manifest's launcher activity, waits for the first page and prints the title and
// each row's texts. Run it with: mvn -q test -Dtest=StartApp
package stubserver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        LiveListServer server = serve(new String(Files.readAllBytes(Paths.get("stubs/data/floors.json")), StandardCharsets.UTF_8));
        Activity activity = launch().get();
        RecyclerView list = views(activity.getWindow().getDecorView(), RecyclerView.class).get(0);
        await(() -> list.getAdapter().getItemCount() > 0);
        System.out.println("title: " + texts(activity.getWindow().getDecorView()).get(0));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            System.out.println("row " + i + ": " + String.join(" | ", texts(row(list, i))));
        }
        server.stop();
    }

    /** Serves the floors from a new stand-in server and points the portal host setting at it. */
    public static LiveListServer serve(String floors) throws IOException {
        LiveListServer server = new LiveListServer(floors);
        System.setProperty("portal.host", server.host());
        return server;
    }

    /** Starts the launcher activity that the manifest names, as a home screen would. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Runs the main looper until the condition holds, for 10 seconds at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The row at the position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown views of a type, in tree order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The non-empty texts shown under the view. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views(root, TextView.class)) {
            if (view.getText().length() > 0) {
                texts.add(view.getText().toString().replace('\n', ' '));
            }
        }
        return texts;
    }
}
