package com.seldelor.platform.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/**
 * One-way hash of user passwords as the security manager stores and compares them: the MD5
 * digest of the password's UTF-8 bytes, in Base64 (24 characters).
 */
public class HashUtil {

    private static final HashUtil INSTANCE = new HashUtil();

    private HashUtil() { }

    public static HashUtil getInstance() {
        return INSTANCE;
    }

    public String encrypt(String password) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        return Base64.getEncoder().encodeToString(md.digest(password.getBytes(StandardCharsets.UTF_8)));
    }
}
