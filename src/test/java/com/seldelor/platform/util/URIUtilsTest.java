package com.seldelor.platform.util;

import java.net.URI;

import junit.framework.TestCase;

public class URIUtilsTest extends TestCase {

    /** A Windows file named by URI comes back as the same Windows path on its host. */
    public void testWindowsPathRoundTrip() throws Exception {
        String text = URIUtils.newURI("10.0.0.5", "C:\\Program Files\\app\\x.cfg").toString();
        URI uri = new URI(text);
        assertEquals("10.0.0.5", uri.getHost());
        assertEquals("C:\\Program Files\\app\\x.cfg", URIUtils.unmangleWindowsPath(uri.getPath()));
        assertEquals("/etc/hosts", new URI(URIUtils.newURI("h1", "/etc/hosts").toString()).getPath());
    }
}
