/*
 * Holds a 16-byte identity that is parsed from 32 hex digits, printed as 32 hex digits, and
 * compared and hashed by content.
 */
package com.seldelor.platform.model;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The 128-bit identity of a model object, written as 32 hex digits.
 */
public class Guid implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final int LENGTH = 16;
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private final byte[] bytes_;

    public Guid(byte[] bytes) throws GuidFormatException {
        if (bytes == null || bytes.length != LENGTH) {
            throw new GuidFormatException("A guid has " + LENGTH + " bytes");
        }
        // The array is copied so that later changes to the caller's array cannot alter this guid.
        bytes_ = bytes.clone();
    }

    public Guid(String guid) throws GuidFormatException {
        if (guid == null || guid.length() != 2 * LENGTH) {
            throw new GuidFormatException("Not a guid: " + guid);
        }
        bytes_ = new byte[LENGTH];
        for (int i = 0; i < LENGTH; i++) {
            // Character.digit gives -1 for a non-hex character and accepts both cases, so "ab..."
            // parses and prints back as "AB...".
            int high = Character.digit(guid.charAt(2 * i), 16);
            int low = Character.digit(guid.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new GuidFormatException("Not a guid: " + guid);
            }
            // "FF" gives 255, which the cast stores as -1.
            bytes_[i] = (byte) ((high << 4) | low);
        }
    }

    public boolean equals(Object o) {
        return (o instanceof Guid) && Arrays.equals(bytes_, ((Guid) o).bytes_);
    }

    public int hashCode() {
        return Arrays.hashCode(bytes_);
    }

    public String toString() {
        char[] text = new char[2 * LENGTH];
        for (int i = 0; i < LENGTH; i++) {
            // The mask undoes sign extension: byte -1 (0xFF) shifted right by 4 is -1, and masking
            // it gives 15, so 'F' is printed.
            text[2 * i] = HEX[(bytes_[i] >> 4) & 0xF];
            text[2 * i + 1] = HEX[bytes_[i] & 0xF];
        }
        return new String(text);
    }
}
