/*
 * Reads and invokes JMX MBean data on a JBoss server through the RMIAdaptor held in rmiAdaptor_,
 * filling in the lookup hooks declared by JBossHelper. Each remote call goes through
 * getRmiAdaptor_(); most failures are logged with a localized message and come back as null or
 * "(none)" rather than being thrown. isAttributeSupported fetches an attribute through
 * getRMIAdapter and caches a non-null result in attribValue. The getServerValue_int, _long and
 * _boolean methods parse that cached value, so they depend on an earlier successful
 * isAttributeSupported call on the same instance. The class also has string helpers for joining
 * lists and cutting substrings out of names.
 */
package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

public class JBossAgentDelegate extends JBossHelper {

	/********************************************************************************************
	 * Variables Declarations
	 *********************************************************************************************
	 */

	private static Logger Log = LogFactory
			.getLogger(JBossAgentDelegate.class.getSimpleName());

	/**
	 * Last non-null attribute value found by isAttributeSupported; it stays null until the first
	 * success, and a later miss does not clear it.
	 */
	private Object attribValue = null;
	/**
	 * Result of the most recent isAttributeSupported call, kept on the instance rather than in a
	 * local.
	 */
	private boolean isSupported = true;
	/**
	 * Connection used by every remote call; the no-argument constructor leaves it null until
	 * setRmiAdaptor_ is called.
	 */
	private RMIAdaptor rmiAdaptor_ = null;

	/********************************************************************************************
	 * Constructors Declarations
	 *********************************************************************************************
	 */
	JBossAgentDelegate() {
		super();
	}

	JBossAgentDelegate(RMIAdaptor rmiAdaptor_) {
		super();
		this.rmiAdaptor_ = rmiAdaptor_;
	}

	/********************************************************************************************
	 * Methods Declarations
	 *********************************************************************************************
	 */
	/**
	 * Checks whether the attribute has a non-null value and remembers it.
	 */
	@Override
	protected boolean isAttributeSupported(ObjectName objName, String key) {
		Object value = null;
		try {
			// Check whether the attribute key is supported/available in the Server MBean
			// Properties
			value = getRMIAdapter(objName, key);
			// getRMIAdapter returns null both for a missing value and for a failed call, so either
			// case reports the attribute as unsupported.
			if (null != value) {
				Log.debug("[isAttributeSupported] Supported Attribute ["
						+ objName + "] - [" + key + "] value is : " + value);
				setAttribValue(value);
				isSupported = true;
			} else {
				Log.debug("[isAttributeSupported] Supported Attribute ["
						+ objName + "] - [" + key + "] is NULL!");
				isSupported = false;
			}
		} catch (Exception ex) {
			Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.W.0", new Object[] { objName, key }));
			isSupported = false;
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.0", new Object[] { objName, key, ex }));
		}
		return isSupported;
	}

	/**
	 * Helper method to get RMI Adapter value if any
	 * 
	 * @param objName
	 * @param key
	 * @return Object
	 */
	@Override
	protected Object getRMIAdapter(ObjectName objName, String key) {
		Log.debug("Getting RMIAdapter value for [" + objName + "] - [" + key
				+ "]...");
		try {
			// A null adaptor makes this throw NullPointerException, which the final catch of
			// Exception turns into a null return.
			return getRmiAdaptor_().getAttribute(objName, key);
		} catch (AttributeNotFoundException ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.1", new Object[] { ex }));
		} catch (InstanceNotFoundException ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.2", new Object[] { ex }));
		} catch (MBeanException ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.3", new Object[] { ex }));
		} catch (ReflectionException ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.4", new Object[] { ex }));
		} catch (RemoteException ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.5", new Object[] { ex }));
		} catch (Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.6", new Object[] { ex }));
		}
		// Reached only after an exception has been logged, so callers cannot tell a failure from
		// an attribute whose value really is null.
		return null;
	}

	/**
	 * Returns the attribute value as a string, or "(none)" if it is missing.
	 */
	@Override
	protected String getServerValue(ObjectName objName, String key) {
		Object value = null;
		try {

			// Check whether the attribute key is supported/available in the
			// Server MBean Properties
			value = getRMIAdapter(objName, key);
			if (null != value) {
				Log
						.debug("[getServerValue] Supported Attribute ["
								+ objName + "] - [" + key + "] value is : "
								+ value);
				return value.toString();
			} else {
				Log.debug("[getServerValue] Supported Attribute [" + objName
						+ "] - [" + key + "] is NULL!");
				Log
						.warning(DiscoverAgentLocalizedMessages
								.getString("JBossAgentDelegate.W.1"));
				// The same "(none)" text is returned for a null value and, in the catch below, for
				// a failure.
				return "(none)";
			}
		} catch (Exception ex) {
			Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.W.2", new Object[] { objName, key }));
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.7", new Object[] { objName, key, ex }));
			return "(none)";
		}
	}

	protected int getServerValue_int() {
		// For example, a cached "8080" gives 8080. A non-numeric value throws
		// NumberFormatException and a null cache throws NullPointerException, and neither is
		// caught here.
		return Integer.parseInt(getAttribValue().toString());
	}

	protected long getServerValue_long() {
		return Long.parseLong(getAttribValue().toString());
	}

	protected boolean getServerValue_boolean() {
		// Any text other than "true", ignoring case, gives false, so "yes" or "1" both yield
		// false.
		return Boolean.valueOf(getAttribValue().toString()).booleanValue();
	}

	@Override
	protected Iterator getQueryNames(String name, QueryExp query) {
		try {
			// The name string may be an ObjectName pattern. The NullPointerException catch covers
			// a null name passed to the ObjectName constructor.
			return getRmiAdaptor_().queryNames(new ObjectName(name), query)
					.iterator();
		} catch (MalformedObjectNameException ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.8", new Object[] { ex }));
		} catch (NullPointerException ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.9", new Object[] { ex }));
		} catch (IOException ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.10", new Object[] { ex }));
		}
		// Null here means the query failed, as distinct from an iterator over an empty result.
		return null;
	}

	@Override
	protected ObjectName getObjectName(String name, QueryExp query) {
		// Takes the first of the matched names, whose order the returned set does not fix.
		// Exceptions here propagate: an empty match throws NoSuchElementException.
		return (ObjectName) this.getQueryNames(name, query).next();
	}

	@Override
	protected ObjectInstance getObjectInstance(String name) {
		try {
			return getRmiAdaptor_().getObjectInstance(new ObjectName(name));
		} catch (InstanceNotFoundException ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.11", new Object[] { ex }));
		} catch (MalformedObjectNameException ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.12", new Object[] { ex }));
		} catch (NullPointerException ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.13", new Object[] { ex }));
		} catch (IOException ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.14", new Object[] { ex }));
		}
		return null;
	}

	@Override
	protected Object invokeServerConn(ObjectName name, String operationName,
			Object[] params, String[] signature) {
		try {
			// params and signature are parallel arrays: each argument is paired with the class
			// name of its parameter type, which the server uses to pick the operation.
			return getRmiAdaptor_()
					.invoke(name, operationName, params, signature);
		} catch (InstanceNotFoundException ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.15", new Object[] { ex }));
		} catch (MBeanException ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.16", new Object[] { ex }));
		} catch (ReflectionException ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.17", new Object[] { ex }));
		} catch (IOException ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JBossAgentDelegate.E.18", new Object[] { ex }));
		}
		return null;
	}

	/**
	 * Joins the list entries with " ," and drops the last character.
	 */
	protected String stringFormatter(ArrayList list) {
		try {
			// For ["a", "b"] the loop builds "a ,b ,". Cutting the last character gives "a ,b ",
			// so a trailing space remains. An empty list returns "".
			String result = "";
			for (Iterator itr = list.iterator(); itr.hasNext();) {
				// A non-String element throws ClassCastException, which the catch below turns into
				// null.
				String temp = (String) itr.next();
				result = result + temp + " ,";
			}
			Log.debug("[stringFormatter] result : [" + result + "]");
			if (!result.trim().equals("")) {
				result = result.substring(0, (result.length() - 1));
			}
			return result;
		} catch (Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages
					.getString("JBossAgentDelegate.E.19"), ex);
			return null;
		}
	}

	/**
	 * Returns the text after the last occurrence of searchString.
	 */
	protected String parseString(String parentString, String searchString) {
		try {
			// Example: for "jboss.web:port=8080" with search "port=", found is 10, index is 15,
			// and the result is "8080".
			int found = parentString.lastIndexOf(searchString);
			if (found < 0) {
				return null;
			}
			int index = found + searchString.length();
			return parentString.substring(index);
		} catch (Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages
					.getString("JBossAgentDelegate.E.20"), ex);
			return null;
		}
	}

	/**
	 * Returns the text between the last occurrence of searchString and the
	 * next terminatorString.
	 */
	protected String parseString(String parentString, String searchString,
			String terminatorString) {
		try {
			int found = parentString.lastIndexOf(searchString);
			if (found < 0) {
				return null;
			}
			int index = found + searchString.length();
			// Example: for "a=1;b=2;" with search "b=" and terminator ";", found is 4, index is 6,
			// endindex is 1, and the result is "2". If no terminator follows, endindex is -1,
			// substring throws, and the catch returns null.
			int endindex = parentString.substring(index).indexOf(
					terminatorString);
			return parentString.substring(index, (index + endindex));
		} catch (Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages
					.getString("JBossAgentDelegate.E.21"), ex);
			return null;
		}
	}

	private Object getAttribValue() {
		return attribValue;
	}

	private void setAttribValue(Object attribValue) {
		this.attribValue = attribValue;
	}

	/**
	 * 
	 * @return the rmiAdaptor_
	 */
	public RMIAdaptor getRmiAdaptor_() {
		return rmiAdaptor_;
	}

	/**
	 * 
	 * @param rmiAdaptor_
	 *            the rmiAdaptor_ to set
	 */
	public void setRmiAdaptor_(RMIAdaptor rmiAdaptor_) {
		this.rmiAdaptor_ = rmiAdaptor_;
	}

}
