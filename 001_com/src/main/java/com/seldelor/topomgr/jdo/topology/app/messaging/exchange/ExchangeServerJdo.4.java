package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeDSAccessDomainController;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Requires;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

public class ExchangeServerJdo extends AppServerJdo implements ExchangeServer, PersistenceCapable
	{
	private static Logger log_;

	/**
	 * Copies every attribute that is set on obj into updateMap as pending JDO updates for this
	 * object. It also records each written attribute, by lower-cased name, in the data source id
	 * map that updateMap shares. Attributes that are not set are left alone, so an absent value
	 * never clears a stored one.
	 */
	public void updateJdoByObj( 
		ExchangeServer obj,
		List guidMap, TopologyActionContext ctx, Set processedObjs,
		JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{
  		// Both collections belong to updateMap and are changed in place, so the entries added here
  		// are visible to the caller and to the superclass call.
  		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
  		ArrayList classNames = updateMap.getClassNames();
  		
  		// This must be added before the first checkPrioritization call, because every call
  		// receives classNames.
  		classNames.add("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer" );
  		
  		Guid mssGuid = ctx.getMssGuid();
  		// The -99999 value is kept whenever apc_ is null. In that case every written attribute is
  		// still recorded in attrsThatWereSet, with the Integer -99999 as its data source id.
  		int incomingDataSourceId = -99999;
  		
  		HashMap attrsAndDataSourcesInDb = new HashMap();
  			
  		// Without apc_ there is no prioritization. Every attribute that is set is written, and the
  		// empty map below is never consulted.
  		if( apc_ != null ) {
  			incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
  			
  			/* This parses the list of attribute/dataSourceId pairs, returned from the DB
  				layer, into a Map of attributeName(String), dataSourceId(Integer). */
  			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
  		}
  		
		//avoid cycles
		if (processedObjs.contains(obj)) return;
		try{
		boolean done_with_lookup = false;
		String bidiFormat = null;
		boolean bidiTransform = true;
		//next block handles transfer of possible BiDi flag and format
			if (this.hasBidiFormat())
				bidiFormat = this.getBidiFormat();
			// Flag 2 keeps the stored format and falls back to the incoming one. Flag 1 keeps the
			// stored format or else runs automatic detection. Flags 3 and 4 turn the transform
			// off. With any other value, or no flag at all, the request context decides below.
			if (obj.hasBidiFlag()){
				int t = obj.getBidiFlag();
				if (t == 2){
					done_with_lookup = true;
					//keep existing value
					if (bidiFormat == null && obj.hasBidiFormat())
						bidiFormat = obj.getBidiFormat();
				}else if (t == 1){
					done_with_lookup = true;
					if (bidiFormat == null)
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				}else if (t == 3 ||
				t == 4){
					done_with_lookup = true;
					bidiTransform = false;
				}
			}
			// The request format applies only when the flag did not settle the lookup. A stored
			// format on this object still takes precedence over it.
			if (!done_with_lookup){
				String req_fmt = ctx.getRequestContext().getBidiFormat();
				if (req_fmt == null)
					//request has no bidi format
					bidiTransform = false;
				else if (bidiFormat == null )
					//request has format
					bidiFormat = req_fmt;
				//otherwise keep existing format
			}
		// This writes back into the incoming obj. An unverifiable or missing format is cleared
		// there, while bidiTransform keeps whatever value the steps above gave it.
		if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			//format invalid or not set
			obj.setBidiFormat(null);
		else
			obj.setBidiFormat(bidiFormat);
		try
	        {
				if( obj.hasActiveDirectoryDomainName() == true )
				{
				    // Every string attribute in this method goes through purifyString with the
				    // same limit of 192 before any BiDi normalization.
				    String strVal = purifyString(obj.getActiveDirectoryDomainName(), 192);
				    if (bidiTransform){
					log_.debug("BiDi Transf of activeDirectoryDomainName");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
					"activeDirectoryDomainName", getClassName(), bidiFormat);
				    }
    				
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        // With apc_ present, the incoming data source may lose to the one recorded
                        // in the database for this attribute. In that case nothing is queued and
                        // the attribute is not recorded as set.
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "activeDirectoryDomainName" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "activeDirectoryDomainName", strVal ) );
						String tmp = "activeDirectoryDomainName";
						// The key is stored lower-cased. For example, "DSAccessDCs" becomes
						// "dsaccessdcs" and "MTADataPath" becomes "mtadatapath", so lookups
						// against attrsThatWereSet must use the lower-case form.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			// A missing attribute only logs an error and moves on to the next attribute. It never
			// stops the update.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		log_.debug("Prioritization: " + "updateJdoByObj calling super update.");
		// The inherited attributes are queued here, after activeDirectoryDomainName and before
		// every other attribute of this class. Moving the call changes the order of entries in
		// updateMap and in attrsThatWereSet.
		super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb  );
		try
	        {
				if( obj.hasRoutingGroup() == true )
				{
					BaseJdo bj = null;
					try
					{
						// A GuidExistsException from persisting the referenced object is logged
						// and rethrown. The surrounding catch takes only AttributeNotSetException,
						// so this aborts the whole update through the outer catch rather than
						// skipping one attribute.
						bj = (ExchangeRoutingGroupJdo)persistOther(obj.getRoutingGroup(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}
					catch( GuidExistsException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
					
		  boolean shouldWrite = true;
		  if( apc_ != null ) {
	         shouldWrite = apc_.checkPrioritization( 
				incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "routingGroup" );
		  }
                    
		  if( shouldWrite == true ) {
						// Single references are linked with MemberOf here. activeDirectory uses
						// Requires, and the three arrays use Contains.
						updateMap.add( this, new JdoObjectUpdate( this, "routingGroup", bj, false, MemberOf.class, false) );
						String tmp = "routingGroup";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		  }
                    
                    }
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasDistinguishedName() == true )
				{
				    String strVal = purifyString(obj.getDistinguishedName(), 192);
				    if (bidiTransform){
					log_.debug("BiDi Transf of distinguishedName");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
					"distinguishedName", getClassName(), bidiFormat);
				    }
    				
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "distinguishedName" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "distinguishedName", strVal ) );
						String tmp = "distinguishedName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasDSAccessDCs() == true )
				{
					ExchangeDSAccessDomainController [ ] array = obj.getDSAccessDCs();
					// Null elements are skipped with a warning, so the stored array can be shorter
					// than the incoming one. For example, [a, null, b] is written as two elements.
					// A null array yields an empty array, which is still written and replaces the
					// stored contents if prioritization allows.
					List newSet = new Vector();
					if( array != null )
					{
						for( int i = 0; i < array.length; i++ ) 
						{
							if( array[ i ] == null ) {
							    log_.warning( TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeDSAccessDomainController"} ) );
							}
							else {
									try
									{
										BaseJdo bj = null;
										bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
										newSet.add( (ExchangeDSAccessDomainControllerJdo)bj );
									}
									catch( GuidExistsException ex )
									{
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
										throw ex;
									}
							}
						}
					}
					
		  boolean shouldWrite = true;
		  if( apc_ != null ) {
	         shouldWrite = apc_.checkPrioritization( 
				incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "DSAccessDCs" );
		  }
                    
		  if( shouldWrite == true ) {
						// The array is written only after all elements are persisted. An exception
						// partway through the loop therefore queues nothing for this attribute,
						// although the elements already persisted stay queued.
						updateMap.add( this, new JdoArrayUpdate( this, "DSAccessDCs", newSet.toArray(new ExchangeDSAccessDomainController[0]), false, Contains.class, false) );
						String tmp = "DSAccessDCs";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		  }
                    
                    }
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasCreationTime() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "creationTime" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		// Primitive values are boxed before queuing: creationTime as Long,
				    		// flags as Boolean and counts as Integer.
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "creationTime", new java.lang.Long(obj.getCreationTime() ) ) );
						String tmp = "creationTime";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasStorageGroups() == true )
				{
					ExchangeStorageGroup [ ] array = obj.getStorageGroups();
					List newSet = new Vector();
					if( array != null )
					{
						for( int i = 0; i < array.length; i++ ) 
						{
							if( array[ i ] == null ) {
							    log_.warning( TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup"} ) );
							}
							else {
									try
									{
										BaseJdo bj = null;
										bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
										newSet.add( (ExchangeStorageGroupJdo)bj );
									}
									catch( GuidExistsException ex )
									{
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
										throw ex;
									}
							}
						}
					}
					
		  boolean shouldWrite = true;
		  if( apc_ != null ) {
	         shouldWrite = apc_.checkPrioritization( 
				incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "storageGroups" );
		  }
                    
		  if( shouldWrite == true ) {
						updateMap.add( this, new JdoArrayUpdate( this, "storageGroups", newSet.toArray(new ExchangeStorageGroup[0]), false, Contains.class, false) );
						String tmp = "storageGroups";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		  }
                    
                    }
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasAdministrativeGroup() == true )
				{
					BaseJdo bj = null;
					try
					{
						bj = (ExchangeAdministrativeGroupJdo)persistOther(obj.getAdministrativeGroup(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}
					catch( GuidExistsException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
					
		  boolean shouldWrite = true;
		  if( apc_ != null ) {
	         shouldWrite = apc_.checkPrioritization( 
				incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "administrativeGroup" );
		  }
                    
		  if( shouldWrite == true ) {
						// As with the routing group, the administrative group is persisted before
						// prioritization is checked. It is therefore queued even when the
						// reference itself is not written.
						updateMap.add( this, new JdoObjectUpdate( this, "administrativeGroup", bj, false, MemberOf.class, false) );
						String tmp = "administrativeGroup";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		  }
                    
                    }
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasMonitoringEnabled() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "monitoringEnabled" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "monitoringEnabled", new java.lang.Boolean(obj.getMonitoringEnabled() ) ) );
						String tmp = "monitoringEnabled";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasActiveDirectoryGUID() == true )
				{
				    String strVal = purifyString(obj.getActiveDirectoryGUID(), 192);
				    if (bidiTransform){
					log_.debug("BiDi Transf of activeDirectoryGUID");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
					"activeDirectoryGUID", getClassName(), bidiFormat);
				    }
    				
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "activeDirectoryGUID" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "activeDirectoryGUID", strVal ) );
						String tmp = "activeDirectoryGUID";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasActiveDirectory() == true )
				{
					BaseJdo bj = null;
					try
					{
						// The cast fails with ClassCastException if persistOther returns another
						// kind of object. The outer catch turns that failure into a
						// MissingKeyException.
						bj = (ActiveDirectoryJdo)persistOther(obj.getActiveDirectory(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}
					catch( GuidExistsException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
					
		  boolean shouldWrite = true;
		  if( apc_ != null ) {
	         shouldWrite = apc_.checkPrioritization( 
				incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "activeDirectory" );
		  }
                    
		  if( shouldWrite == true ) {
						updateMap.add( this, new JdoObjectUpdate( this, "activeDirectory", bj, false, Requires.class, false) );
						String tmp = "activeDirectory";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		  }
                    
                    }
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasMTADataPath() == true )
				{
				    String strVal = purifyString(obj.getMTADataPath(), 192);
				    if (bidiTransform){
					log_.debug("BiDi Transf of MTADataPath");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
					"MTADataPath", getClassName(), bidiFormat);
				    }
    				
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "MTADataPath" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "MTADataPath", strVal ) );
						String tmp = "MTADataPath";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasAdministrativeNote() == true )
				{
				    String strVal = purifyString(obj.getAdministrativeNote(), 192);
				    if (bidiTransform){
					log_.debug("BiDi Transf of administrativeNote");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
					"administrativeNote", getClassName(), bidiFormat);
				    }
    				
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "administrativeNote" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "administrativeNote", strVal ) );
						String tmp = "administrativeNote";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasFrontEndServer() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "frontEndServer" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "frontEndServer", new java.lang.Boolean(obj.getFrontEndServer() ) ) );
						String tmp = "frontEndServer";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasSubjectLoggingEnabled() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "subjectLoggingEnabled" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "subjectLoggingEnabled", new java.lang.Boolean(obj.getSubjectLoggingEnabled() ) ) );
						String tmp = "subjectLoggingEnabled";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasServerType() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "serverType" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "serverType", new java.lang.Integer(obj.getServerType() ) ) );
						String tmp = "serverType";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasMessageTrackingLogFileLifetime() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "messageTrackingLogFileLifetime" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "messageTrackingLogFileLifetime", new java.lang.Integer(obj.getMessageTrackingLogFileLifetime() ) ) );
						String tmp = "messageTrackingLogFileLifetime";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasProtocolVirtualServers() == true )
				{
					ExchangeProtocolVirtualServer [ ] array = obj.getProtocolVirtualServers();
					List newSet = new Vector();
					if( array != null )
					{
						for( int i = 0; i < array.length; i++ ) 
						{
							if( array[ i ] == null ) {
							    log_.warning( TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer"} ) );
							}
							else {
									try
									{
										BaseJdo bj = null;
										bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
										newSet.add( (ExchangeProtocolVirtualServerJdo)bj );
									}
									catch( GuidExistsException ex )
									{
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
										throw ex;
									}
							}
						}
					}
					
		  boolean shouldWrite = true;
		  if( apc_ != null ) {
	         shouldWrite = apc_.checkPrioritization( 
				incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "protocolVirtualServers" );
		  }
                    
		  if( shouldWrite == true ) {
						updateMap.add( this, new JdoArrayUpdate( this, "protocolVirtualServers", newSet.toArray(new ExchangeProtocolVirtualServer[0]), false, Contains.class, false) );
						String tmp = "protocolVirtualServers";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		  }
                    
                    }
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasMessageTrackingEnabled() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "messageTrackingEnabled" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "messageTrackingEnabled", new java.lang.Boolean(obj.getMessageTrackingEnabled() ) ) );
						String tmp = "messageTrackingEnabled";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasMessageTrackingLogFilePath() == true )
				{
				    String strVal = purifyString(obj.getMessageTrackingLogFilePath(), 192);
				    if (bidiTransform){
					log_.debug("BiDi Transf of messageTrackingLogFilePath");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
					"messageTrackingLogFilePath", getClassName(), bidiFormat);
				    }
    				
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "messageTrackingLogFilePath" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "messageTrackingLogFilePath", strVal ) );
						String tmp = "messageTrackingLogFilePath";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasRelease() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "release" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "release", new java.lang.Integer(obj.getRelease() ) ) );
						String tmp = "release";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasMajorVersion() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "majorVersion" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "majorVersion", new java.lang.Integer(obj.getMajorVersion() ) ) );
						String tmp = "majorVersion";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasLevel() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "level" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "level", new java.lang.Integer(obj.getLevel() ) ) );
						String tmp = "level";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasBuildLevel() == true )
				{
				    String strVal = purifyString(obj.getBuildLevel(), 192);
				    if (bidiTransform){
					log_.debug("BiDi Transf of buildLevel");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
					"buildLevel", getClassName(), bidiFormat);
				    }
    				
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "buildLevel" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "buildLevel", strVal ) );
						String tmp = "buildLevel";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasVersionString() == true )
				{
				    String strVal = purifyString(obj.getVersionString(), 192);
				    if (bidiTransform){
					log_.debug("BiDi Transf of versionString");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
					"versionString", getClassName(), bidiFormat);
				    }
    				
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "versionString" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "versionString", strVal ) );
						String tmp = "versionString";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasModifier() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "modifier" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "modifier", new java.lang.Integer(obj.getModifier() ) ) );
						String tmp = "modifier";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		}
		catch( Exception ex )
		{
			// Every exception from the body ends up here, including runtime ones from the BiDi
			// calls or the casts after persistOther. MissingKeyException and GuidExistsException
			// are rethrown unchanged. Anything else is replaced by a new MissingKeyException
			// carrying only the Jdo.E.3 message, so its cause survives only in this log entry.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if( ex instanceof MissingKeyException ) {
				throw (MissingKeyException) ex;
			}
			if( ex instanceof GuidExistsException ) {
				throw (GuidExistsException) ex;
			}
			throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
		}

	}
}
