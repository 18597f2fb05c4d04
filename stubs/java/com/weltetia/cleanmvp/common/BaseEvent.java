// Stand-in for the host platform's event base: an event carries its type.
package com.weltetia.cleanmvp.common;

public class BaseEvent {
    private final String type;

    public BaseEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
