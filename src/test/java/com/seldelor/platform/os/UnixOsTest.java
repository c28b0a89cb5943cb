/*
 * Copies a script through the local machine's Os and checks that the copy arrives character for
 * character.
 */
package com.seldelor.platform.os;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;

import junit.framework.TestCase;

public class UnixOsTest extends TestCase {

    /** Where scp can't be used (a local session has none), a script goes over by cat and arrives unchanged. */
    public void testCopyToRemoteByCatKeepsScript() throws Exception {
        File src = File.createTempFile("script", ".sh");
        File dest = new File(src.getPath() + ".copy");
        src.deleteOnExit();
        dest.deleteOnExit();
        // A shell would expand $HOME and the backquoted date if the text passed through one
        // unquoted, so an exact match shows they arrived literally.
        String script = "#!/bin/sh\necho $HOME `date`\n";
        Writer out = new FileWriter(src);
        out.write(script);
        out.close();

        ((UnixOs) OsFactory.newOs()).copyToRemote(src.getPath(), dest.getPath());

        StringBuffer copy = new StringBuffer();
        Reader in = new FileReader(dest);
        // Reads until read returns -1, the end of the file.
        for (int c = in.read(); c >= 0; c = in.read()) {
            copy.append((char) c);
        }
        in.close();
        assertEquals(script, copy.toString());
    }
}
