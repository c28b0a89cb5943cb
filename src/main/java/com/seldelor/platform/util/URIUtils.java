package com.seldelor.platform.util;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * URIs naming content on discovered hosts. A file on a host is "//host/path", for example
 * //10.0.0.1/etc/hosts; a Windows path C:\dir\file becomes //host/C:/dir/file, and
 * unmangleWindowsPath turns the URI's path back into C:\dir\file. Characters a URI cannot hold
 * (blanks and the like) are quoted, and java.net.URI.getPath() gives them back unquoted.
 */
public class URIUtils {

    private URIUtils() { }

    /**
     * Returns the URI of a file on a host.
     *
     * @throws IllegalArgumentException if no URI can be built from the parts
     */
    public static URI newURI(String host, String path) {
        String p = path.replace('\\', '/');
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        try {
            return new URI(null, host, p, null);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(host + ", " + path, e);
        }
    }

    /**
     * Returns the URI of content that is not a file: an attribute of a model object of the given
     * type, found under the path, e.g. OperatingSystem:10.0.0.1/AIX#packageInstalledRawData.
     */
    public static URI newURI(Class modelClass, String path, String attribute) {
        String name = modelClass.getName();
        try {
            return new URI(name.substring(name.lastIndexOf('.') + 1), path, attribute);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(modelClass + ", " + path + ", " + attribute, e);
        }
    }

    /**
     * Turns the path of a file URI on a Windows host back into a Windows path: "/C:/dir/f" gives
     * "C:\dir\f". A path without a drive letter only has its slashes turned.
     */
    public static String unmangleWindowsPath(String path) {
        String p = path;
        if (p.length() >= 3 && p.charAt(0) == '/' && p.charAt(2) == ':'
            && Character.isLetter(p.charAt(1))) {
            p = p.substring(1);
        }
        return p.replace('/', '\\');
    }
}
