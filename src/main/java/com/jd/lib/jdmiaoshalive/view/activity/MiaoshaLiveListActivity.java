/*
 * Shows the live-stream list screen and drives its paging. refresh() and loadMore() both call the
 * loader, with true and false as the last argument. The loader reports back through one shared
 * Observable whose "error", "refresh" and "loadMore" channels route to the callback classes, and
 * those callbacks write to the package-visible listView, loadMoreView and status fields. Between
 * onStart and onStop the screen listens on EventBus for an open-drawer event, which builds a
 * dimming mask and an item popup. It hides that popup on pause and shows it again on resume.
 */
package com.jd.lib.jdmiaoshalive.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jd.lib.jdmiaoshalive.R;
import com.jd.lib.jdmiaoshalive.request.LiveListLoader;
import com.jd.lib.jdmiaoshalive.utils.LiveListEvent;
import com.jd.lib.jdmiaoshalive.entity.MiaoshaLiveListItemEntity;
import com.jd.lib.jdmiaoshalive.view.widget.MiaoshaPredictPopup;
import com.weltetia.cleanmvp.common.BaseEvent;
import com.weltetia.common.BaseActivity;
import com.weltetia.common.listui.BaseUIRecyleView;
import com.weltetia.common.listui.ILoadMore;
import com.weltetia.common.listui.IRefresh;
import com.weltetia.common.listui.LoadMoreView;
import com.weltetia.common.listui.Observable;
import com.weltetia.common.listui.ReqStatus;
import com.weltetia.common.listui.TitleView;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.mta.JDMtaUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MiaoshaLiveListActivity extends BaseActivity implements
		ILoadMore, IRefresh {
	private MiaoshaPredictPopup drawer;
	/**
	 * Set in onPause from the popup's showing state, so that onResume reopens it only if it was
	 * open.
	 */
	private boolean drawerWasOpen;
	/**
	 * Semi-transparent overlay handed to the popup; it is created on the first drawer event and
	 * kept for later ones.
	 */
	private ImageView maskView;

	private LiveListLoader requester;

	private Observable observable;

	BaseUIRecyleView listView;

	LoadMoreView loadMoreView;

	/**
	 * The last error shown over an empty list. While it is non-null, onResume re-shows the error
	 * page, and refresh() sets it back to null.
	 */
	ReqStatus status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Log.D) {
			Log.d("MiaoshaLiveListActivity", "onCreate");
		}

		setUseBasePV(false);
		loadMoreView = new LoadMoreView(this);
		listView = new BaseUIRecyleView();
		listView.setIRefresh(this);
		listView.setILoadMore(this);
		listView.setLoadMoreView(loadMoreView);
		listView.setHasTop(true);
		View view = listView.onCreateView(getLayoutInflater(), null);
		TitleView titleView = listView.getTitleView();
		titleView.setVisibility(View.VISIBLE);
		titleView.setBackgroundResource(com.weltetia.common.R.drawable.common_title_background);
		titleView.setLeftVisible(true);
		titleView.setTitle(getResources().getString(R.string.video_list_title_miaosha));
		titleView.setLeftResource(com.weltetia.common.R.drawable.common_navigator_back);
		titleView.setLeftOnClickListener(new BackClickListener(this));
		// The footer's retry reruns loadMore, not a full refresh.
		loadMoreView.setRetry(new LoadMoreClickListener(this));
		if (view != null) {
			view.setBackgroundColor(0xfff3f5f7);
		}
		setContentView(view);

		if (getWindow() != null) {
			// The content view gets its own background colour above, so the window background is
			// cleared.
			getWindow().setBackgroundDrawable(null);
		}
		// The first load starts only after listView and loadMoreView exist, because the callbacks
		// write into both.
		refresh();
	}

	private LiveListLoader getRequester() {
		// Created on first use and reused for every later load.
		if (requester == null) {
			requester = new LiveListLoader();
		}
		return requester;
	}

	private Observable getObservable() {
		if (observable != null) {
			return observable;
		}
		// Built once and shared by every load, so all requests report to the same three callbacks.
		// onDestroy drops it, and a later call would build a fresh one.
		observable = new Observable()
				.subscribe("error", new ErrorCallback(this))
				.subscribe("refresh", new RefreshCallback(this))
				.subscribe("loadMore", new LoadMoreCallback(this));
		return observable;
	}

	@Override
	protected void onResume() {
		super.onResume();
		JDMtaUtils.sendPagePv(this, "SHVPSSSListViewController",
				"", "SecLive_List", "");
		if (listView != null) {
			listView.notifyDataSetChanged();
			// Reopens the popup only if it was showing when onPause ran.
			if (drawerWasOpen && drawer != null) {
				drawer.show();
			}
			// re-show the error page that was active before the pause
			if (status != null) {
				listView.removeError();
				listView.showError(
						null,
						status == ReqStatus.DATA_EMPTY ? 1 : 0,
						new RefreshClickListener(this));
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (observable != null) {
			// Drops the shared Observable; getObservable rebuilds it on demand.
			observable.clear();
			observable = null;
		}
		if (drawer != null) {
			// Hides and releases the popup, so the next drawer event builds a new one around the
			// existing mask.
			drawer.hide(true);
			drawer = null;
		}
	}

	@Override
	protected void onPause() {
		if (drawer != null) {
			// The showing state is read before the popup is hidden, so it reflects what the user
			// saw.
			drawerWasOpen = drawer.isShowing();
			drawer.hide(false);
		} else {
			drawerWasOpen = false;
		}
		super.onPause();
	}

	public void loadMore() {
		if (Log.D) {
			Log.d("MiaoshaLiveListActivity", "request more data.");
		}
		if (loadMoreView != null) {
			// The footer shows LOADING until a loadMore or error callback sets another status.
			loadMoreView.setStatus(ReqStatus.LOADING);
		}
		getRequester().load(this, getObservable(), false);
	}

	public void refresh() {
		if (Log.D) {
			Log.d("MiaoshaLiveListActivity", "refresh()");
		}
		if (listView != null) {
			// Clearing status first keeps onResume from re-showing an old error page. Nothing is
			// loaded before listView exists.
			status = null;
			getRequester().load(this, getObservable(), true);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The check avoids registering twice, which EventBus rejects with an exception.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Drawer events are received only while the activity is started.
		EventBus.getDefault().unregister(this);

		try {
			if (listView == null || listView.getRecyclerView() == null) {
				return;
			}
			// report how far the list was scrolled
			int visibleCount = (((LinearLayoutManager) listView.getRecyclerView().getLayoutManager())
					.findLastCompletelyVisibleItemPosition()) + 1;
			JDMtaUtils.onClickWithPageId(getThisActivity(), "SecLiveVideo_ListScrollDepth", "SHVPSSSListViewController", String.valueOf(visibleCount), "SecLive_List");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * EventBus calls this on the main thread. Only a LiveListEvent of type
	 * MIAOSHA_LIVE_LIST_OPEN_DRAWER is acted on, and any other event is ignored.
	 */
	public void onEventMainThread(BaseEvent event) {
		if (event != null && event instanceof LiveListEvent
				&& "MIAOSHA_LIVE_LIST_OPEN_DRAWER".equals(event.getType())) {
			List<MiaoshaLiveListItemEntity> items = ((LiveListEvent) event).items;
			boolean highlightFirst = ((LiveListEvent) event).highlightFirst;
			// The mask is created once, fills the parent and starts hidden.
			// It is attached only if a root FrameLayout exists.
			if (maskView == null) {
				maskView = new ImageView(this);
				maskView.setBackgroundColor(0x88000000);
				maskView.setVisibility(View.GONE);
				if (getRootFrameLayout() != null) {
					getRootFrameLayout().addView(maskView,
							new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
				}
			}
			// The drawer is created once and reused. Each event passes its items and highlightFirst flag.
			if (drawer == null) {
				drawer = new MiaoshaPredictPopup(this, getRootFrameLayout(),
						maskView);
			}
			drawer.showProducts(items, highlightFirst);
		}
	}
}
