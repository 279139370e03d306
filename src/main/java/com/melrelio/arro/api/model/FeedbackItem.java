/*
 * Describes one feedback choice: a title, drawable or resource ids for its active and inactive
 * look, and whether it counts as positive.
 */
package com.melrelio.arro.api.model;

public class FeedbackItem {

    private int activeResId;
    private int inactiveResId;
    private String title;
    private boolean isGood;

    public FeedbackItem(String title, int activeResId, int inactiveResId, boolean isGood) {
        this.title = title;
        this.activeResId = activeResId;
        this.inactiveResId = inactiveResId;
        this.isGood = isGood;
    }

    public int getActiveResId() {
        return activeResId;
    }

    public int getInactiveResId() {
        return inactiveResId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Newlines become spaces and backslashes are removed, so "Clean\ncar" gives "Clean car". A
     * null title throws a NullPointerException.
     */
    public String getFriendlyTitle() {
        return title.replace("\n", " ").replace("\\","");
    }

    public boolean getIsGood() {
        return isGood;
    }
}
