/*
 * Holds an agenda category's id and name in a Serializable form, so it can be passed between
 * screens.
 */
package com.BrideTo.Bean.AgendaData;

import java.io.Serializable;

public class AgendaCategory implements Serializable {
    public String id, name;

    public AgendaCategory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }
}
