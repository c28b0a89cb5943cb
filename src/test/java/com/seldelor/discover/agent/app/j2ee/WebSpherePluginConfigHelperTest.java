package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.util.ModelFactory;

import java.io.File;
import java.io.FileWriter;

import junit.framework.TestCase;

/**
 * The WebSphere plug-in of a web server: its plugin-cfg.xml, read on this machine through the
 * local operating system, names the WebSphere transports that serve the web server.
 */
public class WebSpherePluginConfigHelperTest extends TestCase
{
    /**
     * The path comes as the web server's config file gives it: plain from an iPlanet obj.conf, in
     * double quotes from an Apache httpd.conf; here it holds a space.
     */
    public void testPluginConfigInAFolderWithASpaceNamesTheTransports() throws Exception
    {
        File dir = new File(System.getProperty("java.io.tmpdir"), "web server " + System.nanoTime());
        dir.mkdirs();
        File cfg = new File(dir, "plugin-cfg.xml");
        FileWriter out = new FileWriter(cfg);
        out.write("<Config><VirtualHostGroup Name=\"default_host\"><VirtualHost Name=\"*:80\"/></VirtualHostGroup>"
            + "<ServerCluster Name=\"cluster1\"><Server Name=\"node1_server1\">"
            + "<Transport Hostname=\"127.0.0.1\" Port=\"9080\" Protocol=\"http\"/></Server></ServerCluster>"
            + "<Route ServerCluster=\"cluster1\" UriGroup=\"uris\" VirtualHostGroup=\"default_host\"/></Config>");
        out.close();
        try
        {
            BindAddress webServer = (BindAddress) ModelFactory.newInstance(BindAddress.class);
            webServer.setPrimaryIpAddress(IpFactory.newAddress("127.0.0.1"));
            webServer.setPortNumber(80);
            Os os = OsFactory.newOs();

            BindAddress[] plain = WebSpherePluginConfigHelper.parseConfigFile(os, cfg.getPath(), webServer);
            assertEquals(1, plain.length);
            assertEquals(9080, plain[0].getPortNumber());
            BindAddress[] quoted = WebSpherePluginConfigHelper.parseConfigFile(os, "\"" + cfg.getPath() + "\"", webServer);
            assertEquals(1, quoted.length);
            assertEquals(9080, quoted[0].getPortNumber());
        }
        finally
        {
            cfg.delete();
            dir.delete();
        }
    }
}
