package com.seldelor.platform.util;

import java.util.Base64;

/**
 * Base64 text for binary data (salts, passwords in CiscoWorks requests, file contents captured
 * through a session). Hands on to java.util.Base64; decoding ignores line breaks and other
 * characters outside the alphabet, as captured command output may hold them.
 */
public class Base64Encoder {

    private Base64Encoder() { }

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return Base64.getMimeDecoder().decode(text);
    }
}
