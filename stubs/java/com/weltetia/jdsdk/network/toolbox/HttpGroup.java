// Stand-in for the host platform's request pool: each request is POSTed as JSON to
// http://host/functionId on a thread of its own, and the listener hears of it on that thread.
package com.weltetia.jdsdk.network.toolbox;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpGroup {

    public interface OnAllListener {
        void onStart();

        void onProgress(int progress, int total);

        void onError(HttpError error);

        void onEnd(HttpResponse response);
    }

    public void add(final HttpSetting setting) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                request(setting);
            }
        }, "HttpGroup-" + setting.functionId).start();
    }

    static void request(HttpSetting setting) {
        setting.listener.onStart();
        String body;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://" + setting.host + "/" + setting.functionId).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(setting.jsonParams.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                setting.listener.onError(new HttpError("HTTP " + code, null));
                return;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            setting.listener.onError(new HttpError(e.toString(), e));
            return;
        }
        setting.listener.onEnd(new HttpResponse(body));
    }
}
