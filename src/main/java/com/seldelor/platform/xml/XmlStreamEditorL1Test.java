/*
 * Runs three JUnit cases that drive XmlStreamEditor against local sample files, each building an
 * editor from an input file and an output file, registering one or two path-based edits, then
 * calling edit() once. No case asserts on the written result, so a test fails only if
 * construction, an edit definition or edit() throws.
 */
package com.seldelor.platform.xml;

import java.io.File;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class XmlStreamEditorL1Test extends TestCase {
	/**
	 * Constructor for XmlStreamEditorL1Test.
	 * @param testName
	 */
	public XmlStreamEditorL1Test(String testName) {
		super(testName);
	}

	public static void main(String[] args) {
		TestRunner.run(suite());
	}

	/**
	 * JUnit 3 collects every public method whose name starts with "test" from this class into the
	 * suite.
	 */
	public static Test suite() {
		TestSuite suite =
			new TestSuite(XmlStreamEditorL1Test.class);
		return suite;
	}

	public void testReplaceEdit() {
		
		XmlStreamEditor editor = new XmlStreamEditor(
			new File("/home/devuser/sirius/src/com/seldelor/platform/xml/testfile1.xml"), 
			new File("/home/devuser/sirius/src/com/seldelor/platform/xml/testresult1.xml"));
		// Two different kinds of edit are registered on one editor and applied together by the
		// single edit() call.
		editor.defineReplaceElement("setup/directory_services/jini_lus", "<weirdstuff>whatever\n</weirdstuff>");
		editor.defineReplace("setup/shared_vm/enabled", "maybe");
		editor.edit();

	}
	
	public void testReplaceElementEdit() {
		
		XmlStreamEditor editor = new XmlStreamEditor(
			new File("/home/devuser/sirius/src/com/seldelor/platform/xml/testfile2.xml"), 
			new File("/home/devuser/sirius/src/com/seldelor/platform/xml/testresult2.xml"));
		editor.defineReplaceElement("server/mbean/depends/mbean/attribute/properties", "<weirdstuff>whatever\n</weirdstuff>");
		editor.edit();

	}	
	
	public void testReplaceComplexPath() {
		
		XmlStreamEditor editor = new XmlStreamEditor(
			new File("/home/devuser/sirius/src/com/seldelor/platform/xml/testfile3.xml"), 
			new File("/home/devuser/sirius/src/com/seldelor/platform/xml/testresult3.xml"));
		// The path filters by [@name='...'] at two levels, choosing the mbean and then its
		// attribute by name instead of by position.
		editor.defineReplace("server/mbean[@name='jboss:service=invoker,type=jrmp,socketType=SSLSocketFactory']/attribute[@name='RMIObjectPort']", "999888");
		editor.edit();

	}
	
	
	

}
