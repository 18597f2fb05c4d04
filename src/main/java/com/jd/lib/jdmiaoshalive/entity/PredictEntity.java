/*
 * Data holder for a live preview, with author, cover, share text, location, typed floors and an
 * optional video.
 */
package com.jd.lib.jdmiaoshalive.entity;

import java.util.ArrayList;

/**
 * 直播预测
 */
public class PredictEntity {
    public String id;// 预测id
    public String title;// 直播标题
    public String subTitle;// 副标题
    public String userPic;// 当前人头像
    public String userName;// 当前人昵称
    public String authorId;
    public long publishTime;

    public int status;
    public String screen;

    public String indexImage; // 封面图片
    public String share_title;// 分享标题
    public String share_content;// 分享内容
    public String share_img;// 分享的图片
    public String share_url;// 分享链接
    public String location;// 地理位置
    public String typeName;// 类型
    /**
     * Starts empty so callers can iterate without a null check, and getType tells its entries
     * apart.
     */
    public ArrayList<BasePredictEntity> floors = new ArrayList<>();
    public String pin;
    public String unionId;

    public PredictVideoEntity video;
}
