package com.calldorado.manual_search;

/**
 * Progress of a manual search: sent, succeeded, failed.
 */
public interface CDOSearchProcessListener {
    void onSearchSent();

    void onSearchSuccess();

    void onSearchFailed(String error);
}
