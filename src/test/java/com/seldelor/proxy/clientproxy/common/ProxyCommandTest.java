/*
 * Builds a Collection whose members array has null in its first slot and a host in its second,
 * then converts it with ProxyCommand.convertToIdProxy. It checks that the null slot survives and
 * that the host comes back as an IResponse with the same guid.
 */
package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

/**
 * A model object turned into the light object the client is handed, as the commands do it.
 */
public class ProxyCommandTest extends TestCase {

    public void testArrayWithAnEmptyFirstSlotIsConverted() throws Exception {
        ComputerSystem host = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        host.setGuid(new Guid("00000000000000000000000000000E01"));
        host.setDisplayName("alpha");
        Map attributes = new HashMap();
        attributes.put("guid", new Guid("00000000000000000000000000000E00"));
        // The members array starts with a null slot, which the conversion must pass through
        // instead of dropping it or failing on it.
        attributes.put("members", new ModelObject[] {null, host});
        Collection group = (Collection) ModelFactory.newInstance(Collection.class, attributes);

        // The conversion gets only an empty Request, the group and the argument 2; the cast back
        // to Collection shows the result still implements the model interface.
        Collection light = (Collection) new ProxyCommand().convertToIdProxy(new Request("", ""), group, 2);
        ModelObject[] members = light.getMembers();
        assertNull(members[0]);
        assertTrue("the member reached the client as the server's own object", members[1] instanceof IResponse);
        assertEquals(host.getGuid(), members[1].getGuid());
    }
}
