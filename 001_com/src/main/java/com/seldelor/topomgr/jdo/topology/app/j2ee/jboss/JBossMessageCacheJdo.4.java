package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;

/**
 * This class is the JDO implementaion for the DO class com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache
 *
 */

public class JBossMessageCacheJdo
	extends com.ibm.cdb.topomgr.jdo.BaseJdo
		implements com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache, javax.jdo.spi.PersistenceCapable
{
	//
	// FIELDS
	//

	// Logger
	private static com.seldelor.platform.logger.Logger log_;


	/**
	 * The updateJdoByObj method instantiates updates on this object based on
	 * the provided application data object.
	 *
	 */
	public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache obj, java.util.List guidMap, com.ibm.cdb.topomgr.context.TopologyActionContext context, java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap, java.lang.String attrPriosFromDb) 
		throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
	{
		// records each attribute that was set (also when set to null) together with its data source
		java.util.HashMap attrsThatWereSet=updateMap.getAttrsThatWereSet();

	    java.util.ArrayList classNames=updateMap.getClassNames();
	    classNames.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache");
	    Guid mssGuid=context.getMssGuid();
	    // This stays -99999 when apc_ is null, and that value is then recorded as the data source
	    // of every attribute written.
	    int incomingDataSourceId=-99999;
	    //using attrPriosFromDb as returned from getObjects and get the info whether the attribute was set and from which ds it was set for that attribute
	    java.util.HashMap attrsAndDataSourcesInDb=new java.util.HashMap();
	    // Without apc_, shouldWrite stays true for every attribute and no stored data-source info
	    // is parsed, so the map stays empty.
	    if (apc_!=null){
	      incomingDataSourceId=apc_.mssGuidToDataSourceId(mssGuid);
	      attrsAndDataSourcesInDb=apc_.parseDataSourceInfo(attrPriosFromDb);
	    }

		//
		// check to see if this guy has been processed,
		// if so return
		//
		if (processedObjs.contains(obj))
		{
			// this guy has been processed
			return;
		}
		
			// Every failure inside this block is either rethrown as it is or turned into a
			// MissingKeyException by the catch at the end.
			try
			{
			    String objBiDiFormat = null;
			
			    boolean doBiDiFormatNormalization = true;
			    boolean validValue = false;
			
			    //
			    // start with checking for a BiDiFormat to use for this object's attributes.  Bidi format will be set
			    // further below to be either the resolved BiDiFormat or null.
			    //
			    if (this.hasBidiFormat()) {
			        objBiDiFormat = this.getBidiFormat();
			    }
			
			    // Do the attribute normalization checks based on the incoming obj bidiFlag.
			    //
			    if (obj.hasBidiFlag()) {
			        int bidiFlag = obj.getBidiFlag();
			        // Flag 2 uses obj's own format, flag 1 detects one from obj, and flags 3 and 4
			        // turn normalization off. Any other value, or no flag at all, leaves
			        // validValue false and falls through to the request context below.
			        if ( bidiFlag == 2 ) {
			        	validValue = true;
			            if (objBiDiFormat == null) {
			                if (obj.hasBidiFormat()) {
			                    objBiDiFormat = obj.getBidiFormat();
			                }
			            }
			        } else if (bidiFlag == 1 ) {
			        	validValue = true;
			            if ( objBiDiFormat == null ) {
			                // Automatic detection runs only when this object has no stored format.
			                objBiDiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
			            }
			        } else if (bidiFlag == 3 || bidiFlag == 4) {
			        	validValue = true;
			        	doBiDiFormatNormalization = false;
			        }
			    }
			
			    // Do the attribute normalization checks based on the context bidiFormat IFF bidiFlag gave no decision.
			    //
			    if ( validValue == false ) { //no bidiFlag or an unknown value
			        String context_bidiFormat = context.getRequestContext().getBidiFormat();
			        // With no flag decision and no context format, nothing is normalized. A format
			        // stored on this object is still verified and set on obj below.
			        if ( context_bidiFormat == null ) { //if no context bidiFormat, then no normalization
			            doBiDiFormatNormalization = false;
			        } else if (objBiDiFormat == null) { //obj bidiFormat not set, force normalization
			            // The context format is used only when neither this object nor the flag
			            // handling supplied one.
			            objBiDiFormat = context_bidiFormat;
			        } //else, do nothing because the objBiDiFormat is used
			    }
			
			    // Only a format that passes verification is kept on obj; otherwise obj's format is
			    // cleared to null. The local objBiDiFormat given to the normalization calls below
			    // is not changed by this step.
			    if ( (objBiDiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(objBiDiFormat)) ) {
			        // This changes the incoming obj, so the bidiFormat field handled further down
			        // writes this resolved value, not the one the caller supplied. Keep this step
			        // ahead of that handler.
			        obj.setBidiFormat(objBiDiFormat);
			    }
			    else {
			        obj.setBidiFormat(null);
			    }
		
				//
				// handle field instance
				//
			    try
			    {
			        if (obj.hasInstance())
			        {
				        	boolean shouldWrite=true;
						    if (apc_!=null){
							    // The check gets the attribute name in its original case, together
							    // with the class names collected so far in this update.
							    shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"instance");
				        	}
				        	if (shouldWrite){
							    updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "instance", new java.lang.Integer(obj.getInstance())));
							    java.lang.String tmp = "instance";
							    // Keys in attrsThatWereSet are lower case, for example
							    // "managedSystemName" becomes "managedsystemname".
							    // checkPrioritization receives the mixed-case name.
							    tmp=tmp.toLowerCase();
							    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
							    attrsThatWereSet.put(tmp,tmpInt);
						    }
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					// A missing attribute is only logged; handling continues with the next field.
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
		
				//
				// handle field managedSystemName
				//
			    try
			    { 

				    if (obj.hasManagedSystemName())
				    {
				    	// get String value and purify it before the BiDi transformation
				    	String strVal = obj.getManagedSystemName();
						// Every string field except description is purified with the same limit of
						// 192 before normalization, so normalization sees the purified text.
						strVal = purifyString(strVal, 192);

				        // implement BiDi normalization if suitable
				        if (doBiDiFormatNormalization == true) {
				        	log_.debug("BiDi Transf of managedSystemName");
				        	strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", this.getClassName(), objBiDiFormat);
				        }
				        	boolean shouldWrite=true;
	        				if (apc_!=null){
				        	    shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"managedSystemName");
				        	}
				        	if (shouldWrite){
						    	updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "managedSystemName", strVal));
							    java.lang.String tmp = "managedSystemName";
							    tmp=tmp.toLowerCase();
							    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
							    attrsThatWereSet.put(tmp,tmpInt);
						    }
				    }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
		
				// add the object to processedObjs now so that cycles/backreferences
				// to this object are not followed again
				processedObjs.add(obj);

				//
				// handle field highMemoryMark
				//
			    try
			    {
			        if (obj.hasHighMemoryMark())
			        {
                	    boolean shouldWrite=true;
        			    if (apc_!=null){
        				    shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"highMemoryMark");
                	    }
                	    if (shouldWrite){
						    updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "highMemoryMark", new java.lang.Long(obj.getHighMemoryMark())));
						    java.lang.String tmp = "highMemoryMark";
						    tmp=tmp.toLowerCase();
						    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
						    attrsThatWereSet.put(tmp,tmpInt);
                	    }
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }

				//
				// handle relation JBossPersistenceManager
				//
			    try
			    {
	
    				if (obj.hasJBossPersistenceManager())
    				{
                	    	// The related object is persisted before prioritization is checked. It
                	    	// is stored even when the link from this object is not written.
                	    	com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
	            	        try
	            	        {
	            	            // A GuidExistsException is logged, rethrown and passed on
	            	            // unchanged by the outer catch. Any other failure, including a
	            	            // failed cast, ends up reported as a MissingKeyException.
	            	            bj = (JBossPersistenceManagerJdo) persistOther(obj.getJBossPersistenceManager(),guidMap,context,processedObjs,updateMap,stknGuidMap);
	            	        }
	            	        catch (com.ibm.cdb.topomgr.GuidExistsException ex)
	            	        {
	      						log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	            	            throw ex;
	            	        }
	            	        
                	    	boolean shouldWrite=true;
        			    if (apc_!=null){
        				    shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"JBossPersistenceManager");
                	    }
                	    if (shouldWrite){
	    				    updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "JBossPersistenceManager", bj, false, Uses.class, false));
                	    java.lang.String tmp = "JBossPersistenceManager";
                	    tmp=tmp.toLowerCase();
                	    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
                	    attrsThatWereSet.put(tmp,tmpInt);
                	    }
    				}
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
		
				//
				// handle field maxMemoryMark
				//
			    try
			    {
	
			        if (obj.hasMaxMemoryMark())
			        {
                	    boolean shouldWrite=true;
        			    if (apc_!=null){
        				    shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"maxMemoryMark");
                	    }
                	    if (shouldWrite){
        				
						    updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxMemoryMark", new java.lang.Long(obj.getMaxMemoryMark())));
						    java.lang.String tmp = "maxMemoryMark";
						    tmp=tmp.toLowerCase();
						    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
						    attrsThatWereSet.put(tmp,tmpInt);
                	    }
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
		
				//
				// handle relations roles
				//
				try
				{
				    if (obj.hasRoles())
				    {
						com.seldelor.platform.model.topology.process.Role[] array = obj.getRoles();
						// A null array still produces an update carrying an empty array. Null
						// elements are skipped with a warning, so the written array can be shorter
						// than obj's.
						java.util.List newSet = new java.util.Vector();
						if (array != null)
						{
							for (int i = 0; i < array.length; ++i)
							{
								
								if (array[i] == null)
								{
									log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
								}
								else
								{
									com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
									try
									{
									    // Each role is persisted before prioritization is checked,
									    // so roles are stored even when the relation is not
									    // written.
									    bj = persistOther(array[i],guidMap,context,processedObjs,updateMap,stknGuidMap);
									    newSet.add((com.seldelor.topomgr.jdo.topology.process.RoleJdo) bj);
									}
									catch (com.ibm.cdb.topomgr.GuidExistsException ex)
									{
	      								log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
										throw ex;
									}
								}
							}
						}
						
                	    boolean shouldWrite=true;
        			    if (apc_!=null){
        				    shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"roles");
                	    }
                	    if (shouldWrite){
						    // The relation is recorded as ControlsAccess. The zero-length Role
						    // array only fixes the element type of the array that toArray returns.
						    updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "roles", newSet.toArray(new com.seldelor.platform.model.topology.process.Role[0]), false, com.seldelor.platform.model.topology.relation.ControlsAccess.class, true));
						    java.lang.String tmp = "roles";
						    tmp=tmp.toLowerCase();
						    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
						    attrsThatWereSet.put(tmp,tmpInt);

                	    }
				    }
				}
				catch (com.seldelor.platform.model.AttributeNotSetException ex)
				{
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				}

		
				//
				// handle field objectType
				//
			    try
			    {
			        if (obj.hasObjectType())
			        {
						    	// objectType bypasses prioritization and is not recorded in
						    	// attrsThatWereSet, so it never enters the attribute priority
						    	// string.
						    	updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
	
			    //
			    // handle field extended attributes
			    //
			    try
			    {
			        if (obj.hasExtendedAttributes())
			        {
			        		boolean shouldWrite=true;
			        		byte[] newByte = new byte[1];
			        		if (apc_!=null){
			        			shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"extendedAttributes");
			        		}
				    		if (shouldWrite){
				    			// The array is cloned so that later changes to obj's array cannot
				    			// alter the queued update.
				    			newByte = (byte[])obj.getExtendedAttributes().clone();
						    	updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
							    java.lang.String tmp = "extendedAttributes";
							    tmp=tmp.toLowerCase();
							    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
							    attrsThatWereSet.put(tmp,tmpInt);
						    	}
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
	
			    //
			    // set the object bidiFlag to 3 since at this point, all BiDi attributes have been normalized
			    //
			    obj.setBidiFlag(3);
	
			    //
				// handle field bidiFlag
				//
			    try
			    {
			        // This runs after obj's flag was set to 3, so the flag stored is always 3
			        // whatever value came in. A later update carrying flag 3 then skips
			        // normalization.
			        if (obj.hasBidiFlag())
			        {
                	    boolean shouldWrite=true;
        			    if (apc_!=null){
        				    shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"bidiFlag");
                	    }
                	    if (shouldWrite){
				    	
						    updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFlag", new java.lang.Integer(obj.getBidiFlag())));
						    java.lang.String tmp = "bidiFlag";
						    tmp=tmp.toLowerCase();
						    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
						    attrsThatWereSet.put(tmp,tmpInt);
                	    }
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
		
				//
				// handle field description
				//
			    try
			    {
	
			        if (obj.hasDescription())
			        {
			        	// get String value and purify it before the BiDi transformation
			        	String strVal = obj.getDescription();
						// description is purified as a blob, with no length limit passed, unlike
						// the other string fields.
						strVal = purifyBlob(strVal);
					
				        if (doBiDiFormatNormalization == true) {
				        	log_.debug("BiDi Transf of description");
				    		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), objBiDiFormat);
				        }
					
                	    boolean shouldWrite=true;
        			    if (apc_!=null){
        				    shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"description");
                	    }
                	    if (shouldWrite){
						    updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "description", strVal));
	                	    java.lang.String tmp = "description";
	                	    tmp=tmp.toLowerCase();
	                	    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
	                	    attrsThatWereSet.put(tmp,tmpInt);
                	    }
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
		
				//
				// handle field cmdbSource
				//
			    try
			    {
			        if (obj.hasCmdbSource())
			        {
            	 	    boolean shouldWrite=true;
    			    	if (apc_!=null){
    				    	shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"cmdbSource");
            	    	}
            	    	if (shouldWrite){
							// The Guid is stored in string form. If the getter returns null,
							// toString throws, and the outer catch turns that into a
							// MissingKeyException, abandoning the rest of the update.
							updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
					    	java.lang.String tmp = "cmdbSource";
					    	tmp=tmp.toLowerCase();
					    	java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
					    	attrsThatWereSet.put(tmp,tmpInt);
            	    	}
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
	
				//
				// handle field CDMSource
				//
			    try
			    {
	
			        if (obj.hasCDMSource())
			        {
			        	// get String value and purify it before the BiDi transformation
			        	String strVal = obj.getCDMSource();
						strVal = purifyString(strVal, 192);
					
				        if (doBiDiFormatNormalization == true) {
							log_.debug("BiDi Transf of CDMSource");
				    		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), objBiDiFormat);
				        }
				        boolean shouldWrite=true;
				    	if (apc_!=null){
				    		shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"CDMSource");
				    	}
				    	if (shouldWrite){
				        	updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "CDMSource", strVal));
				    		java.lang.String tmp = "CDMSource";
				    		tmp=tmp.toLowerCase();
				    		java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
				    		attrsThatWereSet.put(tmp,tmpInt);
				    	}
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
	
				//
				// handle field adminState
				//
			    try
			    {
			        if (obj.hasAdminState())
			        {
			         	    boolean shouldWrite=true;
	    				if (apc_!=null){
	    					shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"adminState");
	    				}
	    				if (shouldWrite){
				        	    updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "adminState", new java.lang.Integer(obj.getAdminState())));
					    	    java.lang.String tmp = "adminState";
					    	    tmp=tmp.toLowerCase();
					    	    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
					    	    attrsThatWereSet.put(tmp,tmpInt);
				        }
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
	
				//
				// handle field sourceToken
				//
			    try
			    {
	
			        if (obj.hasSourceToken())
			        {
			        	// get String value and purify it before the BiDi transformation
			        	String strVal = obj.getSourceToken();
						strVal = purifyString(strVal, 192);
					
				        if (doBiDiFormatNormalization == true) {
							log_.debug("BiDi Transf of sourceToken");
				    		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), objBiDiFormat);
				        }
					boolean shouldWrite=true;
    					if (apc_!=null){
    						shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"sourceToken");
    					}
    					if (shouldWrite){
				        	    updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "sourceToken", strVal));
					    	    java.lang.String tmp = "sourceToken";
					    	    tmp=tmp.toLowerCase();
					    	    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
					    	    attrsThatWereSet.put(tmp,tmpInt);
					    	    }
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
	
				//
				// handle field contextIp
				//
			    try
			    {
	
			        if (obj.hasContextIp())
			        {
			        	// get String value and purify it before the BiDi transformation
			        	String strVal = obj.getContextIp();
						strVal = purifyString(strVal, 192);
					
				        if (doBiDiFormatNormalization == true) {
							log_.debug("BiDi Transf of contextIp");
				    		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), objBiDiFormat);
				        }
					boolean shouldWrite=true;
				    	if (apc_!=null){
				    		shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"contextIp");
				    	}
				    	if (shouldWrite){
				        	    updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "contextIp", strVal));
					    	    java.lang.String tmp = "contextIp";
					    	    tmp=tmp.toLowerCase();
					    	    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
					    	    attrsThatWereSet.put(tmp,tmpInt);
					    	   }
			            }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
	
				//
				// handle field label
				//
			    try
			    {
	
			        if (obj.hasLabel())
			        {
			        	// get String value and purify it before the BiDi transformation
			        	String strVal = obj.getLabel();
						strVal = purifyString(strVal, 192);
					
				        if (doBiDiFormatNormalization == true) {
							log_.debug("BiDi Transf of label");
				    		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), objBiDiFormat);
				        }
                	    boolean shouldWrite=true;
        			    if (apc_!=null){
        				    shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"label");
                	    }
                	    if (shouldWrite){
						    updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "label", strVal));
						    java.lang.String tmp = "label";
						    tmp=tmp.toLowerCase();
						    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
						    attrsThatWereSet.put(tmp,tmpInt);
						  
                	    }
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
	
				
				//
				// handle field bidiFormat
				//
			    try
			    {
	
			        if (obj.hasBidiFormat())
			        {
						// get String value and purify it before the BiDi transformation
			        	String strVal = obj.getBidiFormat();
						strVal = purifyString(strVal, 192);
					
				        if (doBiDiFormatNormalization == true) {
							log_.debug("BiDi Transf of bidiFormat");
				    		// bidiFormat is normalized with itself as the target format when
				    		// normalization is on.
				    		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), objBiDiFormat);
				        }
				       	boolean shouldWrite=true;
        				if (apc_!=null){
        					shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"bidiFormat");
        				}
           				if (shouldWrite){
						        	updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFormat", strVal));
					   	    java.lang.String tmp = "bidiFormat";
					   	    tmp=tmp.toLowerCase();
							java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
					   	    attrsThatWereSet.put(tmp,tmpInt);
            			}
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
	
			    //
			    // handle the lastModifiedTime
			    //
			    try
			    {
				    // The timestamp is written without any prioritization check. Any exception
				    // here is only logged, so the remaining steps still run.
				    boolean updateTimestamp = context.getUpdateTimestamp();
				    if (updateTimestamp )
				    {
				    	// set the lastModifiedTime to the current time so it can be stamped in the DB
				    	log_.info("Set lastModifiedTime to current time.");
				    	long timeMillis = System.currentTimeMillis();
					    updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
					    java.lang.Long tmpTime=new java.lang.Long(timeMillis);
					    java.lang.String tmp=tmpTime.toString();
					    // Unlike the other entries, this key is not lower-cased and its value is
					    // the time as a decimal String rather than an Integer data source id.
					    attrsThatWereSet.put("lastModifiedTime",tmp);
				    }
			    }
			    catch (Exception ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
				
			    // store the attribute priorities
			    try
				{
					// The priority string is built from attrsThatWereSet and must stay after every
					// attribute handler. It is written only when both flags are on, apc_ is
					// present and it returns a non-null string.
					if (recFeaturesEnabled && recAttrPrioEnabled){
						java.lang.String attrPriosTmp=null;
						if (apc_!=null){
							attrPriosTmp=apc_.buildAttrPrioString(classNames,attrsAndDataSourcesInDb,attrsThatWereSet,incomingDataSourceId);	
						}
						if (attrPriosTmp!=null){
							updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));	
						}
					}
				}
				catch (Exception ex)
				{
					// A failure while storing priorities is logged with " attrPrios" appended and
					// does not abort the update.
					java.lang.String errorMsg=com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
					errorMsg=errorMsg+" attrPrios";
					log_.error(errorMsg,ex);
				}
			    

            }
			catch (Exception ex)
			{
				//
				// any exception raised while performing the update,
				// including runtime exceptions, is logged and reported
				// as a MissingKeyException unless it already is a
				// MissingKeyException or GuidExistsException
				//
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
				
				// MissingKeyException and GuidExistsException pass through as they are. Every
				// other exception is replaced by a new MissingKeyException, and its original cause
				// appears only in the log.
				if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
				{
					throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
				}
				else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
				{
					throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
				}
				else
				{

					throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
				}
			}
	}		
}
