/*
 * Describes one session type and carries the filter's check flag. Equality and hashing use only
 * name, colour and font icon, so a checked copy equals an unchecked one.
 */
package com.BrideTo.Bean.AgendaData;

import java.io.Serializable;
import java.util.Objects;

/**
 * A session type: its name, colour and font icon. Two types are equal when all three are.
 */
public class SessionType implements Serializable {
    public String name, color, font_icon;
    /**
     * Selection state for the filter; left out of equals and hashCode.
     */
    public boolean check;

    public SessionType(String name, String color, String font_icon) {
        this.name = name;
        this.color = color;
        this.font_icon = font_icon;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getFont_icon() {
        return font_icon;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SessionType)) {
            return false;
        }
        SessionType other = (SessionType) o;
        // Objects.equals lets a null field match only another null in the same field.
        return Objects.equals(name, other.name) && Objects.equals(color, other.color) && Objects.equals(font_icon, other.font_icon);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal types land in the same
        // HashMap bucket.
        return Objects.hash(name, color, font_icon);
    }
}
