/*
 * Public data holder for one live list entry that has no logic of its own; LiveListCallback fills
 * it through its subclass by JSON parsing.
 */
package com.jd.lib.jdmiaoshalive.entity;

import com.weltetia.common.entity.JumpEntity;

public class LiveListItemEntity {
    public String id;
    public String title;
    public String userPic;// 当前人头像
    public String userName;// 当前人昵称
    public String authorId;
    public long publishTime;//开播时间
    public long pV;
    public String showTime;
    public String type;
    public int status;
    public JumpEntity jump;
    public String indexImage;
}
