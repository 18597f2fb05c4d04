// Stand-in for the host platform's image options: the placeholders an image view shows.
package com.weltetia.app.util.image;

public class JDDisplayImageOptions {
    public int imageOnLoading;
    public int imageOnFail;
    public int imageForEmptyUri;

    public JDDisplayImageOptions showImageOnLoading(int resId) {
        imageOnLoading = resId;
        return this;
    }

    public JDDisplayImageOptions showImageOnFail(int resId) {
        imageOnFail = resId;
        return this;
    }

    public JDDisplayImageOptions showImageForEmptyUri(int resId) {
        imageForEmptyUri = resId;
        return this;
    }
}
