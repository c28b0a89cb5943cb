package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Adds a jar or class directory to the system class path at run time, so that classes named
 * later by Class.forName (agent and adapter classes, extension jars) are found. When the system
 * class loader is a URLClassLoader its addURL is used; on the JDK's own application class loader
 * (Java 9 and later) the path is appended the way java.lang.instrument does, which needs the JVM
 * option --add-opens java.base/jdk.internal.loader=ALL-UNNAMED.
 */
public class ClassPathHacker {

    private static final Logger LOG = LogFactory.getLogger(ClassPathHacker.class);

    private ClassPathHacker() { }

    public static void addFile(String path) throws IOException {
        addFile(new File(path));
    }

    public static synchronized void addFile(File file) throws IOException {
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        }
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        try {
            if (loader instanceof URLClassLoader) {
                Method addURL = URLClassLoader.class.getDeclaredMethod("addURL", new Class[] { URL.class });
                addURL.setAccessible(true);
                addURL.invoke(loader, new Object[] { file.toURI().toURL() });
            } else {
                Method append = loader.getClass().getDeclaredMethod(
                    "appendToClassPathForInstrumentation", new Class[] { String.class });
                append.setAccessible(true);
                append.invoke(loader, new Object[] { file.getAbsolutePath() });
            }
            LOG.debug("Added to the class path: " + file);
        } catch (Exception e) {
            throw new IOException(PlatformUtilLocalizedMessages.getFormattedString(
                "PLATFORM.UTIL.E.51", new Object[] { file, e }), e);
        }
    }
}
