/*
 * Immutable event whose only content is the message string given at construction.
 */
package com.zalmetor.app.bean;

/**
 * EventBus 消息，如 login、logout
 */
public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
