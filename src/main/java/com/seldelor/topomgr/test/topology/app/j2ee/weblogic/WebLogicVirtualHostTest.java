/*
 * Creates and caches WebLogicVirtualHost fixtures per index and registers each one with
 * WebVirtualHostTest as well. init derives every string and int from the index and sets every
 * boolean it touches to true. It also wires in related fixtures of the same index: a bind address,
 * a config directive and a server alias as single-element arrays, plus a web container parent, a
 * primary access point and a proxy server. Because the object is registered before init, any chain
 * that leads back to this index ends at the cached host.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicVirtualHost per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicVirtualHostTest extends com.seldelor.topomgr.test.topology.app.web.WebVirtualHostTest {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicVirtualHost element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.app.web.WebVirtualHostTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicVirtualHost.class);
			// This must come before init. init pulls in other fixtures, and any of them that asks
			// for this index must find an entry rather than build a second host.
			WebLogicVirtualHostTest.addInstance(index, (WebLogicVirtualHost) result);
			init((WebLogicVirtualHost) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Only this class's map is swapped. This method does not remove entries that were passed
		// to WebVirtualHostTest.addInstance.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicVirtualHost component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicVirtualHost-"+index);
		{		com.seldelor.platform.model.topology.net.BindAddress[] theCon = new com.seldelor.platform.model.topology.net.BindAddress[1];
		theCon[0] = (com.seldelor.platform.model.topology.net.BindAddress) com.seldelor.topomgr.test.topology.net.BindAddressTest.newInstance(index);
		component.setBindAddresses( theCon);}
		component.setCDMSource("WebLogicVirtualHost-"+index);
		component.setClusteringEnabled(true);
		component.setContextIp("WebLogicVirtualHost-"+index);
		component.setDebugEnabled(true);
		component.setDefaultWebServer(true);
		component.setDescription("WebLogicVirtualHost-"+index);
		{		com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective[] theCon = new com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective) com.seldelor.topomgr.test.topology.app.web.WebVirtualHostConfigDirectiveTest.newInstance(index);
		component.setDirectives( theCon);}
		component.setDocumentRoot("WebLogicVirtualHost-"+index);
		component.setEventsEnabled(true);
		component.setGuid(null);
		// Every int setter receives the same value, -61912948 plus index. For index 0 that is
		// -61912948, so all these attributes are negative for small indexes.
		component.setHTTPSKeepAliveSecs((int) -61912948 + index);
		component.setKeepAliveEnabled(true);
		component.setKeepAliveSecs((int) -61912948 + index);
		component.setLabel("WebLogicVirtualHost-"+index);
		component.setLogFileBufferKBytes((int) -61912948 + index);
		component.setLogFileFlushSecs((int) -61912948 + index);
		component.setLogFileFormat("WebLogicVirtualHost-"+index);
		component.setLogFileName("WebLogicVirtualHost-"+index);
		component.setLogRotationPeriodMins((int) -61912948 + index);
		component.setLogRotationTimeBegin("WebLogicVirtualHost-"+index);
		component.setLogRotationType("WebLogicVirtualHost-"+index);
		component.setLoggingEnabled(true);
		component.setManagedSystemName("WebLogicVirtualHost-"+index);
		component.setMaxLogFileSizeKBytes((int) -61912948 + index);
		component.setMaxPostSize((int) -61912948 + index);
		component.setMaxPostTimeSecs((int) -61912948 + index);
		component.setParent((com.seldelor.platform.model.topology.app.web.WebContainer) com.seldelor.topomgr.test.topology.app.web.WebContainerTest.newInstance(index));
		component.setPostTimeoutSecs((int) -61912948 + index);
		// BindAddressTest.newInstance is called again with the same index, so the primary access
		// point is requested from the same fixture slot as the single bind-address entry above.
		component.setPrimarySAP((com.seldelor.platform.model.topology.net.BindAddress) com.seldelor.topomgr.test.topology.net.BindAddressTest.newInstance(index));
		component.setProxyServer((com.seldelor.platform.model.topology.app.web.WebProxyServer) com.seldelor.topomgr.test.topology.app.web.WebProxyServerTest.newInstance(index));
		component.setSendServerHeaderEnabled(true);
		{		com.seldelor.platform.model.topology.app.web.ServerAlias[] theCon = new com.seldelor.platform.model.topology.app.web.ServerAlias[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.web.ServerAlias) com.seldelor.topomgr.test.topology.app.web.ServerAliasTest.newInstance(index);
		component.setServerAliases( theCon);}
		component.setServerName("WebLogicVirtualHost-"+index);
		component.setSingleSingonDisabled(true);
		component.setSourceToken("WebLogicVirtualHost-"+index);
		component.setWAPEnabled(true);
		component.setWriteChunkBytes((int) -61912948 + index);
		}
		catch (Exception e) {
			// Exceptions are printed and swallowed. Setters after the failing one are skipped, but
			// the host is still returned from the cache.
			e.printStackTrace();
		}
	}
}
