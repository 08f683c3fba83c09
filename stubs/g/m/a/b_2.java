// Stand-in for the contact-picker library's LimitColumn: which contacts the picker offers
// (PHONE: only those with a phone number).
package g.m.a;

public enum b_2 {
    NONE, EMAIL, PHONE
}
