// Stand-in for the host's JSON facade, handing on to fastjson.
package com.jd.framework.json;

import com.alibaba.fastjson.JSON;

import java.util.List;

public final class JDJSON {
    public static <T> T parseObject(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        return JSON.parseArray(text, clazz);
    }
}
