/*
 * Checks that IPlanetServerBaseConfigHelper joins an obj.conf Init line continued with trailing
 * backslashes, and that it records the loaded plug-in in its serverModules_ list.
 */
package com.seldelor.discover.agent.app.web;

import com.seldelor.discover.seed.app.web.IPlanetServerSeed;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer;
import com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;

import junit.framework.TestCase;

/**
 * The iPlanet sensor reading the plug-ins that an obj.conf loads.
 */
public class IPlanetServerBaseConfigHelperTest extends TestCase
{
    /**
     * An Init line continued over two more lines loads one plug-in, which the server lists with
     * its library and functions.
     */
    public void testContinuedInitLineAddsThePlugInToTheServer() throws Exception
    {
        RuntimeProcess rp = (RuntimeProcess) ModelFactory.newInstance(RuntimeProcess.class);
        rp.setCommand("/opt/srv/bin/https/bin/ns-httpd");
        // The command line's -d directory is the same config directory that is passed to the
        // helper.
        rp.setCmdLine("/opt/srv/bin/https/bin/ns-httpd -d /opt/srv/https-a/config");
        IPlanetServerBaseConfigHelper helper = new IPlanetServerBaseConfigHelper(
            new IPlanetServerSeed("10.0.0.5", null, new ArrayList(), rp, null), null,
            (IPlanetServer) ModelFactory.newInstance(IPlanetServer.class), "/opt/srv/https-a/config", 1);
        // Each backslash ends a line that continues on the next, so the three lines form one Init
        // directive with fn, shlib and funcs.
        helper.parseObjConfigFile("Init fn=\"load-modules\" \\\n    shlib=\"/opt/srv/lib/libauth.so\" \\\n"
            + "    funcs=\"auth_init,auth_check\"\n", "default", null);
        assertEquals(1, helper.serverModules_.size());
        NSAPIPlugin plugIn = (NSAPIPlugin) helper.serverModules_.get(0);
        assertEquals("/opt/srv/lib/libauth.so", plugIn.getFileName());
        // funcs keeps its comma-separated list as a single string.
        assertEquals("auth_init,auth_check", plugIn.getInitFunctions());
    }
}
