// Stand-in for the host platform's request states.
package com.weltetia.common.listui;

public enum ReqStatus {
    LOADING, NOMORE, NET_ERROR, DATA_ERROR, DATA_EMPTY
}
