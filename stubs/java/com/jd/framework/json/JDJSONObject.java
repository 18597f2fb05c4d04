// Stand-in for the host's JSON object: fastjson's, keeping keys in the order they are put.
package com.jd.framework.json;

import com.alibaba.fastjson.JSONObject;

public class JDJSONObject extends JSONObject {
    public JDJSONObject() {
        super(true);
    }
}
