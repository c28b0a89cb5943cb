package com.seldelor.platform.util;

import junit.framework.TestCase;

public class OsCommandTest extends TestCase {

    /** Environment entries add up over calls, and input reaches the command's standard input. */
    public void testEnvironmentAndInput() throws Exception {
        OsCommand cmd = new OsCommand("echo $COLL_A-$COLL_B; cat");
        cmd.setEnvironment(new String[] { "COLL_A=one" });
        cmd.setEnvironment(new String[] { "COLL_B=two" });
        assertEquals(0, cmd.execute("from stdin"));
        assertEquals("one-two\nfrom stdin", cmd.getOutput());
    }
}
