package com.velvaza.eventcallback;

/**
 * Holds the response handed to the event.
 */
public class ResponseEventImpl<R> implements ResponseEvent<R> {
    private R response;

    @Override
    public void setResponse(R response) {
        this.response = response;
    }

    public R getResponse() {
        return response;
    }
}
