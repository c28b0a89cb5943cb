/*
 * Stand-in for MindTerm's com.mindbright.util.RandomSeed (not served by any registry): a seed
 * made by hashing what is changing in this process and machine at the moment of the call.
 */
package com.mindbright.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class RandomSeed {

    private RandomSeed() {
    }

    public static byte[] getSystemStateHash() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream state = new DataOutputStream(bytes);
            Runtime rt = Runtime.getRuntime();
            state.writeLong(System.currentTimeMillis());
            state.writeLong(System.nanoTime());
            state.writeLong(rt.freeMemory());
            state.writeLong(rt.totalMemory());
            state.writeInt(Thread.activeCount());
            state.writeLong(Thread.currentThread().getId());
            state.writeInt(System.identityHashCode(bytes));
            state.writeLong(ProcessHandle.current().pid());
            state.writeUTF(System.getProperties().toString());
            state.writeLong(System.nanoTime());
            state.flush();
            return MessageDigest.getInstance("SHA-256").digest(bytes.toByteArray());
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
