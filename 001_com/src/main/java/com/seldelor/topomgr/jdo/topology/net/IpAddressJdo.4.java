package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.AssignedTo;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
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

/**
 * Persistent IpAddress that copies attributes from an incoming IpAddress into queued updates on a
 * JdoUpdateMap, applying bidi normalization and per-attribute source prioritization.
 */
@SuppressWarnings("nls")
public class IpAddressJdo
    extends BaseJdo
    implements IpAddress, PersistenceCapable
    
{
    private static Logger log_;

    

  /**
   * Updates this Jdo object by copying the attributes
   * of the IpAddress object passed in.
   * @param obj The object containing the attributes to set.
   * @param ctx    The TopologyActionContext associated with this modify request.
   * @param processedObjs the set of objects that have already been copied.
   */
    public void updateJdoByObj(IpAddress obj, List guidMap,
    		TopologyActionContext ctx, Set processedObjs,
    		JdoUpdateMap updateMap,Map stknGuidMap, String attrPriosFromDb)
    	throws MissingKeyException,
    	GuidExistsException
  {

      // These are the update map's own collections. Entries added here are seen by whoever reads
      // the map afterwards.
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
	    ArrayList classNames = updateMap.getClassNames();
	    classNames.add("com.seldelor.platform.model.topology.net.IpAddress");

	  	// Get the mss source GUID from the context
	  	Guid mssGuid = ctx.getMssGuid();
	  	// This sentinel is used when no prioritization helper exists, and it is still recorded as
	  	// the source for every attribute written.
	  	int incomingDataSourceId = -99999; // This is an invalid value
	    HashMap attrsAndDataSourcesInDb = new HashMap();
	    if (apc_!= null)
	    {
	      // Both lookups need the helper. Without it, the source id stays at the sentinel and the
	      // stored priorities stay empty.
	      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	    }
    
	    // A repeat visit returns here, but only after its class name was already appended to the
	    // shared list above, so that list can hold duplicates.
	    if ( processedObjs.contains(obj) )
      {
    	  return;
      }

    try
    {
      // Grab the Bidi format from the DB object, the incoming object and the context
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // Check if the DB object has a format
     if((this.hasBidiFormat())){
       bidiFormat = this.getBidiFormat();
     }     
      

     // An incoming bidiFlag decides the format source. 2 takes the incoming format, and 1
     // auto-detects one, in both cases only if the stored object has no format. 3 or 4 turns the
     // transform off. A stored format always wins over the incoming one.
     if (obj.hasBidiFlag()) {
       int bidiFlag = obj.getBidiFlag();
       if (bidiFlag == 2) {
         endLookup = true;
         if ((bidiFormat == null) && (obj.hasBidiFormat())) {
	    bidiFormat = obj.getBidiFormat();
         }
       }  else if (bidiFlag == 1) {
         endLookup = true;
         if (bidiFormat == null) {
          	bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
         }
       } else if ((bidiFlag == 3)||
		  (bidiFlag == 4)) {
         endLookup = true;
         bidiTransform = false;
       }
     }

     //Try to get the information from the Bidi context. 
     if (! endLookup) {
       
       String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

       if (ctxBidiFormat == null) {
          bidiTransform = false;
       } 
       else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
       }
     }

     // Check if the bidiformat looks valid
     if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
			// Set the Bidi format in this object
	    	 obj.setBidiFormat(bidiFormat);
	    	 
	  } else {
			// Destroy incorrect bidi format
			obj.setBidiFormat(null);
		}
          
    	try
    	{
 		if (obj.hasAddressSpace())
 		{
 			String strVal = purifyString(obj.getAddressSpace(),
 					192);
 			if (bidiTransform) {
				log_.debug("BiDi Transf of addressSpace");							   
				// Normalization runs on the already purified value, using the format resolved
				// above.
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"addressSpace",getClassName(),bidiFormat);
			}
 			boolean shouldWrite = true;
 			if (apc_!= null)
 			{
 				// The incoming data source may overwrite this attribute only if prioritization
 				// allows it. Without a helper, every attribute is written.
 				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"addressSpace");
 			}
 			if (shouldWrite)
 			{
 				updateMap.add(this, new JdoPrimitiveUpdate(this, "addressSpace", strVal));
 				String tmp = "addressSpace";
 				// Keys are stored lowercased, so "dotNotation" is recorded as "dotnotation" with
 				// the incoming data source id.
 				tmp = tmp.toLowerCase();
 				Integer tmpInt = new Integer(incomingDataSourceId);
 				attrsThatWereSet.put(tmp,tmpInt);
 			}
 		}
 		}
         catch (AttributeNotSetException ex)
         {
       	  // Each attribute has its own catch, so one unset attribute is logged and the rest are
       	  // still copied.
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
 		if (obj.hasDotNotation())
 		{
 			String strVal = purifyString(obj.getDotNotation(),
 					192);
 			if (bidiTransform) {
				log_.debug("BiDi Transf of dotNotation");							   
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"dotNotation",getClassName(),bidiFormat);
			}
 			boolean shouldWrite = true;
 			if (apc_!= null)
 			{
 				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"dotNotation");
 			}
 			if (shouldWrite)
 			{
 				updateMap.add(this, new JdoPrimitiveUpdate(this, "dotNotation", strVal));
 				String tmp = "dotNotation";
 				tmp = tmp.toLowerCase();
 				Integer tmpInt = new Integer(incomingDataSourceId);
 				attrsThatWereSet.put(tmp,tmpInt);
 			}
 		}
 		}
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

        // Marking this object as processed before the fqdns and roles are persisted stops a cycle
        // that leads back to this address through persistOther from copying it a second time.
        processedObjs.add(obj);
    	try
    	{
      if (obj.hasFqdns()) {
       Fqdn[] array = obj.getFqdns();
       List newSet = new Vector();
       if( array != null ) {
           for( int i = 0; i < array.length; i++ ) {
             // Null entries are dropped with a warning. A null array yields an empty list, and
             // that empty list is still passed on to the array update.
             if( array[i] == null ) {
                 log_.warning( TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                              new Object[]{"com.seldelor.platform.model.topology.net.Fqdn"} ) );
             } else {
                 try {
                     BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs,updateMap, stknGuidMap);
                     // The cast assumes persistOther returns an FqdnJdo for an Fqdn. A mismatch
                     // ends in the outer catch as MissingKeyException.
                     newSet.add((FqdnJdo)bj);
                 } catch( GuidExistsException ex ) {
                     log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                     // Rethrowing aborts the whole update through the outer catch, which rethrows
                     // GuidExistsException as it is.
                     throw ex;
                 }
             }
         }
       }
       // Prioritization is checked only after the children were persisted, so child objects are
       // written even when this array attribute is not.
       boolean shouldWrite = true;
       if (apc_!= null)
       {
       	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"fqdns");
		 }
       if (shouldWrite)
       {
        // The fqdns are stored as an array relation of type AssignedTo. The roles below use
        // ControlsAccess.
        updateMap.add( this, new JdoArrayUpdate(this,"fqdns",
                                                newSet.toArray(new Fqdn []{}), false,
                                                AssignedTo.class,true) );
          String tmp = "fqdns";
    			  tmp = tmp.toLowerCase();
    			  Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp,tmpInt);
       }
      }
    }
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
      if (obj.hasRoles()) {
       Role[] array = obj.getRoles();
       List newSet = new Vector();
       if( array != null ) {
           for( int i = 0; i < array.length; i++ ) {
             if( array[i] == null ) {
                 log_.warning( TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                              new Object[]{"com.seldelor.platform.model.topology.process.Role"} ) );
             } else {
                 try {
                     BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs,updateMap, stknGuidMap);
                     newSet.add((RoleJdo)bj);
                 } catch( GuidExistsException ex ) {
                     log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                     throw ex;
                 }
             }
         }
       }
       boolean shouldWrite = true;
       if (apc_!= null)
       {
       	shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"roles");
		 }
       if (shouldWrite)
       {
        updateMap.add( this, new JdoArrayUpdate(this,"roles",
                                                newSet.toArray(new Role []{}), false,
                                                ControlsAccess.class,true) );
          String tmp = "roles";
    			  tmp = tmp.toLowerCase();
    			  Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp,tmpInt);
       }
      }
  	}
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
 		if (obj.hasManagedSystemName())
 		{
 			String strVal = purifyString(obj.getManagedSystemName(),
 					192);
 			if (bidiTransform) {
				log_.debug("BiDi Transf of managedSystemName");							   
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName",getClassName(),bidiFormat);
			}
 			boolean shouldWrite = true;
 			if (apc_!= null)
 			{
 				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"managedSystemName");
 			}
 			if (shouldWrite)
 			{
 				updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
 				String tmp = "managedSystemName";
 				tmp = tmp.toLowerCase();
 				Integer tmpInt = new Integer(incomingDataSourceId);
 				attrsThatWereSet.put(tmp,tmpInt);
 			}
 		}
 		}
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
      // objectType is written without a prioritization check and is not recorded in
      // attrsThatWereSet.
      if (obj.hasObjectType())
   		   updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
		 }
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
    		if (obj.hasExtendedAttributes())
    		{
    			boolean shouldWrite = true;
    			if (apc_!= null)
    	       	{
    	       		shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"extendedAttributes");
    			 }
    			byte[] newByte = new byte[1];
    			if (shouldWrite)
    			{
    				// copy the value out
         			newByte = (byte[])obj.getExtendedAttributes().clone();
         			updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
         			String tmp = "extendedAttributes";
         			tmp = tmp.toLowerCase();
         			Integer tmpInt = new Integer(incomingDataSourceId);
         			attrsThatWereSet.put(tmp,tmpInt);
    			}

    		}
         }
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

       // When this object is persisted it will have been BiDi transformed
       obj.setBidiFlag(3);

    	try
    	{
        	// The value written is the 3 set just above, which marks the persisted data as already
        	// transformed. The prioritization check can still refuse it.
        	if (obj.hasBidiFlag())
        	{	
         		boolean shouldWrite = true;
         		if (apc_!= null)
         		{
         			shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"bidiFlag");
     			}
         		if (shouldWrite)
        		{
         			updateMap.add(this,
         					new JdoPrimitiveUpdate(this, "bidiFlag",
         							new Integer(obj.getBidiFlag())));
         			String tmp = "bidiFlag";
         			tmp = tmp.toLowerCase();
         			Integer tmpInt = new Integer(incomingDataSourceId);
         			attrsThatWereSet.put(tmp,tmpInt);
         		}
	    	}
    	} catch (AttributeNotSetException ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	}

    	try
    	{   
    		if (obj.hasDescription())
 		{
 			// description goes through purifyBlob with no length argument, unlike the string
 			// attributes, which all pass 192.
 			String strVal = purifyBlob(obj.getDescription());
 			if (bidiTransform) {
				log_.debug("BiDi Transf of description");							   
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);
			}
    			boolean shouldWrite = true;
 			if (apc_!= null)
 			{
 				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"description");
 			}
 			if (shouldWrite)
 			{
 				updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
 				String tmp = "description";
         			tmp = tmp.toLowerCase();
         			Integer tmpInt = new Integer(incomingDataSourceId);
         			attrsThatWereSet.put(tmp,tmpInt);
 			}
 		}
 		} catch (AttributeNotSetException ex) {
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	}

    	try
    	{   
    		if (obj.hasCmdbSource())
    		{
    			boolean shouldWrite = true;
    			if (apc_!= null)
    			{
    				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"cmdbSource");
 				}
    			if (shouldWrite)
    			{
    				// cmdbSource is queued as a GUID reference built from its string form and is
    				// never bidi-normalized.
    				updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(),null,false));
    				String tmp = "cmdbSource";
         			tmp = tmp.toLowerCase();
         			Integer tmpInt = new Integer(incomingDataSourceId);
         			attrsThatWereSet.put(tmp,tmpInt);
    			}
         }
         }
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
			if (obj.hasCDMSource())
		{
			String strVal = purifyString(obj.getCDMSource(),
					192);
			if (bidiTransform) {
				log_.debug("BiDi Transf of CDMSource");							   
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",getClassName(),bidiFormat);
			}
			boolean shouldWrite = true;
    			if (apc_!= null)
    			{
    				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"CDMSource");
    			}
    			if (shouldWrite)
    			{
    				updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
    				String tmp = "CDMSource";
         			tmp = tmp.toLowerCase();
         			Integer tmpInt = new Integer(incomingDataSourceId);
         			attrsThatWereSet.put(tmp,tmpInt);
    			}
    		}
         }
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
    		if (obj.hasAdminState())
    		{
    			boolean shouldWrite = true;
    			if (apc_!= null)
    	       	{
    	       		shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"adminState");
    			 }
    			if (shouldWrite)
    			{
    				updateMap.add( this, new JdoPrimitiveUpdate(this,"adminState",
    						new Integer(obj.getAdminState())) );
    				String tmp = "adminState";
    				tmp = tmp.toLowerCase();
    				Integer tmpInt = new Integer(incomingDataSourceId);
    				attrsThatWereSet.put(tmp,tmpInt);
    			}
    		}
         }
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
 		if (obj.hasSourceToken())
 		{
 			String strVal = purifyString(obj.getSourceToken(),
 					192);
 			if (bidiTransform) {
				log_.debug("BiDi Transf of sourceToken");							   
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",getClassName(),bidiFormat);
			}
 			boolean shouldWrite = true;
 			if (apc_!= null)
 			{
 				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"sourceToken");
 			}
 			if (shouldWrite)
 			{
 				updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
 				String tmp = "sourceToken";
         			tmp = tmp.toLowerCase();
         			Integer tmpInt = new Integer(incomingDataSourceId);
         			attrsThatWereSet.put(tmp,tmpInt);						
 			}
 		}
 		}
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
    		if (obj.hasContextIp())
    		{
    			String strVal = purifyString(obj.getContextIp(),
    					192);
    			if (bidiTransform) {
  				log_.debug("BiDi Transf of contextIp");							   
  				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",getClassName(),bidiFormat);
  			}
    			boolean shouldWrite = true;
    			if (apc_!= null)
    			{
    				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"contextIp");
    			}
    			if (shouldWrite)
    			{
    				updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
   				String tmp = "contextIp";
           			tmp = tmp.toLowerCase();
           			Integer tmpInt = new Integer(incomingDataSourceId);
           			attrsThatWereSet.put(tmp,tmpInt);
    			}
    		}
    		}
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
 		if (obj.hasLabel())
 		{
 			String strVal = purifyString(obj.getLabel(),
 					192);
 			if (bidiTransform) {
				log_.debug("BiDi Transf of label");							   
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",getClassName(),bidiFormat);
			}
 			boolean shouldWrite = true;
 			if (apc_!= null)
 			{
 				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"label");
 			}
 			if (shouldWrite)
 			{
 				updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
 				String tmp = "label";
         			tmp = tmp.toLowerCase();
         			Integer tmpInt = new Integer(incomingDataSourceId);
         			attrsThatWereSet.put(tmp,tmpInt);
 			}
 		}
 		}
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
 		// By this point the incoming format has been replaced by the one resolved above, or by
 		// null if it failed verification, so the resolved format is what gets persisted.
 		if (obj.hasBidiFormat())
 		{
 			String strVal = purifyString(obj.getBidiFormat(),
 					192);
 			if (bidiTransform) {
				log_.debug("BiDi Transf of bidiFormat");							   
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",getClassName(),bidiFormat);
			}
 			boolean shouldWrite = true;
 			if (apc_!= null)
 			{
 				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"bidiFormat");
 			}
 			if (shouldWrite)
 			{
 				updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
 				String tmp = "bidiFormat";
         			tmp = tmp.toLowerCase();
         			Integer tmpInt = new Integer(incomingDataSourceId);
         			attrsThatWereSet.put(tmp,tmpInt);
 			}
 		}
 		}
         catch (AttributeNotSetException ex)
         {
       	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

    	try
    	{
		// This has its own catch for any Exception, so a timestamp failure is logged and does not
		// abort the update.
		boolean updateTimestamp = ctx.getUpdateTimestamp();
		if (updateTimestamp) {
			log_.info("Set lastModifiedTime to current time.");
			long timeMillis = System.currentTimeMillis();
			updateMap.add(this,new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
			Long tmpTime = new Long(timeMillis);
			String tmp = tmpTime.toString();
			// Unlike the other entries, this key keeps its case and its value is the millisecond
			// time as a String, not a data source id.
			attrsThatWereSet.put("lastModifiedTime",tmp);
		}
    	}
		 catch (Exception ex)
		 {
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		 }
		 
		 // To run all the attr_prio processing
		 try
		 {   
		  // This runs last so that the attribute priority string is built from every attribute
		  // recorded above. A null result leaves attrPrios untouched.
		  if (recFeaturesEnabled && recAttrPrioEnabled) {
			 String attrPriosTmp = null;	
			 if (apc_!= null)
			 {
				 attrPriosTmp = apc_.buildAttrPrioString(classNames,attrsAndDataSourcesInDb,attrsThatWereSet,incomingDataSourceId);				
			 }
			if (attrPriosTmp != null)
				updateMap.add( this, new JdoPrimitiveUpdate(this,"attrPrios", attrPriosTmp));  			
		  }
		}
         catch (Exception ex)
         {  
        	  // Failures while building attrPrios are only logged, so the other queued updates
        	  // still stand.
        	  String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        	  errorMsg+=" attrPrios";
       	  log_.error(errorMsg, ex);
         }
	} 
    	catch (Exception ex)
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
    		if (ex instanceof MissingKeyException)
    		{
    			throw (MissingKeyException)ex;
    		}
    		else if (ex instanceof GuidExistsException)
    		{
    			throw (GuidExistsException)ex;
    		}
    		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    	} 
   }

    
}
