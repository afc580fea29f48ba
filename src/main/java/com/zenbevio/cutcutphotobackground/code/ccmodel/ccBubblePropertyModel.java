package com.zenbevio.cutcutphotobackground.code.ccmodel;

import java.io.Serializable;

/**
 * Serializable state of one bubble: id, text, the two location values, degree, scaling and order.
 */
public class ccBubblePropertyModel implements Serializable {

    /**
     * A fixed id keeps earlier serialized bubbles readable. Changing it makes them fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6339777989485920188L;

    private long ccbubbleId;
    private String text;
    private float ccxLocation;
    private float ccLocation;
    private float ccdegree;
    private float ccscaling;
    private int ccorder;


    public long getccbubbleId() {
        return ccbubbleId;
    }

    public void setccbubbleId(long ccbubbleId) {
        this.ccbubbleId = ccbubbleId;
    }

    public String getText(){

        return text;
    }
    public void setText(String text){
        this.text = text;
    }

    public float getccxLocation() {
        return ccxLocation;
    }

    public void setccxLocation(float ccxLocation) {
        this.ccxLocation = ccxLocation;
    }


    public float getccLocation() {
        return ccLocation;
    }

    public void setccLocation(float ccLocation) {
        this.ccLocation = ccLocation;
    }

    public float getccdegree() {
        return ccdegree;
    }

    public void setccdegree(float ccdegree) {
        this.ccdegree = ccdegree;
    }

    public float getccscaling() {
        return ccscaling;
    }

    public void setccscaling(float ccscaling) {
        this.ccscaling = ccscaling;
    }

    public int getccorder() {
        return ccorder;
    }

    public void setccorder(int ccorder) {
        this.ccorder = ccorder;
    }
}
