/*
 * Serves extended-attribute requests by opening a CMDB API connection for each call, passing the
 * request's data to it, and closing it again. Each public method casts its request to
 * ExtendedAttributesRequest, calls getConnection, invokes one CMDBApi operation, then closes the
 * API and calls releaseConnection. The connection and session live in two instance fields that
 * getConnection fills and releaseConnection clears, so each call must pair them in that order. Any
 * Throwable is logged, the connection released, and rethrown as a RemoteException carrying only
 * the throwable's text. getExtendedAttributes alone turns a NullPointerException into a null
 * result.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.util.Props;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.CMDBApi;
import com.seldelor.proxy.api.common.AttrNameValue;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.ExtendedAttributesRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.exception.UserException;
import com.ibm.cdb.api.ApiFactory;

import java.rmi.RemoteException;

/**
 * Proxy command for ExtendedAttributes.
 */
public class ExtendedAttributesProxyCommand extends ProxyCommand
{
    private static final Logger logger =
        LogFactory.getLogger("ExtendedAttributesProxyCommand");

    /**
     * Set by getConnection and cleared by releaseConnection. Between those two calls they hold the
     * handles the current method is using, and releaseConnection needs them to free the session
     * and connection.
     */
    private ApiConnection apiConnection;
    private ApiSession apiSession;

    /**
     * Constructor for ExtendedAttributesProxyCommand
     */
    public ExtendedAttributesProxyCommand()
    {

    }

    /**
     * Define meta data for the extended attributes
     *
     * @return Object null
     * @throw RemoteException
     * @throw UserException
     */
    public Object defineExtendedAttributeMeta(Request request)
        throws RemoteException, UserException
    {
        try
        {
        	// A request that is not an ExtendedAttributesRequest fails this cast with a
        	// ClassCastException, which the catch below turns into a RemoteException.
        	com.seldelor.platform.model.topology.meta.UserDataMeta extendUserData =
                ( (ExtendedAttributesRequest) request).getUserDataMeta();
            CMDBApi api = getConnection();

            // getConnection returns null when it could not connect; the definition is then skipped
            // and the method still returns null.
            if (api != null)
            {
                // The API receives the object that ModelFactory.newInstance builds from the
                // request's meta, not the request's own object.
                api.defineExtendedAttributeMeta((UserDataMeta) ModelFactory.newInstance(extendUserData));
                logger.debug("Defined extended attributeMeta for " + extendUserData.toString());
                // The API is closed before the session and connection it came from are released.
                api.close();
                releaseConnection();

            }

            return null;
        }
        catch (Throwable t)
        {
        	logger.debug("Caught Exception in defineExtendedAttributeMeta");
            logger.debug(t.toString(), t);
            // Release runs on the failure path too, so a throw from the API call or from close
            // still frees the session and connection; when the fields are already null it does
            // nothing.
            releaseConnection();
            throw new RemoteException(t.toString());
        }
    }

    /**
     * Get meta data for extended attributes
     *
     * @return Object The meta data for the class name
     * @throw RemoteException
     * @throw UserException
     */
    public Object getExtendedAttributeMeta(Request request)
        throws RemoteException, UserException
    {
    	// Stays null when no API was obtained, and that null is then the result.
    	UserDataMeta[] extendUserData = null;

        try
        {
        	String className = ( (ExtendedAttributesRequest) request).getClassName();

            CMDBApi api = getConnection();

            if (api != null)
            {
            	// The array comes straight from the API and is returned unchanged.
            	extendUserData = api.getExtendedAttributeMeta(className);
            	logger.debug("get extended attributeMeta for " + className);
                api.close();
                releaseConnection();
            }

            return extendUserData;
        }
        catch (Throwable t)
        {
        	logger.error(ProxyClientproxyLocalizedMessages.getString("ExtendedAttributesProxyCommand.E.1000"));
            logger.error(t.toString(), t);
            releaseConnection();
            throw new RemoteException(t.toString());
        }
    }

    /**
     * Remove meta data for extended attributes
     *
     * @return Object null
     * @throw RemoteException
     * @throw UserException
     */
    public Object removeExtendedAttributeMeta(Request request)
        throws RemoteException, UserException
    {
        try
        {
        	String className = ( (ExtendedAttributesRequest) request).getClassName();
            CMDBApi api = getConnection();

            if (api != null)
            {
            	api.removeExtendedAttributeMeta(className, null);
            	logger.debug("remove extended attributeMeta for " + className);
                api.close();
                releaseConnection();

            }
            return null;
        }
        catch (Throwable t)
        {
        	logger.error(ProxyClientproxyLocalizedMessages.getString("ExtendedAttributesProxyCommand.E.1000"));
        	logger.error(t.toString(), t);
            releaseConnection();
            throw new RemoteException(t.toString());
        }
    }

    /**
     * Get the extended attributes for a given GUID
     *
     * @return AttrNameValue[] The extended attributes
     * @throw RemoteException
     * @throw UserException
     */
    public AttrNameValue[] getExtendedAttributes(Request request)
        throws RemoteException, UserException
    {
    	AttrNameValue[] attrNameVal = null;

        try
        {
        	Guid guid = ((ExtendedAttributesRequest) request).getGuid();
            logger.debug("guid = " + guid.toString());
            CMDBApi api = getConnection();
            logger.debug("api = " + api.toString());

            if (api != null)
            {
            	attrNameVal = api.getExtendedAttributes(guid);
            	logger.debug("attrNameVal = " + attrNameVal);
                logger.debug("get extended attributes for guid" + guid.toString());
                api.close();
                releaseConnection();
            }

            return attrNameVal;

        }
        catch (NullPointerException ne)
        {
            // A NullPointerException from anywhere in the try, for example a null guid, is not
            // reported as an error here: the connection is released and null is returned, logged
            // only at debug level rather than at the error level other failures get.
            logger.debug("caught NullPointerException null returned");
            releaseConnection();
            return null;
        }
        catch (Throwable t)
        {
        	logger.error(ProxyClientproxyLocalizedMessages.getString("ExtendedAttributesProxyCommand.E.1001"));
            logger.error(t.toString(), t);
            releaseConnection();
            throw new RemoteException(t.toString());
        }
    }

    /**
     * Set name/value pairs of Extended Attributes for a given GUID
     *
     * @return Object null
     * @throw RemoteException
     * @throw UserException
     */
    public Object setExtendedAttributes(Request request)
        throws RemoteException, UserException
    {
        try
        {
        	ExtendedAttributesRequest extendAttributes = (ExtendedAttributesRequest) request;
        	AttrNameValue[] attrNameVal = extendAttributes.getAttrNameValue();

            Guid guid = extendAttributes.getGuid();
            logger.debug("Defining extended attributeMeta for " + guid);
            logger.debug("attrNameVal = " + attrNameVal);

            CMDBApi api = getConnection();

            if (api != null)
            {
            	// A null attribute array skips the set call but still closes and releases; an
            	// empty array sends an empty array.
            	if(attrNameVal != null)
            	{
	            	AttrNameValue[] proxies = new AttrNameValue[attrNameVal.length];
	            	for (int i = 0; i < attrNameVal.length; i++)
	            	{
	            		// Each pair is rebuilt through ModelFactory.newInstance before being sent,
	            		// keeping the original order.
	            		proxies[i] = (AttrNameValue) ModelFactory.newInstance(attrNameVal[i]);
	            	}
	            	api.setExtendedAttributes(guid, proxies);
            	}
                api.close();
                releaseConnection();
            }

            return null;
        }
        catch (Throwable t)
        {
        	logger.error(ProxyClientproxyLocalizedMessages.getString("ExtendedAttributesProxyCommand.E.1002"));
            logger.error(t.toString(), t);
            releaseConnection();
            throw new RemoteException(t.toString());
        }
    }


   /*
    * Retrieve an ApiConnection
    */

    private CMDBApi getConnection()
    {
        // The target server comes from the default.server system property; if it is unset, null is
        // passed on to the factory.
        String server = System.getProperty("default.server");
        CMDBApi api = null;

        try
        {
            // The connection is stored in the field before the session is opened, so if the
            // session step throws, the catch below can still release it.
            apiConnection = ApiFactory.getInstance().
                getApiConnection(server, -1,
                                 null, false);
            // The session is opened as the fixed _topomgr user, with the password from
            // Props.getInternalPassword().
            apiSession = ApiFactory.getInstance().getSession(apiConnection,
                "_topomgr", Props.getInternalPassword(), 0L);
            api = apiSession.createCMDBApi();

        }
        catch (ApiException e)
        {
        	// Only ApiException is handled here: it is logged, the partly built connection
        	// released, and null returned so callers skip their API work. Other throwables
        	// propagate to the calling method's catch.
        	logger.error(ProxyClientproxyLocalizedMessages
    			.getFormattedString("ExtendedAttributesProxyCommand.E.1003",
                					new Object[]{e.getMessage()}));
            logger.error(e.toString(), e);
            releaseConnection();

        }

        // Non-null only when connection, session and API creation all succeeded.
        return api;
    }


   /*
    * Release the ApiSession and ApiConnection
    */
    private void releaseConnection()
    {
        try
        {
            try
            {
                // The inner finally makes the fields null and runs the connection release even
                // when the session release throws, so a failed session release does not leave the
                // connection held.
                if (apiSession != null)
                    apiSession.release();
            }
            finally
            {
                apiSession = null;
                // The connection is copied to a local and the field set to null before release, so
                // the field is cleared even if release throws.
                ApiConnection connection = apiConnection;
                apiConnection = null;
                if (connection != null)
                    connection.release();
            }

        }
        catch (ApiException e)
        {
            // Release failures are logged and swallowed, so releaseConnection never passes an
            // ApiException to the calling method, including when it is called from inside a catch
            // block.
            logger.error(ProxyClientproxyLocalizedMessages
				.getFormattedString("ExtendedAttributesProxyCommand.E.1004",
                                    new Object[]{e.getMessage()}));
            logger.error(e.toString(), e);
        }

    }

}
