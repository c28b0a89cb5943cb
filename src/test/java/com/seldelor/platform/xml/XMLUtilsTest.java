package com.seldelor.platform.xml;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.AgentConfiguration;
import com.seldelor.platform.model.discovery.agent.ClassPathEntry;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

public class XMLUtilsTest extends TestCase {

    private AgentConfiguration newConfiguration() throws Exception {
        AgentConfiguration config = (AgentConfiguration) ModelFactory.newInstance(AgentConfiguration.class);
        config.setGuid(new Guid("8D1178FA205236A19A058DB1897733C8"));
        config.setName("main <&> \u0001");
        config.setFamilyName("AgentConfiguration");
        config.setEnabled(true);
        config.setDescription(null);
        ClassPathEntry entry = (ClassPathEntry) ModelFactory.newInstance(ClassPathEntry.class);
        entry.setEntry("a.jar");
        config.setClassPath(new ClassPathEntry[] { entry, entry });
        return config;
    }

    /** A configuration saved as a defaults file reads back with its values, array and shared entry. */
    public void testModelObjectsRoundTrip() throws Exception {
        String xml = new XMLUtils(new ModelObject[] { newConfiguration() }, -1).toXml();
        ModelObject[] objects = new XMLUtils(xml).toModel();
        assertEquals(1, objects.length);
        AgentConfiguration back = (AgentConfiguration) objects[0];
        assertEquals(new Guid("8D1178FA205236A19A058DB1897733C8"), back.getGuid());
        assertEquals("main <&> ", back.getName());
        assertTrue(back.getEnabled());
        assertTrue(back.hasDescription());
        assertNull(back.getDescription());
        assertFalse(back.hasSeedClassName());
        assertEquals(2, back.getClassPath().length);
        assertEquals("a.jar", back.getClassPath()[1].getEntry());
        assertSame(back.getClassPath()[0], back.getClassPath()[1]);
    }

    /** At depth 0 an object is written by class and guid only. */
    public void testDepthLimitsWhatIsWritten() throws Exception {
        String xml = new XMLUtils(new ModelObject[] { newConfiguration() }, 0).toXml();
        AgentConfiguration back = (AgentConfiguration) new XMLUtils(xml).toModel()[0];
        assertTrue(back.hasGuid());
        assertFalse(back.hasName());
    }

    public void testMalformedXmlIsRefused() {
        try {
            new XMLUtils("<model><x></model>").toModel();
            fail();
        } catch (XMLException expected) {
        }
    }
}
