package com.zenreria.zdzq.entity;

/**
 * Posted on the EventBus once a book has been saved.
 */
public class AddBookSuccessEvent {
    /**
     * Carries only whether saving worked; final, so a posted event cannot change between
     * receivers.
     */
    public final boolean success;

    public AddBookSuccessEvent(boolean success) {
        this.success = success;
    }
}
