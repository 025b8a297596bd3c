package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The values given for a service level's input fields: names[i] is the field's extraKeyName and
 * values[i] its value (a string, number or boolean).
 */
public class RideExtras {

    /**
     * names and values must keep the same length and order; index i pairs them.
     */
    @Expose
    private List<String> names;
    /**
     * Numbers read back through Gson as Double, so a stepper value of 2 returns as 2.0.
     */
    @Expose
    private List<Object> values;

    public List<String> getNames() {
        return names;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public List<Object> getValues() {
        return values;
    }

    public void setValues(List<Object> values) {
        this.values = values;
    }
}
