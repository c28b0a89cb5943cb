package com.seldelor.discover.agent.net;

import java.io.File;
import java.nio.file.Files;

import com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem;

import junit.framework.TestCase;

public class SnmpTemplateMatcherTest extends TestCase {

    /**
     * With no template file in the home, the default templates are written there and a device
     * is typed by them: an HP-UX sysOid under the template's "startswith" prefix, and the Net-SNMP
     * agent of HP-UX 11 under its "equals" OID, both give an HP-UX system.
     */
    public void testDefaultTemplatesTypeHpUx() throws Exception {
        String checkout = System.getProperty("com.seldelor.home");
        File home = Files.createTempDirectory("snmphome").toFile();
        new File(home, "etc/templates").mkdirs();
        Files.copy(new File(checkout, "etc/log4j.xml").toPath(), new File(home, "etc/log4j.xml").toPath());
        System.setProperty("com.seldelor.home", home.getPath());
        try {
            assertTrue(SnmpTemplateMatcher.getComputerSystem("HP-UX lab2 B.11.31 U 9000/800",
                ".1.3.6.1.4.1.11.2.3.2.5") instanceof HpUxUnitaryComputerSystem);
            assertTrue(SnmpTemplateMatcher.getComputerSystem("HP-UX lab3 B.11.23 U ia64",
                ".1.3.6.1.4.1.8072.3.2.14") instanceof HpUxUnitaryComputerSystem);
        } finally {
            System.setProperty("com.seldelor.home", checkout);
        }
    }
}
