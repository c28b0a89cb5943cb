/*
 * Serves as the JAXB context for the topology extension model. A static map ties each content
 * interface to its implementation class, and the nested grammar info exposes that map to the
 * inherited context. Each create method asks newInstance for its interface and casts the result
 * back. The grammar also recognizes model-extension-meta as the single root element.
 */
package com.ibm.cdb.topomgr.extension.jaxb;

public class ObjectFactory
    extends com.sun.xml.bind.DefaultJAXBContextImpl
{

    /**
     * Raw map from content interface to implementation class. It is filled once in the static
     * block below and then only read by getDefaultImplementation.
     */
    private static java.util.HashMap defaultImplementations = new java.util.HashMap();

    static {
        // Seven entries. An interface left out here makes getDefaultImplementation return null for
        // it.
        defaultImplementations.put(NamingRule.class, com.ibm.cdb.topomgr.extension.jaxb.impl.NamingRuleImpl.class);
        defaultImplementations.put(DisplayNameRule.class, com.ibm.cdb.topomgr.extension.jaxb.impl.DisplayNameRuleImpl.class);
        defaultImplementations.put(NameAttribute.class, com.ibm.cdb.topomgr.extension.jaxb.impl.NameAttributeImpl.class);
        defaultImplementations.put(ModelExtensionMeta.class, com.ibm.cdb.topomgr.extension.jaxb.impl.ModelExtensionMetaImpl.class);
        defaultImplementations.put(ModelExtensionMetaElement.class, com.ibm.cdb.topomgr.extension.jaxb.impl.ModelExtensionMetaElementImpl.class);
        defaultImplementations.put(Attribute.class, com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl.class);
        defaultImplementations.put(ExtClass.class, com.ibm.cdb.topomgr.extension.jaxb.impl.ExtClassImpl.class);
    }

    public ObjectFactory() {
        // Each factory gets its own grammar object, but every one reads the same static map.
        super(new com.ibm.cdb.topomgr.extension.jaxb.ObjectFactory.GrammarInfoImpl());
    }

    public Object newInstance(Class javaContentInterface)
        throws javax.xml.bind.JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    public Object getProperty(String name)
        throws javax.xml.bind.PropertyException
    {
        return super.getProperty(name);
    }

    public void setProperty(String name, Object value)
        throws javax.xml.bind.PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * The cast relies on the mapped class implementing the requested interface; otherwise a
     * ClassCastException follows.
     */
    public NamingRule createNamingRule()
        throws javax.xml.bind.JAXBException
    {
        return ((NamingRule) newInstance(NamingRule.class));
    }

    public DisplayNameRule createDisplayNameRule()
        throws javax.xml.bind.JAXBException
    {
        return ((DisplayNameRule) newInstance(DisplayNameRule.class));
    }

    public NameAttribute createNameAttribute()
        throws javax.xml.bind.JAXBException
    {
        return ((NameAttribute) newInstance(NameAttribute.class));
    }

    public ModelExtensionMeta createModelExtensionMeta()
        throws javax.xml.bind.JAXBException
    {
        return ((ModelExtensionMeta) newInstance(ModelExtensionMeta.class));
    }

    public ModelExtensionMetaElement createModelExtensionMetaElement()
        throws javax.xml.bind.JAXBException
    {
        return ((ModelExtensionMetaElement) newInstance(ModelExtensionMetaElement.class));
    }

    public Attribute createAttribute()
        throws javax.xml.bind.JAXBException
    {
        return ((Attribute) newInstance(Attribute.class));
    }

    public ExtClass createExtClass()
        throws javax.xml.bind.JAXBException
    {
        return ((ExtClass) newInstance(ExtClass.class));
    }

    private static class GrammarInfoImpl
        extends com.sun.xml.bind.GrammarInfo
    {


        /**
         * Returns null for any class not registered in the static map.
         */
        public Class getDefaultImplementation(Class javaContentInterface) {
            return ((Class) defaultImplementations.get(javaContentInterface));
        }

        public Class getRootElement(String uri, String local) {
            // Strings are compared with ==, by reference, so only the identical constant
            // instances, such as interned strings, match. Any other pair returns null.
            if (("" == uri) && ("model-extension-meta" == local)) {
                return com.ibm.cdb.topomgr.extension.jaxb.impl.ModelExtensionMetaElementImpl.class;
            } else {
                return null;
            }
        }

        /**
         * Builds a fresh array on each call, holding the URI and local name that getRootElement
         * accepts.
         */
        public String[] getProbePoints() {
            return new String[] {
                    "",
                    "model-extension-meta",            };
        }

    }

}
