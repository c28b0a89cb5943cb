/*
 * Tests the JBoss sensor and its Jetty helper without a live server, using dynamic proxies in
 * place of the RMIAdaptor. Each proxy answers by method name, from a map or from its own
 * arguments, so each test controls exactly what the sensor sees. The agent gets an
 * AgentConfiguration before use. The module test sets agentDelegate and then reaches the private
 * discoverEJBModule through reflection. The Jetty tests build a JettyConfigHelper either over a
 * JBossAgentDelegate or over the adaptor itself.
 */
package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.platform.model.discovery.agent.AgentConfiguration;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.util.ModelFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectInstance;
import javax.management.ObjectName;

import junit.framework.TestCase;

import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

/**
 * The JBoss sensor naming the client jars that the anchor must hold before it runs there, and
 * reading a server's modules through its RMI adaptor, here answered from a map.
 */
public class JBossAgentTest extends TestCase
{
    /**
     * The shipped JBoss sensor configurations give no class path: the two client jars are then
     * named, each as its own entry.
     */
    public void testConfigurationWithoutClassPathNamesBothClientJars() throws Exception
    {
        AgentConfiguration config = (AgentConfiguration) ModelFactory.newInstance(AgentConfiguration.class);
        config.setName("JBoss4xSensor");
        JBossAgent agent = new JBossAgent();
        agent.setConfiguration(config);
        // Order matters: the list comparison fails if the two jars come back swapped or joined
        // into one entry.
        assertEquals(Arrays.asList(new String[] {"jbossall-client.jar", "jboss-jmx.jar"}),
            Arrays.asList(agent.getRequiredJars()));
    }

    /**
     * A 4.x server names an EJB module's EJBs in its lowercase "ejbs" attribute, and each EJB in
     * its lowercase "objectName".
     */
    public void testEJBModuleOf4xServerHoldsItsEJBs() throws Exception
    {
        // One flat map serves every MBean: attributes are looked up by name alone, whatever object
        // name is asked, so the module and its EJB share it.
        final Map attributes = new HashMap();
        attributes.put("ObjectName", "jboss.management.local:J2EEServer=Local,j2eeType=EJBModule,name=orders.jar");
        attributes.put("ejbs", new String[] {"jboss.management.local:EJBModule=orders.jar,j2eeType=StatelessSessionBean,name=OrderBean"});
        attributes.put("objectName", "jboss.management.local:EJBModule=orders.jar,j2eeType=StatelessSessionBean,name=OrderBean");
        RMIAdaptor server = (RMIAdaptor) Proxy.newProxyInstance(RMIAdaptor.class.getClassLoader(),
            new Class[] {RMIAdaptor.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args)
                {
                    // queryNames returns its own pattern as the only match, so any name that is
                    // queried is taken to exist.
                    if (method.getName().equals("queryNames"))
                        return Collections.singleton(args[0]);
                    // Every other call is treated as an attribute read whose second argument is
                    // the attribute name; a name not in the map yields null.
                    return attributes.get(args[1]);
                }
            });
        AgentConfiguration config = (AgentConfiguration) ModelFactory.newInstance(AgentConfiguration.class);
        config.setName("JBoss4xSensor");
        JBossAgent agent = new JBossAgent();
        agent.setConfiguration(config);
        // agentDelegate is set directly so that discoverEJBModule reads through the proxy.
        agent.agentDelegate = new JBossAgentDelegate(server);
        // discoverEJBModule is private, so reflection is used; it takes the module's object name
        // and a second string, here orders.
        Method m = JBossAgent.class.getDeclaredMethod("discoverEJBModule", new Class[] {String.class, String.class});
        m.setAccessible(true);
        J2EEModule module = (J2EEModule) m.invoke(agent, new Object[] {"jboss.management.local:J2EEServer=Local,j2eeType=EJBModule,name=orders.jar", "orders"});
        assertEquals(1, module.getComponents().length);
        // OrderBean appears in the map only as the name key of the EJB's object name, so the
        // component name is taken from there.
        assertEquals("OrderBean", module.getComponents()[0].getName());
    }

    /**
     * A server whose Jetty is registered in the jboss.web domain, with none in jboss.jetty: its
     * HTTP listener is found there.
     */
    public void testJettyOfTheJBossWebDomainHasItsListener() throws Exception
    {
        // Each MBean is a map from attribute name to value, stored under its ObjectName.
        final Map mbeans = new HashMap();
        // The WebServer MBean exists in jboss.web but has no attributes.
        mbeans.put(new ObjectName("jboss.web:service=WebServer"), new HashMap());
        Map webService = new HashMap();
        webService.put("BindAddress", "10.0.0.5");
        // WebService carries the bind address, the same one that is given to the helper below.
        mbeans.put(new ObjectName("jboss:service=WebService"), webService);
        Map jetty = new HashMap();
        // The container's components attribute points at its one listener MBean.
        jetty.put("components", new ObjectName[] {new ObjectName("jboss.web:Jetty=0,SocketListener=0")});
        mbeans.put(new ObjectName("jboss.web:Jetty=0"), jetty);
        Map listener = new HashMap();
        listener.put("name", "SocketListener0");
        listener.put("port", Integer.valueOf(8080));
        mbeans.put(new ObjectName("jboss.web:Jetty=0,SocketListener=0"), listener);
        RMIAdaptor server = (RMIAdaptor) Proxy.newProxyInstance(RMIAdaptor.class.getClassLoader(),
            new Class[] {RMIAdaptor.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args)
                {
                    // Every MBean reports the JettyService class, so whichever name the helper
                    // checks is taken as Jetty.
                    if (method.getName().equals("getObjectInstance"))
                        return new ObjectInstance((ObjectName) args[0], "org.jboss.jetty.JettyService");
                    // getAttribute finds the MBean's map by object name, then the attribute in
                    // that map.
                    if (method.getName().equals("getAttribute"))
                        return ((Map) mbeans.get(args[0])).get(args[1]);
                    // Any other call is answered as queryNames: the result holds each registered
                    // name that matches the pattern in the first argument, using ObjectName.apply,
                    // so a query in jboss.jetty finds nothing.
                    Set names = new HashSet();
                    for (Iterator it = mbeans.keySet().iterator(); it.hasNext();)
                    {
                        ObjectName name = (ObjectName) it.next();
                        if (((ObjectName) args[0]).apply(name))
                            names.add(name);
                    }
                    return names;
                }
            });
        JettyConfigHelper helper = new JettyConfigHelper("10.0.0.5", new JBossAgentDelegate(server));
        JettyWebContainer jetty0 = helper.getJettyWebContainer(null);
        assertEquals(1, jetty0.getListener().length);
        // The web port comes from the listener's port attribute, 8080.
        assertEquals(8080, helper.getWebPort());
    }

    /** A helper built around a server's RMI adaptor reads the Jetty container through it. */
    public void testJettyHelperOfAnAdaptorReadsTheContainer() throws Exception
    {
        // This adaptor has no attributes: getAttribute yields null, and queryNames returns its
        // pattern as the one match.
        RMIAdaptor server = (RMIAdaptor) Proxy.newProxyInstance(RMIAdaptor.class.getClassLoader(),
            new Class[] {RMIAdaptor.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args)
                {
                    if (method.getName().equals("getObjectInstance"))
                        return new ObjectInstance((ObjectName) args[0], "org.jboss.jetty.JettyService");
                    return method.getName().equals("queryNames") ? Collections.singleton(args[0]) : null;
                }
            });
        // The helper is built on the adaptor itself rather than on a JBossAgentDelegate, and it
        // still names the container Jetty.
        assertEquals("Jetty", new JettyConfigHelper("10.0.0.5", server).getJettyWebContainer(null).getName());
    }
}
