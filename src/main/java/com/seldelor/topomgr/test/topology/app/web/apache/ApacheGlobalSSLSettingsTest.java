/*
 * Caches ApacheGlobalSSLSettings fixtures per index in a static map. addInstance stores only in
 * this class's map and makes no parent fixture call. init sets strings from the index and links
 * the ApacheWebContainer fixture of the same index as parent.
 */
package com.seldelor.topomgr.test.topology.app.web.apache;

import com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one ApacheGlobalSSLSettings per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class ApacheGlobalSSLSettingsTest extends com.seldelor.topomgr.test.JdoTestBase {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, ApacheGlobalSSLSettings element) {
		// A second put for the same index overwrites the first settings object.
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(ApacheGlobalSSLSettings.class);
			// Registered before init, so any fixture reached from init that asks for this index
			// finds these settings instead of making another.
			ApacheGlobalSSLSettingsTest.addInstance(index, (ApacheGlobalSSLSettings) result);
			init((ApacheGlobalSSLSettings) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(ApacheGlobalSSLSettings component,  int index) {
		try {
		// Index 1 gives an admin state of -61912947. The cast applies to the literal, so the sum
		// is int.
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("ApacheGlobalSSLSettings-"+index);
		component.setCDMSource("ApacheGlobalSSLSettings-"+index);
		component.setConnectRandomSeed("ApacheGlobalSSLSettings-"+index);
		component.setContextIp("ApacheGlobalSSLSettings-"+index);
		component.setDescription("ApacheGlobalSSLSettings-"+index);
		component.setGuid(null);
		component.setLabel("ApacheGlobalSSLSettings-"+index);
		component.setMutex("ApacheGlobalSSLSettings-"+index);
		component.setParent((com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer) com.seldelor.topomgr.test.topology.app.web.apache.ApacheWebContainerTest.newInstance(index));
		component.setPassPhraseDialog("ApacheGlobalSSLSettings-"+index);
		component.setSessionCache("ApacheGlobalSSLSettings-"+index);
		component.setSourceToken("ApacheGlobalSSLSettings-"+index);
		component.setStartupRandomSeed("ApacheGlobalSSLSettings-"+index);
		}
		catch (Exception e) {
			// Printed and swallowed; settings after the failing setter stay unset.
			e.printStackTrace();
		}
	}
}
