/*
 * Loads an inline rules file into ChangeParser and checks ChangeManagerFilter.shouldIgnoreEvent
 * against it. The cases are an attribute ignored everywhere, one ignored only inside its class, a
 * class ignored whole, and a package prefix. A second test loads the shipped changeserver.xml
 * instead.
 */
package com.seldelor.changemgr;

import com.seldelor.changemgr.xml.ChangeParser;
import com.seldelor.platform.model.Guid;
import com.seldelor.topomgr.events.ObjectCreatedEvent;
import com.seldelor.topomgr.events.ObjectModifiedEvent;

import java.io.ByteArrayInputStream;

import junit.framework.TestCase;

/**
 * The change manager's filter on a rules file read by ChangeParser: attributes ignored
 * everywhere, in one class only, whole classes and packages.
 */
public class ChangeManagerFilterTest extends TestCase {

    /**
     * A top-level attribute applies to every class, an attribute nested in a modelObject applies
     * only to that class, an empty modelObject ignores the whole class, and a package name is a
     * prefix that ends with a dot.
     */
    private static final String RULES =
        "<changeserver>"
        + "<attribute name='lastModifiedTime'/>"
        + "<modelObject name='com.seldelor.platform.model.topology.sys.ComputerSystem'>"
        + "<attribute name='label'/></modelObject>"
        + "<modelObject name='com.seldelor.platform.model.topology.sys.CPU'/>"
        + "<package name='com.seldelor.platform.model.topology.net.'/>"
        + "</changeserver>";

    private static final String CS = "com.seldelor.platform.model.topology.sys.ComputerSystem";

    /**
     * Builds a modification event in which only the class name and the attribute change between
     * cases.
     */
    private static ObjectModifiedEvent modified(String className, String attr) throws Exception {
        return new ObjectModifiedEvent(new Guid(new byte[16]), "x", className, "me", attr, "a", "b", 1L);
    }

    public void testEventsAreDroppedByTheRulesFile() throws Exception {
        // init replaces the parser's rules, so each test loads the rules it relies on before any
        // check.
        ChangeParser.init(new ByteArrayInputStream(RULES.getBytes("UTF-8")));

        assertTrue("ignored everywhere", ChangeManagerFilter.shouldIgnoreEvent(modified(CS, "lastModifiedTime")));
        assertTrue("ignored in its class", ChangeManagerFilter.shouldIgnoreEvent(modified(CS, "label")));
        // description is listed nowhere for ComputerSystem, so the event is kept.
        assertFalse("kept", ChangeManagerFilter.shouldIgnoreEvent(modified(CS, "description")));
        // the nested attribute does not reach the global list
        assertFalse(ChangeParser.getInstance().shouldIgnoreAttribute("label"));
        assertTrue("class without attributes", ChangeManagerFilter.shouldIgnoreEvent(
            modified("com.seldelor.platform.model.topology.sys.CPU", "description")));
        // A creation event has no attribute, so only the class and package rules can drop it;
        // IpAddress starts with the net package prefix.
        assertTrue("package", ChangeManagerFilter.shouldIgnoreEvent(new ObjectCreatedEvent(
            new Guid(new byte[16]), "x", "com.seldelor.platform.model.topology.net.IpAddress", "me", 1L)));
    }

    public void testShippedRulesParse() throws Exception {
        // The shipped rules come from the classpath root.
        ChangeParser.init(getClass().getResourceAsStream("/changeserver.xml"));
        assertTrue(ChangeParser.getInstance().shouldIgnoreAttribute("lastModifiedBy"));
        // The shipped file has no modelObject entry for ComputerSystem.
        assertNull(ChangeParser.getInstance().getModelObject(CS));
    }
}
