/*
 * Holds twelve caller-ID flags fixed at construction. Each getter returns one flag, isBlocked
 * combines five of them, and toString lists all twelve by name.
 */
package com.calldorado.data;

/** The caller-ID flags, each stored under its own key by ClientConfig. */
public class Setting {
    private final boolean wic;
    /**
     * Each InContacts flag is stored apart from its screen flag; nothing here forces it off when
     * that screen is off.
     */
    private final boolean wicInContacts;
    private final boolean redial;
    private final boolean redialInContacts;
    private final boolean missedCall;
    private final boolean missedCallInContacts;
    private final boolean completedCall;
    private final boolean completedCallInContacts;
    private final boolean unknownCaller;
    private final boolean locationEnabled;
    private final boolean tutorialsEnabled;
    private final boolean notificationsEnabled;

    /**
     * The flags come positionally in field order. As all twelve are booleans, two swapped
     * arguments still compile, so a caller must keep this exact order.
     */
    public Setting(boolean wic, boolean wicInContacts, boolean redial, boolean redialInContacts,
            boolean missedCall, boolean missedCallInContacts, boolean completedCall,
            boolean completedCallInContacts, boolean unknownCaller, boolean locationEnabled,
            boolean tutorialsEnabled, boolean notificationsEnabled) {
        this.wic = wic;
        this.wicInContacts = wicInContacts;
        this.redial = redial;
        this.redialInContacts = redialInContacts;
        this.missedCall = missedCall;
        this.missedCallInContacts = missedCallInContacts;
        this.completedCall = completedCall;
        this.completedCallInContacts = completedCallInContacts;
        this.unknownCaller = unknownCaller;
        this.locationEnabled = locationEnabled;
        this.tutorialsEnabled = tutorialsEnabled;
        this.notificationsEnabled = notificationsEnabled;
    }

    public boolean isWicEnabled() { return wic; }
    public boolean isWicInContacts() { return wicInContacts; }
    public boolean isRedialEnabled() { return redial; }
    public boolean isRedialInContacts() { return redialInContacts; }
    public boolean isMissedCallEnabled() { return missedCall; }
    public boolean isMissedCallInContacts() { return missedCallInContacts; }
    public boolean isCompletedCallEnabled() { return completedCall; }
    public boolean isCompletedCallInContacts() { return completedCallInContacts; }
    public boolean isUnknownCallerEnabled() { return unknownCaller; }
    /**
     * locationEnabled, tutorialsEnabled and notificationsEnabled play no part in isBlocked. With
     * wic, redial, missedCall, completedCall and unknownCaller all false, isBlocked is true even
     * if these three are on; any one of those five being true makes it false.
     */
    public boolean isLocationEnabled() { return locationEnabled; }
    public boolean isTutorialsEnabled() { return tutorialsEnabled; }
    public boolean isNotificationsEnabled() { return notificationsEnabled; }
    /** Every caller-ID screen is switched off. */
    public boolean isBlocked() { return !(wic || redial || missedCall || completedCall || unknownCaller); }

    /**
     * Every field appears with its name, e.g. Setting{wic=true, wicInContacts=false, ...}, so a
     * new field shows up here only when it is added by hand.
     */
    @Override
    public String toString() {
        return "Setting{wic=" + wic + ", wicInContacts=" + wicInContacts + ", redial=" + redial
                + ", redialInContacts=" + redialInContacts + ", missedCall=" + missedCall
                + ", missedCallInContacts=" + missedCallInContacts + ", completedCall=" + completedCall
                + ", completedCallInContacts=" + completedCallInContacts + ", unknownCaller=" + unknownCaller
                + ", locationEnabled=" + locationEnabled + ", tutorialsEnabled=" + tutorialsEnabled
                + ", notificationsEnabled=" + notificationsEnabled + "}";
    }
}
