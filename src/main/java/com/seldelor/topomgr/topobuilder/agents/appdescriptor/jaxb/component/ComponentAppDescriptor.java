package com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component;

import java.util.List;

public interface ComponentAppDescriptor {

    public List getComponentDescriptor();

    /**
     * Gets the value of the appInstanceName property.
     *
     * @return
     *     possible object is
     *     {@link String} 
     */
    public String getAppInstanceName();

    /**
     * Sets the value of the appInstanceName property.
     *
     * @param value
     *     allowed object is
     *     {@link String} 
     */
    public void setAppInstanceName(String value);

}
