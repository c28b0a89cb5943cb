package com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component;

import com.sun.xml.bind.DefaultJAXBContextImpl;
import com.sun.xml.bind.GrammarInfo;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the generated package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java content interfaces are
 * interfaces that do not contain the corresponding method
 * to create an instance of the Java representation.</p>
 *
 */
public class ObjectFactory extends DefaultJAXBContextImpl {

    private static HashMap defaultImplementations = new HashMap();

    static {
        defaultImplementations.put(ComponentAppDescriptorElement.class, com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.impl.ComponentAppDescriptorElementImpl.class);
        defaultImplementations.put(ComponentAppDescriptor.class, com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.impl.ComponentAppDescriptorImpl.class);
        defaultImplementations.put(ComponentDescriptor.class, com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.impl.ComponentDescriptorImpl.class);
    }

    /** Create a new instance of the com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component package. */
    public ObjectFactory() {
        super(new GrammarInfoImpl());
    }

    /** Create a new instance of a Java content interface.
    * @throws JAXBException if an error occurs
    */
    public Object newInstance(Class javaContentInterface) throws JAXBException {
        return super.newInstance(javaContentInterface);
    }

    /** Get a property that was set on the underlying unmarshaller, marshaller or validator.
    * @throws PropertyException if there is no such property.
    */
    public Object getProperty(String name) throws PropertyException {
        return super.getProperty(name);
    }

    /** Set a property on the underlying unmarshaller, marshaller, or validator.
    * @throws PropertyException if there is no such property.
    */
    public void setProperty(String name, Object value) throws PropertyException {
        super.setProperty(name, value);
    }

    /** Create an instance of ComponentAppDescriptorElement
    * @throws JAXBException if an error occurs
    */
    public ComponentAppDescriptorElement createComponentAppDescriptorElement() throws JAXBException {
        return (ComponentAppDescriptorElement) newInstance(ComponentAppDescriptorElement.class);
    }

    /** Create an instance of ComponentAppDescriptor
    * @throws JAXBException if an error occurs
    */
    public ComponentAppDescriptor createComponentAppDescriptor() throws JAXBException {
        return (ComponentAppDescriptor) newInstance(ComponentAppDescriptor.class);
    }

    /** Create an instance of ComponentDescriptor
    * @throws JAXBException if an error occurs
    */
    public ComponentDescriptor createComponentDescriptor() throws JAXBException {
        return (ComponentDescriptor) newInstance(ComponentDescriptor.class);
    }

    private static class GrammarInfoImpl extends GrammarInfo {


        public Class getDefaultImplementation(Class javaContentInterface) {
            return (Class)defaultImplementations.get(javaContentInterface);
        }

        public Class getRootElement(String uri, String local) {
            if ("" == uri && "component-app-descriptor" == local) {
                return com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.impl.ComponentAppDescriptorElementImpl.class;
            }
            return null;
        }

        public String[] getProbePoints() {
            return new String[] {
                "", "component-app-descriptor"
            };
        }
    }

}
