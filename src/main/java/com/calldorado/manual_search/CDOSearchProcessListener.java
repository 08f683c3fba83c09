package com.calldorado.manual_search;

/**
 * Progress of a manual search: e() sent, f() succeeded, c(error) failed.
 */
public interface CDOSearchProcessListener {
    void e();

    void f();

    void c(String error);
}
