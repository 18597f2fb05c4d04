// Stand-in for the host platform's reminder service: reminders are kept in the app's shared
// preferences, keyed by business type, id and start time.
package com.weltetia.common.utils;

import android.content.SharedPreferences;

import com.weltetia.common.auraSetting.AuraGlobalSetting;
import com.weltetia.common.entity.JDReminderNewEntity;

public final class JDReminderNewUtils {

    private static SharedPreferences store() {
        return AuraGlobalSetting.getApplication().getSharedPreferences("jd_reminders", 0);
    }

    private static String key(String businessType, String id, long startTime) {
        return businessType + "_" + id + "_" + startTime;
    }

    public static boolean checkReminder(String businessType, String id, long startTime) {
        return store().contains(key(businessType, id, startTime));
    }

    public static boolean setReminder(JDReminderNewEntity entity) {
        return store().edit().putString(key(entity.businessType, entity.id, entity.startTime), String.valueOf(entity.title)).commit();
    }

    public static boolean cancelReminder(String businessType, String id, long startTime) {
        String key = key(businessType, id, startTime);
        return store().contains(key) && store().edit().remove(key).commit();
    }
}
