package com.calldorado.manual_search;

/**
 * A number handed to the caller-ID SDK's manual search.
 */
public class CDOPhoneNumber {
    public String number;

    public CDOPhoneNumber(String number) {
        this.number = number;
    }
}
