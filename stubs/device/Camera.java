package device;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Stand-in for the phone's camera (a device). A picture held in front of it stays there until a
 * scanner has read a code from it; the open preview (one at a time) gets it as ARGB pixels.
 */
public final class Camera {
    public interface Preview {
        void onFrame(int width, int height, int[] argb);
    }

    private static Preview open;
    private static int[] picture;
    private static int width;
    private static int height;

    public static synchronized void open(Preview preview) {
        open = preview;
        deliver();
    }

    public static synchronized void close(Preview preview) {
        if (open == preview) {
            open = null;
        }
    }

    public static synchronized void show(int w, int h, int[] argb) {
        width = w;
        height = h;
        picture = argb;
        deliver();
    }

    public static void show(File png) throws IOException {
        BufferedImage image = ImageIO.read(png);
        if (image == null) {
            throw new IOException("Not a picture: " + png);
        }
        show(image.getWidth(), image.getHeight(), image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth()));
    }

    /** The scanner read a code from this picture: it is taken away. */
    public static synchronized void taken(int[] argb) {
        if (picture == argb) {
            picture = null;
        }
    }

    private static void deliver() {
        if (open != null && picture != null) {
            open.onFrame(width, height, picture);
        }
    }
}
