/*
 * Checks that the bubble and sticker property models survive Java serialization. Each test sets
 * every property to a non-default value, writes the model to a byte array with ObjectOutputStream,
 * reads a new instance back and compares every getter. A property held in a transient field would
 * come back empty and fail its assertion, and a model that is not Serializable makes writeObject
 * throw NotSerializableException.
 */
package com.zenbevio.cutcutphotobackground.code.ccmodel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ccPropertyModelTest {

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T model) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(model);
        }
        return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void bubbleKeepsItsStateThroughSerialization() throws Exception {
        ccBubblePropertyModel bubble = new ccBubblePropertyModel();
        bubble.setBubbleId(7L);
        bubble.setText("hi");
        bubble.setXLocation(1.5f);
        bubble.setYLocation(2.5f);
        bubble.setDegree(30f);
        bubble.setScaling(0.5f);
        bubble.setOrder(3);

        ccBubblePropertyModel copy = roundTrip(bubble);

        assertEquals(7L, copy.getBubbleId());
        assertEquals("hi", copy.getText());
        // A delta of 0 requires exact float equality, which holds because serialization writes
        // each float's exact bits.
        assertEquals(1.5f, copy.getXLocation(), 0f);
        assertEquals(2.5f, copy.getYLocation(), 0f);
        assertEquals(30f, copy.getDegree(), 0f);
        assertEquals(0.5f, copy.getScaling(), 0f);
        assertEquals(3, copy.getOrder());
    }

    @Test
    public void stickerKeepsItsStateThroughSerialization() throws Exception {
        ccStickerPropertyModel sticker = new ccStickerPropertyModel();
        sticker.setStickerId(9L);
        sticker.setText("star");
        sticker.setXLocation(1.5f);
        sticker.setYLocation(2.5f);
        sticker.setDegree(45f);
        sticker.setScaling(2f);
        sticker.setOrder(4);
        sticker.setStickerURL("file:///sticker.png");
        sticker.setHorizonMirror(1);

        ccStickerPropertyModel copy = roundTrip(sticker);

        assertEquals(9L, copy.getStickerId());
        assertEquals("star", copy.getText());
        assertEquals(1.5f, copy.getXLocation(), 0f);
        assertEquals(2.5f, copy.getYLocation(), 0f);
        assertEquals(45f, copy.getDegree(), 0f);
        assertEquals(2f, copy.getScaling(), 0f);
        assertEquals(4, copy.getOrder());
        // The sticker URL is only a string here, so no file at that location is needed.
        assertEquals("file:///sticker.png", copy.getStickerURL());
        assertEquals(1, copy.getHorizonMirror());
    }
}
