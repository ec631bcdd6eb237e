/*
 * Stand-in for the country picker library's Country (com.mukesh:country-picker), which the
 * registry does not serve. Java getters, so Kotlin callers may write both `country.dialCode` and
 * `country.getDialCode()`. Every country shows the app's one placeholder flag.
 */
package com.mukesh.countrypicker;

import com.zentebex.R;

public final class Country {

    private final String name;
    private final String dialCode;

    Country(String name, String dialCode) {
        this.name = name;
        this.dialCode = dialCode;
    }

    public String getName() {
        return name;
    }

    /** With its plus, e.g. "+49". */
    public String getDialCode() {
        return dialCode;
    }

    /** A drawable resource id. */
    public int getFlag() {
        return R.drawable.ic_flag_placeholder;
    }
}
