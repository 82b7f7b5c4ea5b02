package com.BrideTo.Volly;

/**
 * Receives the replies of the VolleyRequests that a screen sends.
 */
public interface VolleyInterface {
    /**
     * Runs on the main thread, once per request. Use the reply's type to tell requests apart.
     */
    void getVolleyRequestResponse(VolleyRequestResponse volleyRequestResponse);
}
