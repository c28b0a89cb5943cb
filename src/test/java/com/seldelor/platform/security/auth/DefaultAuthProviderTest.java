/*
 * Tests how DefaultAuthProvider merges a map edited in a UI with the stored map behind a temp
 * file. The edited map is taken from getSafeAuthMap and handed back through setSafeAuthMap. The
 * tests check which secrets come back from storage and which edits stand.
 */
package com.seldelor.platform.security.auth;

import java.io.File;

import junit.framework.TestCase;

public class DefaultAuthProviderTest extends TestCase {

    /** An edited entry whose password was cleared is saved, with its stored SSL stores. */
    public void testSafeMapSavesClearedPassword() throws Exception {
        File file = File.createTempFile("auth", ".ser");
        file.deleteOnExit();
        AuthMap stored = new AuthMap();
        HostAuth keyOnly = new HostAuth("deploy", "old-pw");
        // The key store SSLAuth has a null first argument and only a passphrase.
        keyOnly.setKeyStoreSSLAuth(new SSLAuth(null, "key-pw"));
        stored.add(keyOnly);
        DefaultAuthProvider provider = new DefaultAuthProvider(file.getPath(), stored);

        AuthMap ui = provider.getSafeAuthMap();
        ((HostAuth) ui.get(0)).setPassword(null);
        provider.setSafeAuthMap(ui);
        HostAuth saved = (HostAuth) provider.getAuthMap().get(0);
        assertNull(saved.getPassword());
        assertEquals("key-pw", saved.getKeyStoreSSLAuth().getPassphrase());
    }

    /** An entry added ahead of the stored one moves it past the stored size; it keeps its stored secrets. */
    public void testSafeMapEntryShiftedPastTheStoredSizeKeepsItsSecrets() throws Exception {
        File file = File.createTempFile("auth", ".ser");
        file.deleteOnExit();
        AuthMap stored = new AuthMap();
        HostAuth old = new HostAuth("a", "a-pw");
        old.setTrustStoreSSLAuth(new SSLAuth(null, "trust-pw"));
        stored.add(old);
        DefaultAuthProvider provider = new DefaultAuthProvider(file.getPath(), stored);

        AuthMap ui = new AuthMap();
        ui.add(new HostAuth("new", "new-pw"));
        // The safe copy of the stored entry now sits at index 1, past the stored size of 1, yet
        // its password and trust store passphrase are expected back from storage.
        ui.add(provider.getSafeAuthMap().get(0));
        provider.setSafeAuthMap(ui);
        HostAuth shifted = (HostAuth) provider.getAuthMap().get(1);
        assertEquals("a-pw", shifted.getPassword());
        assertEquals("trust-pw", shifted.getTrustStoreSSLAuth().getPassphrase());
    }
}
