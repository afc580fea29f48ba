package com.zenbevio.cutcutphotobackground.code.ccmodel;

import java.io.Serializable;

/**
 * Serializable state of one sticker: id, text, x and y location, degree, scaling, order, source
 * URL and mirror value.
 */
public class ccStickerPropertyModel implements Serializable {

    /**
     * A fixed id keeps earlier serialized stickers readable. Changing it makes them fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3800737478616389410L;

    private long ccstickerId;
    private String cctext;
    private float ccxLocation;
    private float ccyLocation;
    private float ccdegree;
    private float ccccscaling;
    private int ccorder;
    private String ccstickerURL;
    /**
     * Kept as an int; no range is enforced here.
     */
    private int erhorizonMirror;


    public int geterhorizonMirror() {
        return erhorizonMirror;
    }

    public void seterhorizonMirror(int erhorizonMirror) {
        this.erhorizonMirror = erhorizonMirror;
    }

    public String getccstickerURL() {
        return ccstickerURL;
    }

    public void setccstickerURL(String ccstickerURL) {
        this.ccstickerURL = ccstickerURL;
    }

    /**
     * Accessor names differ from the field name. Serialization uses field names, so renaming
     * ccstickerId breaks stored data, while renaming these methods does not.
     */
    public long getStickerId() {
        return ccstickerId;
    }

    public void setStickerId(long ccstickerId) {
        this.ccstickerId = ccstickerId;
    }

    public String getText(){

        return cctext;
    }
    public void setText(String cctext){
        this.cctext = cctext;
    }

    public float getccxLocation() {
        return ccxLocation;
    }

    public void setccxLocation(float ccxLocation) {
        this.ccxLocation = ccxLocation;
    }

    public float getccyLocation() {
        return ccyLocation;
    }

    public void setccyLocation(float ccyLocation) {
        this.ccyLocation = ccyLocation;
    }

    public float getccdegree() {
        return ccdegree;
    }

    public void setccdegree(float ccdegree) {
        this.ccdegree = ccdegree;
    }

    public float getccccscaling() {
        return ccccscaling;
    }

    public void setccccscaling(float ccccscaling) {
        this.ccccscaling = ccccscaling;
    }

    public int getccorder() {
        return ccorder;
    }

    public void setccorder(int ccorder) {
        this.ccorder = ccorder;
    }

}
