/*
 * Checks that AWT can create its graphics environment and default toolkit, that it runs headless
 * so building a Frame fails for lack of an X11 display, and how PlatformGraphicsInfo.createGE
 * reports a bad graphics environment setting.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import org.junit.jupiter.api.Test;
import sun.awt.PlatformGraphicsInfo;

public class PlatformGraphicsInfoTest {

    @Test
    void createGE() {
        assertNotNull(GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts());
    }

    @Test
    void createToolkit() {
        assertNotNull(Toolkit.getDefaultToolkit().getImage(""));
    }

    @Test
    void headless() {
        assertTrue(GraphicsEnvironment.isHeadless());
        assertTrue(assertThrows(HeadlessException.class, Frame::new).getMessage().contains("No X11 DISPLAY"));
    }

    @Test
    void errorPaths() {
        // clearProperty returns the previous value, which the finally block puts back so other
        // tests see the original setting.
        String ge = System.clearProperty("java.awt.graphicsenv");
        try {
            assertEquals("Required system property is not set for java.awt.GraphicsEnvironment", assertThrows(IllegalStateException.class, PlatformGraphicsInfo::createGE).getMessage());
            System.setProperty("java.awt.graphicsenv", "NoSuchClass");
            assertEquals("Unable to instantiate NoSuchClass", assertThrows(IllegalStateException.class, PlatformGraphicsInfo::createGE).getMessage());
            // This test class loads but is not a GraphicsEnvironment, so the cast fails.
            System.setProperty("java.awt.graphicsenv", "PlatformGraphicsInfoTest");
            assertThrows(ClassCastException.class, PlatformGraphicsInfo::createGE);
        } finally {
            System.setProperty("java.awt.graphicsenv", ge);
        }
    }
}
