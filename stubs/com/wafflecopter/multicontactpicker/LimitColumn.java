// Stand-in for the contact-picker library's LimitColumn: which contacts the picker offers
// (PHONE: only those with a phone number).
package com.wafflecopter.multicontactpicker;

public enum LimitColumn {
    NONE, EMAIL, PHONE
}
