/*
 * Stand-in for the country picker library's listener (com.mukesh:country-picker), which the
 * registry does not serve.
 */
package com.mukesh.countrypicker.listeners;

import com.mukesh.countrypicker.Country;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
