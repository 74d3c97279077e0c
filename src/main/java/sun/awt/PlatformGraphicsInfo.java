/*
 * Creates the platform GraphicsEnvironment and Toolkit by reflectively instantiating classes named
 * in system properties, and picks the default headless mode from the DISPLAY environment variable.
 * Both factories share one helper that loads the named class through the system class loader and
 * calls its no-argument constructor.
 */
package sun.awt;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

public class PlatformGraphicsInfo {

    public static GraphicsEnvironment createGE() {
        String geClassName = System.getProperty("java.awt.graphicsenv");
        return instantiate(geClassName, GraphicsEnvironment.class);
    }

    public static Toolkit createToolkit() {
        String tkClassName = System.getProperty("awt.toolkit");
        return instantiate(tkClassName, Toolkit.class);
    }

    private static <T> T instantiate(String className, Class<T> cls) {
        // A missing or empty property fails here instead of inside Class.forName.
        if (className == null || className.isEmpty()) {
            throw new IllegalStateException("Required system property is not set for " + cls.getName());
        }
        try {
            Class<?> implClass = Class.forName(className, true, ClassLoader.getSystemClassLoader());
            // A class of the wrong type makes the cast throw ClassCastException, which the catch
            // below does not wrap.
            return cls.cast(implClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate " + className, e);
        }
    }

    public static boolean getDefaultHeadlessProperty() {
        String display = System.getenv("DISPLAY");
        // A whitespace-only DISPLAY such as "  " also counts as unset, giving headless true.
        return display == null || display.trim().isEmpty();
    }

    public static String getDefaultHeadlessMessage() {
        return "\nNo X11 DISPLAY variable was set,"
                + "\nor no headful library support was found,"
                + "\nbut this program performed an operation which requires it.";
    }
}
