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

    /** An entry added ahead of the stored ones moves them past the stored size; each keeps its stored password. */
    public void testSafeMapEntryShiftedPastTheStoredSizeKeepsItsPassword() throws Exception {
        File file = File.createTempFile("auth", ".xml");
        file.deleteOnExit();
        AuthMap stored = new AuthMap();
        stored.add(new HostAuth("a", "a-pw"));
        stored.add(new HostAuth("b", "b-pw"));
        XMLAuthProvider provider = new XMLAuthProvider(file.getPath(), stored);

        AuthMap safe = provider.getSafeAuthMap();
        AuthMap ui = new AuthMap();
        ui.add(new HostAuth("new", "new-pw"));
        ui.add(safe.get(0));
        ui.add(safe.get(1));
        provider.setSafeAuthMap(ui);
        assertEquals("new-pw", ((HostAuth) provider.getAuthMap().get(0)).getPassword());
        assertEquals("a-pw", ((HostAuth) provider.getAuthMap().get(1)).getPassword());
        assertEquals("b-pw", ((HostAuth) provider.getAuthMap().get(2)).getPassword());
    }
}
