/*
 * Maps the three persistent user content interfaces to their implementation classes and provides
 * the factory and grammar metadata that the binding runtime uses to create and recognise them. The
 * constructor passes a GrammarInfoImpl to the base context, and that grammar answers
 * default-implementation lookups from the static map filled when the class loads. The create
 * methods cast whatever newInstance returns to the requested interface. Only a PersistentUsers
 * element with an empty namespace URI is recognised as a document root.
 */
package com.seldelor.securitymgr.persistent;

import com.seldelor.securitymgr.persistent.impl.PersistentUserImpl;
import com.seldelor.securitymgr.persistent.impl.PersistentUsersImpl;
import com.seldelor.securitymgr.persistent.impl.PersistentUsersTypeImpl;
import com.sun.xml.bind.DefaultJAXBContextImpl;
import com.sun.xml.bind.GrammarInfo;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

public class ObjectFactory extends DefaultJAXBContextImpl {
    /**
     * Shared by every instance and filled once in the static block below; an interface missing
     * from it yields null from getDefaultImplementation.
     */
    private static HashMap defaultImplementations = new HashMap();

    static {
        defaultImplementations.put(PersistentUsersType.class, PersistentUsersTypeImpl.class);        defaultImplementations.put(PersistentUser.class, PersistentUserImpl.class);        defaultImplementations.put(PersistentUsers.class, PersistentUsersImpl.class);    }

    public ObjectFactory() {
        super(new GrammarInfoImpl());    }
    public Object newInstance(Class javaContentInterface)        throws JAXBException {        return super.newInstance(javaContentInterface);    }
    public Object getProperty(String name)        throws PropertyException {        return super.getProperty(name);    }
    public void setProperty(String name, Object value)        throws PropertyException {        super.setProperty(name, value);    }
    public PersistentUsersType createPersistentUsersType()
    throws JAXBException {        return (PersistentUsersType) newInstance(PersistentUsersType.class);    }
    public PersistentUser createPersistentUser()
    throws JAXBException {        return (PersistentUser) newInstance(PersistentUser.class);    }
    public PersistentUsers createPersistentUsers()
    throws JAXBException {        return (PersistentUsers) newInstance(PersistentUsers.class);    }

    private static class GrammarInfoImpl extends GrammarInfo {

        /**
         * Looks the interface up in the static map, so it returns null for any class not
         * registered in the static block.
         */
        public Class getDefaultImplementation(Class javaContentInterface) {
            return (Class) defaultImplementations.get(javaContentInterface);
        }

        public Class getRootElement(String uri, String local) {
            // Both strings are compared by reference, and a root element maps to
            // PersistentUsersImpl only when the namespace and the local name both match; anything
            // else returns null.
            if ("" == uri && "PersistentUsers" == local) return PersistentUsersImpl.class;
            return null;
        }
        /**
         * Lists the namespace URI and local name pair of the single root element that
         * getRootElement accepts.
         */
        public String[] getProbePoints() {
            return new String[]{
                "",
                "PersistentUsers",
            };        }    }
}
