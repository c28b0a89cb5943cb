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

/**
 * An Agent Delegate class for reading attributes from and invoking
 * operations on a JBoss server through its RMI adaptor.
 */
public class JBossAgentDelegate extends JBossHelper
{
    /**
     * The logger name is the short class name, not the package-qualified one used elsewhere.
     */
    private static Logger Log = LogFactory.getLogger("JBossAgentDelegate");
    private Object attribValue = null;
    private boolean isSupported = true;
    /**
     * Every remote call goes through this adaptor, so it must be set, by constructor or setter,
     * before use.
     */
    private RMIAdaptor rmiAdaptor_ = null;
    
    JBossAgentDelegate() {}
    
    JBossAgentDelegate(RMIAdaptor rmiAdaptor_)
    {
        this.rmiAdaptor_ = rmiAdaptor_;
    }

    /**
     * Validates the VALUES in the attributes used by the sensor to extract 
     * data from the JBoss Server, and keeps a non-null value.
     * 
     * @return true if the attribute has a non-null value
     */
    protected boolean isAttributeSupported(ObjectName name, String key)
    {
        // Sets both isSupported and the stored value, which the getServerValue_* methods read
        // afterwards.
        Object value = null;

        try
        {
            // getRMIAdapter returns null both for a failed read and for a null attribute, so both
            // count as unsupported.
            value = getRMIAdapter(name, key);
            if (null != value)
            {
                Log.debug("[isAttributeSupported] Supported Attribute ["
                    + name + "] - [" + key + "] value is : " + value);
                setAttribValue(value);
                isSupported = true;
            }
            else
            {
                Log.debug("[isAttributeSupported] Supported Attribute ["
                    + name + "] - [" + key + "] is NULL!");
                // The stored value is left as it was, so a later getServerValue_* call reads the
                // last supported value, not this one.
                isSupported = false;
            }
        }
        catch (Exception ex)
        {
            Log.warning(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.W.0",
                    new Object[]{name, key}));
            isSupported = false;
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.0",
                    new Object[]{name, key, ex}));
        }
        return isSupported;
    }
    
    /**
     * Returns the attribute value on the Server, or null if it couldn't be read.
     */
    protected Object getRMIAdapter(ObjectName name, String key)
    {
        Log.debug("Getting RMIAdapter value for [" + name + "] - [" + key + "]...");

        try
        {
            // Every failure below is logged and turned into a null return, so callers cannot tell
            // a missing attribute from a connection error.
            return getRmiAdaptor_().getAttribute(name, key);
        }
        catch (AttributeNotFoundException ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.1",
                    new Object[]{ex}));
        }
        catch (InstanceNotFoundException ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.2",
                    new Object[]{ex}));
        }
        catch (MBeanException ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.3",
                    new Object[]{ex}));
        }
        catch (ReflectionException ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.4",
                    new Object[]{ex}));
        }
        catch (RemoteException ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.5",
                    new Object[]{ex}));
        }
        catch (Exception ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.6",
                    new Object[]{ex}));
        }
        return null;
    }

    /**
     * Returns the attribute value on the Server as a string, or DEFAULT_VALUE
     * if it is missing.
     */
    protected String getServerValue(ObjectName name, String key)
    {
        Object value = null;
        try
        {
            value = getRMIAdapter(name, key);
            if (null != value)
            {
                Log.debug("[getServerValue] Supported Attribute ["
                    + name + "] - [" + key + "] value is : " + value);
                // Any non-null value is turned into its string form.
                return value.toString();
            }
            else
            {
                Log
                    .debug("[getServerValue] Supported Attribute [" + name
                        + "] - [" + key + "] is NULL!");
                Log.warning(DiscoverAgentLocalizedMessages.getString("JBossAgentDelegate.W.1"));
                // DEFAULT_VALUE is "(none)", so a missing attribute can't be told from an
                // attribute whose string form is "(none)".
                return DEFAULT_VALUE;
            }
        }
        catch (Exception ex)
        {
            Log.warning(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.W.2",
                    new Object[]{name, key}));
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.7",
                    new Object[]{name, key, ex}));
            return DEFAULT_VALUE;
        }
    }

    /**
     * Parses the stored attribute value as an integer.
     */
    protected int getServerValue_int()
    {
        // Precondition: isAttributeSupported has returned true for the wanted attribute. With no
        // value stored this throws NullPointerException, and a non-numeric string throws
        // NumberFormatException.
        return Integer.parseInt(getAttribValue().toString());
    }

    /**
     * Parses the stored attribute value as a long.
     */
    protected long getServerValue_long()
    {
        return Long.parseLong(getAttribValue().toString());
    }

    /**
     * Parses the stored attribute value as a boolean.
     */
    protected boolean getServerValue_boolean()
    {
        // Any string other than a case-insensitive "true" gives false.
        return Boolean.valueOf(getAttribValue().toString()).booleanValue();
    }

    /**
     * Returns an iterator over the names matching the object name pattern,
     * or null on failure.
     */
    protected Iterator getQueryNames(String objectName, QueryExp query)
    {
        try
        {
            // The NullPointerException catch below also covers a null objectName or an adaptor
            // that was never set.
            return getRmiAdaptor_().queryNames(
                new ObjectName(objectName), query).iterator();
        }
        catch (MalformedObjectNameException ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.8",
                    new Object[]{ex}));
        }
        catch (NullPointerException ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.9",
                    new Object[]{ex}));
        }
        catch (IOException ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.10",
                    new Object[]{ex}));
        }
        return null;
    }

    /**
     * Retrieves an ObjectName instance
     */
    protected ObjectName getObjectName(String objectName, QueryExp query)
    {
        // Precondition: the pattern matches at least one name. Otherwise this throws
        // NoSuchElementException, or NullPointerException when the query failed. With several
        // matches, whichever the iterator returns first is used.
        return (ObjectName)getQueryNames(objectName, query).next();
    }

    /**
     * Returns an ObjectInstance
     */
    protected ObjectInstance getObjectInstance(String objectName)
    {
        try
        {
            return getRmiAdaptor_().getObjectInstance(
                new ObjectName(objectName));
        }
        catch (InstanceNotFoundException ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.11",
                    new Object[]{ex}));
        }
        catch (MalformedObjectNameException ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.12",
                    new Object[]{ex}));
        }
        catch (NullPointerException ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.13",
                    new Object[]{ex}));
        }
        catch (IOException ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.14",
                    new Object[]{ex}));
        }
        // A null return means the instance could not be read; the cause is only in the log.
        return null;
    }

    /**
     * Invoke operation from the Server connection
     */
    protected Object invokeServerConn(ObjectName objectName,
        String operationName, Object[] params, String[] signature)
    {
        try
        {
            return getRmiAdaptor_().invoke(
                objectName, operationName, params, signature);
        }
        catch (InstanceNotFoundException ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.15",
                    new Object[]{ex}));
        }
        catch (MBeanException ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.16",
                    new Object[]{ex}));
        }
        catch (ReflectionException ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.17",
                    new Object[]{ex}));
        }
        catch (IOException ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getFormattedString("JBossAgentDelegate.E.18",
                    new Object[]{ex}));
        }
        // A null return also occurs when the operation itself returns null.
        return null;
    }

    /**
     * Joins the strings of the list, each followed by " ,", dropping the
     * last character.
     */
    protected String stringFormatter(ArrayList list)
    {
        try
        {
            // Entries must be Strings, or the cast throws and null is returned.
            String result = EMPTY_STRING;
            Iterator itr = list.iterator();
            while (itr.hasNext())
            {
                result = result + (String)itr.next() + " ,";
            }

            Log.debug("[stringFormatter] result : [" + result + "]");
            // Only the final ',' is dropped, so for [a, b] the result is "a ,b ". An empty list
            // gives "".
            if (!result.trim().equals(EMPTY_STRING))
            {
                result = result.substring(0, result.length() - 1);
            }
            return result;
        }
        catch (Exception ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getString("JBossAgentDelegate.E.19"), ex);
            return null;
        }
    }

    /**
     * Taking in String value where the start of the string will be parsed
     * based on the position that the searchString was last occurred
     * 
     * @return string
     */
    protected String parseString(String parentString, String searchString)
    {
        try
        {
            // For example, parentString "jboss:name=web" with searchString "name=" gives "web". If
            // searchString is absent, null is returned.
            int found = parentString.lastIndexOf(searchString);
            if (found < 0)
            {
                return null;
            }
            int index = found + searchString.length();
            return parentString.substring(index);
        }
        catch (Exception ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getString("JBossAgentDelegate.E.20"), ex);
            return null;
        }
    }

    /**
     * Taking in String value where the start of the string will be parsed
     * based on the position that the searchString was last occurred, and up
     * until the terminatorString.
     * 
     * @return string
     */
    protected String parseString(String parentString, String searchString,
        String terminatorString)
    {
        try
        {
            int found = parentString.lastIndexOf(searchString);
            if (found < 0)
            {
                return null;
            }
            int index = found + searchString.length();
            // endindex is relative to index. For example, "name=web,type=x" with "name=" and ","
            // gives "web". A missing search string or terminator gives null.
            int endindex = parentString.substring(index).indexOf(
                terminatorString);
            return parentString.substring(index, index + endindex);
        }
        catch (Exception ex)
        {
            Log.error(DiscoverAgentLocalizedMessages
                .getString("JBossAgentDelegate.E.21"), ex);
            return null;
        }
    }

    /**
     * Returns the last supported attribute value.
     */
    private Object getAttribValue()
    {
        return attribValue;
    }

    /**
     * Stores the supported attribute value.
     */
    private void setAttribValue(Object attribValue)
    {
        this.attribValue = attribValue;
    }

    /**
     * The trailing underscore is part of the property name used by the getter and setter.
     */
    public RMIAdaptor getRmiAdaptor_()
    {
        return rmiAdaptor_;
    }

    public void setRmiAdaptor_(RMIAdaptor rmiAdaptor_)
    {
        this.rmiAdaptor_ = rmiAdaptor_;
    }
}
