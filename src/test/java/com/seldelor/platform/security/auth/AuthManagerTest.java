/*
 * Tests how AuthManager chooses credentials from an AuthMap installed through
 * getCustomAuthManager, and checks that a sealed AuthMap survives Java serialization.
 */
package com.seldelor.platform.security.auth;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.ScopeFactory;

import junit.framework.TestCase;

public class AuthManagerTest extends TestCase {

    /**
     * Builds a HostAuth whose password is "pw-" followed by the user name, with the given order.
     */
    private static HostAuth host(String user, int order) {
        HostAuth auth = new HostAuth(user, "pw-" + user);
        auth.setOrder(order);
        return auth;
    }

    /** The credentials of the asked kind that apply to the target, in their order; none of another kind. */
    public void testChoosesCredentialsForTarget() throws Exception {
        AuthMap map = new AuthMap();
        HostAuth lab = host("lab", 1);
        lab.setScope(ScopeFactory.create(null, "10.9.0.0/255.255.0.0"));
        map.add(host("second", 5));
        map.add(lab);
        map.add(host("first", 2));
        map.add(new SnmpAuth("public"));
        // Installs the map that getAuth consults below.
        AuthManager.getCustomAuthManager(map);

        ArrayList chosen = AuthManager.getAuth(AuthManager.HOSTAUTH, IpFactory.newAddress("10.9.3.4"));
        assertEquals(3, chosen.size());
        assertEquals("lab", ((HostAuth) chosen.get(0)).getUserName());
        assertEquals("first", ((HostAuth) chosen.get(1)).getUserName());

        chosen = AuthManager.getAuth(AuthManager.HOSTAUTH, IpFactory.newAddress("10.8.3.4"));
        assertEquals(2, chosen.size());
        // When no credential of the asked kind exists, getAuth is expected to return null, not an
        // empty list.
        assertNull(AuthManager.getAuth(AuthManager.WINDOWSHOSTAUTH, IpFactory.newAddress("10.9.3.4")));
    }

    /** A sealed map carries no secret in the clear and opens to the same entries. */
    public void testSealedMapRoundTrip() throws Exception {
        AuthMap map = new AuthMap();
        map.add(new HostAuth("root", "s3cr3t-word"));
        map.seal();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(map);
        out.close();
        // ISO-8859-1 maps each byte to one char, so the password's text would be found if its
        // bytes appeared in the stream.
        assertTrue(new String(bytes.toByteArray(), "ISO-8859-1").indexOf("s3cr3t-word") < 0);
        AuthMap back = (AuthMap) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The password is checked only after unSeal.
        back.unSeal();
        assertEquals("s3cr3t-word", ((HostAuth) back.get(0)).getPassword());
    }
}
