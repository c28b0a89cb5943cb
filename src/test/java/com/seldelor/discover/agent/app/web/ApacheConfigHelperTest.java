/*
 * Feeds ApacheConfigHelper an SSL block from memory, running from just after its opening up to the
 * closing IfModule line, and checks that the key file is recorded as a model object with a URI.
 */
package com.seldelor.discover.agent.app.web;

import com.seldelor.discover.seed.app.web.ApacheServerSessionSeed;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;

import junit.framework.TestCase;

/**
 * The Apache sensor reading the mod_ssl block of an httpd.conf.
 */
public class ApacheConfigHelperTest extends TestCase
{
    public void testSSLBlockRecordsThePrivateKeyFile() throws Exception
    {
        ApacheServerSessionSeed seed = new ApacheServerSessionSeed("10.0.0.5", null, new ArrayList(), null, null);
        seed.setCmdLine("/usr/sbin/httpd");
        ApacheSSLSettings ssl = new ApacheConfigHelper(seed).parseSSLSettings(new BufferedReader(new StringReader(
            "SSLCertificateFile /etc/ssl/server.crt\n  SSLCertificateKeyFile /etc/ssl/server.key\n</IfModule>\n")));
        ModelObject key = (ModelObject) ssl.getAllAttributes().get("privateKeyFile");
        assertEquals("//10.0.0.5/etc/ssl/server.key", key.getAllAttributes().get("URI"));
    }
}
