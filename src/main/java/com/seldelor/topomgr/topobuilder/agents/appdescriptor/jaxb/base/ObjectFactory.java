package com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

/**
* JAXB Context implementation class.
*
* <p>
* This class is responsible for:
* <ol>
*  <li>implement all the abstract methods in DefaultJAXBContextImpl.
*  <li>create an object but return it as an instance of ObjectFactory
*      so that the runtime won't recognize the implementation class.
* </ol>
*/
public class ObjectFactory extends com.sun.xml.bind.DefaultJAXBContextImpl
{


    /**
     * a ptn class -> impl Class association.
     */
    private static java.util.HashMap defaultImplementations = new java.util.HashMap();

    static
    {
        defaultImplementations.put(com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.AppDefinition.class, com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.impl.AppDefinitionImpl.class);
        defaultImplementations.put(com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.AppInstance.class, com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.impl.AppInstanceImpl.class);
        defaultImplementations.put(com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.BaseAppDescriptor.class, com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.impl.BaseAppDescriptorImpl.class);
        defaultImplementations.put(com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.BaseAppDescriptorElement.class, com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.impl.BaseAppDescriptorElementImpl.class);
    }

    /**
     * construct the factory with the corresponding GrammarInfo.
     */
    public ObjectFactory()
    {
        super(new GrammarInfoImpl());
    }

    /**
     * delegate the new Root operation to the super class.
     */
    public Object newInstance( Class javaContentInterface )
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    /**
     * delegate the getProperty operation to the super class.
     */
    public Object getProperty( String name )
        throws PropertyException
    {
        return super.getProperty(name);
    }

    /**
     * delegate the setProperty operation to the super class.
     */
    public void setProperty( String name, Object value )
        throws PropertyException
    {
        super.setProperty(name, value);
    }


    /**
     * Create an instance of "appDefinition".
     *
     * <p>
     * This createXXX method associates an element code of object to
     * a java.lang.Class(ValidatableObject).
     *
     * <p>
     * the return value must be castable to
     * com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.AppDefinition, otherwise the run-time will throw an exception.
     *
     */
    public com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.AppDefinition createAppDefinition()
        throws JAXBException
    {
        return (com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.AppDefinition) newInstance(com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.AppDefinition.class);
    }

    /**
     * Create an instance of "appInstance".
     *
     * <p>
     * This createXXX method associates an element code of object to
     * a java.lang.Class(ValidatableObject).
     *
     * <p>
     * the return value must be castable to
     * com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.AppInstance, otherwise the run-time will throw an exception.
     *
     */
    public com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.AppInstance createAppInstance()
        throws JAXBException
    {
        return (com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.AppInstance) newInstance(com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.AppInstance.class);
    }

    /**
     * Create an instance of "base-app-descriptor".
     *
     * <p>
     * This createXXX method associates an element code of object to
     * a java.lang.Class(ValidatableObject).
     *
     * <p>
     * the return value must be castable to
     * com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.BaseAppDescriptor, otherwise the run-time will throw an exception.
     *
     */
    public com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.BaseAppDescriptor createBaseAppDescriptor()
        throws JAXBException
    {
        return (com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.BaseAppDescriptor) newInstance(com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.BaseAppDescriptor.class);
    }

    /**
     * Create an instance of "base-app-descriptor".
     *
     * <p>
     * This createXXX method associates an element code of object to
     * a java.lang.Class(ValidatableObject).
     *
     * <p>
     * the return value must be castable to
     * com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.BaseAppDescriptorElement, otherwise the run-time will throw an exception.
     *
     */
    public com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.BaseAppDescriptorElement createBaseAppDescriptorElement()
        throws JAXBException
    {
        return (com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.BaseAppDescriptorElement) newInstance(com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.BaseAppDescriptorElement.class);
    }

    /**
     * GrammarInfo implementation for this package.
     */
    private static class GrammarInfoImpl
        extends com.sun.xml.bind.GrammarInfo
    {


        /**
         * returns the resolved default implementation class correspoinding to the specified Java content interface.
         *
         * @param javaContentInterface
         *      a java content interface.
         * @return
         *      its default implementation class.
         */
        public Class getDefaultImplementation( Class javaContentInterface )
        {
            return (Class) defaultImplementations.get(javaContentInterface);
        }

        /**
         * returns the implementation class associated with the given root element.
         *
         * @return
         *      the class associated with the root element, or null if there is none.
         */
        public Class getRootElement( String namespaceUri, String localName )
        {
            if ("" == namespaceUri && "base-app-descriptor" == localName)
                return com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.impl.BaseAppDescriptorElementImpl.class;
            return null;
        }

        /**
         * return the namespace URI probe points.
         */
        public String[] getProbePoints()
        {
            return new String[] {
                "",
                "base-app-descriptor",
            };
        }
    }

}
