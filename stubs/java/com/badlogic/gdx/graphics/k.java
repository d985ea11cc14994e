// Stand-in for the engine's texture made from encoded image bytes, decoded with javax.imageio.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.utils.h;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

public class k extends m {
    public k(byte[] bytes, int length) {
        this(decode(bytes, length));
    }

    private k(BufferedImage image) {
        // Only the decoded image's size is kept; the engine's texture also uploads the pixels to
        // the GPU.
        super(image.getWidth(), image.getHeight());
    }

    private static BufferedImage decode(byte[] bytes, int length) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes, 0, length));
            if (image == null) {
                throw new IOException("not an image");
            }
            return image;
        } catch (IOException e) {
            throw new h("Couldn't load image", e);
        }
    }
}
