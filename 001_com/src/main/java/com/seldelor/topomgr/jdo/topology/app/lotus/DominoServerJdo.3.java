package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger;
import com.seldelor.platform.model.topology.app.lotus.DomainCatalog;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer;
import com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * This is the persistent Domino server. Each attribute and association is stored as a nullable
 * field. null means unset: the getters then throw AttributeNotSetException and the has methods
 * return false.
 */
public class DominoServerJdo extends AppServerJdo implements DominoServer, PersistenceCapable
{


	private static Logger log_;

	// xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx
	// associations and accessors

	/////////// 
	// httpFilters

	public HTTPFilterSpecialtyServer[] getHttpFilters() throws AttributeNotSetException
    {
        // A null list means unset. An empty list is set, so an empty array is returned rather than
        // an exception.
        if ( jdoGethttpFilters_( this ) == null ) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        // The array is sized from the list and filled in iteration order. The caller gets a new
        // array each call, and changing it does not change the stored list.
        HTTPFilterSpecialtyServer[] _ary = new HTTPFilterSpecialtyServer[ jdoGethttpFilters_( this ).size() ];
        Iterator _it = jdoGethttpFilters_( this ).iterator();

        for ( int _i=0; _it.hasNext(); _i++) {
            _ary[_i] = (HTTPFilterSpecialtyServer) _it.next();
        }

        return _ary;
    }

    public void setHttpFilters(HTTPFilterSpecialtyServer[] _ary)
    {
        // The old list is replaced before _ary is read, so _ary must not be null. Duplicates in
        // _ary are kept, unlike in addHttpFilters.
        jdoSethttpFilters_( this, new Vector() );

        for (int _i=0; _i<_ary.length; _i++) {
            jdoGethttpFilters_( this ).add( _ary[_i] );
        }
    }

    /**
     * This is true for an empty list too, so it tells "never set" apart from "set to no filters".
     */
    public boolean hasHttpFilters()
    {
        return ( jdoGethttpFilters_( this ) != null );
    }

    public boolean addHttpFilters( HTTPFilterSpecialtyServer obj )
    {
        // The list is created on the first add, so a server with no filters becomes "set" as soon
        // as one is added.
        if ( jdoGethttpFilters_( this ) == null ) {
            jdoSethttpFilters_( this, new Vector() );
        }

        // Duplicates are found with contains, which uses equals. A second add of an equal filter
        // returns false and leaves the list unchanged.
        if ( !jdoGethttpFilters_( this ).contains( obj ) ) {
            jdoGethttpFilters_( this ).add( obj );
            return true;
        } else {
            return false;
        }
    }

    public boolean removeHttpFilters( HTTPFilterSpecialtyServer obj )
    {
        // On an unset list this creates an empty Vector. After any remove call, hasHttpFilters
        // returns true even when nothing was stored.
        if ( jdoGethttpFilters_( this ) == null ) {
            jdoSethttpFilters_( this, new Vector() );
        }

        if ( jdoGethttpFilters_( this ).contains( obj ) ) {
            // Vector.remove(Object) removes only the first equal element. A duplicate added
            // through setHttpFilters leaves one copy behind.
            jdoGethttpFilters_( this ).remove( obj );
            return true;
        } else {
            return false;
        }
    }




	///////////
	// directoryCataloger
	
	public DirectoryCataloger getDirectoryCataloger() throws AttributeNotSetException
    {
        if ( jdoGetdirectoryCataloger_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetdirectoryCataloger_( this );
    }

    public void setDirectoryCataloger(DirectoryCataloger _value)
    {
        // The value must be a DirectoryCatalogerJdo or null. Any other DirectoryCataloger throws
        // ClassCastException. Passing null makes hasDirectoryCataloger false again.
        jdoSetdirectoryCataloger_( this, (DirectoryCatalogerJdo) _value );
    }

    public boolean hasDirectoryCataloger()
    {
        return ( jdoGetdirectoryCataloger_( this ) != null );
    }
	




	// xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx
	// Attributes and accessors

    
	/////////// 
	// POP3ServerReturnsExactSizeOfMessage
	
	public int getPOP3ServerReturnsExactSizeOfMessage() throws com.seldelor.platform.model.AttributeNotSetException
    {
        // A null stored value means unset. The exception keeps intValue from being called on null.
        if ( jdoGetPOP3ServerReturnsExactSizeOfMessage_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetPOP3ServerReturnsExactSizeOfMessage_( this ).intValue();
    }

    public void setPOP3ServerReturnsExactSizeOfMessage(int _value)
    {
        // The int is stored boxed so that null can mean unset. A stored 0 is still reported as set
        // by hasPOP3ServerReturnsExactSizeOfMessage.
        jdoSetPOP3ServerReturnsExactSizeOfMessage_( this, new Integer( _value) );
    }

    public boolean hasPOP3ServerReturnsExactSizeOfMessage()
    {
        return ( jdoGetPOP3ServerReturnsExactSizeOfMessage_( this ) != null );
    }


	///////////
	// routingTasks
	
	public String getRoutingTasks() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if ( jdoGetroutingTasks_( this ) == null ) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetroutingTasks_( this );
    }

    public void setRoutingTasks(String _value)
    {
        jdoSetroutingTasks_( this, _value );
    }

    public boolean hasRoutingTasks()
    {
        return ( jdoGetroutingTasks_( this ) != null );
    }
	


	
	/////////
	// remoteDebugManager
	
	public RemoteDebugManager getRemoteDebugManager() throws AttributeNotSetException
    {
        if ( jdoGetremoteDebugManager_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetremoteDebugManager_( this );
    }

    public void setRemoteDebugManager(RemoteDebugManager _value)
    {
        // The value must be a RemoteDebugManagerJdo or null. Any other implementation throws
        // ClassCastException.
        jdoSetremoteDebugManager_( this, (RemoteDebugManagerJdo) _value );
    }

    public boolean hasRemoteDebugManager()
    {
        return ( jdoGetremoteDebugManager_( this ) != null );
    }


	/////////
	// domainCatalog
	
	public DomainCatalog getDomainCatalog() throws AttributeNotSetException
    {
        if ( jdoGetdomainCatalog_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetdomainCatalog_( this );
    }

    public void setDomainCatalog(DomainCatalog _value)
    {
        // The value must be a DomainCatalogJdo or null. Any other implementation throws
        // ClassCastException.
        jdoSetdomainCatalog_( this, (DomainCatalogJdo) _value );
    }

    public boolean hasDomainCatalog()
    {
        return ( jdoGetdomainCatalog_( this ) != null );
    }



	// xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx
	// static methods

	public static Collection getAll(
			TopologyActionContext ctx, boolean subclassIsExcluded )
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Only objects of the context's version are returned, read through the context's
		// persistence manager.
		return getAll( DominoServerJdo.class, ctx.getVersion(), subclassIsExcluded, pm );
	}

	public static Collection getAllWithRunId(
			TopologyActionContext ctx, boolean subclassIsExcluded )
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Like getAll, but the result is further limited to the run id of the current request.
		return getAllWithRunId( DominoServerJdo.class, 
				ctx.getVersion(), ctx.getRequestContext().getRunId(), 
				subclassIsExcluded, pm );
	}

	public static void gcJdo( TopologyActionContext ctx )
	{
		// The collection is limited to DominoServerJdo objects of the context's version.
		gcJdo( DominoServerJdo.class, ctx.getVersion(), ctx );
	}

    @Override
    public Map getAllAttributes()
    {
        // The Domino attributes are added to the map built by the superclass, under keys that
        // match the attribute names.
        Map attrMap = super.getAllAttributes();
        Object attrObj;

        // otherConfig
        try {
            // Each attribute sits in its own try block, so one failing getter is logged and the
            // remaining attributes are still collected. An unset attribute is left out of the map
            // rather than put with a null value.
            if ( hasOtherConfig() ) {
                attrObj = getOtherConfig();
                attrMap.put( "otherConfig", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // SOCKSProxy
        try {
            if ( hasSOCKSProxy() ) {
                attrObj = getSOCKSProxy();
                attrMap.put( "SOCKSProxy", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // SSLSettings
        try {
            if ( hasSSLSettings() ) {
                attrObj = getSSLSettings();
                attrMap.put( "SSLSettings", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // cluster
        try {
            if ( hasCluster() ) {
                attrObj = getCluster();
                attrMap.put( "cluster", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // typeAhead
        try {
            if ( hasTypeAhead() ) {
                // Primitive int attributes are boxed before they go into the map.
                attrObj = new Integer( getTypeAhead() );
                attrMap.put( "typeAhead", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // IIOPConfig
        try {
            if ( hasIIOPConfig() ) {
                attrObj = getIIOPConfig();
                attrMap.put( "IIOPConfig", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // databases
        try {
            if ( hasDatabases() ) {
                attrObj = getDatabases();
                attrMap.put( "databases", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // directoryAssistanceDirectories
        try {
            if ( hasDirectoryAssistanceDirectories() ) {
                attrObj = getDirectoryAssistanceDirectories();
                attrMap.put( "directoryAssistanceDirectories", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // directoryConfig
        try {
            if ( hasDirectoryConfig() ) {
                attrObj = getDirectoryConfig();
                attrMap.put( "directoryConfig", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // dataPath
        try {
            if ( hasDataPath() ) {
                attrObj = getDataPath();
                attrMap.put( "dataPath", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // transactionLogging
        try {
            if ( hasTransactionLogging() ) {
                attrObj = getTransactionLogging();
                attrMap.put( "transactionLogging", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // adminProcess
        try {
            if ( hasAdminProcess() ) {
                attrObj = getAdminProcess();
                attrMap.put( "adminProcess", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // dominoSecurity
        try {
            if ( hasDominoSecurity() ) {
                attrObj = getDominoSecurity();
                attrMap.put( "dominoSecurity", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // agentManager
        try {
            if ( hasAgentManager() ) {
                attrObj = getAgentManager();
                attrMap.put( "agentManager", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // SMTPConfig
        try {
            if ( hasSMTPConfig() ) {
                attrObj = getSMTPConfig();
                attrMap.put( "SMTPConfig", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // sametimeServer
        try {
            if ( hasSametimeServer() ) {
                attrObj = new Integer( getSametimeServer() );
                attrMap.put( "sametimeServer", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // serverName
        try {
            if ( hasServerName() ) {
                attrObj = getServerName();
                attrMap.put( "serverName", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // directoryAssistanceDatabaseName
        try {
            if ( hasDirectoryAssistanceDatabaseName() ) {
                attrObj = getDirectoryAssistanceDatabaseName();
                attrMap.put( "directoryAssistanceDatabaseName", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // SSLSecurityProxy
        try {
            if ( hasSSLSecurityProxy() ) {
                attrObj = getSSLSecurityProxy();
                attrMap.put( "SSLSecurityProxy", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // specialityServers
        try {
            if ( hasSpecialityServers() ) {
                attrObj = getSpecialityServers();
                attrMap.put( "specialityServers", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // FTPProxy
        try {
            if ( hasFTPProxy() ) {
                attrObj = getFTPProxy();
                attrMap.put( "FTPProxy", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // HTTPProxy
        try {
            if ( hasHTTPProxy() ) {
                attrObj = getHTTPProxy();
                attrMap.put( "HTTPProxy", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // serverTitle
        try {
            if ( hasServerTitle() ) {
                attrObj = getServerTitle();
                attrMap.put( "serverTitle", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // serverBuildNumber
        try {
            if ( hasServerBuildNumber() ) {
                attrObj = getServerBuildNumber();
                attrMap.put( "serverBuildNumber", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // IMAPServerReturnsExactSizeOfMessage
        try {
            if ( hasIMAPServerReturnsExactSizeOfMessage() ) {
                attrObj = new Integer( getIMAPServerReturnsExactSizeOfMessage() );
                attrMap.put( "IMAPServerReturnsExactSizeOfMessage", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // loadInternetConfigurationFromServer
        try {
            if ( hasLoadInternetConfigurationFromServer() ) {
                attrObj = getLoadInternetConfigurationFromServer();
                attrMap.put( "loadInternetConfigurationFromServer", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // webConfig
        try {
            if ( hasWebConfig() ) {
                attrObj = getWebConfig();
                attrMap.put( "webConfig", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // noProxyForTheseDomains
        try {
            if ( hasNoProxyForTheseDomains() ) {
                attrObj = getNoProxyForTheseDomains();
                attrMap.put( "noProxyForTheseDomains", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // HTTPTunnelProxy
        try {
            if ( hasHTTPTunnelProxy() ) {
                attrObj = getHTTPTunnelProxy();
                attrMap.put( "HTTPTunnelProxy", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // sametimeServerObject
        try {
            if ( hasSametimeServerObject() ) {
                attrObj = getSametimeServerObject();
                attrMap.put( "sametimeServerObject", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // path
        try {
            if ( hasPath() ) {
                attrObj = getPath();
                attrMap.put( "path", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // domain
        try {
            if ( hasDomain() ) {
                attrObj = getDomain();
                attrMap.put( "domain", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // webRetriever
        try {
            if ( hasWebRetriever() ) {
                attrObj = getWebRetriever();
                attrMap.put( "webRetriever", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // POPConfig
        try {
            if ( hasPOPConfig() ) {
                attrObj = getPOPConfig();
                attrMap.put( "POPConfig", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // SMTPListenerTask
        try {
            if ( hasSMTPListenerTask() ) {
                attrObj = getSMTPListenerTask();
                attrMap.put( "SMTPListenerTask", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // gopherProxy
        try {
            if ( hasGopherProxy() ) {
                attrObj = getGopherProxy();
                attrMap.put( "gopherProxy", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // IMAPConfig
        try {
            if ( hasIMAPConfig() ) {
                attrObj = getIMAPConfig();
                attrMap.put( "IMAPConfig", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // maximumFormulaExecutionTime
        try {
            if ( hasMaximumFormulaExecutionTime() ) {
                attrObj = getMaximumFormulaExecutionTime();
                attrMap.put( "maximumFormulaExecutionTime", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // internetClusterManager
        try {
            if ( hasInternetClusterManager() ) {
                attrObj = getInternetClusterManager();
                attrMap.put( "internetClusterManager", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // httpFilters
        try {
            if ( hasHttpFilters() ) {
                // The map holds the array copy from getHttpFilters, not the stored list.
                attrObj = getHttpFilters();
                attrMap.put( "httpFilters", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // directoryCataloger
        try {
            if ( hasDirectoryCataloger() ) {
                attrObj = getDirectoryCataloger();
                attrMap.put( "directoryCataloger", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // POP3ServerReturnsExactSizeOfMessage
        try {
            if ( hasPOP3ServerReturnsExactSizeOfMessage() ) {
                attrObj = new Integer( getPOP3ServerReturnsExactSizeOfMessage() );
                attrMap.put( "POP3ServerReturnsExactSizeOfMessage", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // routingTasks
        try {
            if ( hasRoutingTasks() ) {
                attrObj = getRoutingTasks();
                attrMap.put( "routingTasks", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // remoteDebugManager
        try {
            if ( hasRemoteDebugManager() ) {
                attrObj = getRemoteDebugManager();
                attrMap.put( "remoteDebugManager", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // domainCatalog
        try {
            if ( hasDomainCatalog() ) {
                attrObj = getDomainCatalog();
                attrMap.put( "domainCatalog", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        return attrMap;
    }
	
    @Override
    public String generateDisplayName() 
        throws AttributeNotSetException
    {
        log_.debug( "generateDisplayName() start" );
        String name = "";
        Object value;
        String str = "";
        boolean isNotSet = false;
        boolean isDisabled = false;
        
        // Rule 0:
        log_.debug( "temporary hack" );

                // serverName
                isDisabled = 
                false;
        
        if ( hasServerName() ) {
            value = getServerName();
                        str += value;
                        
        } else {
            isNotSet = true;
        }
        
        
        // An empty serverName counts the same as an unset one, so "" never becomes a display name.
        if ( isNotSet || ( str == null || "".equals( str)) ) {
            log_.debug( "attribute serverName not set" );
        } else {
            name += str;

            
        }
            
        
        // Both an unset and an empty serverName lead to Rule 0, which checks serverName again. An
        // empty result from Rule 0 comes from Rule 1 and Rule 2: the primary SAP plus keyName,
        // then managedSystemName.
        if (name == null || "".equals( name ) ) {
            // go to next Rule       
            name = generateDisplayNameWithNamingRule0();
                            // Rule 2 returns an empty string when managedSystemName is unset, so
                            // this is the only place the chain can fail. generateDisplayName
                            // therefore never returns an empty name.
                            if ( name == null || "".equals( name )) 
                    {
                log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
                            throw new AttributeNotSetException( "DisplayName cannot be generated." );
                    }
                
        } else {
            // finished
        }
 
        // Every name, from any rule, goes through purifyString with 192 before it is returned.
        return purifyString( name, 192 );
    }

    /**
     * This rule repeats the serverName check. When serverName is unset or empty, it hands over to
     * Rule 1.
     */
    private String generateDisplayNameWithNamingRule0() 
        throws AttributeNotSetException
    {
        log_.debug( "generateDisplayNameWithNamingRule0() start" );
        String name = "";
        Object value;
        String str = "";
        boolean isNotSet = false;
        boolean isDisabled = false;
        boolean reqAlwaysGenerated = false;

                // serverName
                isDisabled = 
                false;
        
        if ( hasServerName() ) {
            value = getServerName();
                        str += value;
                        
        } else {
            isNotSet = true;
        }
        
        
        if ( isDisabled && !reqAlwaysGenerated ) {
            log_.debug( "attribute serverName is disabled and not set" );
        } else {
            if ( ( isDisabled && reqAlwaysGenerated ) || isNotSet || ( str == null || "".equals( str)) ) {
                // go to next Rule
                log_.debug( "attribute serverName not set or null value" );
                name = generateDisplayNameWithNamingRule1();
                                    log_.debug( "name0=" + name );
                            
                return name;
                
            } else {
                name += str;

            }
        }
            
        return name;
    }

    /**
     * The name is built from the primary SAP display name followed by keyName. If either one is
     * missing or empty, Rule 2 decides the name instead.
     */
    private String generateDisplayNameWithNamingRule1() 
        throws AttributeNotSetException
    {
        log_.debug( "generateDisplayNameWithNamingRule1() start" );
        String name = "";
        Object value;
        String str = "";
        boolean isNotSet = false;
        boolean isDisabled = false;
        boolean reqAlwaysGenerated = false;

                // primarySAP
                isDisabled = 
                false;
        
        if ( hasPrimarySAP() ) {
            value = getPrimarySAP();
                        // The primary SAP's own generateDisplayName is used, so any
                        // AttributeNotSetException it throws is not caught here and ends the whole
                        // name generation rather than falling through to Rule 2.
                        str = "" + ((BaseJdo) value).generateDisplayName();
                        
        } else {
            isNotSet = true;
        }
        
        
        if ( isDisabled && !reqAlwaysGenerated ) {
            log_.debug( "attribute primarySAP is disabled and not set" );
        } else {
            if ( ( isDisabled && reqAlwaysGenerated ) || isNotSet || ( str == null || "".equals( str)) ) {
                // go to next Rule
                log_.debug( "attribute primarySAP not set or null value" );
                name = generateDisplayNameWithNamingRule2();
                                    log_.debug( "name1=" + name );
                            
                return name;
                
            } else {
                name += str;

            }
        }

                // keyName
                isDisabled = 
                false;
        
        if ( hasKeyName() ) {
            value = getKeyName();
                        str = "" + value;
                        
        } else {
            isNotSet = true;
        }
        
        
        if ( isDisabled && !reqAlwaysGenerated ) {
            log_.debug( "attribute keyName is disabled and not set" );
        } else {
            if ( ( isDisabled && reqAlwaysGenerated ) || isNotSet || ( str == null || "".equals( str)) ) {
                // go to next Rule
                log_.debug( "attribute keyName not set or null value" );
                // A missing keyName discards the primary SAP part already built and falls through
                // to Rule 2, so a partial name without the ":keyName" suffix is never returned.
                name = generateDisplayNameWithNamingRule2();
                                    log_.debug( "name1=" + name );
                            
                return name;
                
            } else {
                // Rule 1 joins the two parts with a colon. For example, a primary SAP shown as "X"
                // and a keyName "K" give "X:K".
                name += (":" + str);

            }
        }
            
        return name;
    }

    /**
     * This is the last rule and uses managedSystemName alone. It never throws on its own; it
     * returns "" when no name can be made.
     */
    private String generateDisplayNameWithNamingRule2() 
        throws AttributeNotSetException
    {
        log_.debug( "generateDisplayNameWithNamingRule2() start" );
        String name = "";
        Object value;
        String str = "";
        boolean isNotSet = false;
        boolean isDisabled = false;
        boolean reqAlwaysGenerated = false;

                // managedSystemName
                isDisabled = 
                false;
        
        if ( hasManagedSystemName() ) {
            value = getManagedSystemName();
                        str += value;
                        
        } else {
            isNotSet = true;
        }
        
        
        if ( isDisabled && !reqAlwaysGenerated ) {
            // DO NOT set any value to "name"
            log_.debug( "attribute managedSystemName is disabled and not set" );
        } else {
            // This is the last rule. When managedSystemName is unset or empty, name stays "" and
            // the caller raises AttributeNotSetException.
            if ( ( isDisabled && reqAlwaysGenerated ) || isNotSet || ( str == null || "".equals( str)) ) {
                // last rule: leave the name empty
                log_.debug( "attribute managedSystemName not set or null value" );
            // Only this log line records the failure here. The method still returns normally with
            // an empty string.
            log_.info( "unexpected error: cannot generate displayName" );
            
            } else {
                name += str;

            }
        }
            
        return name;
    }
}
