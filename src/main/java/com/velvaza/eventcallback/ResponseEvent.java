/*
 * An event that receives a response of type R through setResponse.
 */
package com.velvaza.eventcallback;

public interface ResponseEvent<R> {
    void setResponse(R response);
}
