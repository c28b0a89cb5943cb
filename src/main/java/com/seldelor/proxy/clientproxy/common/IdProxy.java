package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.PersistentObject;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * IdProxy is the invocation handler behind a "light object": a proxy that
 * represents a model object by its GUID. Attribute getters read from a
 * property map, which is fetched from the server on first access unless
 * values have already been set.
 *
 * <P>The interface the proxy implements is given as one of the parameters
 * of newInstance, together with IResponse, PersistentObject and Serializable.
 */
public class IdProxy implements InvocationHandler, Serializable
{
        // For serialization
        private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger("IdProxy");

	/**
	 * Returns null rather than throwing when the proxy cannot be built; the failure is printed and
	 * logged. Besides cls, the proxy also implements IResponse, PersistentObject and Serializable.
	 */
	public static Object newInstance(SessionContext sessionContext, Guid guid, Class cls, String objType, Map values) {
		Object p = null;
		try {
			p = Proxy.newProxyInstance(
				cls.getClassLoader(),
				new Class[] { cls, IResponse.class, PersistentObject.class, Serializable.class },
				new IdProxy(sessionContext, guid, objType, cls, values));
		}
		catch (Throwable t) {
			t.printStackTrace();
		}

		if (p == null)
			logger.error(ProxyClientproxyLocalizedMessages.getString("IdProxy.E.0"));

		// return a new proxy instance
		return p;
	}

        /**
         * Leaves the GUID null, so such a handler is never equal to anything and hashes by
         * identity.
         */
        public IdProxy () {}

        public IdProxy(SessionContext sessionContext, Guid guid, String objType, Class cls, Map values) {
		objectGuid = guid;
		this.sessionContext = sessionContext;
		objectType = objType;
		this.cls = cls;
		this.setValues(values);
	}

	/**
	 * True only when both sides have a GUID and the GUIDs match; anything that is not a
	 * ModelObject is unequal.
	 */
	private boolean objEquals(Object other)
	{
		if (objectGuid == null)
			return false;

		if (other == null)
			return false;

		Class c = other.getClass();
		if (!ModelObject.class.isAssignableFrom(c))
			return false;

		try {
			ModelObject p = (ModelObject)other;

			if (!p.hasGuid())
				return false;

			Guid guid2 = p.getGuid();
			return guid2.equals(objectGuid);

		} catch (Exception e) {
			logger.error(e.toString(), e);
			return false;
		}
	}


	/**
	 * Without a GUID, falls back to the handler's identity hash so that equal GUIDs keep matching
	 * hash codes.
	 */
	private long objHashCode()
	{
		if (objectGuid == null)
			return super.hashCode();

		return objectGuid.hashCode();
	}


	public java.lang.Object invoke(java.lang.Object proxy, Method method, java.lang.Object[] args)
		throws Throwable
	{
		Class cls= method.getDeclaringClass();

		// The invocation handler also receives the methods declared by Object.
		// Detect these cases, and simply mimic a normal object

		if (cls == java.lang.Object.class) {
			if (method.getName().equals("equals"))
				return new Boolean(objEquals(args[0]));

			if (method.getName().equals("hashCode"))
				return new Integer((int)objHashCode());

			// Delegate these calls to ourself
			return method.invoke(this, args);
		}

		// Not an Object method: treat it as a property accessor

		String methodName = method.getName();
		// Drops the three-letter prefix, so "getHostName" becomes "hostName", while "getIPAddress"
		// keeps "IPAddress" because its second letter is upper case.
		String propertyName = methodName.substring(3);

		// If the name is shorter than two characters or its 2nd letter is in
		// lower case, lower-case the first letter, otherwise leave it as it stands
		if (propertyName.length() < 2 || Character.isLowerCase(propertyName.charAt(1)))
			propertyName = toLowerFirst(propertyName);

		try {

			if (methodName.startsWith("get")) {
				// GUID and type are answered locally and never trigger a fetch.
				if (propertyName.equals("guid"))
					return objectGuid;

				if (propertyName.equals("objectType"))
					return objectType;

				// The first getter needing attributes makes one server call. dataFetched is set
				// only on a successful fetch, so after a failure the next call asks again.
				// Values already set locally are kept over the fetched ones.
				if (!dataFetched) {
					Map fetched = new HashMap(fetchData());
					fetched.putAll(properties);
					properties = fetched;
				}

				// Returns the live map itself, so changes made through it affect later getters.
				if (propertyName.equals("allAttributes"))
				return properties;

				Object value = properties.get(propertyName);

				if (value == null)
					return null;

				Class c2 = value.getClass();

				if (!c2.isArray())
					return value;

				// Arrays are returned unchanged; the loop only logs element classes.
				logger.debug("This is an array");

				int len = Array.getLength(value);
				for (int i=0; i < len; i++) {
					Object element = Array.get(value, i);
					logger.debug("obj2 class is " + (element == null ? "null" : element.getClass().getName()));
				}

				return value;

			} else if(methodName.startsWith("has")) {
					if (propertyName.equals("guid"))
						return Boolean.valueOf(objectGuid != null);

					if (!dataFetched) {
						Map fetched = new HashMap(fetchData());
						fetched.putAll(properties);
						properties = fetched;
					}

				// A property stored with a null value counts as absent.
				if (properties.get(propertyName) == null)
					return Boolean.FALSE;

				return Boolean.TRUE;

			} else if (methodName.startsWith("setValues")) {
				setValues((Map)args[0]);
			} else if (methodName.startsWith("set")) {
				setValue(propertyName, args[0]);
			}
		} catch (Exception e) {
			// Errors are logged and swallowed, so the caller gets null.
			logger.error(e.toString(), e);
		}
		return null;
	}

	/**
	 * Null is ignored, so a property cannot be cleared this way.
	 */
	private void setValue(final String name, final Object value) {
		if (value == null)
			return;

		if (properties == null)
			properties = new HashMap();

		properties.put(name, value);
	}

	private String toLowerFirst(String s) {
		String first = s.substring(0, 1);
		String others = s.substring(1);
		String firstLower = first.toLowerCase(Locale.ENGLISH);
		return firstLower + others;
	}

	/**
	 * Never returns null: a null response or any error gives an empty map.
	 */
	protected Map fetchData() throws Exception {
		Map data = null;

		try {

		Request request = new Request(
				"com.seldelor.proxy.clientproxy.server.action.GatherData",
				"fetchMoreData");
		request.setGuid(objectGuid);

		data = (Map) ServerFacade.getInstance().getClientProxy().performAction(
				sessionContext, request);

		if (data == null)
			data = new HashMap();
		
		dataFetched = true;
		return data;

		} catch (Exception e) {
			logger.error(e.toString(), e);
			return new HashMap();
		}
	}

	/**
	 * Replaces the map with the given one and suppresses any later fetch; null is ignored.
	 */
	public void setValues(final Map values) {
		if (values == null)
			return;
		properties = values;
		dataFetched = true;
	}

	// Instance variables
	private Map properties = new HashMap();
	private boolean dataFetched = false;
	private Guid objectGuid = null;
	private SessionContext sessionContext = null;
	private String objectType = null;
	private Class cls;


}
