/*
 * Static helpers for live reminders: one turns a color string into an int with a fallback, and one
 * checks, sets or cancels a reminder through JDReminderNewUtils, keyed by "JDLIVE", the numeric id
 * and the publish time.
 */
package com.jd.lib.jdmiaoshalive.utils;

import android.graphics.Color;
import android.text.TextUtils;

import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListItemEntity;
import com.weltetia.common.entity.JDReminderNewEntity;
import com.weltetia.common.utils.JDReminderNewUtils;
import com.weltetia.corelib.utils.Log;

public final class ReminderHelper {

	/**
	 * A null or non-numeric id becomes -1, so all such entries share one reminder key.
	 */
	private static long parseId(String id) {
		try {
			return Long.parseLong(id);
		} catch (NumberFormatException e) {
			if (Log.D) {
				e.printStackTrace();
			}
			return -1;
		}
	}

	public static int parseColor(String color){
		// Fallback returned for empty or unparsable input.
		int result = 0xFFD8D8D8;
		if(!TextUtils.isEmpty(color)){
			try {
				result =  Color.parseColor(color);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

    public static boolean handleReminder(int operate, MiaoshaLiveListItemEntity entity) {
        boolean result = false;
        String ext = new LiveJsonBuilder("LivePlayerRoom").addParam("id", parseId(entity.id)+"").build();
        // Operate 0 checks, 1 sets and 2 cancels; any other value returns false.
        switch (operate) {
            case 0:
                result = JDReminderNewUtils.checkReminder("JDLIVE", parseId(entity.id) + "", entity.publishTime);
                break;
            case 1:
                JDReminderNewEntity newEntity = new JDReminderNewEntity.ReminderBuilder("JDLIVE", "秒杀直播", parseId(entity.id) + "", entity.title, entity.publishTime, ext).build();
                result = JDReminderNewUtils.setReminder(newEntity);
                break;
            case 2:
                result = JDReminderNewUtils.cancelReminder("JDLIVE", parseId(entity.id) + "", entity.publishTime);
                break;
            default:
                break;
        }
        return result;
    }

}
