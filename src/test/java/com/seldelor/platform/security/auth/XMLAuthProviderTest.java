package com.seldelor.platform.security.auth;

import java.io.File;

import junit.framework.TestCase;

public class XMLAuthProviderTest extends TestCase {

    /** A UI entry added in place of a stored one keeps its own stores; an edited one gets the stored stores back. */
    public void testSafeMapRestoresStoresOfEditedEntriesOnly() throws Exception {
        File file = File.createTempFile("auth", ".xml");
        file.deleteOnExit();
        AuthMap stored = new AuthMap();
        HostAuth old = new HostAuth("old", "old-pw");
        old.setTrustStoreSSLAuth(new SSLAuth(null, "trust-pw"));
        stored.add(old);
        XMLAuthProvider provider = new XMLAuthProvider(file.getPath(), stored);

        AuthMap ui = provider.getSafeAuthMap();
        ((HostAuth) ui.get(0)).setPassword("changed-pw");
        provider.setSafeAuthMap(ui);
        HostAuth edited = (HostAuth) provider.getAuthMap().get(0);
        assertEquals("changed-pw", edited.getPassword());
        assertEquals("trust-pw", edited.getTrustStoreSSLAuth().getPassphrase());

        ui = new AuthMap();
        ui.add(new HostAuth("new", "new-pw"));
        provider.setSafeAuthMap(ui);
        assertNull(((HostAuth) provider.getAuthMap().get(0)).getTrustStoreSSLAuth());
    }
}
