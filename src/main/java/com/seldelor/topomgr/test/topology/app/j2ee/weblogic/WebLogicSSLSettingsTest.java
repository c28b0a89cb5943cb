/*
 * Builds test WebLogicSSLSettings model objects, one per integer index, and caches them so that
 * repeated requests for one index share an object. newInstance creates the settings through
 * ModelFactory, registers them, and then runs init. init assigns every attribute from the index or
 * a constant true. It fills the certificate, private key, role and parent fields from other
 * fixtures called with the same index. The parent is the WebLogicServerTest fixture. The server's
 * init asks this class for its SSL settings, so this fixture and the server fixture each link to
 * the other.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicSSLSettings per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicSSLSettingsTest extends com.seldelor.topomgr.test.JdoTestBase {
	/**
	 * Keyed by boxed index; a later lookup with an equal index returns the stored settings.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicSSLSettings element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicSSLSettings.class);
			// Storing before init ends the loop with the server fixture: when WebLogicServerTest's
			// init asks for SSL settings with this index, it gets this object rather than starting
			// another one.
			WebLogicSSLSettingsTest.addInstance(index, (WebLogicSSLSettings) result);
			init((WebLogicSSLSettings) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Only this cache is reset; a server built earlier may still reference the old settings
		// through its own cache.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicSSLSettings component,  int index) {
		try {
		{		com.seldelor.platform.model.topology.app.CertificateFile[] theCon = new com.seldelor.platform.model.topology.app.CertificateFile[1];
		// Each braced block declares its own theCon, so the same local name can be reused; the
		// array always has exactly one element.
		theCon[0] = (com.seldelor.platform.model.topology.app.CertificateFile) com.seldelor.topomgr.test.topology.app.CertificateFileTest.newInstance(index);
		component.setAcceptCaCertificateFiles( theCon);}
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicSSLSettings-"+index);
		component.setCDMSource("WebLogicSSLSettings-"+index);
		// The CA certificate, the certificate, and both CA file arrays all come from
		// CertificateFileTest.newInstance with the same index.
		component.setCaCertificateFile((com.seldelor.platform.model.topology.app.CertificateFile) com.seldelor.topomgr.test.topology.app.CertificateFileTest.newInstance(index));
		component.setCertAuthenticator("WebLogicSSLSettings-"+index);
		component.setCertificateFile((com.seldelor.platform.model.topology.app.CertificateFile) com.seldelor.topomgr.test.topology.app.CertificateFileTest.newInstance(index));
		component.setCipherSuite("WebLogicSSLSettings-"+index);
		// Like every boolean here, this is set to true whatever the index.
		component.setClientCeritificateEnforced(true);
		component.setContextIp("WebLogicSSLSettings-"+index);
		component.setDescription("WebLogicSSLSettings-"+index);
		// Index 7 gives -61912941, which is also the value for the login timeout, session cache
		// timeout and SSL port.
		component.setExportKeyLifespan((int) -61912948 + index);
		component.setGuid(null);
		component.setHandlerEnabled(true);
		component.setHostnameVerificationIgnored(true);
		component.setHostnameVerifier("WebLogicSSLSettings-"+index);
		component.setKeyEncrypted(true);
		component.setLabel("WebLogicSSLSettings-"+index);
		component.setLoginTimeoutMillis((int) -61912948 + index);
		component.setManagedSystemName("WebLogicSSLSettings-"+index);
		// Reaching the server fixture may build a whole server graph. If the server is new, its
		// init calls back into newInstance here and receives these settings with only the
		// attributes above this line set.
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicServerTest.newInstance(index));
		component.setPrivateKeyFile((com.seldelor.platform.model.topology.app.PrivateKeyFile) com.seldelor.topomgr.test.topology.app.PrivateKeyFileTest.newInstance(index));
		{		com.seldelor.platform.model.topology.app.CertificateFile[] theCon = new com.seldelor.platform.model.topology.app.CertificateFile[1];
		// The revoke list takes its single element from the same CertificateFileTest call pattern
		// as the accept list.
		theCon[0] = (com.seldelor.platform.model.topology.app.CertificateFile) com.seldelor.topomgr.test.topology.app.CertificateFileTest.newInstance(index);
		component.setRevokeCaCertificateFiles( theCon);}
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		// The role comes from RoleTest with the same index, as in the other fixtures that set
		// roles.
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		component.setServerCertificateChainFileName("WebLogicSSLSettings-"+index);
		component.setSessionCacheTimeout((int) -61912948 + index);
		component.setSourceToken("WebLogicSSLSettings-"+index);
		component.setSslEnabled(true);
		// The SSL port follows the shared rule of -61912948 plus the index, so it varies only with
		// the index.
		component.setSslPort((int) -61912948 + index);
		component.setTwoWaySslEnabled(true);
		component.setUseJava(true);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
