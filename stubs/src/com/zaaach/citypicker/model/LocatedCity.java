// Stand-in for CityPicker 2.0.x's LocatedCity (com.zaaach:citypicker, not served here): the city
// the device was located in.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
