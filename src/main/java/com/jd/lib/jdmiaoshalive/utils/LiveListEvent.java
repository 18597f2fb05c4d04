package com.jd.lib.jdmiaoshalive.utils;

import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListItemEntity;
import com.weltetia.cleanmvp.common.BaseEvent;

import java.util.List;

/**
 * 秒杀直播列表事件
 */
public final class LiveListEvent extends BaseEvent {

	public List<MiaoshaLiveListItemEntity> items;
	public boolean highlightFirst;

	/**
	 * Type goes to BaseEvent, and items and highlightFirst are stored exactly as given.
	 */
	public LiveListEvent(String type, List<MiaoshaLiveListItemEntity> items, boolean highlightFirst) {
		super(type);
		this.items = items;
		this.highlightFirst = highlightFirst;
	}

}
