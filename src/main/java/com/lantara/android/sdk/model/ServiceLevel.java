/*
 * Describes one service level that Gson fills from JSON, with a plain getter and setter for each
 * field except inputFields' neighbours alike. It also defines LevelType, an enum whose constants
 * each carry an int code.
 */
package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServiceLevel {
    /**
     * Each constant keeps its code in value, read with getValue. There is no lookup from an int
     * back to a constant, so matching a levelType int means comparing it against getValue.
     */
    public enum LevelType {
        Unknown(-1),
        Retail(0),
        Corporate(1);

        private int value;

        private LevelType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    @Expose
    @SerializedName("_id")
    private String Id;
    @Expose
    private String description;
    @Expose
    private String name;
    @Expose
    private int prescheduleInterval;
    @Expose
    private boolean destinationRequired;
    /**
     * A bare int rather than a LevelType, so a code outside -1, 0 and 1 is kept as it is, without
     * error.
     */
    @Expose
    private int levelType;
    @Expose
    private String group;
    @Expose
    private CorporateAccount corporateAccount;
    /**
     * Starts as an empty list, so a JSON without inputFields yields an empty list. getInputFields
     * returns the stored list itself, not a copy.
     */
    @Expose
    private List<InputField> inputFields = new ArrayList<>();

    public boolean isDestinationRequired() {
        return destinationRequired;
    }

    public void setDestinationRequired(boolean destinationRequired) {
        this.destinationRequired = destinationRequired;
    }

    public List<InputField> getInputFields() {
        return inputFields;
    }

    public void setInputFields(List<InputField> inputFields) {
        this.inputFields = inputFields;
    }

    public CorporateAccount getCorporateAccount() {
        return corporateAccount;
    }

    public void setCorporateAccount(CorporateAccount corporateAccount) {
        this.corporateAccount = corporateAccount;
    }

    public int getLevelType() {
        return levelType;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrescheduleInterval() {
        return prescheduleInterval;
    }

    public void setPrescheduleInterval(int prescheduleInterval) {
        this.prescheduleInterval = prescheduleInterval;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
