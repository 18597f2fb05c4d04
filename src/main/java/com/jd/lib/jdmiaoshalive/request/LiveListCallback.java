/*
 * Turns a live list HTTP response into list items and posts them to an Observable on the main
 * thread. LiveListLoader creates one of these per request, and onEnd writes the next paging cursor
 * (offset and lastStatus) back into that loader so the next load continues from there. Failures
 * post an error instead: NET_ERROR on a network error, DATA_ERROR when the body is missing, and
 * DATA_EMPTY or NOMORE for an empty list, depending on refresh.
 */
package com.jd.lib.jdmiaoshalive.request;

import com.jd.framework.json.JDJSON;
import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListItemEntity;
import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListProductEntity;
import com.jd.lib.jdmiaoshalive.view.miaoshalist.BackplayListItem;
import com.jd.lib.jdmiaoshalive.view.miaoshalist.MiaoshaLiveListItem;
import com.jd.lib.jdmiaoshalive.view.miaoshalist.PredictViewFlipperListItem;
import com.weltetia.common.listui.Observable;
import com.weltetia.common.listui.ReqStatus;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.network.toolbox.HttpError;
import com.weltetia.jdsdk.network.toolbox.HttpGroup;
import com.weltetia.jdsdk.network.toolbox.HttpResponse;
import com.weltetia.jdsdk.utils.JSONArrayPoxy;
import com.weltetia.jdsdk.utils.JSONObjectProxy;

import java.util.ArrayList;
import java.util.List;

final class LiveListCallback implements HttpGroup.OnAllListener {

	final LiveListLoader loader;
	final Observable observer;
	final boolean refresh;

	LiveListCallback(LiveListLoader loader, Observable observer, boolean refresh) {
		this.loader = loader;
		this.observer = observer;
		this.refresh = refresh;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onProgress(int progress, int total) {
	}

	@Override
	public void onError(HttpError error) {
		observer.postMainThread("error", ReqStatus.NET_ERROR);
	}

	@Override
	public void onEnd(HttpResponse response) {
		if (response == null || response.getJSONObject() == null) {
			observer.postMainThread("error", ReqStatus.DATA_ERROR);
			return;
		}
		// Offset is stored before the list is checked, so an empty page still updates the cursor.
		loader.offset = response.getJSONObject().optString("offset");
		JSONArrayPoxy array = response.getJSONObject().getJSONArrayOrNull("list");
		if (array == null || array.length() == 0) {
			observer.postMainThread("error", refresh ? ReqStatus.DATA_EMPTY : ReqStatus.NOMORE);
			return;
		}
		// On a refresh the first live item has no divider. On a later page it keeps one. A live
		// item or notice flipper turns dividers on, and a status-100 playback marker turns them off
		// for the next item.
		boolean showDivider = !refresh;
		JSONObjectProxy floor;
		int count = array.length();
		int floorType;
		int status;
		List<Object> items = new ArrayList<>();
		// Each floor has its own try, so one bad floor is skipped and the rest of the page is
		// still posted.
		for (int i = 0; i < count; i++) {
			try {
				floor = array.getJSONObjectOrNull(i);
				if (floor == null) {
					continue;
				}
				floorType = floor.optInt("floorType");
				switch (floorType) {
					case 1:
						status = floor.optInt("status");
						// Statuses 0, 1 and 3 make a live card and 100 makes a playback marker;
						// any other status adds nothing.
						switch (status) {
							case 0:
							case 1:
							case 3:
								MiaoshaLiveListItemEntity entity = JDJSON.parseObject(floor.toString(), MiaoshaLiveListItemEntity.class);
								JSONArrayPoxy goods = floor.getJSONArrayOrNull("goods");
								if (goods != null) {
									// Goods are parsed separately into product entities.
									entity.goods = JDJSON.parseArray(goods.toString(), MiaoshaLiveListProductEntity.class);
								}
								// Example: a refreshed page of live card, marker, live card gives
								// dividers false, then none, then false again, because the marker
								// clears the flag.
								items.add(new MiaoshaLiveListItem(showDivider).create(entity));
								showDivider = true;
								break;
							case 100:
								items.add(new BackplayListItem().create(""));
								showDivider = false;
								break;
							default:
								break;
						}
						break;
					case 2:
						JSONArrayPoxy noticeList = floor.getJSONArrayOrNull("noticeList");
						// A missing or empty notice list adds no item and leaves showDivider as it
						// was.
						if (noticeList != null && noticeList.length() > 0) {
							items.add(new PredictViewFlipperListItem().create(JDJSON.parseArray(noticeList.toString(), MiaoshaLiveListItemEntity.class)));
							showDivider = true;
						}
						break;
					default:
						break;
				}
				// lastStatus comes from the last entry even when it produced no item; a null last
				// entry, or an exception before this line, leaves it unchanged.
				if (i == count - 1) {
					loader.lastStatus = floor.optInt("status");
				}
			} catch (Exception e) {
				if (Log.E) {
					e.printStackTrace();
				}
			}
		}
		if (refresh) {
			observer.postMainThread("refresh", items);
		} else {
			observer.postMainThread("loadMore", items);
		}
	}

}
