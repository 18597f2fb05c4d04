// Stand-in for the host platform's observable: actions subscribed by key, called on the main
// thread with what is posted from any thread.
package com.weltetia.common.listui;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class Observable {

    public interface Action<T> {
        void call(T data);
    }

    private final Map<String, Action> actions = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Observable subscribe(String key, Action action) {
        actions.put(key, action);
        return this;
    }

    @SuppressWarnings("unchecked")
    public void postMainThread(final String key, final Object data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Action action = actions.get(key);
                if (action != null) {
                    action.call(data);
                }
            }
        });
    }

    public void clear() {
        handler.removeCallbacksAndMessages(null);
        actions.clear();
    }
}
