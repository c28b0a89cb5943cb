package com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component;

public interface ComponentDescriptor {


    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link ComponentType }
     */
    public ComponentType getType();

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link ComponentType }
     */
    public void setType(ComponentType value);

    /**
     * Gets the value of the functionalGroup property.
     *
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getFunctionalGroup();

    /**
     * Sets the value of the functionalGroup property.
     *
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setFunctionalGroup(String value);

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getName();

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setName(String value);

    /**
     * Gets the value of the markerModule property.
     *
     */
    public boolean isMarkerModule();

    /**
     * Sets the value of the markerModule property.
     *
     */
    public void setMarkerModule(boolean value);

}
