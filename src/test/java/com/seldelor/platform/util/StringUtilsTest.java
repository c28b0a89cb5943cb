/*
 * Checks StringUtils helpers against literal inputs. MAC addresses written with colons, dashes or
 * no separator, in either case, reduce to twelve upper-case hex digits. Blank-line-separated "key:
 * value" output becomes a list of maps. Command lines split into words with quotes honoured.
 * Passwords are masked in command text. Each test only calls static methods and shares no state.
 */
package com.seldelor.platform.util;

import java.util.ArrayList;
import java.util.Map;

import junit.framework.TestCase;

public class StringUtilsTest extends TestCase {

    /** The OS sensors store hardware addresses from every platform's tools in one form. */
    public void testMacAddressesFromEachPlatformGetOneForm() {
        assertEquals("00306E0A1B2C", StringUtils.canonicalMac("00:30:6e:0a:1b:2c"));
        // Single-digit groups are padded to two digits, so "8" becomes "08" and "a" becomes "0A",
        // still giving twelve digits.
        assertEquals("0800200A0B0C", StringUtils.canonicalMac("8:0:20:a:b:c"));
        assertEquals("00306E0A1B2C", StringUtils.canonicalMac("00-30-6E-0A-1B-2C"));
        // A trailing newline is dropped before the digits are upper-cased.
        assertEquals("00306E0A1B2C", StringUtils.canonicalMac("00306e0a1b2c\n"));
        assertNull(StringUtils.canonicalMac(null));
    }

    /** WMI-style output: records of "key: value" lines between blank lines. */
    public void testRecordsOfKeyValueLines() {
        // The run of "\n\n\r\n", whose blank lines include one ending in CR LF, still closes only
        // one record, so two maps result.
        String out = "Name: db2sysc.exe\nProcessId: 12\nParentProcessId: 4\n\n\r\n"
            + "Name: services.exe\r\nProcessId: 4\nParentProcessId: 1\n";
        ArrayList records = StringUtils.parseOutputAsListOfMaps(out, ": ");
        assertEquals(2, records.size());
        Map second = (Map) records.get(1);
        assertEquals("services.exe", second.get("Name"));
        assertEquals("1", second.get("ParentProcessId"));
    }

    /** A quoted Windows program path stays one word, without its quotes. */
    public void testCommandLineWords() {
        String[] words = StringUtils.splitArgs(
            "\"C:\\Program Files\\Apache\\bin\\Apache.exe\" -k runservice -d 'C:/a b'");
        assertEquals("C:\\Program Files\\Apache\\bin\\Apache.exe", words[0]);
        assertEquals(5, words.length);
        assertEquals("C:/a b", words[4]);
    }

    public void testPasswordsAreHiddenFromLoggedCommands() {
        String cmd = StringUtils.hidePassword(
            "RunProgram -DWMI_PASSWORD=s3cret -Uadmin -Ps3cret --password s3cret x");
        assertEquals(-1, cmd.indexOf("s3cret"));
        assertTrue(cmd.indexOf("-Uadmin") >= 0);
    }
}
