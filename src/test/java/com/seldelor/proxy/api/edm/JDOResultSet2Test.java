/*
 * Checks how JDOResultSet2 reads a model object's attribute that was never set: getString gives
 * null, while getLong and getBoolean each throw EDMException. No server runs. The session's API
 * server is a dynamic proxy that answers every call with one fixed result metadata, and the row
 * under the cursor is a fresh ComputerSystem whose fqdn was never assigned.
 */
package com.seldelor.proxy.api.edm;

import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.client.ApiSessionImpl;
import com.seldelor.proxy.api.server.DataServerInterface;
import com.seldelor.proxy.api.server.ResultMetaDatum;
import com.seldelor.proxy.api.server.ResultMetaImpl;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import junit.framework.TestCase;

/**
 * A row of a topology view read as a number or a boolean: an attribute that holds no value fails
 * as a data error.
 */
public class JDOResultSet2Test extends TestCase
{
    public void testUnsetAttributeFailsAsDataError() throws Exception
    {
        ResultMetaDatum fqdn = new ResultMetaDatum();
        fqdn.name = "fqdn";
        // Declared final so that the anonymous handler below can return it.
        final ResultMetaImpl meta = new ResultMetaImpl(new ResultMetaDatum[] {fqdn});
        ApiSessionImpl session = new ApiSessionImpl();
        // The private sessionId_ field is set by reflection because the test never logs in to
        // obtain an id.
        Field id = ApiSessionImpl.class.getDeclaredField("sessionId_");
        id.setAccessible(true);
        id.set(session, "1");
        // Whatever method is called and whatever its arguments, the proxy returns the one-column
        // metadata.
        session.setApiServer(Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {DataServerInterface.class},
            new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args)
                {
                    return meta;
                }
            }));
        JDOResultSet2 rs = new JDOResultSet2(session.createDataApi(), null, ComputerSystem.class.getName(), 1,
            new String[] {"fqdn"}, null, false);
        // Assigning currentObj_ directly puts a row under the cursor without any fetch.
        rs.currentObj_ = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);

        assertNull(rs.getString("fqdn"));
        try {
            rs.getLong("fqdn");
            fail("an unset attribute was read as a number");
        } catch (EDMException expected) {
        }
        try {
            rs.getBoolean("fqdn");
            fail("an unset attribute was read as a boolean");
        } catch (EDMException expected) {
        }
    }
}
