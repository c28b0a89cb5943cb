package com.seldelor.discover.agent.app.j2ee;

import com.ibm.websphere.management.AdminClient;
import com.seldelor.discover.result.app.j2ee.WebSphereCellSensorResult;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.util.ModelFactory;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import javax.management.ObjectName;

import junit.framework.TestCase;

/**
 * The WebSphere cell sensor reading a cell's configuration, here through an admin client whose
 * config service answers from the object names themselves, and resolving host names on this
 * machine.
 */
public class WebSphereCellSensorDelegateTest extends TestCase
{
    private WebSphereCellSensorDelegate delegate_ =
        new WebSphereCellSensorDelegate(null, new WebSphereCellSensorResult(), "127.0.0.1", "SOAP", 8880, null, null, false, null);

    /**
     * Two nodes of which the first has no servers: the scan goes on to the second.
     */
    public void testNodeWithoutServersDoesNotEndTheScanOfTheCell() throws Exception
    {
        final ObjectName[] nodes = {new ObjectName("WebSphere:_Websphere_Config_Data_Type=Node,name=node1"),
            new ObjectName("WebSphere:_Websphere_Config_Data_Type=Node,name=node2")};
        AdminClient client = (AdminClient) Proxy.newProxyInstance(AdminClient.class.getClassLoader(),
            new Class[] {AdminClient.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) throws Exception
                {
                    if (method.getName().equals("queryNames"))
                        return Collections.singleton(new ObjectName("WebSphere:type=ConfigService,name=ConfigService"));
                    Object[] params = (Object[]) args[2];
                    if (args[1].equals("getAttribute"))
                        return ((ObjectName) params[1]).getKeyProperty((String) params[2]);
                    if (args[1].equals("queryConfigObjects")
                        && "Node".equals(((ObjectName) params[2]).getKeyProperty("_Websphere_Config_Data_Type")))
                        return nodes;
                    // no server index and no servers
                    return new ObjectName[0];
                }
            });
        WebSphereJMXUtils.initConfigService(client);
        field("cell_").set(delegate_, ModelFactory.newInstance(WebSphereCell.class));
        Method m = WebSphereCellSensorDelegate.class.getDeclaredMethod("getShellNodeInfo", new Class[0]);
        m.setAccessible(true);
        m.invoke(delegate_, new Object[0]);
        assertEquals(2, ((List) field("shellNodes_").get(delegate_)).size());
    }

    /**
     * A host met for the first time is resolved and mapped to its address, as it is when met again.
     */
    public void testHostResolvedForTheFirstTimeMapsToItsAddress() throws Exception
    {
        field("os_").set(delegate_, OsFactory.newOs());
        Method m = WebSphereCellSensorDelegate.class.getDeclaredMethod("getMappedIpAddress", new Class[] {String.class});
        m.setAccessible(true);
        assertEquals("127.0.0.1", ((IpAddress) m.invoke(delegate_, new Object[] {"localhost"})).getDotNotation());
        assertEquals("127.0.0.1", ((IpAddress) m.invoke(delegate_, new Object[] {"localhost"})).getDotNotation());
    }

    private static Field field(String name) throws Exception
    {
        Field f = WebSphereCellSensorDelegate.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
