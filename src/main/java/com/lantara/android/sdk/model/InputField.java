package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * One extra input a service level asks for when a ride is booked. The value the rider gives is
 * sent in the ride's extras under extraKeyName.
 */
public class InputField {

    /**
     * The int values are the wire codes of inputType. Passengers is a stepper whose value sets the
     * ride's passenger count instead of going into the extras.
     */
    public enum InputType {
        /**
         * Each code now equals the constant's position. Match on getValue(), not ordinal(), so
         * reordering or inserting constants cannot change what is sent.
         */
        Text(0),
        Stepper(1),
        Passengers(2),
        Checkbox(3),
        Picker(4),
        AirportCheckbox(5),
        CouponCode(6);

        private int value;

        private InputType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    @Expose
    private String title;
    @Expose
    private String extraKeyName;
    /**
     * Kept as an int, so a code the app does not know simply matches no InputType.
     */
    @Expose
    private int inputType;
    @Expose
    private boolean required;
    /**
     * A hint for text fields and the starting count for steppers, hence a String.
     */
    @Expose
    private String defaultValue;
    /**
     * The choices of a picker.
     */
    @Expose
    private List<String> values = new ArrayList<>();
    /**
     * Stepper bounds; a maxValue of 0 means no upper bound.
     */
    @Expose
    private int minValue;
    /**
     * Both bounds are 0 when absent. A stepper with minValue 0 and maxValue 0 can therefore count
     * up without limit.
     */
    @Expose
    private int maxValue;

    public String getTitle() {
        return title;
    }

    public String getExtraKeyName() {
        return extraKeyName;
    }

    public int getInputType() {
        return inputType;
    }

    public boolean isRequired() {
        return required;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public List<String> getValues() {
        return values;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }
}
