// Stand-in for the host platform's list row: its data, its layout, and how it makes and binds
// its holder.
package com.weltetia.common.listui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AListItem<D, VH extends RecyclerView.ViewHolder> {
    public D data;

    public AListItem<D, VH> create(D data) {
        this.data = data;
        return this;
    }

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Context context);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(View view);

    public abstract int getLayoutId();
}
