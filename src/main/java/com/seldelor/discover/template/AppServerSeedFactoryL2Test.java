/*
 * Times 1000 calls of getSeeds(RuntimeProcess) on one converter and prints the elapsed
 * milliseconds.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;

import junit.framework.TestCase;

public class AppServerSeedFactoryL2Test extends TestCase {

	/**
	 * Constructor for AppServerSeedFactoryL2Test.
	 * @param arg0
	 */
	public AppServerSeedFactoryL2Test(String arg0) {
		super(arg0);
	}

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/*
	 * Test for Seed[] getSeeds(RuntimeProcess)
	 */
	public final void testGetSeed() {
		long ctime = System.currentTimeMillis();
		int iterations = 1000;
		ArrayList rplist = new ArrayList();
		RuntimeProcess rp = getRuntimeProcess();
		rplist.add(rp);
		// A null session IP makes the converter fall back to the lowest-numbered listen port as
		// the primary SAP.
		AppServerSeedConvertor factory = new AppServerSeedConvertor(null, rplist);
		for(int i=0; i < iterations; i++) {
			factory.getSeeds(rp);
		}
		System.out.println(" Got "+iterations+" Seeds in "+(System.currentTimeMillis()-ctime)+" ms");
	}

	RuntimeProcess getRuntimeProcess() {
		// Sets only the command line, environment and executable; no listen ports or parent are
		// set here.
		RuntimeProcess rp = (RuntimeProcess) ModelFactory.newInstance(RuntimeProcess.class);
		rp.setCmdLine("/usr/local/bin/sshd");
		rp.setEnv("SSH=BLA FOO=BAR");
		DataFile df = (DataFile) ModelFactory.newInstance(DataFile.class);
		df.setURI("file://usr/local/bin/sshd");
		rp.setExecutable(df);
		return rp;
	}
}
