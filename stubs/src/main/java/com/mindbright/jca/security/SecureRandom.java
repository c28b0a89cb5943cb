/*
 * Stand-in for MindTerm's com.mindbright.jca.security.SecureRandom (not served by any registry):
 * a seeded random source, handing on to the JDK's java.security.SecureRandom.
 */
package com.mindbright.jca.security;

public class SecureRandom extends java.security.SecureRandom {

    private static final long serialVersionUID = 1L;

    public SecureRandom(byte[] seed) {
        super(seed);
    }
}
