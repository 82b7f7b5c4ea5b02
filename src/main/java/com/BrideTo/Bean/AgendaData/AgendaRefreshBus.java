package com.BrideTo.Bean.AgendaData;

/**
 * EventBus event asking the host to load the agenda again.
 */
public class AgendaRefreshBus {
    /**
     * The text is carried as given; receiving the event is what asks for the reload.
     */
    public final String message;

    public AgendaRefreshBus(String message) {
        this.message = message;
    }
}
