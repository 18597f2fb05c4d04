/*
 * Adds flash-sale display fields and the goods list to a live list entry, and builds a jump string
 * for it.
 */
package com.jd.lib.jdmiaoshalive.entity;

import com.jd.framework.json.JDJSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀直播
 */
public class MiaoshaLiveListItemEntity extends LiveListItemEntity {
    public int top;
    public String operateWord;
    public String atmosphereImg;
    public String borderColor;// 边框颜色
    public String skuNum;
    /**
     * Starts empty, and LiveListCallback replaces it only when the floor carries a goods array.
     */
    public List<MiaoshaLiveListProductEntity> goods = new ArrayList<>();

    public String getJumpString() {
        JDJSONObject object = new JDJSONObject();
        object.put("des", "FindLivePreDetail");
        JDJSONObject params = new JDJSONObject();
        params.put("position", "0");
        // id + "" gives the text "null" for a null id instead of failing.
        params.put("id", id + "");
        // params goes in as a JSON string nested inside the outer object.
        object.put("params", params.toJSONString());
        return object.toJSONString();
    }
}
