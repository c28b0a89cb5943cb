/*
 * Builds the JAXB context for the model-object-meta binding. The static map pairs each of nine
 * content interfaces with its implementation class, and the GrammarInfoImpl handed to the base
 * context in the constructor is the only code that reads that map. Each create method calls
 * newInstance with one interface and casts the result back to it. getRootElement and
 * getProbePoints tell the base context which element name maps to ModelObjectMetaElementImpl.
 */
package com.seldelor.topomgr.meta.jaxb;

import com.seldelor.topomgr.meta.jaxb.impl.DisplayNameImpl;
import com.seldelor.topomgr.meta.jaxb.impl.EnumImpl;
import com.seldelor.topomgr.meta.jaxb.impl.FieldImpl;
import com.seldelor.topomgr.meta.jaxb.impl.JdoImpl;
import com.seldelor.topomgr.meta.jaxb.impl.KeyImpl;
import com.seldelor.topomgr.meta.jaxb.impl.ModelObjectMetaElementImpl;
import com.seldelor.topomgr.meta.jaxb.impl.ModelObjectMetaImpl;
import com.seldelor.topomgr.meta.jaxb.impl.ObjClassImpl;
import com.seldelor.topomgr.meta.jaxb.impl.SimilarKeyImpl;
import com.sun.xml.bind.DefaultJAXBContextImpl;
import com.sun.xml.bind.GrammarInfo;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * The map is filled once by the static block before any ObjectFactory can be constructed.
     * Being private, it is reachable only through GrammarInfoImpl.
     */
    private static HashMap defaultImplementations = new HashMap();

    static {
        defaultImplementations.put(Enum.class, EnumImpl.class);
        defaultImplementations.put(Key.class, KeyImpl.class);
        defaultImplementations.put(SimilarKey.class, SimilarKeyImpl.class);
        defaultImplementations.put(ModelObjectMeta.class, ModelObjectMetaImpl.class);
        defaultImplementations.put(DisplayName.class, DisplayNameImpl.class);
        defaultImplementations.put(Jdo.class, JdoImpl.class);
        defaultImplementations.put(ObjClass.class, ObjClassImpl.class);
        defaultImplementations.put(ModelObjectMetaElement.class, ModelObjectMetaElementImpl.class);
        defaultImplementations.put(Field.class, FieldImpl.class);
    }

    public ObjectFactory() {
        // The call to super must be the first statement, so the grammar object is created inline
        // here.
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

    /**
     * Any JAXBException raised by the base newInstance propagates unchanged. The same pattern
     * repeats for every create method below.
     */
    public Enum createEnum()
        throws JAXBException
    {
        return ((Enum) newInstance(Enum.class));
    }

    public Key createKey()
        throws JAXBException
    {
        return ((Key) newInstance(Key.class));
    }

    public SimilarKey createSimilarKey()
        throws JAXBException
    {
        return ((SimilarKey) newInstance(SimilarKey.class));
    }

    public ModelObjectMeta createModelObjectMeta()
        throws JAXBException
    {
        return ((ModelObjectMeta) newInstance(ModelObjectMeta.class));
    }

    public DisplayName createDisplayName()
        throws JAXBException
    {
        return ((DisplayName) newInstance(DisplayName.class));
    }

    public Jdo createJdo()
        throws JAXBException
    {
        return ((Jdo) newInstance(Jdo.class));
    }

    public ObjClass createObjClass()
        throws JAXBException
    {
        return ((ObjClass) newInstance(ObjClass.class));
    }

    public ModelObjectMetaElement createModelObjectMetaElement()
        throws JAXBException
    {
        return ((ModelObjectMetaElement) newInstance(ModelObjectMetaElement.class));
    }

    public Field createField()
        throws JAXBException
    {
        return ((Field) newInstance(Field.class));
    }

    private static class GrammarInfoImpl
        extends GrammarInfo
    {


        /**
         * HashMap.get returns null for an interface with no entry, so an unregistered interface
         * yields no implementation class.
         */
        public Class getDefaultImplementation(Class javaContentInterface) {
            return ((Class) defaultImplementations.get(javaContentInterface));
        }

        public Class getRootElement(String uri, String local) {
            // Both tests use reference equality (==), not equals. A match needs the very String
            // instances that equal these interned literals, such as other literals or intern()
            // results. Equal text built at runtime returns null, meaning no root element class.
            if (("" == uri)&&("model-object-meta" == local)) {
                return ModelObjectMetaElementImpl.class;
            } else {
                return null;
            }
        }

        /**
         * Returns a fresh array on each call, holding the same namespace and local name that
         * getRootElement tests. The two methods must be kept in step if the element name changes.
         */
        public String[] getProbePoints() {
            return new String[] {
                    "",
                    "model-object-meta"
                }
            ;
        }

    }

}
