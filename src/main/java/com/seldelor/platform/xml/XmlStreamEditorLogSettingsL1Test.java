/*
 * Runs one JUnit case that builds an XmlStreamEditor from a server log4j.xml and an output
 * log4j-new.xml, registers one element edit for the category named org.jboss, and calls edit().
 */
package com.seldelor.platform.xml;

import java.io.File;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 *  Modifying settings present in log4j.xml file
 */
public class XmlStreamEditorLogSettingsL1Test extends TestCase {
	
	/**
	 *  Constructor for XmlStreamEditorLogSettingsL1Test.
	 *  @param testName
	 */
	public XmlStreamEditorLogSettingsL1Test(String testName) {
		super(testName);
	}

	public static void main(String[] args) {
		TestRunner.run(suite());
	}

	public static Test suite() {
		TestSuite suite =
			new TestSuite(XmlStreamEditorLogSettingsL1Test.class);
		return suite;
	}
	
	// tests
	
		public void testChangeDebugLogLevels() {
			
			XmlStreamEditor editor = new XmlStreamEditor(
				new File("/usr/local/collation/dist/external/jboss-3.0.0/server/default/conf/log4j.xml"), 
				new File("/usr/local/collation/dist/external/jboss-3.0.0/server/default/conf/log4j-new.xml"));

			editor.defineReplaceElement("configuration/category[@name='org.jboss']", "<priority value=\"ALL\"/>");


			// Edits are registered first, then applied here; nothing is asserted, so the test
			// passes unless it throws.
			editor.edit();
	
		}
}

// EOF
