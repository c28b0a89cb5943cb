/*
 * Stand-in for MindTerm's com.mindbright.util.SecureRandomAndPad (not served by any registry):
 * the random source handed to an SSH2 transport; every draw goes to the wrapped generator.
 */
package com.mindbright.util;

import java.security.SecureRandom;

public class SecureRandomAndPad extends SecureRandom {

    private static final long serialVersionUID = 1L;

    private final SecureRandom random_;

    public SecureRandomAndPad(SecureRandom random) {
        random_ = random;
    }

    public void nextBytes(byte[] bytes) {
        random_.nextBytes(bytes);
    }
}
