/*
 * Plain data holder with one getter and setter per field and no validation or defaults beyond
 * Java's zero values. It can be stored or passed through Java serialization, for example in a
 * Bundle or an object stream.
 */
package com.zenbevio.cutcutphotobackground.code.ccmodel;

import java.io.Serializable;

/**
 * Serializable state of one bubble: id, text, x and y location, degree, scaling and order.
 */
public class ccBubblePropertyModel implements Serializable {

    /**
     * The fixed value lets previously serialized instances load as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 6339777989485920188L;

    private long ccbubbleId;
    private String text;
    private float ccxLocation;
    /**
     * Holds the Y location; getYLocation and setYLocation read and write this field.
     */
    private float ccLocation;
    private float ccdegree;
    /**
     * Stored as given; nothing here limits it to positive values.
     */
    private float ccscaling;
    /**
     * Only stored here; any stacking meaning comes from the callers that set and read it.
     */
    private int ccorder;


    public long getBubbleId() {
        return ccbubbleId;
    }

    public void setBubbleId(long bubbleId) {
        this.ccbubbleId = bubbleId;
    }

    public String getText(){

        return text;
    }
    public void setText(String text){
        this.text = text;
    }

    public float getXLocation() {
        return ccxLocation;
    }

    public void setXLocation(float xLocation) {
        this.ccxLocation = xLocation;
    }


    public float getYLocation() {
        return ccLocation;
    }

    public void setYLocation(float yLocation) {
        this.ccLocation = yLocation;
    }

    public float getDegree() {
        return ccdegree;
    }

    public void setDegree(float degree) {
        this.ccdegree = degree;
    }

    public float getScaling() {
        return ccscaling;
    }

    public void setScaling(float scaling) {
        this.ccscaling = scaling;
    }

    public int getOrder() {
        return ccorder;
    }

    public void setOrder(int order) {
        this.ccorder = order;
    }
}
