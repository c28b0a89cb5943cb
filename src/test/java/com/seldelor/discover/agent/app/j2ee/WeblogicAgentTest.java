/*
 * Calls the WebLogic sensor's private discoverJMSServer and isAdminServer through reflection and
 * feeds them MBean interfaces built by the mbean helper. Each of these proxies answers a call by
 * looking up the method name in a map, so a nested MBean is just another proxy stored as a map
 * value. server builds a ServerMBean whose runtime reports admin host admin and admin port 7001,
 * against which the given listen address and port are checked.
 */
package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool;
import com.seldelor.platform.util.ModelFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

import weblogic.management.configuration.JMSDestinationMBean;
import weblogic.management.configuration.JMSServerMBean;
import weblogic.management.configuration.JMSSessionPoolMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * The WebLogic sensor filling the model of a JMS server from its MBeans, here answered from maps
 * in place of a server's management connection.
 */
public class WeblogicAgentTest extends TestCase
{
    public void testJMSServerModelIsFilledFromItsMBeans() throws Exception
    {
        // Keys are MBean method names, while the model exposes property names; for example
        // getSessionsMaximum is read back as sessionMaximum.
        Map pool = new HashMap();
        pool.put("getName", "pool1");
        pool.put("getAcknowledgeMode", "Auto");
        pool.put("getConnectionFactory", "jms/factory");
        pool.put("getListenerClass", "orders.Listener");
        pool.put("getSessionsMaximum", Integer.valueOf(5));
        pool.put("isTransacted", Boolean.TRUE);
        Map dest = new HashMap();
        dest.put("getJNDIName", "jms/orders");
        Map server = new HashMap();
        server.put("getName", "JMSServer1");
        // The server MBean lists its pool and destination as arrays of proxies, and the sensor
        // reaches them through these getters.
        server.put("getSessionPools", new JMSSessionPoolMBean[] {(JMSSessionPoolMBean) mbean(JMSSessionPoolMBean.class, pool)});
        server.put("getDestinations", new JMSDestinationMBean[] {(JMSDestinationMBean) mbean(JMSDestinationMBean.class, dest)});

        WebLogicJMSServer model = (WebLogicJMSServer) ModelFactory.newInstance(WebLogicJMSServer.class);
        Method m = WeblogicAgent.class.getDeclaredMethod("discoverJMSServer", new Class[] {JMSServerMBean.class, WebLogicJMSServer.class});
        m.setAccessible(true);
        // The model is filled in place by a fresh WeblogicAgent.
        m.invoke(new WeblogicAgent(), new Object[] {mbean(JMSServerMBean.class, server), model});

        assertEquals("JMSServer1", model.getName());
        // no store MBean: the sensor names the store itself
        assertEquals("JMSStore", model.getStore().getName());
        WebLogicJMSSessionPool p = model.getSessionPools()[0];
        // Each session pool's parent is the JMS server model itself.
        assertSame(model, p.getParent());
        Map attrs = p.getAllAttributes();
        assertEquals("pool1", attrs.get("name"));
        assertEquals("Auto", attrs.get("acknowledgeMode"));
        assertEquals("jms/factory", attrs.get("connectionFactory"));
        assertEquals("orders.Listener", attrs.get("listenerClass"));
        assertEquals(Integer.valueOf(5), attrs.get("sessionMaximum"));
        assertEquals(Boolean.TRUE, attrs.get("transacted"));
        assertEquals("jms/orders", model.getDestinations()[0].getJNDIName());
    }

    public void testOnlyTheServerOnTheAdminHostAndPortIsAdmin() throws Exception
    {
        Method m = WeblogicAgent.class.getDeclaredMethod("isAdminServer", new Class[] {ServerMBean.class});
        m.setAccessible(true);
        assertEquals(Boolean.TRUE, m.invoke(new WeblogicAgent(), new Object[] {server("admin/10.0.0.1", 7001)}));
        // a managed server on another machine that listens on the admin port number
        assertEquals(Boolean.FALSE, m.invoke(new WeblogicAgent(), new Object[] {server("node2/10.0.0.2", 7001)}));
        // The host matches, but port 7002 differs from the admin port 7001, so this server is not
        // the admin server.
        assertEquals(Boolean.FALSE, m.invoke(new WeblogicAgent(), new Object[] {server("admin/10.0.0.1", 7002)}));
    }

    /**
     * The runtime is reached through lookupServerRuntime; the listen address is given as a host
     * name, a slash, then the IP address.
     */
    private static ServerMBean server(String listenAddress, int listenPort)
    {
        Map runtime = new HashMap();
        runtime.put("getAdminServerHost", "admin");
        runtime.put("getAdminServerListenPort", Integer.valueOf(7001));
        runtime.put("getListenAddress", listenAddress);
        runtime.put("getListenPort", Integer.valueOf(listenPort));
        Map server = new HashMap();
        server.put("lookupServerRuntime", mbean(ServerRuntimeMBean.class, runtime));
        return (ServerMBean) mbean(ServerMBean.class, server);
    }

    /**
     * Builds a proxy of the given interface that returns the map value stored under the called
     * method's name, and null for a name that is missing.
     */
    private static Object mbean(Class type, final Map answers)
    {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args)
            {
                Object answer = answers.get(method.getName());
                // A proxy that returns null for a method with a primitive return type throws
                // NullPointerException, so a missing long answer is given as zero.
                if (answer == null && method.getReturnType() == long.class)
                    return Long.valueOf(0);
                return answer;
            }
        });
    }
}
