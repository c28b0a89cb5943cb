package com.seldelor.platform.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

/**
 * Turns a file into printable text so it can be sent through a session's standard input and
 * rebuilt on the far side (the gateway's decode program): the file's bytes in MIME Base64, in
 * lines of 76 characters.
 */
public class SimpleEncoder {

    /**
     * Returns the encoded content of the named file.
     */
    public String encode(String fileName) throws IOException {
        return Base64.getMimeEncoder().encodeToString(Files.readAllBytes(Paths.get(fileName)));
    }
}
