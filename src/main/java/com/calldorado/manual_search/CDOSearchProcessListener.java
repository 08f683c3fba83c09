package com.calldorado.manual_search;

/**
 * Progress of a manual search: sent, succeeded, or failed with an error.
 */
public interface CDOSearchProcessListener {
    void onSearchSent();

    void onSearchSuccess();

    void onSearchFailed(String error);
}
