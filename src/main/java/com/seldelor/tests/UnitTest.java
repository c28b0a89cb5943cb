package com.seldelor.tests;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * A property capable version of the TestCase class.
 */
public abstract class UnitTest extends TestCase {

	/**
	 * Properties for the test
	 */
	public Properties props_;

	/** Logging subsystem handler */
    private static final Logger LOG = LogFactory.getLogger(UnitTest.class);

    /**
     * @param name	the name of the test case
     */
    public UnitTest(String name) {

        // props_ must exist before init() loads into it. init() is overridable and runs from this
        // constructor, before subclass fields are initialised.
        super(name);
        props_ = new Properties();
        init();
    }

    /**
     * Retrieves the property of the Unit test, prefixed with the test class
     * name; a system property overrides the tests.properties file.
     * @param property	the propety to read
     * @param backup	a backup property
     * @return		the value of the property
     */
    protected String getProperty(String property, String backup) {

        // The key is prefixed with the runtime class name, e.g.
        // "com.seldelor.tests.HostUnitTest.host".
        return getAbsoluteProperty(this.getClass().getName() + "." + property, backup);
    }

    /**
     * Reads the absolute property from the list of items in the list
     * @param property	the property to read
     * @param backup	a backup property
     * @return		the value of the property
     */
    protected String getAbsoluteProperty(String property, String backup) {

        // Precedence is system property, then tests.properties, then backup. The backup may be
        // null.
        String res = System.getProperty(property);
        if (res == null) {
            res = props_.getProperty(property);
            if (res == null) {
                LOG.debug("Using " + property + ":<" + backup + ">");
                return backup;
            }
        }
        LOG.debug("Using " + property + ":<" + res + ">");
        return res;
    }

    /**
     * Retrieves the property without a backup value
     * @param property	the property to read from the list
     * @return the value of the property
     */
    protected String getProperty(String property) {

        return getProperty(property, null);
    }

    /**
     * Loads the test properties from tests/tests.properties under the home directory
     */
    protected void init() {

        File propFile = new File(Props.getHome() + "/tests/tests.properties");
        // A missing or unreadable file, or a load error, leaves props_ empty. Only system
        // properties and backups then apply.
        if (propFile.canRead()) {
            try (FileInputStream in = new FileInputStream(propFile)) {
                props_.load(in);
            } catch (FileNotFoundException e) {
            } catch (IOException e) {
            }
        }
    }

}
