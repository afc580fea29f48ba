/*
 * Serializable state of one sticker: id, text, x and y location, rotation degree, scaling, order,
 * a sticker URL string and a horizontal mirror value. Each field has a plain getter and setter
 * with no checks, so any value a caller sets is kept as is. Unset fields keep Java defaults: zero
 * for numbers and null for the two strings.
 */
package com.zenbevio.cutcutphotobackground.code.ccmodel;

import java.io.Serializable;

public class ccStickerPropertyModel implements Serializable {

    /**
     * The fixed value lets previously serialized stickers load as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 3800737478616389410L;

    private long ccstickerId;
    private String cctext;
    private float ccxLocation;
    private float ccyLocation;
    private float ccdegree;
    /**
     * Backs getScaling and setScaling.
     */
    private float ccccscaling;
    private int ccorder;
    /**
     * Kept as a raw string; nothing here parses or checks it as a URL.
     */
    private String ccstickerURL;
    /**
     * An int rather than a boolean; this class puts no range on it, so callers decide which values
     * they use.
     */
    private int erhorizonMirror;


    public int getHorizonMirror() {
        return erhorizonMirror;
    }

    public void setHorizonMirror(int horizonMirror) {
        this.erhorizonMirror = horizonMirror;
    }

    public String getStickerURL() {
        return ccstickerURL;
    }

    public void setStickerURL(String stickerURL) {
        this.ccstickerURL = stickerURL;
    }

    public long getStickerId() {
        return ccstickerId;
    }

    public void setStickerId(long stickerId) {
        this.ccstickerId = stickerId;
    }

    public String getText(){

        return cctext;
    }
    public void setText(String text){
        this.cctext = text;
    }

    public float getXLocation() {
        return ccxLocation;
    }

    public void setXLocation(float xLocation) {
        this.ccxLocation = xLocation;
    }

    public float getYLocation() {
        return ccyLocation;
    }

    public void setYLocation(float yLocation) {
        this.ccyLocation = yLocation;
    }

    public float getDegree() {
        return ccdegree;
    }

    public void setDegree(float degree) {
        this.ccdegree = degree;
    }

    public float getScaling() {
        return ccccscaling;
    }

    public void setScaling(float scaling) {
        this.ccccscaling = scaling;
    }

    public int getOrder() {
        return ccorder;
    }

    public void setOrder(int order) {
        this.ccorder = order;
    }

}
