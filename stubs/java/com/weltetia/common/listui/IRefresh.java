// Stand-in for the host platform's list: asked for the first page on a pull.
package com.weltetia.common.listui;

public interface IRefresh {
    void refresh();
}
