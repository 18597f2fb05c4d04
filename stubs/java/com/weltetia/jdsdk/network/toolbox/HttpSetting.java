// Stand-in for the host platform's request: server function, JSON parameters, host, loading
// effect and listener.
package com.weltetia.jdsdk.network.toolbox;

import com.alibaba.fastjson.JSONObject;

public class HttpSetting {
    String functionId;
    final JSONObject jsonParams = new JSONObject(true);
    String host;
    int effect;
    HttpGroup.OnAllListener listener;

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public void putJsonParam(String key, Object value) {
        jsonParams.put(key, value);
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    public void setListener(HttpGroup.OnAllListener listener) {
        this.listener = listener;
    }
}
