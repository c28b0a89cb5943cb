package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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
 * Maps an Exchange public folder object onto its JDO counterpart. The update
 * logic copies the folder's attributes (text, flags, numbers, schedules, child
 * and replica lists) into the update map, applying BiDi normalisation and data
 * source prioritisation along the way.
 */
public class ExchangePublicFolderJdo extends BaseJdo implements PersistenceCapable, ExchangePublicFolder
{
   private static Logger log_;

   /**
    * Queues updates that copy obj's set attributes onto this JDO. The steps run in this order: the
    * early exit, the choice of BiDi format, the text, number, flag, list and object attributes,
    * then bidiFlag and the closing BiDi attributes, the timestamp, and finally attrPrios. Each
    * attribute has its own try, so an AttributeNotSetException only skips that attribute.
    * GuidExistsException and MissingKeyException end the whole update.
    */
   @SuppressWarnings("unchecked")
   public void updateJdoByObj(ExchangePublicFolder obj,
                              List               guidMap,
                              TopologyActionContext             ctx, 
                              Set                processedObjs, 
                              JdoUpdateMap       updateMap,
                              Map                stknGuidMap,
                              String             attrPriosFromDb)
      throws MissingKeyException, GuidExistsException
   {
	   // attrsThatWereSet is taken from updateMap, so entries put here live in that map.
	   // lastModifiedTime is stored there with a String value.
	   HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
       ArrayList classNames = updateMap.getClassNames();
       // The class name is appended before the processedObjs check, so even a call that returns
       // early adds it. checkPrioritization and buildAttrPrioString both receive this list.
       classNames.add("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder");
       Guid mssGuid = ctx.getMssGuid();
       // This value is kept when apc_ is null. In that case checkPrioritization is never called,
       // every attribute that is set is accepted, and every attrsThatWereSet entry except
       // lastModifiedTime records -99999.
       int incomingDataSourceId = -99999;
       // This map stays empty when apc_ is null.
       HashMap attrsAndDataSourcesInDb = new HashMap();
       if (apc_ != null) {
		   // Every attribute recorded in this call uses this single id, taken from the context's
		   // mssGuid.
		   incomingDataSourceId =  apc_.mssGuidToDataSourceId(mssGuid);
	       attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);      
       }	   
	      // An object already in processedObjs is skipped without queuing any update. This is what
	      // ends recursion through persistOther.
	      if (processedObjs.contains(obj))
	      {
	          return;
	      }
	      
	      try {
			  
				// Beg BiDi
				/**
				 * Decides the BiDi format and whether BiDi normalization is applied:
				 * the format already set on this object wins, then the object's BiDi flag,
				 * then the BiDi format of the request context.
				 **/
				boolean bDoBidiTransformation = true;
				boolean bNoMoreChecks = false;
				String sObjBidiFormat = null;
				// The format already stored on this JDO is kept. The flag and the context only
				// supply one when this JDO has none.
				if (this.hasBidiFormat()) {
					sObjBidiFormat = this.getBidiFormat();
				}

				if (obj.hasBidiFlag()) {
					// obj contains a BiDiFlag
					int iBidiFlag = obj.getBidiFlag();
					// Flag 2 takes obj's own format, flag 1 detects one from obj, and flags 3 and
					// 4 turn normalisation off; each of these ends the checks. Flags 1 and 2 leave
					// normalisation on even when no format results. Any other flag value, or no
					// flag at all, falls through to the request context.
					if (iBidiFlag == 2) {
						// Look at the bidiformat field
						bNoMoreChecks = true;
						if (sObjBidiFormat == null) {
							// Take the object's own format only when none was found yet
							if (obj.hasBidiFormat()) {
								sObjBidiFormat = obj.getBidiFormat();
							}
						}
					} else if (iBidiFlag == 1) {
						// Attempt automatic detection
						bNoMoreChecks = true;
						if (sObjBidiFormat == null)
							sObjBidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					} else if (iBidiFlag == 3 || iBidiFlag == 4) {
						// Skip the Bidi Transf
						bDoBidiTransformation = false;
						bNoMoreChecks = true;
					}
				}
				if (bNoMoreChecks == false) {
					// Fall back to the format of the request context
					String sBidiSettingFromCtx = ctx.getRequestContext().getBidiFormat();
					// With no context format, normalisation is turned off even if a format was
					// already taken from this JDO.
					if (sBidiSettingFromCtx == null) {
						// Do not perform Bidi Normalization nor the inference of bidi attributes
						bDoBidiTransformation = false;
					} else {
						if (sObjBidiFormat == null) {
							// Take the format from the context
							sObjBidiFormat = sBidiSettingFromCtx;
						}
					}
				}

				// obj's format field is overwritten here, with either the verified format or null.
				// The bidiFormat block near the end stores whatever this leaves on obj.
				if (sObjBidiFormat != null) {
					// The bidi transformations cannot be performed without a BiDi format
					if (BiDiEngine.verifyBiDiFormatValue(sObjBidiFormat)) {
						/** Verify that bidiformat is an existent BiDi format **/
						obj.setBidiFormat(sObjBidiFormat);
					} else {
						obj.setBidiFormat(null);
					}
				} else
					obj.setBidiFormat(null);
				// End BiDi
	          
	         try
	         {
	        	 if (obj.hasURL()) {
	        		 String parm = "URL";
		        	 // Text is purified first and then normalised, so normalisation sees the
		        	 // purified value. Prioritisation is checked only after both steps, so the
		        	 // value is computed even when it is then discarded.
		        	 String strVal = purifyString(obj.getURL(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 // When checkPrioritization returns false, this attribute is dropped for this
		        	 // data source. No update is queued and no attrsThatWereSet entry is made.
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	// Keys are lowercased and mapped to the incoming data source id. For
			        	// example, "publicFolderName" becomes "publicfoldername" mapped to the id
			        	// from mssGuidToDataSourceId. attrPrios is built from these entries at the
			        	// end.
			        	String tmp = parm;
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
	        	 if (obj.hasPublicFolderName()) {
	        		 String parm = "publicFolderName";
		        	 String strVal = purifyString(obj.getPublicFolderName(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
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
	         
	         // The object is marked processed here: after the two plain text attributes, but
	         // before the first persistOther call. Any nested persistOther call that leads back to
	         // this same object then returns at the processedObjs check instead of recursing
	         // without end. Moving this line below any persistOther call would remove that stop.
	         processedObjs.add(obj);

	         try
	         {
	        	 // Boolean, Integer and Long attributes go through prioritisation only; they are
	        	 // not purified or normalised. The primitive value is wrapped before it is queued.
	        	 if (obj.hasPerUserReadDisabled()) {
	        		 String parm = "perUserReadDisabled";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			   	           new JdoPrimitiveUpdate(this, parm, 
			   	                                  new Boolean(obj.getPerUserReadDisabled())));
			        	String tmp = parm;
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
	        	 if (obj.hasReplicationSchedules()) {
	        		 String parm = "replicationSchedules";
	            ExchangeScheduleInterval[] array = obj.getReplicationSchedules();
	            List                             newSet = new Vector<>();
	            
	            // A null array still queues an update, with an empty list. Null entries are logged
	            // with Jdo.W.15 and dropped, so [a, null, b] becomes [a, b].
	            if (array != null)
	            {
	               for (int i = 0; i < array.length; i++)
	               {
	                  if (array[i] == null)
	                  {
	                     log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
	                                                                   new Object[] { "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval" }));
	                  }
	                  else
	                  {
	                     try
	                     {
	                        // Members are handed to persistOther before checkPrioritization runs.
	                        // They are therefore processed even when the schedule list itself is
	                        // then rejected for this data source; only the list update on this
	                        // folder depends on the check.
	                        BaseJdo bj = persistOther(array[i],
	                                                  guidMap,
	                                                  ctx, 
	                                                  processedObjs, 
	                                                  updateMap,
	                                                  stknGuidMap);
	                        
	                        // A persistOther result of another type fails this cast with
	                        // ClassCastException, which skips the rest of the update and becomes
	                        // MissingKeyException in the outer handler.
	                        newSet.add((ExchangeScheduleIntervalJdo) bj);
	                     }
	                     catch (GuidExistsException ex)
	                     {
	                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                        
	                        // GuidExistsException is not an AttributeNotSetException, so it
	                        // bypasses the per-attribute catch and ends the whole update. The
	                        // outer handler rethrows it unchanged, and no attribute after this
	                        // block is queued.
	                        throw ex;
	                     }
	                  }
	               }
	            }
	            // Prioritize on Attribute Level
	        	 boolean attrChd = true;
	        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
		         if (attrChd) {
		        	updateMap.add(this, 
		      	           new JdoArrayUpdate(this, parm, 
		      	                              newSet.toArray(new ExchangeScheduleInterval[0]),
		      	                              false, Uses.class, false));
		        	String tmp = parm;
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
	        	 if (obj.hasMailEnabled()) {
	        		 String parm = "mailEnabled";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Boolean(obj.getMailEnabled())));
			        	String tmp = parm;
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
	        	 if (obj.hasUsePublicStoreAgeLimits()) {
	        		 String parm = "usePublicStoreAgeLimits";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Boolean(obj.getUsePublicStoreAgeLimits())));
			        	String tmp = parm;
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
	        	 if (obj.hasAdministrativeNote()) {
	        		 String parm = "administrativeNote";
		        	 String strVal = purifyString(obj.getAdministrativeNote(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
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
	        	 if (obj.hasDeletedItemLifetime()) {
	        		 String parm = "deletedItemLifetime";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Integer(obj.getDeletedItemLifetime())));
			        	String tmp = parm;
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
	        	 if (obj.hasReplicationMessagePriority()) {
	        		 String parm = "replicationMessagePriority";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Integer(obj.getReplicationMessagePriority())));
			        	String tmp = parm;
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
	        	 if (obj.hasReplicaAgeLimit()) {
	        		 String parm = "replicaAgeLimit";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Integer(obj.getReplicaAgeLimit())));
			        	String tmp = parm;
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
	        	 if (obj.hasTargetAddress()) {
	        		 String parm = "targetAddress";
		        	 String strVal = purifyString(obj.getTargetAddress(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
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
	            if (obj.hasSearchFolder()) {
	        		 String parm = "searchFolder";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Boolean(obj.getSearchFolder())));
			        	String tmp = parm;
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
	        	 // The parent is only looked up with findJdo, not persisted. It is queued without
	        	 // prioritisation and without an attrsThatWereSet entry, so it never appears in
	        	 // attrPrios. When findJdo returns null, no parent update is queued.
	        	 if (obj.hasParent()) {
	            ExchangePublicFolderJdo parentJdo =
	               (ExchangePublicFolderJdo) findJdo(obj.getParent(),
	                                      guidMap,
	                                      ctx,
	                                      updateMap);
	            
	            if (parentJdo != null)
	            {
	               updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
	            }
	        	 }
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }
	         
	         try
	         {
	            if (obj.hasPublishInAddressBook()) {
	        		 String parm = "publishInAddressBook";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Boolean(obj.getPublishInAddressBook())));
			        	String tmp = parm;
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
	            if (obj.hasUsePublicStoreDeletedLifetime()) {
	        		 String parm = "usePublicStoreDeletedLifetime";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Boolean(obj.getUsePublicStoreDeletedLifetime())));
			        	String tmp = parm;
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
	        	 if (obj.hasNormalFolder()) {
	        		 String parm = "normalFolder";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
			                    new Boolean(obj.getNormalFolder())));
			        	String tmp = parm;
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
	        	 if (obj.hasReplicationStyle()) {
	        		 String parm = "replicationStyle";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Integer(obj.getReplicationStyle())));
			        	String tmp = parm;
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
	        	 if (obj.hasADProxyPath()) {
	        		 String parm = "ADProxyPath";
		        	 String strVal = purifyString(obj.getADProxyPath(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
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
	        	 // creationTime, prohibitPostLimit, warningLimit and maximumItemSize are wrapped
	        	 // as Long; the other numeric attributes are wrapped as Integer.
	        	 if (obj.hasCreationTime()) {
	        		 String parm = "creationTime";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
								   new Long(obj.getCreationTime())));
			        	String tmp = parm;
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
	        	 if (obj.hasFolderTree()) {
	        		 String parm = "folderTree";
		        	 
	            BaseJdo bj = null;
	            
	            try
	            {
	               // The folder tree is persisted before prioritisation, like the list members.
	               // The result is cast to ExchangeFolderTreeJdo, and any other type throws
	               // ClassCastException, which the outer handler turns into MissingKeyException.
	               bj = (ExchangeFolderTreeJdo) persistOther(obj.getFolderTree(), 
	                                 guidMap,
	                                 ctx, 
	                                 processedObjs, 
	                                 updateMap,
	                                 stknGuidMap);
	            }
	            catch (GuidExistsException ex)
	            {
	               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	               
	               throw ex;
	            }
	            
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			            // The folder tree is linked with MemberOf and the last flag false, unlike
			            // the children list.
			            updateMap.add(this, 
			                          new JdoObjectUpdate(this, parm, bj, 
			                                        false, MemberOf.class, false));
			        	String tmp = parm;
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
	        	 if (obj.hasPath()) {
	        		 String parm = "path";
		        	 String strVal = purifyString(obj.getPath(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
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
	            if (obj.hasReplicaList()) {
	        		 String parm = "replicaList";
	            ExchangePublicFolderStore[] array = obj.getReplicaList();
	            List                             newSet = new Vector<>();
	            
	            if (array != null)
	            {
	               for (int i = 0; i < array.length; i++)
	               {
	                  if (array[i] == null)
	                  {
	                     log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
	                                                                   new Object[] { "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore" }));
	                  }
	                  else
	                  {
	                     try
	                     {
	                        BaseJdo bj = persistOther(array[i],
	                                                  guidMap,
	                                                  ctx, 
	                                                  processedObjs, 
	                                                  updateMap,
	                                                  stknGuidMap);
	                        
	                        newSet.add((ExchangePublicFolderStoreJdo) bj);
	                     }
	                     catch (GuidExistsException ex)
	                     {
	                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                        
	                        throw ex;
	                     }
	                  }
	               }
	            }
	            // Prioritize on Attribute Level
	        	 boolean attrChd = true;
	        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
		         if (attrChd) {
		        	updateMap.add(this, 
		      	           new JdoArrayUpdate(this, parm, 
		      	                              newSet.toArray(new ExchangePublicFolderStore[0]),
		      	                              false, Uses.class, false));
		        	String tmp = parm;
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
                if (obj.hasProhibitPostLimit()) {
               		 String parm = "prohibitPostLimit";
       	        	 // Prioritize on Attribute Level
       	        	 boolean attrChd = true;
       	        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
       		         if (attrChd) {
       		        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
       							           new Long(obj.getProhibitPostLimit())));
       		        	String tmp = parm;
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
	        	 if (obj.hasWarningLimit()) {
	        		 String parm = "warningLimit";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Long(obj.getWarningLimit())));
			        	String tmp = parm;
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
	        	 if (obj.hasSecureInSite()) {
	        		 String parm = "secureInSite";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Boolean(obj.getSecureInSite())));
			        	String tmp = parm;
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
	        	 if (obj.hasMaximumItemSize()) {
	        		 String parm = "maximumItemSize";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Long(obj.getMaximumItemSize())));
			        	String tmp = parm;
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
	        	 if (obj.hasFolderComment()) {
	        		 String parm = "folderComment";
		        	 String strVal = purifyString(obj.getFolderComment(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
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
	        	 if (obj.hasStorageLimitStyle()) {
	        		 String parm = "storageLimitStyle";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Integer(obj.getStorageLimitStyle())));
			        	String tmp = parm;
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
	        	 if (obj.hasHasLocalReplica()) {
	        		 String parm = "hasLocalReplica";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
			                    new Boolean(obj.getHasLocalReplica())));
			        	String tmp = parm;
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
	            if (obj.hasChildren()) {
	        		 String parm = "children";
	            // Each child folder goes through persistOther with the same processedObjs set.
	            // This folder is already in that set, so a path that comes back to it stops at the
	            // early return.
	            ExchangePublicFolder[] array = obj.getChildren();
	            List                              newSet = new Vector<>();
	            
	            if (array != null)
	            {
	               for (int i = 0; i < array.length; i++)
	               {
	                  if (array[i] == null)
	                  {
	                     log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
	                                                                   new Object[] { "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder" }));
	                  }
	                  else
	                  {
	                     try
	                     {
	                        BaseJdo bj = persistOther(array[i],
	                                                  guidMap,
	                                                  ctx, 
	                                                  processedObjs, 
	                                                  updateMap,
	                                                  stknGuidMap);
	                        
	                        newSet.add((ExchangePublicFolderJdo) bj);
	                     }
	                     catch (GuidExistsException ex)
	                     {
	                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                        
	                        throw ex;
	                     }
	                  }
	               }
	            }
	            // Prioritize on Attribute Level
	        	 boolean attrChd = true;
	        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
		         if (attrChd) {
		        	updateMap.add(this, 
		      	           new JdoArrayUpdate(this, parm, 
		      	                              newSet.toArray(new ExchangePublicFolder[0]),
		      	                              false, MemberOf.class, true));
		        	String tmp = parm;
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
                if (obj.hasFriendlyURL()) {
                    String parm = "friendlyURL";
                    String strVal = purifyString(obj.getFriendlyURL(), 192);
                    if (bDoBidiTransformation) {
                        log_.debug("BiDi Transf of " + parm);
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, parm,this.getClassName(), sObjBidiFormat);
                    }
                    // Prioritize on Attribute Level
                    boolean attrChd = true;
                    if (apc_ != null)
                        attrChd = apc_.checkPrioritization(
                                incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, parm);
                    if (attrChd) {
                        updateMap.add(this,
                                new JdoPrimitiveUpdate(this, parm, strVal));
                        String tmp = parm;
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(
                                incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } 
            catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }

            try
            {
                if (obj.hasAddressBookName()) {
                    String parm = "addressBookName";
                    String strVal = purifyString(obj.getAddressBookName(), 192);
                    if (bDoBidiTransformation) {
                        log_.debug("BiDi Transf of " + parm);
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, parm,this.getClassName(), sObjBidiFormat);
                    }
                    // Prioritize on Attribute Level
                    boolean attrChd = true;
                    if (apc_ != null)
                        attrChd = apc_.checkPrioritization(
                                incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, parm);
                    if (attrChd) {
                        updateMap.add(this,
                                new JdoPrimitiveUpdate(this, parm, strVal));
                        String tmp = parm;
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(
                                incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } 
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
	         
            try
            {
                if (obj.hasRoles()) {
                    String parm = "roles";
                    Role[] array = obj.getRoles();
                    List newSet = new Vector<>();
                    
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_
                                        .warning(TopomgrLocalizedMessages
                                                .getFormattedString(
                                                        "Jdo.W.15",
                                                        new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
                            }
                            else {
                                try {
                                    BaseJdo bj = persistOther(array[i],
                                            guidMap, ctx, processedObjs,
                                            updateMap, stknGuidMap);
                                    
                                    // As with the other lists, a result that is not a RoleJdo
                                    // fails this cast and ends the update through the outer
                                    // handler.
                                    newSet.add((RoleJdo) bj);
                                } 
                                catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages
                                                    .getString("Jdo.E.1"),ex);
                                    
                                    throw ex;
                                }
                            }
                        }
                    }
                    // Prioritize on Attribute Level
                    boolean attrChd = true;
                    if (apc_ != null)
                        attrChd = apc_.checkPrioritization(
                                incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, parm);
                    if (attrChd) {
                        updateMap.add(
                                this,
                                new JdoArrayUpdate(this, parm, newSet
                                        .toArray(new Role[0]), false,
                                        ControlsAccess.class, true));
                        String tmp = parm;
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(
                                incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

	         try
	         {
	            if (obj.hasManagedSystemName()) {
	        		 String parm = "managedSystemName";
		        	 String strVal = purifyString(obj.getManagedSystemName(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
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
	        	 // objectType bypasses purifyString, BiDi normalisation and prioritisation, and
	        	 // gets no attrsThatWereSet entry. It is queued on every pass where it is set,
	        	 // whatever data source sent it.
	        	 if (obj.hasObjectType()) updateMap.add(this,
	                           new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
	         }
	         catch (AttributeNotSetException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         }

	         try
	         {
	        	 if (obj.hasExtendedAttributes()) {
	        		 String parm = "extendedAttributes";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
		        	 byte[] newByte = new byte[1];
			         if (attrChd) {
			        	// The array is cloned so that later changes to the object's array cannot
			        	// alter the value already queued. When prioritisation rejects the
			        	// attribute, nothing is queued. A null from getExtendedAttributes throws
			        	// NullPointerException, which the outer handler turns into
			        	// MissingKeyException.
			        	newByte = (byte[]) obj.getExtendedAttributes().clone();
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, newByte));
			        	String tmp = parm;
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

	         // Beg BiDi
	         // BiDi Attributes
	         // Mark the object as BiDi-processed before storing its flag
	         obj.setBidiFlag(3);

	         try
	         {
	        	 // The flag was just set to 3 on the caller's object, so when it is stored the
	        	 // value is 3. That is one of the values that makes the BiDi block at the top turn
	        	 // normalisation off. A later pass over the same object therefore skips
	        	 // normalisation unless its flag is changed again.
	        	 if (obj.hasBidiFlag()) {
	        		 String parm = "bidiFlag";
	        		 // Prioritize on Attribute Level
	        		 boolean attrChd = true;
	        		 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Integer(obj.getBidiFlag())));
			        	String tmp = parm;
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

	         // BiDi Attributes followup
	         try
	         {

	        	 if (obj.hasDescription()) {
	        		 String parm = "description";
			         // description uses purifyBlob with no length argument, unlike the 192 passed
			         // for the other text attributes.
			         String strVal = purifyBlob(  obj.getDescription());
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
			         // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
						           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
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
	        	 if (obj.hasCmdbSource()) {
	        		 String parm = "cmdbSource";
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	// cmdbSource is queued as a JdoGuidUpdate built from the Guid's string
			        	// form rather than as a primitive. It is not purified or normalised.
			        	updateMap.add(this, 
				      	           new JdoGuidUpdate(this, parm, 
				      	                             obj.getCmdbSource().toString(),
				      	                             null, false));
			        	String tmp = parm;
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
	        	 if (obj.hasCDMSource()) {
	        		 String parm = "CDMSource";
		        	 String strVal = purifyString(obj.getCDMSource(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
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
	        	 if (obj.hasAdminState()) {
	        		 String parm = "adminState";		        	
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, new JdoPrimitiveUpdate(this, parm, 
						           new Integer(obj.getAdminState())));
			        	String tmp = parm;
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
	        	 if (obj.hasSourceToken()) {
	        		 String parm = "sourceToken";
		        	 String strVal = purifyString(obj.getSourceToken(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm); 
		        	 if (attrChd) {
			        	updateMap.add(this,
			                          new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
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
	        	 if (obj.hasContextIp()) {
	        		 String parm = "contextIp";
		        	 String strVal = purifyString(obj.getContextIp(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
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
	        	 if (obj.hasLabel()) {
	        		 String parm = "label";
		        	 String strVal = purifyString(obj.getLabel(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
			      	           new JdoPrimitiveUpdate(this, parm, strVal));
			        	String tmp = parm;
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
	        	 if (obj.hasBidiFormat()) {
	        		 String parm = "bidiFormat";
			         // The value comes from obj after the BiDi block set it to the verified format
			         // or null. It is normalised like the other text attributes.
			         String strVal = purifyString(obj.getBidiFormat(),192);
		        	 if (bDoBidiTransformation) {
		        		log_.debug("BiDi Transf of "+parm);
		        		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,parm,this.getClassName(),sObjBidiFormat);	 
		        	 }
		        	 // Prioritize on Attribute Level
		        	 boolean attrChd = true;
		        	 if (apc_ != null)  attrChd = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,parm);
			         if (attrChd) {
			        	updateMap.add(this, 
				      	           new JdoPrimitiveUpdate(this, parm, strVal));
				        String tmp = parm;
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

	         // End BiDi
	          // Only update lastModifiedTime when the context asks for it
				try {
					// A failure here is only logged; the update still goes on to build attrPrios.
					boolean updateTimestamp = ctx.getUpdateTimestamp();
					if (updateTimestamp) {
						log_.info("Set lastModifiedTime to current time.");
						long timeMillis = System.currentTimeMillis();
						// The long is boxed to Long for the update. The same millisecond value is
						// recorded as text just below.
						updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
						Long tmpTime = new Long(timeMillis);
		        		String tmp = tmpTime.toString();
		        		// Unlike every other entry, this key keeps its capitals and maps to the
		        		// timestamp as text rather than to a data source id. For example,
		        		// "lastModifiedTime" maps to "1234", where the other blocks give
		        		// "publicfoldername" mapped to an Integer id. buildAttrPrioString receives
		        		// this entry in the same map.
		        		attrsThatWereSet.put("lastModifiedTime",tmp);
						
					}
				} catch (Exception ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				}

					try {
						// attrPrios is built from attrsThatWereSet, so this must stay after every
						// attribute block. An attribute handled below this point would be missing
						// from the string. If either flag is off, or apc_ is null, no attrPrios
						// update is queued.
						if ((recFeaturesEnabled) && (recAttrPrioEnabled)) {
							String attrPriosTmp = null;
							if (apc_ != null)  attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet,
									incomingDataSourceId);
							// A null result from buildAttrPrioString queues no update, so the
							// attrPrios value on this JDO is left as it was.
							if (attrPriosTmp != null)	updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
						}
					} catch (Exception ex) {
						// The attribute name is appended to the message. A failure here is only
						// logged and does not end the update.
						String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
						errorMsg += " " + "attrPrios";
						log_.error(errorMsg, ex);
					}
					
	      }
	      catch (Exception ex)
	      {
	         // Every exception not caught inside the blocks ends up here, including runtime ones
	         // such as a failed cast of a persistOther result. MissingKeyException and
	         // GuidExistsException are rethrown unchanged. Anything else becomes a new
	         // MissingKeyException carrying only the Jdo.E.3 message, so the original exception is
	         // visible only in the log entry written above.
	         MissingKeyException mke = null;
	         
	         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	         
	         if (ex instanceof MissingKeyException)
	         {
	            throw (MissingKeyException) ex;
	         }
	         
	         if (ex instanceof GuidExistsException)
	         {
	            throw (GuidExistsException) ex;
	         }
	         
	         mke = new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));

	         throw mke;
	      }
  }
   
}
