/*
 * Checks that SecurityAccessModifier, run through main with a new password and a directory,
 * rewrites every occurrence of the shipped default hash in that directory's userdata.xml and
 * changes nothing else. The test copies the packaged template into a fresh temporary directory and
 * counts the default hash there. It then runs main and compares the result with the template text
 * after a plain string replacement of that hash.
 */
package com.seldelor.securitymgr.client;

import com.seldelor.platform.util.HashUtil;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import junit.framework.TestCase;

/**
 * SecurityAccessModifier sets the password of the shipped users (those with the default password) in a
 * copy of the user file.
 */
public class SecurityAccessModifierTest extends TestCase {

    /**
     * Hash text the template's shipped users carry; the test only counts and replaces it, never
     * derives it.
     */
    private static final String DEFAULT_HASH = "OFj8RjUeMIIlPAizDkBXEz==";

    public void testNewPasswordReplacesTheDefaultOfEveryUser() throws Exception {
        File dir = Files.createTempDirectory("userdata").toFile();
        File userdata = new File(dir, "userdata.xml");
        // The template comes from the test classpath; if it is missing the stream is null and the
        // copy fails before main runs.
        InputStream template = getClass().getResourceAsStream("/com/seldelor/securitymgr/services/data/userdata.xml");
        Files.copy(template, userdata.toPath(), StandardCopyOption.REPLACE_EXISTING);
        template.close();
        String before = read(userdata);
        int people = count(before, DEFAULT_HASH);
        // Guards the later checks: with no shipped users, finding zero default hashes afterwards
        // would pass without main doing anything.
        assertTrue(people > 0);

        // The new password comes first and the directory holding userdata.xml second; the file is
        // read back from the same path, so main edits it in place.
        SecurityAccessModifier.main(new String[] { "s3cret", dir.getPath() });

        String text = read(userdata);
        assertEquals(0, count(text, DEFAULT_HASH));
        // The new hash must sit inside password elements exactly as often as the default appeared,
        // so each shipped user received it.
        assertEquals(people, count(text, "<password>" + HashUtil.getInstance().encrypt("s3cret") + "</password>"));
        // Whole-file equality shows the swapped hash is the only difference, so no other element
        // or formatting was touched.
        assertEquals(before.replace(DEFAULT_HASH, HashUtil.getInstance().encrypt("s3cret")), text);
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static int count(String text, String part) {
        int n = 0;
        // Resuming at i + 1 rather than i + part.length() also counts overlapping matches; for
        // example "aaa" holds "aa" twice.
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }
}
