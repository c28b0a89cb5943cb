/*
 * Builds and caches WebLogicCluster test objects, one per int index, filling them from that index
 * and linking them to the fixtures for IP address, domain, owner, servers and VIP function with
 * the same index. addInstance stores each cluster in this class's map and also passes it to
 * AppServerClusterTest.addInstance. newInstance registers before init, so a server or domain
 * fixture that refers back to this cluster index receives the cached cluster.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicCluster per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicClusterTest extends com.seldelor.topomgr.test.topology.app.AppServerClusterTest {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicCluster element) {
		instanceMap_.put(new Integer(index), element);
		// Gives the parent fixture the same object under the same index, so it is recorded there
		// as well.
		com.seldelor.topomgr.test.topology.app.AppServerClusterTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicCluster.class);
			WebLogicClusterTest.addInstance(index, (WebLogicCluster) result);
			init((WebLogicCluster) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Only this class's map is replaced; objects passed to AppServerClusterTest stay there as
		// far as this method is concerned.
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Numeric fields use int addition except the two time fields, which are widened to long first.
	 */
	protected static void init(WebLogicCluster component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setAssetID("WebLogicCluster-"+index);
		component.setAssetTag("WebLogicCluster-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicCluster-"+index);
		component.setCDMSource("WebLogicCluster-"+index);
		component.setCICategory("WebLogicCluster-"+index);
		component.setClientCertProxyEnabled(true);
		component.setClusterAddress("WebLogicCluster-"+index);
		component.setContextIp("WebLogicCluster-"+index);
		component.setDefaultLoadAlgorithm("WebLogicCluster-"+index);
		component.setDescription("WebLogicCluster-"+index);
		component.setGuid(null);
		// The IP address object comes from the IpAddress fixture for the same index, while
		// clusterAddress and multicastAddress are only label strings.
		component.setIp((com.seldelor.platform.model.topology.net.IpAddress) com.seldelor.topomgr.test.topology.net.IpAddressTest.newInstance(index));
		component.setLabel("WebLogicCluster-"+index);
		component.setLastAuditState((int) -61912948 + index);
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		component.setLifecycleState((int) -61912948 + index);
		component.setManagedSystemName("WebLogicCluster-"+index);
		component.setMulticastAddress("WebLogicCluster-"+index);
		component.setMulticastSendDelay((int) -61912948 + index);
		component.setMulticastTTL((int) -61912948 + index);
		component.setName("WebLogicCluster-"+index);
		// The parent comes from the WebLogicDomain fixture for this index.
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicDomainTest.newInstance(index));
		// The port is a plain int from the same formula, so index 0 gives -61912948 rather than a
		// usable port number.
		component.setPort((int) -61912948 + index);
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		{		com.seldelor.platform.model.topology.app.AppServer[] theCon = new com.seldelor.platform.model.topology.app.AppServer[1];
		// The one server in the list comes from the AppServer fixture's own newInstance rather
		// than from a WebLogic server fixture.
		theCon[0] = (com.seldelor.platform.model.topology.app.AppServer) com.seldelor.topomgr.test.topology.app.AppServerTest.newInstance(index);
		component.setServers( theCon);}
		component.setSourceToken("WebLogicCluster-"+index);
		component.setStatus((int) -61912948 + index);
		// The VIP function is looked up or built by its fixture for the same index.
		component.setVipFunction((com.seldelor.platform.model.topology.net.vip.VipFunction) com.seldelor.topomgr.test.topology.net.vip.VipFunctionTest.newInstance(index));
		}
		catch (Exception e) {
			// Any exception is printed and ignored, leaving the cluster cached with the fields set
			// up to that point.
			e.printStackTrace();
		}
	}
}
