package com.jd.lib.jdmiaoshalive.request;

import com.weltetia.common.BaseActivity;
import com.weltetia.common.listui.Observable;
import com.weltetia.jdsdk.config.Configuration;
import com.weltetia.jdsdk.network.toolbox.HttpSetting;

/**
 * 秒杀直播列表的Loader
 */
public final class LiveListLoader {

	/**
	 * Paging cursor. LiveListCallback overwrites offset from each response and lastStatus from
	 * each page's final entry.
	 */
	String offset;
	int lastStatus;

	public final void load(final BaseActivity context, final Observable observer, final boolean refresh) {
		HttpSetting setting = new HttpSetting();
		setting.setFunctionId("seckillLiveBroadcast");
		// When refresh is true, paging restarts with lastStatus -1 and an empty offset. Otherwise
		// the cursor from the previous response is sent.
		setting.putJsonParam("lastStatus", refresh ? -1 : lastStatus);
		setting.putJsonParam("offset", refresh ? "" : offset);
		setting.putJsonParam("pageSize", 15);
		setting.setHost(Configuration.getPortalHost());
		setting.setEffect(refresh ? 1 : 0);
		setting.setListener(new LiveListCallback(this, observer, refresh));
		context.getHttpGroupaAsynPool().add(setting);
	}

}
