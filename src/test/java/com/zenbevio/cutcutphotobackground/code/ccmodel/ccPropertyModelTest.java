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
        bubble.setccbubbleId(7L);
        bubble.setText("hi");
        bubble.setccxLocation(1.5f);
        bubble.setccLocation(2.5f);
        bubble.setccdegree(30f);
        bubble.setccscaling(0.5f);
        bubble.setccorder(3);

        ccBubblePropertyModel copy = roundTrip(bubble);

        assertEquals(7L, copy.getccbubbleId());
        assertEquals("hi", copy.getText());
        assertEquals(1.5f, copy.getccxLocation(), 0f);
        assertEquals(2.5f, copy.getccLocation(), 0f);
        assertEquals(30f, copy.getccdegree(), 0f);
        assertEquals(0.5f, copy.getccscaling(), 0f);
        assertEquals(3, copy.getccorder());
    }

    @Test
    public void stickerKeepsItsStateThroughSerialization() throws Exception {
        ccStickerPropertyModel sticker = new ccStickerPropertyModel();
        sticker.setStickerId(9L);
        sticker.setText("star");
        sticker.setccxLocation(1.5f);
        sticker.setccyLocation(2.5f);
        sticker.setccdegree(45f);
        sticker.setccccscaling(2f);
        sticker.setccorder(4);
        sticker.setccstickerURL("file:///sticker.png");
        sticker.seterhorizonMirror(1);

        ccStickerPropertyModel copy = roundTrip(sticker);

        assertEquals(9L, copy.getStickerId());
        assertEquals("star", copy.getText());
        assertEquals(1.5f, copy.getccxLocation(), 0f);
        assertEquals(2.5f, copy.getccyLocation(), 0f);
        assertEquals(45f, copy.getccdegree(), 0f);
        assertEquals(2f, copy.getccccscaling(), 0f);
        assertEquals(4, copy.getccorder());
        assertEquals("file:///sticker.png", copy.getccstickerURL());
        assertEquals(1, copy.geterhorizonMirror());
    }
}
