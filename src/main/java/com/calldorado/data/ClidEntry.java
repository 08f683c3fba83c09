package com.calldorado.data;

/** One app (by its client id) in the ClidStore, with the time it was last heard from. */
public class ClidEntry {
    final String clid;
    long timestamp;

    ClidEntry(String clid, long timestamp) {
        this.clid = clid;
        this.timestamp = timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
