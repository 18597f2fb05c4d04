// Stand-in for the host platform's list: asked for the next page at the list's end.
package com.weltetia.common.listui;

public interface ILoadMore {
    void loadMore();
}
