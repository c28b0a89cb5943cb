/*
 * Runs DataWorker against entries put straight into the static ApiServerWorker.cache_, each under
 * its own string key, with no running server. nextXML reads the entry under the key it is given.
 * An ApiModel yields one fetch per call until it returns null. An EdmData wraps an external result
 * set and view, here dynamic proxies that record every call made on them. The last test writes
 * objects to XML with ApiModel and reads them back with object ids.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.client.ApiModel;
import com.seldelor.proxy.api.edm.DataResultSet;
import com.seldelor.proxy.api.edm.DataView;
import com.seldelor.proxy.api.edm.EDMException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

/**
 * The XML side of the data API: a find result cached for a session is fetched with nextXML one
 * fetch at a time, and the XML that insert takes is read back into the objects with their ids.
 */
public class DataWorkerTest extends TestCase
{
    /**
     * The Guid is 31 zeros followed by n. A single digit gives 32 characters, so n = 4 ends in
     * "04"; n >= 10 would give a longer string.
     */
    private static ComputerSystem system(int n) throws Exception
    {
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setGuid(new Guid("0000000000000000000000000000000" + n));
        cs.setFqdn("host" + n + ".example");
        return cs;
    }

    public void testNextXmlFetchesTheCachedResult() throws Exception
    {
        ModelObject[] found = {system(1), system(2), system(3)};
        // With these arguments, the first fetch holds two of the three objects, as the assertions
        // below show.
        ApiServerWorker.cache_.put("nextXml", new ApiModel(found, ComputerSystem.class.getName(), 1, 2, null, null));
        DataWorker worker = new DataWorker();

        String first = worker.nextXML("nextXml");
        assertTrue(first, first.indexOf("host1.example") >= 0 && first.indexOf("host2.example") >= 0);
        assertTrue(first, first.indexOf("host3.example") < 0);
        String second = worker.nextXML("nextXml");
        assertTrue(second, second.indexOf("host3.example") >= 0);
        // Once the third object has been fetched, the next call returns null.
        assertNull(worker.nextXML("nextXml"));
    }

    /** An external result set whose row read fails is closed with its view, not left open. */
    public void testNextXmlClosesAFailedExternalResult() throws Exception
    {
        // Each call is recorded as "Interface.method", in the order it is made.
        final List calls = new ArrayList();
        InvocationHandler handler = new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
            {
                calls.add(method.getDeclaringClass().getSimpleName() + "." + method.getName());
                // Only next fails; every other call on either proxy returns null.
                if (method.getName().equals("next"))
                    throw new EDMException("row unreadable");
                return null;
            }
        };
        DataWorker.EdmData edm = new DataWorker.EdmData();
        edm.ds = (DataResultSet) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {DataResultSet.class}, handler);
        edm.view = (DataView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {DataView.class}, handler);
        // The key differs from the other test's key because cache_ is static and shared.
        ApiServerWorker.cache_.put("nextXmlFails", edm);

        try {
            // The EDMException from next reaches the caller as a RemoteException.
            new DataWorker().nextXML("nextXmlFails");
            fail("a failed row read must fail nextXML");
        } catch (RemoteException expected) {
        }
        // After the failed next, the result set is closed first and the view second.
        assertEquals("[DataResultSet.next, DataResultSet.close, DataView.close]", calls.toString());
    }

    public void testInsertedXmlKeepsTheObjectIds() throws Exception
    {
        ApiModel export = new ApiModel(new ModelObject[] {system(4), system(5)}, ComputerSystem.class.getName(), 1, 10,
            null, null);
        // The model is advanced to its first fetch before it is exported.
        assertTrue(export.next());
        String xml = export.toXml("model");

        Map oids = new HashMap();
        // toModel fills oids with a Long id for each object it reads back, and the two objects get
        // different ids.
        ModelObject[] read = new ApiModel(xml).toModel(oids, new Class[0]);
        assertEquals(2, read.length);
        assertEquals("host4.example", ((ComputerSystem) read[0]).getFqdn());
        assertTrue(oids.get(read[0]) instanceof Long);
        assertFalse(oids.get(read[0]).equals(oids.get(read[1])));
    }
}
