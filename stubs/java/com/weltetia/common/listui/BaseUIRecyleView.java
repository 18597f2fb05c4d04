// Stand-in for the host platform's list screen: a title bar above a pull-to-refresh RecyclerView
// of AListItems (from adapter position 0, then the footers), a load-more call at the list's end,
// and a full-page error with a retry button.
package com.weltetia.common.listui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltetia.common.R;

import java.util.ArrayList;
import java.util.List;

public class BaseUIRecyleView {
    private IRefresh iRefresh;
    private ILoadMore iLoadMore;
    private LoadMoreView loadMoreView;
    private boolean hasTop;
    private boolean loadingMore;
    private final List<AListItem> items = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private TitleView titleView;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout errorView;
    private TextView errorText;
    private Button errorButton;

    public void setIRefresh(IRefresh iRefresh) {
        this.iRefresh = iRefresh;
    }

    public void setILoadMore(ILoadMore iLoadMore) {
        this.iLoadMore = iLoadMore;
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
        addFootView(loadMoreView);
    }

    public void setHasTop(boolean hasTop) {
        this.hasTop = hasTop;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TitleView(context);
        titleView.setVisibility(hasTop ? View.VISIBLE : View.GONE);
        root.addView(titleView, new LinearLayout.LayoutParams(-1, -2));

        FrameLayout body = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                int last = ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();
                if (iLoadMore != null && !loadingMore && !items.isEmpty() && last == adapter.getItemCount() - 1
                        && (loadMoreView == null || loadMoreView.canLoadMore())) {
                    loadingMore = true;
                    iLoadMore.loadMore();
                }
            }
        });
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.addView(recyclerView);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (iRefresh != null) {
                    iRefresh.refresh();
                }
            }
        });
        body.addView(refreshLayout);

        errorView = new LinearLayout(context);
        errorView.setOrientation(LinearLayout.VERTICAL);
        errorView.setGravity(Gravity.CENTER);
        errorView.setBackgroundColor(0xFFFFFFFF);
        errorView.setVisibility(View.GONE);
        errorText = new TextView(context);
        errorView.addView(errorText);
        errorButton = new Button(context);
        errorButton.setText(R.string.common_list_retry);
        errorView.addView(errorButton);
        body.addView(errorView);
        root.addView(body, new LinearLayout.LayoutParams(-1, 0, 1));
        return root;
    }

    public TitleView getTitleView() {
        return titleView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public boolean isPullRefresh() {
        return refreshLayout.isRefreshing();
    }

    public void onRefreshComplete() {
        refreshLayout.setRefreshing(false);
    }

    public List<AListItem> getList() {
        return items;
    }

    public void setList(List<AListItem> list) {
        items.clear();
        addList(list);
    }

    /** Rows take the place of the full-page error, which only stands over an empty list. */
    public void addList(List<AListItem> list) {
        items.addAll(list);
        loadingMore = false;
        if (!items.isEmpty()) {
            removeError();
        }
    }

    public void addFootView(View view) {
        if (!footers.contains(view)) {
            footers.add(view);
        }
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /** Type 1 is the empty look, any other the error look. */
    public void showError(String message, int type, View.OnClickListener retry) {
        errorText.setText(message != null ? message
                : errorText.getResources().getString(type == 1 ? R.string.common_list_empty : R.string.common_list_error));
        errorText.setTextColor(type == 1 ? 0xFF999999 : 0xFFE4393C);
        errorButton.setOnClickListener(retry);
        errorView.setVisibility(View.VISIBLE);
    }

    public void removeError() {
        errorView.setVisibility(View.GONE);
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return items.isEmpty() ? 0 : items.size() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position < items.size() ? items.get(position).getLayoutId() : items.size() - 1 - position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType < 0) {
                View footer = footers.get(-1 - viewType);
                footer.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                return new RecyclerView.ViewHolder(footer) {
                };
            }
            for (AListItem item : items) {
                if (item.getLayoutId() == viewType) {
                    return item.onCreateViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
                }
            }
            throw new IllegalStateException("no row for layout " + viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position < items.size()) {
                items.get(position).onBindViewHolder(holder, holder.itemView.getContext());
            }
        }
    }
}
