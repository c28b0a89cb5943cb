/*
 * Builds ApacheSSLSettings fixtures on demand, cached per index in a static map that only this
 * class fills. init derives strings and ints from the index and enables SSL. It connects
 * same-index fixtures: two certificate files, a private key file and an ApacheVirtualHost parent.
 */
package com.seldelor.topomgr.test.topology.app.web.apache;

import com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one ApacheSSLSettings per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class ApacheSSLSettingsTest extends com.seldelor.topomgr.test.JdoTestBase {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, ApacheSSLSettings element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	/**
	 * Returns Object, so callers cast. A hit returns the cached settings without running init
	 * again.
	 */
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(ApacheSSLSettings.class);
			ApacheSSLSettingsTest.addInstance(index, (ApacheSSLSettings) result);
			// init runs after registration, so any lookup of this index from inside it returns
			// this object.
			init((ApacheSSLSettings) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(ApacheSSLSettings component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("ApacheSSLSettings-"+index);
		component.setCDMSource("ApacheSSLSettings-"+index);
		// The CA certificate and the certificate file are both requested from CertificateFileTest
		// with the same index, so they come from one fixture slot.
		component.setCaCertificateFile((com.seldelor.platform.model.topology.app.CertificateFile) com.seldelor.topomgr.test.topology.app.CertificateFileTest.newInstance(index));
		component.setCertificateFile((com.seldelor.platform.model.topology.app.CertificateFile) com.seldelor.topomgr.test.topology.app.CertificateFileTest.newInstance(index));
		component.setCipherSuite("ApacheSSLSettings-"+index);
		component.setContextIp("ApacheSSLSettings-"+index);
		component.setDescription("ApacheSSLSettings-"+index);
		component.setGuid(null);
		component.setLabel("ApacheSSLSettings-"+index);
		component.setLogFile("ApacheSSLSettings-"+index);
		component.setLogLevel("ApacheSSLSettings-"+index);
		component.setParent((com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost) com.seldelor.topomgr.test.topology.app.web.apache.ApacheVirtualHostTest.newInstance(index));
		component.setPrivateKeyFile((com.seldelor.platform.model.topology.app.PrivateKeyFile) com.seldelor.topomgr.test.topology.app.PrivateKeyFileTest.newInstance(index));
		// The session cache timeout for index 0 is -61912948, which is negative.
		component.setSessionCacheTimeout((int) -61912948 + index);
		component.setSourceToken("ApacheSSLSettings-"+index);
		component.setSslEnabled(true);
		component.setVerifyClient("ApacheSSLSettings-"+index);
		component.setVerifyClientDepth((int) -61912948 + index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
