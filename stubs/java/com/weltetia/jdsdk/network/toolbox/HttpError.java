// Stand-in for the host platform's request failure: a connection error or a non-200 answer.
package com.weltetia.jdsdk.network.toolbox;

public class HttpError extends Exception {
    public HttpError(String message, Throwable cause) {
        super(message, cause);
    }
}
