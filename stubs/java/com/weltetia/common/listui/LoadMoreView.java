// Stand-in for the host platform's load-more footer: it shows the state it is given, and after
// a failure a click retries.
package com.weltetia.common.listui;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.weltetia.common.R;

public class LoadMoreView extends TextView {
    private OnClickListener retry;
    ReqStatus status;

    public LoadMoreView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }

    public void setRetry(OnClickListener retry) {
        this.retry = retry;
    }

    public void setStatus(ReqStatus status) {
        this.status = status;
        boolean failed = status == ReqStatus.NET_ERROR || status == ReqStatus.DATA_ERROR;
        setText(status == ReqStatus.LOADING ? R.string.common_list_loading
                : failed ? R.string.common_list_load_failed : R.string.common_list_no_more);
        setOnClickListener(failed ? retry : null);
        setClickable(failed);
    }

    boolean canLoadMore() {
        return status == null || status == ReqStatus.LOADING;
    }
}
