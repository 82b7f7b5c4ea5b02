package com.BrideTo.Volly;

/**
 * One reply: the caller's request type and the body (or the error text).
 */
public class VolleyRequestResponse {
    public final int type;
    /**
     * Both fields are set once. output may be error text, so parse it defensively.
     */
    public final String output;

    public VolleyRequestResponse(int type, String output) {
        this.type = type;
        this.output = output;
    }
}
