package com.seldelor.tests;

/**
 * A test against an SNMP agent: the agent's host and community come from the test's settings
 * (system property or tests.properties, "<test class>.host" and "<test class>.community"),
 * else from the values the test gives.
 */
public class SnmpUnitTest extends HostUnitTest {

    public SnmpUnitTest(String name) {
        super(name);
    }

    protected String getCommunity(String backup) {
        return getProperty("community", backup);
    }
}
