/*
 * Marks a base application descriptor as an XML root element, adding no members of its own.
 */
package com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base;

import javax.xml.bind.Element;

public interface BaseAppDescriptorElement
    extends BaseAppDescriptor, Element
{


}
