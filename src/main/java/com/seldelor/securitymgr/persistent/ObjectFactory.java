package com.seldelor.securitymgr.persistent;

import com.seldelor.securitymgr.persistent.impl.PersistentUserImpl;
import com.seldelor.securitymgr.persistent.impl.PersistentUsersImpl;
import com.seldelor.securitymgr.persistent.impl.PersistentUsersTypeImpl;
import com.sun.xml.bind.DefaultJAXBContextImpl;
import com.sun.xml.bind.GrammarInfo;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

/**
 * This class contains program elements whose explicit references
 * are needed by runtime JAXB for correct operation.
 */
public class ObjectFactory extends DefaultJAXBContextImpl {

	private static HashMap defaultImplementations = new HashMap();
	static {
		defaultImplementations.put(PersistentUsers.class, PersistentUsersImpl.class);
		defaultImplementations.put(PersistentUser.class, PersistentUserImpl.class);
		defaultImplementations.put(PersistentUsersType.class, PersistentUsersTypeImpl.class);
	}

	/**
	 * Create a new instance of this JAXBContext implementation.
	 */
	public ObjectFactory() {
		super(new GrammarInfoImpl());
	}

	/**
	 * Create a new instance of a jaxb object.
	 */
	public Object newInstance(Class javaContentInterface) throws JAXBException {
		return super.newInstance(javaContentInterface);
	}

	/**
	 * Lookup the value of a property.
	 */
	public Object getProperty(String name) throws PropertyException {
		return super.getProperty(name);
	}

	/**
	 * Set a value for a property.
	 */
	public void setProperty(String name, Object value) throws PropertyException {
		super.setProperty(name, value);
	}

	/**
	 * Create a new instance of a jaxb object.
	 */
	public PersistentUsers createPersistentUsers() throws JAXBException {
		return (PersistentUsers) newInstance(PersistentUsers.class);
	}

	/**
	 * Create a new instance of a jaxb object.
	 */
	public PersistentUser createPersistentUser() throws JAXBException {
		return (PersistentUser) newInstance(PersistentUser.class);
	}

	/**
	 * Create a new instance of a jaxb object.
	 */
	public PersistentUsersType createPersistentUsersType() throws JAXBException {
		return (PersistentUsersType) newInstance(PersistentUsersType.class);
	}

	private static class GrammarInfoImpl extends GrammarInfo {

		/**
		 * Lookup the implementation class for a content interface.
		 */
		public Class getDefaultImplementation(Class javaContentInterface) {
			return (Class) defaultImplementations.get(javaContentInterface);
		}

		/**
		 * Get the Java class corresponding to the root element.
		 */
		public Class getRootElement(String uri, String local) {
			if (("" == uri) && ("PersistentUsers" == local)) {
				return PersistentUsersImpl.class;
			}
			return null;
		}

		/**
		 * Get the root element names.
		 */
		public String[] getProbePoints() {
			return new String[] { // root element names
			// pairs of {URI, localname}
			"", "PersistentUsers", };
		}

	}

}
