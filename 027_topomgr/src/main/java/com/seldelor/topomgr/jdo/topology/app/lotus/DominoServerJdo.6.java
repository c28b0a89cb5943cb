package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Persistent form of a DominoServer. Beyond the inherited app-server data it holds plain values,
 * nested config objects and four lists. compareJdo walks all of them to build a tree of
 * differences.
 */
public class DominoServerJdo extends AppServerJdo
implements DominoServer
{
       private static Logger log_ =
        	LogFactory.getLogger(DominoServerJdo.class);
     

    /**
     * The fields are public because compareJdo reads them straight off the other instance. A field
     * added here is only compared if it also gets a block in compareJdo.
     */
    public Integer POP3ServerReturnsExactSizeOfMessage_;
    public String SSLSecurityProxy_;
    public IMAPConfigJdo IMAPConfig_;
    public List directoryAssistanceDirectories_;
    public String FTPProxy_;
    public Integer IMAPServerReturnsExactSizeOfMessage_;
    public DominoTransactionLoggingJdo transactionLogging_;
    public InternetClusterManagerJdo internetClusterManager_;
    public Integer typeAhead_;
    public String gopherProxy_;
    public String routingTasks_;
    public String serverName_;
    public String HTTPProxy_;
    public String dataPath_;
    public String path_;
    public DirectoryCatalogerJdo directoryCataloger_;
    public DomainCatalogJdo domainCatalog_;
    public DominoSecurityJdo dominoSecurity_;
    public LDAPConfigJdo directoryConfig_;
    public WebConfigJdo webConfig_;
    public SMTPConfigJdo SMTPConfig_;
    public POPConfigJdo POPConfig_;
    public String HTTPTunnelProxy_;
    public List databases_;
    public String serverBuildNumber_;
    public AdminProcessJdo adminProcess_;
    public IIOPConfigJdo IIOPConfig_;
    public DominoClusterJdo cluster_;
    public String noProxyForTheseDomains_;
    public List specialityServers_;
    public String SOCKSProxy_;
    public String maximumFormulaExecutionTime_;
    public RemoteDebugManagerJdo remoteDebugManager_;
    public SSLSettingsJdo SSLSettings_;
    public SametimeServerJdo sametimeServerObject_;
    public DominoDomainJdo domain_;
    public WebRetrieverJdo webRetriever_;
    public String directoryAssistanceDatabaseName_;
    public OtherConfigJdo otherConfig_;
    public String loadInternetConfigurationFromServer_;
    public List httpFilters_;
    public AgentManagerJdo agentManager_;
    public Integer sametimeServer_;
    public String serverTitle_;
    public String SMTPListenerTask_;

	/**
	 * Compares this server with o_ and returns the inherited differences plus one nested entry per
	 * field of this class that differs. Both sides null, or equal, adds no entry. deep_ and
	 * refMap_ are passed unchanged into every nested compareJdo. dynamicOnly_ is only passed on
	 * and never read here. Entries are added in the order of the blocks below.
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o_, boolean dynamicOnly_, boolean deep_, TwoDimensionalMap refMap_)
	{
		// This pair is looked up before anything is compared. When refMap_ already holds an entry
		// for it, the method returns bare results and no field is compared. That stops a reference
		// cycle between objects from recursing here again.
		if ( refMap_.get(this,o_) != null )
		{
			return new ObjectCompareResults(this,o_);
		}
		
		// The inherited fields are compared first, and this class's differences are nested into
		// that same result object.
		ObjectCompareResults cmpResults_ = super.compareJdo(o_,dynamicOnly_,deep_,refMap_);
		
        DominoServerJdo t_ = null;
        
        // A ClassCastException from a peer of another type leaves only the inherited differences.
        // None of the fields declared here are compared for it.
        try
        {
            t_ = (DominoServerJdo)o_;
        }
        catch ( Exception e_ )
        {
            return cmpResults_;
        }
        
        // One ArrayCompareResults per list. It is replaced with a fresh instance before each list,
        // so entries for one list never leak into another.
        ArrayCompareResults arrayCmp_ = null;
        
        // Pattern for every plain value (String or Integer). If both are null, no entry is made.
        // If one side is null, an entry is recorded with null on that side and no debug line. If
        // both are set, equals() decides: Integer by numeric value, String by exact characters.
        if ( POP3ServerReturnsExactSizeOfMessage_ != null || t_.POP3ServerReturnsExactSizeOfMessage_ != null )
        {
			// Only this side is null here; the outer condition guarantees the other side is set.
			if ( POP3ServerReturnsExactSizeOfMessage_ == null )
            {
    			cmpResults_.addNestedResults
					("POP3ServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(null,t_.POP3ServerReturnsExactSizeOfMessage_));
            }
			else if ( t_.POP3ServerReturnsExactSizeOfMessage_ == null )
            {
    			cmpResults_.addNestedResults
					("POP3ServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(POP3ServerReturnsExactSizeOfMessage_,null));
            }
			else if ( ! POP3ServerReturnsExactSizeOfMessage_.equals(t_.POP3ServerReturnsExactSizeOfMessage_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = POP3ServerReturnsExactSizeOfMessage");
    			cmpResults_.addNestedResults
					("POP3ServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(POP3ServerReturnsExactSizeOfMessage_,t_.POP3ServerReturnsExactSizeOfMessage_));
            }
        }
        
        if ( SSLSecurityProxy_ != null || t_.SSLSecurityProxy_ != null )
        {
			if ( SSLSecurityProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("SSLSecurityProxy",new PrimitiveCompareResults(null,t_.SSLSecurityProxy_));
            }
			else if ( t_.SSLSecurityProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("SSLSecurityProxy",new PrimitiveCompareResults(SSLSecurityProxy_,null));
            }
			else if ( ! SSLSecurityProxy_.equals(t_.SSLSecurityProxy_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SSLSecurityProxy");
    			cmpResults_.addNestedResults
					("SSLSecurityProxy",new PrimitiveCompareResults(SSLSecurityProxy_,t_.SSLSecurityProxy_));
            }
        }
        
        // Pattern for every nested object. If exactly one side is null, the whole object is
        // recorded against null without recursing into it.
        if ( IMAPConfig_ == null && t_.IMAPConfig_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IMAPConfig");
            cmpResults_.addNestedResults("IMAPConfig",new ObjectCompareResults(null,t_.IMAPConfig_));
        }
        else if ( IMAPConfig_ != null && t_.IMAPConfig_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IMAPConfig");
            cmpResults_.addNestedResults("IMAPConfig",new ObjectCompareResults(IMAPConfig_,null));
        }
        else if ( IMAPConfig_ != null || t_.IMAPConfig_ != null )
        {
			// The shared refMap_ goes down with the recursion, so cycle detection covers the whole
			// object graph, not just this level.
			ObjectCompareResults r_ =
				IMAPConfig_.compareJdo(t_.IMAPConfig_,dynamicOnly_,deep_,refMap_);
			// An empty nested result is dropped, so unchanged sub-objects leave no entry under
			// their field name.
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("IMAPConfig",r_);
			}
        }
        
        // directoryAssistanceDirectories is compared whatever deep_ is. The other three lists are
        // only compared when deep_ is set.
        arrayCmp_ = new ArrayCompareResults();
        
        // The lists are handled as plain Collections. Order does not matter; elements are paired
        // with similarJdo, not by position.
        Collection left_ = directoryAssistanceDirectories_;
        Collection right_ = t_.directoryAssistanceDirectories_;
        
        // A null list and an empty list count as the same, so neither combination produces an
        // entry.
        if ( (left_ != null && left_.size() != 0) || (right_ != null && right_.size() != 0) )
        {
	        // Left pass: each element of this side looks for its first similar element on the
	        // other side. If one is found, the pair is compared in depth. If none is found, the
	        // element is recorded as present only on this side.
	        if ( left_ != null )
	        {
		        Iterator it_ = left_.iterator();
		        
		        while ( it_.hasNext() )
		        {
		        	// Every element must be a DirectoryAssistanceJdo. Any other type throws
		        	// ClassCastException out of compareJdo.
		        	DirectoryAssistanceJdo ll_ = (DirectoryAssistanceJdo)it_.next();
		        	
		        	boolean matchFound_ = false;
		        	
		        	if ( right_ != null )
		        	{
				        Iterator it0_ = right_.iterator();
				        
				        while ( it0_.hasNext() )
				        {
				        	DirectoryAssistanceJdo rr_ = (DirectoryAssistanceJdo)it0_.next();
				        	
				        	// Only the first similar element is used. Example: left [A1, A2],
				        	// where both are similar to the single right element A'. Both are
				        	// compared against A', neither is reported as left-only, and the
				        	// difference in count shows up nowhere.
				        	if ( ll_.similarJdo(rr_) )
				        	{
				        		ObjectCompareResults r0_ =
				        			ll_.compareJdo(rr_,dynamicOnly_,deep_,refMap_);
								if ( ! r0_.isEmpty() )
								{
									arrayCmp_.addNestedResultsMatch(r0_);
								}
				        		
				        		// The break stops at the first match, which keeps one left element
				        		// from producing several match entries.
				        		matchFound_ = true;
				        		break;
				        	}
				        }
		        	}
		        	
		        	// The log text reads "left missing", but the entry records the element with
		        	// null on the right side: it exists only in this object's list.
		        	if ( ! matchFound_ )
		        	{
			        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryAssistanceDirectories, left missing");
	        			arrayCmp_.addNestedResultsLeft(new ObjectCompareResults(ll_,null));
		        	}
		        }
	        }
	        
	        // Right pass: it only finds elements of the other side with no similar partner here.
	        // Matched pairs were already compared in the left pass, so they are not compared
	        // again.
	        if ( right_ != null )
	        {
		        Iterator it_ = right_.iterator();
		        
		        while ( it_.hasNext() )
		        {
		        	DirectoryAssistanceJdo rr_ = (DirectoryAssistanceJdo)it_.next();
		        	
		        	boolean matchFound_ = false;
		        	
		        	if ( left_ != null )
		        	{
				        Iterator it0_ = left_.iterator();
				        
				        while ( it0_.hasNext() )
				        {
				        	DirectoryAssistanceJdo ll_ = (DirectoryAssistanceJdo)it0_.next();
				        	
				        	// The right pass calls similarJdo from the other side. Both passes
				        	// agree only if similarJdo gives the same answer in both directions.
				        	// Example: left [A, B] and right [A', C], with A similar to A'. The
				        	// left pass compares A with A' and records B as left-only; this pass
				        	// skips A' and records C as right-only.
				        	if ( rr_.similarJdo(ll_) )
				        	{
				        		matchFound_ = true;
				        		break;
				        	}
				        }	        		
		        	}
		        	
		        	// An element of the other list with no similar partner here is recorded with
		        	// null on this side.
		        	if ( ! matchFound_ )
		        	{
			        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryAssistanceDirectories, right missing");
	        			arrayCmp_.addNestedResultsRight(new ObjectCompareResults(null,rr_));
		        	}
		        }	        	
	        }
        }
        
        // The list entry is added only when at least one match difference or one-sided element was
        // recorded.
        if ( ! arrayCmp_.isEmpty() )
        {
        	cmpResults_.addNestedResults("directoryAssistanceDirectories",arrayCmp_);
        }
        
        if ( FTPProxy_ != null || t_.FTPProxy_ != null )
        {
			if ( FTPProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("FTPProxy",new PrimitiveCompareResults(null,t_.FTPProxy_));
            }
			else if ( t_.FTPProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("FTPProxy",new PrimitiveCompareResults(FTPProxy_,null));
            }
			else if ( ! FTPProxy_.equals(t_.FTPProxy_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = FTPProxy");
    			cmpResults_.addNestedResults
					("FTPProxy",new PrimitiveCompareResults(FTPProxy_,t_.FTPProxy_));
            }
        }
        
        if ( IMAPServerReturnsExactSizeOfMessage_ != null || t_.IMAPServerReturnsExactSizeOfMessage_ != null )
        {
			if ( IMAPServerReturnsExactSizeOfMessage_ == null )
            {
    			cmpResults_.addNestedResults
					("IMAPServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(null,t_.IMAPServerReturnsExactSizeOfMessage_));
            }
			else if ( t_.IMAPServerReturnsExactSizeOfMessage_ == null )
            {
    			cmpResults_.addNestedResults
					("IMAPServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(IMAPServerReturnsExactSizeOfMessage_,null));
            }
			else if ( ! IMAPServerReturnsExactSizeOfMessage_.equals(t_.IMAPServerReturnsExactSizeOfMessage_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IMAPServerReturnsExactSizeOfMessage");
    			cmpResults_.addNestedResults
					("IMAPServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(IMAPServerReturnsExactSizeOfMessage_,t_.IMAPServerReturnsExactSizeOfMessage_));
            }
        }
        
        // transactionLogging is compared only when deep_ is set. In a shallow compare a change
        // there, even from null to set, is not reported.
        if ( deep_ )
        {
	        if ( transactionLogging_ == null && t_.transactionLogging_ != null )
	        {
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = transactionLogging");
	            cmpResults_.addNestedResults("transactionLogging",new ObjectCompareResults(null,t_.transactionLogging_));
	        }
	        else if ( transactionLogging_ != null && t_.transactionLogging_ == null )
	        {
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = transactionLogging");
	            cmpResults_.addNestedResults("transactionLogging",new ObjectCompareResults(transactionLogging_,null));
	        }
	        else if ( ( transactionLogging_ != null || t_.transactionLogging_ != null ) && deep_ )
	        {
				ObjectCompareResults r_ =
					transactionLogging_.compareJdo(t_.transactionLogging_,dynamicOnly_,deep_,refMap_);
				if ( ! r_.isEmpty() )
				{
					cmpResults_.addNestedResults("transactionLogging",r_);
				}
	        }
        }
        
        // Unlike transactionLogging, internetClusterManager and the remaining nested objects are
        // compared, and recursed into, whether or not deep_ is set.
        if ( internetClusterManager_ == null && t_.internetClusterManager_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = internetClusterManager");
            cmpResults_.addNestedResults("internetClusterManager",new ObjectCompareResults(null,t_.internetClusterManager_));
        }
        else if ( internetClusterManager_ != null && t_.internetClusterManager_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = internetClusterManager");
            cmpResults_.addNestedResults("internetClusterManager",new ObjectCompareResults(internetClusterManager_,null));
        }
        else if ( internetClusterManager_ != null || t_.internetClusterManager_ != null )
        {
			ObjectCompareResults r_ =
				internetClusterManager_.compareJdo(t_.internetClusterManager_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("internetClusterManager",r_);
			}
        }
        
        if ( typeAhead_ != null || t_.typeAhead_ != null )
        {
			if ( typeAhead_ == null )
            {
    			cmpResults_.addNestedResults
					("typeAhead",new PrimitiveCompareResults(null,t_.typeAhead_));
            }
			else if ( t_.typeAhead_ == null )
            {
    			cmpResults_.addNestedResults
					("typeAhead",new PrimitiveCompareResults(typeAhead_,null));
            }
			else if ( ! typeAhead_.equals(t_.typeAhead_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = typeAhead");
    			cmpResults_.addNestedResults
					("typeAhead",new PrimitiveCompareResults(typeAhead_,t_.typeAhead_));
            }
        }
        
        if ( gopherProxy_ != null || t_.gopherProxy_ != null )
        {
			if ( gopherProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("gopherProxy",new PrimitiveCompareResults(null,t_.gopherProxy_));
            }
			else if ( t_.gopherProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("gopherProxy",new PrimitiveCompareResults(gopherProxy_,null));
            }
			else if ( ! gopherProxy_.equals(t_.gopherProxy_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = gopherProxy");
    			cmpResults_.addNestedResults
					("gopherProxy",new PrimitiveCompareResults(gopherProxy_,t_.gopherProxy_));
            }
        }
        
        if ( routingTasks_ != null || t_.routingTasks_ != null )
        {
			if ( routingTasks_ == null )
            {
    			cmpResults_.addNestedResults
					("routingTasks",new PrimitiveCompareResults(null,t_.routingTasks_));
            }
			else if ( t_.routingTasks_ == null )
            {
    			cmpResults_.addNestedResults
					("routingTasks",new PrimitiveCompareResults(routingTasks_,null));
            }
			else if ( ! routingTasks_.equals(t_.routingTasks_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = routingTasks");
    			cmpResults_.addNestedResults
					("routingTasks",new PrimitiveCompareResults(routingTasks_,t_.routingTasks_));
            }
        }
        
        // String.equals is case-sensitive, so server names that differ only in case are reported
        // as a difference.
        if ( serverName_ != null || t_.serverName_ != null )
        {
			if ( serverName_ == null )
            {
    			cmpResults_.addNestedResults
					("serverName",new PrimitiveCompareResults(null,t_.serverName_));
            }
			else if ( t_.serverName_ == null )
            {
    			cmpResults_.addNestedResults
					("serverName",new PrimitiveCompareResults(serverName_,null));
            }
			else if ( ! serverName_.equals(t_.serverName_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = serverName");
    			cmpResults_.addNestedResults
					("serverName",new PrimitiveCompareResults(serverName_,t_.serverName_));
            }
        }
        
        if ( HTTPProxy_ != null || t_.HTTPProxy_ != null )
        {
			if ( HTTPProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("HTTPProxy",new PrimitiveCompareResults(null,t_.HTTPProxy_));
            }
			else if ( t_.HTTPProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("HTTPProxy",new PrimitiveCompareResults(HTTPProxy_,null));
            }
			else if ( ! HTTPProxy_.equals(t_.HTTPProxy_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = HTTPProxy");
    			cmpResults_.addNestedResults
					("HTTPProxy",new PrimitiveCompareResults(HTTPProxy_,t_.HTTPProxy_));
            }
        }
        
        if ( dataPath_ != null || t_.dataPath_ != null )
        {
			if ( dataPath_ == null )
            {
    			cmpResults_.addNestedResults
					("dataPath",new PrimitiveCompareResults(null,t_.dataPath_));
            }
			else if ( t_.dataPath_ == null )
            {
    			cmpResults_.addNestedResults
					("dataPath",new PrimitiveCompareResults(dataPath_,null));
            }
			else if ( ! dataPath_.equals(t_.dataPath_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = dataPath");
    			cmpResults_.addNestedResults
					("dataPath",new PrimitiveCompareResults(dataPath_,t_.dataPath_));
            }
        }
        
        if ( path_ != null || t_.path_ != null )
        {
			if ( path_ == null )
            {
    			cmpResults_.addNestedResults
					("path",new PrimitiveCompareResults(null,t_.path_));
            }
			else if ( t_.path_ == null )
            {
    			cmpResults_.addNestedResults
					("path",new PrimitiveCompareResults(path_,null));
            }
			else if ( ! path_.equals(t_.path_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = path");
    			cmpResults_.addNestedResults
					("path",new PrimitiveCompareResults(path_,t_.path_));
            }
        }
        
        if ( directoryCataloger_ == null && t_.directoryCataloger_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryCataloger");
            cmpResults_.addNestedResults("directoryCataloger",new ObjectCompareResults(null,t_.directoryCataloger_));
        }
        else if ( directoryCataloger_ != null && t_.directoryCataloger_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryCataloger");
            cmpResults_.addNestedResults("directoryCataloger",new ObjectCompareResults(directoryCataloger_,null));
        }
        else if ( directoryCataloger_ != null || t_.directoryCataloger_ != null )
        {
			ObjectCompareResults r_ =
				directoryCataloger_.compareJdo(t_.directoryCataloger_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("directoryCataloger",r_);
			}
        }
        
        if ( domainCatalog_ == null && t_.domainCatalog_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = domainCatalog");
            cmpResults_.addNestedResults("domainCatalog",new ObjectCompareResults(null,t_.domainCatalog_));
        }
        else if ( domainCatalog_ != null && t_.domainCatalog_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = domainCatalog");
            cmpResults_.addNestedResults("domainCatalog",new ObjectCompareResults(domainCatalog_,null));
        }
        else if ( domainCatalog_ != null || t_.domainCatalog_ != null )
        {
			ObjectCompareResults r_ =
				domainCatalog_.compareJdo(t_.domainCatalog_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("domainCatalog",r_);
			}
        }
        
        if ( dominoSecurity_ == null && t_.dominoSecurity_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = dominoSecurity");
            cmpResults_.addNestedResults("dominoSecurity",new ObjectCompareResults(null,t_.dominoSecurity_));
        }
        else if ( dominoSecurity_ != null && t_.dominoSecurity_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = dominoSecurity");
            cmpResults_.addNestedResults("dominoSecurity",new ObjectCompareResults(dominoSecurity_,null));
        }
        else if ( dominoSecurity_ != null || t_.dominoSecurity_ != null )
        {
			ObjectCompareResults r_ =
				dominoSecurity_.compareJdo(t_.dominoSecurity_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("dominoSecurity",r_);
			}
        }
        
        if ( directoryConfig_ == null && t_.directoryConfig_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryConfig");
            cmpResults_.addNestedResults("directoryConfig",new ObjectCompareResults(null,t_.directoryConfig_));
        }
        else if ( directoryConfig_ != null && t_.directoryConfig_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryConfig");
            cmpResults_.addNestedResults("directoryConfig",new ObjectCompareResults(directoryConfig_,null));
        }
        else if ( directoryConfig_ != null || t_.directoryConfig_ != null )
        {
			ObjectCompareResults r_ =
				directoryConfig_.compareJdo(t_.directoryConfig_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("directoryConfig",r_);
			}
        }
        
        if ( webConfig_ == null && t_.webConfig_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = webConfig");
            cmpResults_.addNestedResults("webConfig",new ObjectCompareResults(null,t_.webConfig_));
        }
        else if ( webConfig_ != null && t_.webConfig_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = webConfig");
            cmpResults_.addNestedResults("webConfig",new ObjectCompareResults(webConfig_,null));
        }
        else if ( webConfig_ != null || t_.webConfig_ != null )
        {
			ObjectCompareResults r_ =
				webConfig_.compareJdo(t_.webConfig_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("webConfig",r_);
			}
        }
        
        if ( SMTPConfig_ == null && t_.SMTPConfig_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SMTPConfig");
            cmpResults_.addNestedResults("SMTPConfig",new ObjectCompareResults(null,t_.SMTPConfig_));
        }
        else if ( SMTPConfig_ != null && t_.SMTPConfig_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SMTPConfig");
            cmpResults_.addNestedResults("SMTPConfig",new ObjectCompareResults(SMTPConfig_,null));
        }
        else if ( SMTPConfig_ != null || t_.SMTPConfig_ != null )
        {
			ObjectCompareResults r_ =
				SMTPConfig_.compareJdo(t_.SMTPConfig_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("SMTPConfig",r_);
			}
        }
        
        if ( POPConfig_ == null && t_.POPConfig_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = POPConfig");
            cmpResults_.addNestedResults("POPConfig",new ObjectCompareResults(null,t_.POPConfig_));
        }
        else if ( POPConfig_ != null && t_.POPConfig_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = POPConfig");
            cmpResults_.addNestedResults("POPConfig",new ObjectCompareResults(POPConfig_,null));
        }
        else if ( POPConfig_ != null || t_.POPConfig_ != null )
        {
			ObjectCompareResults r_ =
				POPConfig_.compareJdo(t_.POPConfig_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("POPConfig",r_);
			}
        }
        
        if ( HTTPTunnelProxy_ != null || t_.HTTPTunnelProxy_ != null )
        {
			if ( HTTPTunnelProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("HTTPTunnelProxy",new PrimitiveCompareResults(null,t_.HTTPTunnelProxy_));
            }
			else if ( t_.HTTPTunnelProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("HTTPTunnelProxy",new PrimitiveCompareResults(HTTPTunnelProxy_,null));
            }
			else if ( ! HTTPTunnelProxy_.equals(t_.HTTPTunnelProxy_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = HTTPTunnelProxy");
    			cmpResults_.addNestedResults
					("HTTPTunnelProxy",new PrimitiveCompareResults(HTTPTunnelProxy_,t_.HTTPTunnelProxy_));
            }
        }
        
        // The databases list is compared only when deep_ is set. In a shallow compare, added,
        // removed or changed databases are not reported at all.
        if ( deep_ )
        {
	        arrayCmp_ = new ArrayCompareResults();
	        
	        // left_ and right_ are reused from the previous list and now point at the database
	        // lists.
	        left_ = databases_;
	        right_ = t_.databases_;
	        
	        if ( (left_ != null && left_.size() != 0) || (right_ != null && right_.size() != 0) )
	        {
		        if ( left_ != null )
		        {
			        Iterator it_ = left_.iterator();
			        
			        while ( it_.hasNext() )
			        {
			        	// Every element of both database lists must be a DominoDatabaseJdo, or the
			        	// cast throws.
			        	DominoDatabaseJdo ll_ = (DominoDatabaseJdo)it_.next();
			        	
			        	boolean matchFound_ = false;
			        	
			        	if ( right_ != null )
			        	{
					        Iterator it0_ = right_.iterator();
					        
					        while ( it0_.hasNext() )
					        {
					        	DominoDatabaseJdo rr_ = (DominoDatabaseJdo)it0_.next();
					        	
					        	// The matching rules are the same as for
					        	// directoryAssistanceDirectories: the first similar element wins,
					        	// and only the left pass compares matched pairs.
					        	if ( ll_.similarJdo(rr_) )
					        	{
					        		if ( deep_ )
					        		{
										ObjectCompareResults r0_ =
											ll_.compareJdo(rr_,dynamicOnly_,deep_,refMap_);
										if ( ! r0_.isEmpty() )
										{
											arrayCmp_.addNestedResultsMatch(r0_);
										}
					        		}
					        		
					        		matchFound_ = true;
					        		break;
					        	}
					        }
			        	}
			        	
			        	if ( ! matchFound_ )
			        	{
				        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = databases, left missing");
		        			arrayCmp_.addNestedResultsLeft(new ObjectCompareResults(ll_,null));
			        	}
			        }
		        }
		        
		        if ( right_ != null )
		        {
			        Iterator it_ = right_.iterator();
			        
			        while ( it_.hasNext() )
			        {
			        	DominoDatabaseJdo rr_ = (DominoDatabaseJdo)it_.next();
			        	
			        	boolean matchFound_ = false;
			        	
			        	if ( left_ != null )
			        	{
					        Iterator it0_ = left_.iterator();
					        
					        while ( it0_.hasNext() )
					        {
					        	DominoDatabaseJdo ll_ = (DominoDatabaseJdo)it0_.next();
					        	
					        	if ( rr_.similarJdo(ll_) )
					        	{
					        		matchFound_ = true;
					        		break;
					        	}
					        }	        		
			        	}
			        	
			        	if ( ! matchFound_ )
			        	{
				        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = databases, right missing");
		        			arrayCmp_.addNestedResultsRight(new ObjectCompareResults(null,rr_));
			        	}
			        }	        	
		        }
	        }
	        
	        if ( ! arrayCmp_.isEmpty() )
	        {
	        	cmpResults_.addNestedResults("databases",arrayCmp_);
	        }
        }
        
        // serverBuildNumber is a String, so build numbers are compared by text, not numerically:
        // "10" and "010" count as different.
        if ( serverBuildNumber_ != null || t_.serverBuildNumber_ != null )
        {
			if ( serverBuildNumber_ == null )
            {
    			cmpResults_.addNestedResults
					("serverBuildNumber",new PrimitiveCompareResults(null,t_.serverBuildNumber_));
            }
			else if ( t_.serverBuildNumber_ == null )
            {
    			cmpResults_.addNestedResults
					("serverBuildNumber",new PrimitiveCompareResults(serverBuildNumber_,null));
            }
			else if ( ! serverBuildNumber_.equals(t_.serverBuildNumber_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = serverBuildNumber");
    			cmpResults_.addNestedResults
					("serverBuildNumber",new PrimitiveCompareResults(serverBuildNumber_,t_.serverBuildNumber_));
            }
        }
        
        if ( adminProcess_ == null && t_.adminProcess_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = adminProcess");
            cmpResults_.addNestedResults("adminProcess",new ObjectCompareResults(null,t_.adminProcess_));
        }
        else if ( adminProcess_ != null && t_.adminProcess_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = adminProcess");
            cmpResults_.addNestedResults("adminProcess",new ObjectCompareResults(adminProcess_,null));
        }
        else if ( adminProcess_ != null || t_.adminProcess_ != null )
        {
			ObjectCompareResults r_ =
				adminProcess_.compareJdo(t_.adminProcess_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("adminProcess",r_);
			}
        }
        
        if ( IIOPConfig_ == null && t_.IIOPConfig_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IIOPConfig");
            cmpResults_.addNestedResults("IIOPConfig",new ObjectCompareResults(null,t_.IIOPConfig_));
        }
        else if ( IIOPConfig_ != null && t_.IIOPConfig_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IIOPConfig");
            cmpResults_.addNestedResults("IIOPConfig",new ObjectCompareResults(IIOPConfig_,null));
        }
        else if ( IIOPConfig_ != null || t_.IIOPConfig_ != null )
        {
			ObjectCompareResults r_ =
				IIOPConfig_.compareJdo(t_.IIOPConfig_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("IIOPConfig",r_);
			}
        }
        
        if ( cluster_ == null && t_.cluster_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = cluster");
            cmpResults_.addNestedResults("cluster",new ObjectCompareResults(null,t_.cluster_));
        }
        else if ( cluster_ != null && t_.cluster_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = cluster");
            cmpResults_.addNestedResults("cluster",new ObjectCompareResults(cluster_,null));
        }
        else if ( cluster_ != null || t_.cluster_ != null )
        {
			ObjectCompareResults r_ =
				cluster_.compareJdo(t_.cluster_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("cluster",r_);
			}
        }
        
        if ( noProxyForTheseDomains_ != null || t_.noProxyForTheseDomains_ != null )
        {
			if ( noProxyForTheseDomains_ == null )
            {
    			cmpResults_.addNestedResults
					("noProxyForTheseDomains",new PrimitiveCompareResults(null,t_.noProxyForTheseDomains_));
            }
			else if ( t_.noProxyForTheseDomains_ == null )
            {
    			cmpResults_.addNestedResults
					("noProxyForTheseDomains",new PrimitiveCompareResults(noProxyForTheseDomains_,null));
            }
			else if ( ! noProxyForTheseDomains_.equals(t_.noProxyForTheseDomains_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = noProxyForTheseDomains");
    			cmpResults_.addNestedResults
					("noProxyForTheseDomains",new PrimitiveCompareResults(noProxyForTheseDomains_,t_.noProxyForTheseDomains_));
            }
        }
        
        // specialityServers is compared only when deep_ is set, with the same pairing as the other
        // lists.
        if ( deep_ )
        {
	        arrayCmp_ = new ArrayCompareResults();
	        
	        left_ = specialityServers_;
	        right_ = t_.specialityServers_;
	        
	        if ( (left_ != null && left_.size() != 0) || (right_ != null && right_.size() != 0) )
	        {
		        if ( left_ != null )
		        {
			        Iterator it_ = left_.iterator();
			        
			        while ( it_.hasNext() )
			        {
			        	// Elements of both lists must be SpecialityServerJdo.
			        	SpecialityServerJdo ll_ = (SpecialityServerJdo)it_.next();
			        	
			        	boolean matchFound_ = false;
			        	
			        	if ( right_ != null )
			        	{
					        Iterator it0_ = right_.iterator();
					        
					        while ( it0_.hasNext() )
					        {
					        	SpecialityServerJdo rr_ = (SpecialityServerJdo)it0_.next();
					        	
					        	if ( ll_.similarJdo(rr_) )
					        	{
					        		if ( deep_ )
					        		{
										ObjectCompareResults r0_ =
											ll_.compareJdo(rr_,dynamicOnly_,deep_,refMap_);
										if ( ! r0_.isEmpty() )
										{
											arrayCmp_.addNestedResultsMatch(r0_);
										}
					        		}
					        		
					        		matchFound_ = true;
					        		break;
					        	}
					        }
			        	}
			        	
			        	if ( ! matchFound_ )
			        	{
				        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = specialityServers, left missing");
		        			arrayCmp_.addNestedResultsLeft(new ObjectCompareResults(ll_,null));
			        	}
			        }
		        }
		        
		        if ( right_ != null )
		        {
			        Iterator it_ = right_.iterator();
			        
			        while ( it_.hasNext() )
			        {
			        	SpecialityServerJdo rr_ = (SpecialityServerJdo)it_.next();
			        	
			        	boolean matchFound_ = false;
			        	
			        	if ( left_ != null )
			        	{
					        Iterator it0_ = left_.iterator();
					        
					        while ( it0_.hasNext() )
					        {
					        	SpecialityServerJdo ll_ = (SpecialityServerJdo)it0_.next();
					        	
					        	if ( rr_.similarJdo(ll_) )
					        	{
					        		matchFound_ = true;
					        		break;
					        	}
					        }	        		
			        	}
			        	
			        	if ( ! matchFound_ )
			        	{
				        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = specialityServers, right missing");
		        			arrayCmp_.addNestedResultsRight(new ObjectCompareResults(null,rr_));
			        	}
			        }	        	
		        }
	        }
	        
	        if ( ! arrayCmp_.isEmpty() )
	        {
	        	cmpResults_.addNestedResults("specialityServers",arrayCmp_);
	        }
        }
        
        if ( SOCKSProxy_ != null || t_.SOCKSProxy_ != null )
        {
			if ( SOCKSProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("SOCKSProxy",new PrimitiveCompareResults(null,t_.SOCKSProxy_));
            }
			else if ( t_.SOCKSProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("SOCKSProxy",new PrimitiveCompareResults(SOCKSProxy_,null));
            }
			else if ( ! SOCKSProxy_.equals(t_.SOCKSProxy_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SOCKSProxy");
    			cmpResults_.addNestedResults
					("SOCKSProxy",new PrimitiveCompareResults(SOCKSProxy_,t_.SOCKSProxy_));
            }
        }
        
        if ( maximumFormulaExecutionTime_ != null || t_.maximumFormulaExecutionTime_ != null )
        {
			if ( maximumFormulaExecutionTime_ == null )
            {
    			cmpResults_.addNestedResults
					("maximumFormulaExecutionTime",new PrimitiveCompareResults(null,t_.maximumFormulaExecutionTime_));
            }
			else if ( t_.maximumFormulaExecutionTime_ == null )
            {
    			cmpResults_.addNestedResults
					("maximumFormulaExecutionTime",new PrimitiveCompareResults(maximumFormulaExecutionTime_,null));
            }
			else if ( ! maximumFormulaExecutionTime_.equals(t_.maximumFormulaExecutionTime_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = maximumFormulaExecutionTime");
    			cmpResults_.addNestedResults
					("maximumFormulaExecutionTime",new PrimitiveCompareResults(maximumFormulaExecutionTime_,t_.maximumFormulaExecutionTime_));
            }
        }
        
        if ( remoteDebugManager_ == null && t_.remoteDebugManager_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = remoteDebugManager");
            cmpResults_.addNestedResults("remoteDebugManager",new ObjectCompareResults(null,t_.remoteDebugManager_));
        }
        else if ( remoteDebugManager_ != null && t_.remoteDebugManager_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = remoteDebugManager");
            cmpResults_.addNestedResults("remoteDebugManager",new ObjectCompareResults(remoteDebugManager_,null));
        }
        else if ( remoteDebugManager_ != null || t_.remoteDebugManager_ != null )
        {
			ObjectCompareResults r_ =
				remoteDebugManager_.compareJdo(t_.remoteDebugManager_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("remoteDebugManager",r_);
			}
        }
        
        if ( SSLSettings_ == null && t_.SSLSettings_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SSLSettings");
            cmpResults_.addNestedResults("SSLSettings",new ObjectCompareResults(null,t_.SSLSettings_));
        }
        else if ( SSLSettings_ != null && t_.SSLSettings_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SSLSettings");
            cmpResults_.addNestedResults("SSLSettings",new ObjectCompareResults(SSLSettings_,null));
        }
        else if ( SSLSettings_ != null || t_.SSLSettings_ != null )
        {
			ObjectCompareResults r_ =
				SSLSettings_.compareJdo(t_.SSLSettings_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("SSLSettings",r_);
			}
        }
        
        if ( sametimeServerObject_ == null && t_.sametimeServerObject_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = sametimeServerObject");
            cmpResults_.addNestedResults("sametimeServerObject",new ObjectCompareResults(null,t_.sametimeServerObject_));
        }
        else if ( sametimeServerObject_ != null && t_.sametimeServerObject_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = sametimeServerObject");
            cmpResults_.addNestedResults("sametimeServerObject",new ObjectCompareResults(sametimeServerObject_,null));
        }
        else if ( sametimeServerObject_ != null || t_.sametimeServerObject_ != null )
        {
			ObjectCompareResults r_ =
				sametimeServerObject_.compareJdo(t_.sametimeServerObject_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("sametimeServerObject",r_);
			}
        }
        
        if ( domain_ == null && t_.domain_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = domain");
            cmpResults_.addNestedResults("domain",new ObjectCompareResults(null,t_.domain_));
        }
        else if ( domain_ != null && t_.domain_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = domain");
            cmpResults_.addNestedResults("domain",new ObjectCompareResults(domain_,null));
        }
        else if ( domain_ != null || t_.domain_ != null )
        {
			ObjectCompareResults r_ =
				domain_.compareJdo(t_.domain_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("domain",r_);
			}
        }
        
        if ( webRetriever_ == null && t_.webRetriever_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = webRetriever");
            cmpResults_.addNestedResults("webRetriever",new ObjectCompareResults(null,t_.webRetriever_));
        }
        else if ( webRetriever_ != null && t_.webRetriever_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = webRetriever");
            cmpResults_.addNestedResults("webRetriever",new ObjectCompareResults(webRetriever_,null));
        }
        else if ( webRetriever_ != null || t_.webRetriever_ != null )
        {
			ObjectCompareResults r_ =
				webRetriever_.compareJdo(t_.webRetriever_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("webRetriever",r_);
			}
        }
        
        if ( directoryAssistanceDatabaseName_ != null || t_.directoryAssistanceDatabaseName_ != null )
        {
			if ( directoryAssistanceDatabaseName_ == null )
            {
    			cmpResults_.addNestedResults
					("directoryAssistanceDatabaseName",new PrimitiveCompareResults(null,t_.directoryAssistanceDatabaseName_));
            }
			else if ( t_.directoryAssistanceDatabaseName_ == null )
            {
    			cmpResults_.addNestedResults
					("directoryAssistanceDatabaseName",new PrimitiveCompareResults(directoryAssistanceDatabaseName_,null));
            }
			else if ( ! directoryAssistanceDatabaseName_.equals(t_.directoryAssistanceDatabaseName_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryAssistanceDatabaseName");
    			cmpResults_.addNestedResults
					("directoryAssistanceDatabaseName",new PrimitiveCompareResults(directoryAssistanceDatabaseName_,t_.directoryAssistanceDatabaseName_));
            }
        }
        
        if ( otherConfig_ == null && t_.otherConfig_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = otherConfig");
            cmpResults_.addNestedResults("otherConfig",new ObjectCompareResults(null,t_.otherConfig_));
        }
        else if ( otherConfig_ != null && t_.otherConfig_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = otherConfig");
            cmpResults_.addNestedResults("otherConfig",new ObjectCompareResults(otherConfig_,null));
        }
        else if ( otherConfig_ != null || t_.otherConfig_ != null )
        {
			ObjectCompareResults r_ =
				otherConfig_.compareJdo(t_.otherConfig_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("otherConfig",r_);
			}
        }
        
        if ( loadInternetConfigurationFromServer_ != null || t_.loadInternetConfigurationFromServer_ != null )
        {
			if ( loadInternetConfigurationFromServer_ == null )
            {
    			cmpResults_.addNestedResults
					("loadInternetConfigurationFromServer",new PrimitiveCompareResults(null,t_.loadInternetConfigurationFromServer_));
            }
			else if ( t_.loadInternetConfigurationFromServer_ == null )
            {
    			cmpResults_.addNestedResults
					("loadInternetConfigurationFromServer",new PrimitiveCompareResults(loadInternetConfigurationFromServer_,null));
            }
			else if ( ! loadInternetConfigurationFromServer_.equals(t_.loadInternetConfigurationFromServer_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = loadInternetConfigurationFromServer");
    			cmpResults_.addNestedResults
					("loadInternetConfigurationFromServer",new PrimitiveCompareResults(loadInternetConfigurationFromServer_,t_.loadInternetConfigurationFromServer_));
            }
        }
        
        // httpFilters is compared only when deep_ is set, with the same pairing as the other
        // lists.
        if ( deep_ )
        {
	        arrayCmp_ = new ArrayCompareResults();
	        
	        left_ = httpFilters_;
	        right_ = t_.httpFilters_;
	        
	        if ( (left_ != null && left_.size() != 0) || (right_ != null && right_.size() != 0) )
	        {
		        if ( left_ != null )
		        {
			        Iterator it_ = left_.iterator();
			        
			        while ( it_.hasNext() )
			        {
			        	// Elements of both lists must be HTTPFilterSpecialtyServerJdo.
			        	HTTPFilterSpecialtyServerJdo ll_ = (HTTPFilterSpecialtyServerJdo)it_.next();
			        	
			        	boolean matchFound_ = false;
			        	
			        	if ( right_ != null )
			        	{
					        Iterator it0_ = right_.iterator();
					        
					        while ( it0_.hasNext() )
					        {
					        	HTTPFilterSpecialtyServerJdo rr_ = (HTTPFilterSpecialtyServerJdo)it0_.next();
					        	
					        	if ( ll_.similarJdo(rr_) )
					        	{
					        		if ( deep_ )
					        		{
										ObjectCompareResults r0_ =
											ll_.compareJdo(rr_,dynamicOnly_,deep_,refMap_);
										if ( ! r0_.isEmpty() )
										{
											arrayCmp_.addNestedResultsMatch(r0_);
										}
					        		}
					        		
					        		matchFound_ = true;
					        		break;
					        	}
					        }
			        	}
			        	
			        	if ( ! matchFound_ )
			        	{
				        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = httpFilters, left missing");
		        			arrayCmp_.addNestedResultsLeft(new ObjectCompareResults(ll_,null));
			        	}
			        }
		        }
		        
		        if ( right_ != null )
		        {
			        Iterator it_ = right_.iterator();
			        
			        while ( it_.hasNext() )
			        {
			        	HTTPFilterSpecialtyServerJdo rr_ = (HTTPFilterSpecialtyServerJdo)it_.next();
			        	
			        	boolean matchFound_ = false;
			        	
			        	if ( left_ != null )
			        	{
					        Iterator it0_ = left_.iterator();
					        
					        while ( it0_.hasNext() )
					        {
					        	HTTPFilterSpecialtyServerJdo ll_ = (HTTPFilterSpecialtyServerJdo)it0_.next();
					        	
					        	if ( rr_.similarJdo(ll_) )
					        	{
					        		matchFound_ = true;
					        		break;
					        	}
					        }	        		
			        	}
			        	
			        	if ( ! matchFound_ )
			        	{
				        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = httpFilters, right missing");
		        			arrayCmp_.addNestedResultsRight(new ObjectCompareResults(null,rr_));
			        	}
			        }	        	
		        }
	        }
	        
	        if ( ! arrayCmp_.isEmpty() )
	        {
	        	cmpResults_.addNestedResults("httpFilters",arrayCmp_);
	        }
        }
        
        if ( agentManager_ == null && t_.agentManager_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = agentManager");
            cmpResults_.addNestedResults("agentManager",new ObjectCompareResults(null,t_.agentManager_));
        }
        else if ( agentManager_ != null && t_.agentManager_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = agentManager");
            cmpResults_.addNestedResults("agentManager",new ObjectCompareResults(agentManager_,null));
        }
        else if ( agentManager_ != null || t_.agentManager_ != null )
        {
			ObjectCompareResults r_ =
				agentManager_.compareJdo(t_.agentManager_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("agentManager",r_);
			}
        }
        
        // sametimeServer_ (an Integer) and sametimeServerObject_ (a nested object) are separate
        // fields compared independently. A change in one is not checked against the other.
        if ( sametimeServer_ != null || t_.sametimeServer_ != null )
        {
			if ( sametimeServer_ == null )
            {
    			cmpResults_.addNestedResults
					("sametimeServer",new PrimitiveCompareResults(null,t_.sametimeServer_));
            }
			else if ( t_.sametimeServer_ == null )
            {
    			cmpResults_.addNestedResults
					("sametimeServer",new PrimitiveCompareResults(sametimeServer_,null));
            }
			else if ( ! sametimeServer_.equals(t_.sametimeServer_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = sametimeServer");
    			cmpResults_.addNestedResults
					("sametimeServer",new PrimitiveCompareResults(sametimeServer_,t_.sametimeServer_));
            }
        }
        
        if ( serverTitle_ != null || t_.serverTitle_ != null )
        {
			if ( serverTitle_ == null )
            {
    			cmpResults_.addNestedResults
					("serverTitle",new PrimitiveCompareResults(null,t_.serverTitle_));
            }
			else if ( t_.serverTitle_ == null )
            {
    			cmpResults_.addNestedResults
					("serverTitle",new PrimitiveCompareResults(serverTitle_,null));
            }
			else if ( ! serverTitle_.equals(t_.serverTitle_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = serverTitle");
    			cmpResults_.addNestedResults
					("serverTitle",new PrimitiveCompareResults(serverTitle_,t_.serverTitle_));
            }
        }
        
        if ( SMTPListenerTask_ != null || t_.SMTPListenerTask_ != null )
        {
			if ( SMTPListenerTask_ == null )
            {
    			cmpResults_.addNestedResults
					("SMTPListenerTask",new PrimitiveCompareResults(null,t_.SMTPListenerTask_));
            }
			else if ( t_.SMTPListenerTask_ == null )
            {
    			cmpResults_.addNestedResults
					("SMTPListenerTask",new PrimitiveCompareResults(SMTPListenerTask_,null));
            }
			else if ( ! SMTPListenerTask_.equals(t_.SMTPListenerTask_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SMTPListenerTask");
    			cmpResults_.addNestedResults
					("SMTPListenerTask",new PrimitiveCompareResults(SMTPListenerTask_,t_.SMTPListenerTask_));
            }
        }
        
		// Holds the inherited differences plus every field entry added above. An identical peer
		// adds no nested entries from this class.
		return cmpResults_;
	}

	/**
	 * Reports whether a stored DominoServerJdo with this object's guid_ has a non-zero version_.
	 * It is false when the query finds no such object.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx_)
	{
		Class jdoClazz_ = DominoServerJdo.class;
        
        // JDOQL filter. guidParam is bound to guid_ through the parameter list below, and version_
        // != 0 leaves out objects whose version is zero.
        String queryFilter_ = "guid_ == guidParam && version_ != 0";
        String queryParams_ = "java.lang.String guidParam";
        // The values are bound by position, so this list must follow the order of the declared
        // parameters in queryParams_.
        List params_ = new Vector();
        params_.add(guid_);
        
        Object obj_ =
        	runQuerySingle(queryFilter_,queryParams_,params_,jdoClazz_,ctx_.getPersistenceManager(),true);
        
        if ( obj_ == null )
        {
            return false;
        }
        
        return true;
	}
}
