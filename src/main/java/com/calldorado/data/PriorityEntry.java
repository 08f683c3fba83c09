package com.calldorado.data;

/** One app (by its identifier) in a PriorityConfig, with the priority value it is given. */
public class PriorityEntry {
    private final String identifier;
    private final int value;

    PriorityEntry(String identifier, int value) {
        this.identifier = identifier;
        this.value = value;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getValue() {
        return value;
    }
}
