/*
 * Unmarshals a small component application descriptor with the ObjectFactory's unmarshaller. It
 * checks that the root's attribute and both child elements come through, with the type attribute
 * turned into its enum constant.
 */
package com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.impl;

import com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.ComponentAppDescriptor;
import com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.ComponentDescriptor;
import com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.ComponentType;
import com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.ObjectFactory;

import java.io.ByteArrayInputStream;

import junit.framework.TestCase;

/**
 * A component application descriptor read as AppDescriptorAgent reads one, through the binding's
 * own context: the root element hands its attribute and its children to the content it extends.
 */
public class ComponentAppDescriptorElementImplTest extends TestCase
{
    public void testDescriptorWithItsComponents() throws Exception
    {
        String xml = "<component-app-descriptor app-instance-name=\"shop\">"
            + "<component-descriptor type=\"server\" name=\"web1\" functional-group=\"front\"/>"
            + "<component-descriptor type=\"module\" name=\"cart\" functional-group=\"back\"/>"
            + "</component-app-descriptor>";

        ComponentAppDescriptor cad = (ComponentAppDescriptor) new ObjectFactory().createUnmarshaller()
            .unmarshal(new ByteArrayInputStream(xml.getBytes("UTF-8")));

        assertEquals("shop", cad.getAppInstanceName());
        // Children keep document order, so index 1 is the cart module.
        assertEquals(2, cad.getComponentDescriptor().size());
        ComponentDescriptor second = (ComponentDescriptor) cad.getComponentDescriptor().get(1);
        assertEquals("cart", second.getName());
        // assertSame holds because each enum constant is a single instance; "module" must map to
        // MODULE.
        assertSame(ComponentType.MODULE, second.getType());
    }
}
