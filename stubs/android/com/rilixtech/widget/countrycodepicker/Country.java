// Stands in for the country code picker library's country (com.rilixtech.widget.countrycodepicker, not served here).
package com.rilixtech.widget.countrycodepicker;

public class Country {
    final String iso;
    final String phoneCode;
    private final String name;

    Country(String iso, String phoneCode, String name) {
        this.iso = iso;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
