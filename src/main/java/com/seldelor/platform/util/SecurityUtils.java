package com.seldelor.platform.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests used as content checksums (for example the MD5 of a captured configuration file).
 */
public class SecurityUtils {

    private SecurityUtils() { }

    /**
     * Returns the digest of the content as lower-case hex, or null for null content. Bytes are
     * digested as they are; any other content as the UTF-8 bytes of its text.
     *
     * @param algorithm a MessageDigest algorithm name such as "MD5"
     * @throws IllegalArgumentException if the algorithm is not available
     */
    public static String getMessageDigest(Object content, String algorithm) {
        if (content == null) {
            return null;
        }
        try {
            byte[] bytes = content instanceof byte[] ? (byte[]) content
                : content.toString().getBytes(StandardCharsets.UTF_8);
            byte[] digest = MessageDigest.getInstance(algorithm).digest(bytes);
            StringBuffer hex = new StringBuffer(digest.length * 2);
            for (int i = 0; i < digest.length; i++) {
                hex.append(Character.forDigit((digest[i] >> 4) & 0xf, 16));
                hex.append(Character.forDigit(digest[i] & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(algorithm, e);
        }
    }
}
