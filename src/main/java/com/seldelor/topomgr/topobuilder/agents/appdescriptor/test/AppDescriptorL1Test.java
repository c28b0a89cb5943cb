/*
 * Checks that two XML descriptor files can be unmarshalled through JAXB into their bound root
 * classes, as a JUnit 3 test case. Each test builds a JAXBContext from a package name, reads a
 * file by a path relative to the working directory, unmarshals it, casts the root to the expected
 * class and logs it. A test fails if reading, unmarshalling or the cast throws. main sets the
 * static flag and then runs the same suite through the text runner.
 */
package com.seldelor.topomgr.topobuilder.agents.appdescriptor.test;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.BaseAppDescriptor;
import com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.ComponentAppDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class AppDescriptorL1Test extends TestCase
{
    /**
     * Set to true only by main before the suite runs; a run started by another JUnit runner leaves
     * it false.
     */
    private static boolean standAloneMode = false;
    private static final Logger LOG = LogFactory.getLogger(AppDescriptorL1Test.class);
    /**
     * Create the test case
     * 
     * @param testName name of the test case
     */
    public AppDescriptorL1Test(String testName)
    {
        super(testName);
    }
    /**
     * Runs all test. Used only in stand alone mode.
     */
    public static void main(String[] args)
    {
        // mark that test is running it's stand alone mode
        standAloneMode = true;
        // run all test
        TestRunner.run(suite());
    }
    /**
     * Suite of tests.
     */
    public static Test suite()
    {
        // The suite is built by reflection over the class, so it includes every public no-argument
        // method whose name starts with test.
        TestSuite suite = new TestSuite(AppDescriptorL1Test.class);
        return suite;
    }
    /**
     * Tests Base descriptor unmarshalling from its xml
     */
    public void testBaseAppDescriptor() throws Exception
    {
        LOG.debug(" Running test testBaseAppDescriptor()");
        // The context is created from a package name, so that package must hold the JAXB
        // ObjectFactory or a jaxb.index listing the base descriptor classes.
        JAXBContext jc = JAXBContext.newInstance("com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base");
        Unmarshaller u = jc.createUnmarshaller();
        String rootDir = null;
        if (standAloneMode)
        {
            rootDir = "";
        }
        // Logs the absolute current directory, because the relative file path below is resolved
        // against it.
        File d= new File(".");
        LOG.debug(d.getAbsolutePath());
        String fileName = "./test/oms_app_descriptor.xml";
        LOG.debug("testBaseAppDescriptor() reading " + fileName);
        InputStream inAD_ = new FileInputStream(new File(fileName));
        // The cast throws ClassCastException if the root element maps to another class, and that
        // fails the test.
        BaseAppDescriptor ad_ = (BaseAppDescriptor) u.unmarshal(inAD_);
        LOG.debug("testBaseAppDescriptor() - oms_app_descriptor.xml:\n" + ad_);
    }
    /**
     * Tests Component descriptor unmarshalling from its xml
     */
    public void testComponentAppDescriptor() throws Exception
    {
        LOG.debug(" Running test testComponentAppDescriptor()");
        JAXBContext jc = JAXBContext.newInstance("com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component");
        Unmarshaller u = jc.createUnmarshaller();
        String fileName = "./test/apache_app_descriptor.xml";
        LOG.debug("testBaseAppDescriptor() reading " + fileName);
        InputStream inAD_ = new FileInputStream(new File(fileName));
        ComponentAppDescriptor cad_ = (ComponentAppDescriptor) u.unmarshal(inAD_);
        LOG.debug("testComponentAppDescriptor() - apache_app_descriptor.xml: " + cad_);
    }
}
