package com.calldorado.data;

/** The user's age and gender as the host app hands them for ad targeting. */
public class TargetingInfo {
    private final String age;
    private final String gender;

    public TargetingInfo(String age, String gender) {
        this.age = age;
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }
}
