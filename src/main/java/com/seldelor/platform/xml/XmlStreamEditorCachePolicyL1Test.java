package com.seldelor.platform.xml;

import java.io.File;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/** 
 *    Test class (L1) that replaces the cache configuration for 
 *    stateful session beans with a no-passivation cache policy.
 *    
 *    Requires the standardjboss.xml file to be in place before 
 *    this test is run.
 */
public class XmlStreamEditorCachePolicyL1Test extends TestCase {
	
	/**
	 *  Constructor for XmlStreamEditorCachePolicyL1Test.
	 *  @param testName
	 */
	public XmlStreamEditorCachePolicyL1Test(String testName) {
		super(testName);
	}

	public static void main(String[] args) {
		TestRunner.run(suite());
	}

	public static Test suite() {
		TestSuite suite =
			new TestSuite(XmlStreamEditorCachePolicyL1Test.class);
		return suite;
	}
	
	// tests
	
		public void testTurnOffStatefulSessionBeanPassivation() {
			
			// Absolute install paths tie this test to a machine with that layout. Per the class
			// comment, standardjboss.xml must already be in place.
			XmlStreamEditor editor = new XmlStreamEditor(
				new File("/usr/local/collation/dist/external/jboss-3.0.0/server/default/conf/standardjboss.xml"), 
				new File("/usr/local/collation/dist/external/jboss-3.0.0/server/default/conf/standardjboss-nopassivate.xml"));

			// The filter tests a child element's text, not an attribute, so only the stateful
			// session bean configuration matches.
			editor.defineReplaceElement(
				"jboss/container-configurations/container-configuration[container-name='Standard Stateful SessionBean']/container-cache-conf",
				"<cache-policy>org.jboss.ejb.plugins.NoPassivationCachePolicy</cache-policy>");


			// No assertion follows, so the test fails only if edit() throws.
			editor.edit();
	
		}
}

// EOF
