/*
 * Marks the component-app-descriptor content type as a JAXB element type, combining
 * javax.xml.bind.Element with ComponentAppDescriptor.
 */
package com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component;

import javax.xml.bind.Element;

public interface ComponentAppDescriptorElement extends Element, ComponentAppDescriptor {


}
