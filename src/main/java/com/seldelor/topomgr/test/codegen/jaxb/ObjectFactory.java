/*
 * Creates the four content types as objects, building on the default JAXB context of the reference
 * runtime. A static map pairs each interface with its implementation class, and the nested grammar
 * info answers lookups from that map. It also names the single root element. Each create method
 * calls newInstance and casts the result to the interface it asked for. The newInstance,
 * getProperty and setProperty overrides only pass the call on to the superclass.
 */
package com.seldelor.topomgr.test.codegen.jaxb;

import com.seldelor.topomgr.test.codegen.jaxb.impl.FieldImpl;
import com.seldelor.topomgr.test.codegen.jaxb.impl.ObjClassImpl;
import com.seldelor.topomgr.test.codegen.jaxb.impl.TestMetaElementImpl;
import com.seldelor.topomgr.test.codegen.jaxb.impl.TestMetaImpl;
import com.sun.xml.bind.DefaultJAXBContextImpl;
import com.sun.xml.bind.GrammarInfo;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Filled once in the static block and only read after that, by getDefaultImplementation. A
     * type that was never put in the map maps to null.
     */
    private static HashMap defaultImplementations = new HashMap();

    static {
        defaultImplementations.put(ObjClass.class, ObjClassImpl.class);
        defaultImplementations.put(TestMeta.class, TestMetaImpl.class);
        defaultImplementations.put(Field.class, FieldImpl.class);
        defaultImplementations.put(TestMetaElement.class, TestMetaElementImpl.class);
    }

    /**
     * Each factory gets its own new grammar info object, but every one of them reads the same
     * static map.
     */
    public ObjectFactory() {
        super(new GrammarInfoImpl());
    }

    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    public ObjClass createObjClass()
        throws JAXBException
    {
        // The cast holds only if newInstance returns an object that implements ObjClass. The other
        // create methods follow the same pattern.
        return ((ObjClass)newInstance(ObjClass.class));
    }

    public TestMeta createTestMeta()
        throws JAXBException
    {
        return ((TestMeta)newInstance(TestMeta.class));
    }

    public Field createField()
        throws JAXBException
    {
        return ((Field)newInstance(Field.class));
    }

    public TestMetaElement createTestMetaElement()
        throws JAXBException
    {
        return ((TestMetaElement)newInstance(TestMetaElement.class));
    }

    private static class GrammarInfoImpl
        extends GrammarInfo
    {


        /**
         * A plain map lookup. A null argument or an unregistered interface returns null.
         */
        public Class getDefaultImplementation(Class javaContentInterface) {
            return ((Class) defaultImplementations.get(javaContentInterface));
        }

        public Class getRootElement(String uri, String local) {
            // Only the pair of the empty namespace and the local name test-meta, compared with ==,
            // maps to TestMetaElementImpl. Any other pair returns null.
            if (("" == uri)&&("test-meta" == local)) {
                return TestMetaElementImpl.class;
            }
            return null;
        }

        /**
         * Builds a new two-element array on each call. It holds the same namespace and local name
         * that getRootElement checks for.
         */
        public String[] getProbePoints() {
            return new String[] {
                "",
                "test-meta"
            };
        }

    }

}
