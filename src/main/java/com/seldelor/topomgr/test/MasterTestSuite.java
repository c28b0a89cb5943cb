/*
 * Assembles a fixed list of JUnit 3 test cases into one suite and runs them in the order they were
 * added. Each failure and error goes to standard error, and a one-line run summary goes to
 * standard output. The process exits with status 1 when any test failed or errored.
 */
package com.seldelor.topomgr.test;

import java.util.Enumeration;

import junit.framework.TestResult;
import junit.framework.TestSuite;

public class MasterTestSuite
extends TestSuite
{
	public static void main(String args[]) {
		MasterTestSuite mts = new MasterTestSuite();
			// The ModelL2Test cases share one model type name and count and run in the listed
			// order, with persist first and remove last but one.
			mts.addTest(new ModelL2Test("testPersist", "app.web.apache.ApacheServer", 1));
			mts.addTest(new ModelL2Test("testGet", "app.web.apache.ApacheServer", 1));
			mts.addTest(new ModelL2Test("testGetAll", "app.web.apache.ApacheServer", 1));
			mts.addTest(new ModelL2Test("testConsistency", "app.web.apache.ApacheServer", 1));
			mts.addTest(new ModelL2Test("testRemove", "app.web.apache.ApacheServer", 1));
			// testGetAll runs a second time here, after testRemove.
			mts.addTest(new ModelL2Test("testGetAll", "app.web.apache.ApacheServer", 1));
			mts.addTest(new MasterL2Test("testAll", 1));
			mts.addTest(new TopologyBuilderL2Test("testBuilder"));
			mts.addTest(new FinderL2Test("testFinder"));
			mts.addTest(new TopologyManagerL2Test("testAdminInfo"));
			mts.addTest(new TopologyManagerL2Test("testApplication"));
			mts.addTest(new TopologyManagerL2Test("testBusinessService"));
			mts.addTest(new TopologyScopeManagerL2Test("testScopeManager"));
			mts.addTest(new TopologyVersionManagerL2Test("testVersioning"));
			mts.addTest(new TopologyVersionManagerL2Test("testNewVersion"));
			mts.addTest(new TopologyVersionManagerL2Test("testClearDynamic"));
		mts.addTest(new ModelObjectMetaL1Test("test"));

		// TestResult keeps assertion failures and unexpected exceptions in separate lists, which
		// are reported below as Failure and Error lines.
		TestResult r = new TestResult();
		mts.run(r);
		for (Enumeration e = r.failures(); e.hasMoreElements();)
			System.err.println("Failure: " + e.nextElement());
		for (Enumeration e = r.errors(); e.hasMoreElements();)
			System.err.println("Error: " + e.nextElement());
		System.out.println("Run: " + r.runCount() + ", Failures: " + r.failureCount() + ", Errors: " + r.errorCount());
		if (!r.wasSuccessful())
			System.exit(1);
	}
}
