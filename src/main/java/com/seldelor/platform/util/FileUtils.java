package com.seldelor.platform.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers: relative paths, serialized object files, recursive delete and class path text
 * resources.
 */
public class FileUtils {

    private FileUtils() { }

    /**
     * Returns the path of the file relative to the directory, using "/" and ".." as needed: for
     * /a/b/c/f seen from /a/b/d/e this is ../../c/f.
     */
    public static String findRelativePath(File file, File dir) {
        String[] target = split(file.getAbsoluteFile());
        String[] base = split(dir.getAbsoluteFile());
        int common = 0;
        while (common < target.length && common < base.length
            && target[common].equals(base[common])) {
            common++;
        }
        StringBuffer buf = new StringBuffer();
        for (int i = common; i < base.length; i++) {
            buf.append("../");
        }
        for (int i = common; i < target.length; i++) {
            buf.append(target[i]);
            if (i < target.length - 1) {
                buf.append('/');
            }
        }
        return buf.toString();
    }

    private static String[] split(File file) {
        String path = file.getPath().replace(File.separatorChar, '/');
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path.length() == 0 ? new String[0] : path.split("/+");
    }

    /**
     * Writes the objects, in order, to the file as Java serialization, replacing its content.
     */
    public static void writeObjectFile(File file, Object[] objects) throws IOException {
        ObjectOutputStream out = new ObjectOutputStream(
            new BufferedOutputStream(new FileOutputStream(file)));
        try {
            out.writeInt(objects.length);
            for (int i = 0; i < objects.length; i++) {
                out.writeObject(objects[i]);
            }
        } finally {
            out.close();
        }
    }

    /**
     * Reads back the objects written by writeObjectFile, in order.
     */
    public static Object[] readObjectFile(File file) throws IOException, ClassNotFoundException {
        FileInputStream raw = new FileInputStream(file);
        try {
            ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(raw));
            Object[] objects = new Object[in.readInt()];
            for (int i = 0; i < objects.length; i++) {
                objects[i] = in.readObject();
            }
            return objects;
        } finally {
            raw.close();
        }
    }

    /**
     * Deletes the file, or the directory with everything in it. A file that does not exist is
     * not an error.
     */
    public static void deleteRecursive(File file) throws IOException {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            deleteRecursive(children[i]);
        }
        if (file.exists() && !file.delete()) {
            throw new IOException(file.getPath());
        }
    }

    /**
     * Reads a UTF-8 text resource found next to the class (or by absolute name when the name
     * starts with "/").
     */
    public static String readResource(Class cls, String name) throws IOException {
        InputStream in = cls.getResourceAsStream(name);
        if (in == null) {
            throw new FileNotFoundException(name);
        }
        try {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
