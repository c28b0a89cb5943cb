/*
 * Reads the class-prefixed host property, falling back to backup.
 */
package com.seldelor.tests;

public class HostUnitTest extends UnitTest {

	public HostUnitTest(String name) {
		super(name);
	}

	protected String getHost(String backup) {
		return getProperty("host", backup);
	}
}
