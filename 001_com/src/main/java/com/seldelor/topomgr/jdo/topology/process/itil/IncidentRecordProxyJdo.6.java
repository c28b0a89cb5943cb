package com.seldelor.topomgr.jdo.topology.process.itil;
import com.seldelor.topomgr.jdo.topology.process.ManagementSoftwareSystemJdo;

/**
 * Persistent form of an IncidentRecordProxy. The shown method copies attributes from an incoming
 * model object into pending updates on a JdoUpdateMap rather than writing to the store directly.
 */
public class IncidentRecordProxyJdo
  extends com.ibm.cdb.topomgr.jdo.BaseJdo
  implements com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy, javax.jdo.spi.PersistenceCapable
{

  static private com.seldelor.platform.logger.Logger log_;


  /**
   * Update an existing JDO based on a new object.
   */

  public void  updateJdoByObj(com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy  obj, java.util.List  guidMap, com.ibm.cdb.topomgr.context.TopologyActionContext  ctx, java.util.Set  processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap  updateMap, java.util.Map  stknGuidMap, java.lang.String attrPriosFromDb)
    throws com.ibm.cdb.topomgr.MissingKeyException,
          com.ibm.cdb.topomgr.GuidExistsException
    {
      // Each attribute the incoming object has is queued as one update against this JDO, unless
      // the data-source priority check rejects it. Attributes the object does not have are left
      // untouched. Every accepted attribute is also recorded in attrsThatWereSet, which the
      // attrPrios step at the end reads. Only MissingKeyException and GuidExistsException leave
      // this method; any other exception is logged and rethrown as MissingKeyException.
      java.util.HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      java.util.ArrayList classNames = updateMap.getClassNames();
      // classNames is shared through updateMap. This append happens before the processed check, so
      // the name is added even when the call returns at once. The same list goes to every
      // checkPrioritization call and to buildAttrPrioString.
      classNames.add("com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy");

      com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
      // -99999 is kept only when apc_ is null. In that case no priority check runs and every
      // present attribute is written. attrPrios is never built, and attrsThatWereSet records
      // -99999 as the source of each attribute written.
      int incomingDataSourceId = -99999;
      java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();
      if (apc_ != null)
      {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        // attrPriosFromDb is parsed only here. With apc_ null it is ignored and the map stays
        // empty.
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

      // obj joins processedObjs only partway through this method, after parent, ITSMIncidentID,
      // foreign and foreignIncidentID have been handled. The same set is passed to every
      // persistOther call. Any later call for the same object with the same set therefore returns
      // here without queuing a second set of updates. Membership relies on obj's equals and
      // hashCode.
      if ( processedObjs.contains(obj) ) 
        {
          // already processed
          return ;
        }

      // Each attribute block below catches only AttributeNotSetException, so one unset attribute
      // never stops the others. Any other exception, such as a failed cast of a persistOther
      // result, skips every remaining attribute and lands in the outer catch. Updates queued
      // before that point stay in updateMap, since nothing here removes them.
      try
        {

          // BIDI variables: 
          // bidiFormat is the format applied to text fields,
          // bidiTransform tells whether text fields are transformed at all
          java.lang.String bidiFormat = null;
          // Resolution order for the text format: the format already stored on this JDO wins
          // first. Next comes the incoming object's format or automatic detection, depending on
          // bidiFlag, and last the request context. bidiFlag 3 or 4 disables transformation
          // outright. Any other flag value, or no flag, falls through to the request context.
          // Example: with a stored format present and flag 2 carrying its own format, the stored
          // format is used and the incoming one is ignored.
          boolean endLookup = false;
          boolean bidiTransform = true;

          // Phase 1 - use the bidiFormat already stored in this jdo 
          if (hasBidiFormat())
          {
            bidiFormat = getBidiFormat();
          }

          // Phase 2 - use bidiFormat/bidiFlag of the incoming object
          if (obj.hasBidiFlag())
          {
            // The incoming flag must be read here, before the object's flag is overwritten with 3
            // near the end of the method. If that overwrite ran before this point, every object
            // would take the 3-or-4 branch and skip transformation.
            int bidiFlag = obj.getBidiFlag();
            if (bidiFlag == 2)
            {
              endLookup = true;
              if (bidiFormat == null && obj.hasBidiFormat()) {
                // If neither this JDO nor the incoming object has a format, bidiFormat stays null
                // while transformation stays on. Normalization below is then called with a null
                // format.
                bidiFormat = obj.getBidiFormat();
              }
            }
            else if (bidiFlag == 1)
            {
              endLookup = true;
              if (bidiFormat == null) {
                bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
              }
            }
            else if (bidiFlag == 3 || bidiFlag == 4) // no BiDi Transf will occur
            {
              // A format stored on this JDO is still written back in Phase 4, although no text is
              // transformed.
              endLookup = true;
              bidiTransform = false;
            }
          }

          // Phase 3 - use the format of the request context
          if (endLookup == false)
          {
            // Reached only for a missing flag or a flag outside 1 to 4. A null context format
            // turns transformation off even when a format is stored on this JDO. A stored format
            // still takes precedence over the context one.
            java.lang.String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if (ctxBidiFormat == null) {
              bidiTransform = false;
            } else if (bidiFormat == null) {
              bidiFormat = ctxBidiFormat;
            }
          }

          // Phase 4 - set bidiFormat
          // bidiFormat should either contain a valid value or be set to null
          if (bidiFormat != null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true) {
            // The resolved format is written back onto the caller's object, replacing whatever it
            // carried. The bidiFormat attribute block further down reads it from there, so the
            // value persisted is this resolved one. A format rejected by verifyBiDiFormatValue,
            // including a detected one, becomes null.
            obj.setBidiFormat(bidiFormat);
          } else {
            obj.setBidiFormat(null);
          }


          // parent

          try
            {
              // Parent is looked up with findJdo rather than persisted with persistOther, so only
              // an existing ManagementSoftwareSystem is linked. When findJdo returns null, no
              // parent update is queued. Parent skips the priority check and is not recorded in
              // attrsThatWereSet.
              if ( obj.hasParent() )
                {
                  ManagementSoftwareSystemJdo parentJdo = 
                    (ManagementSoftwareSystemJdo) ManagementSoftwareSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);

                  if (parentJdo != null) {
                    updateMap.add
                      ( this,
                        new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(this, "parent", parentJdo, null, false) );
                  }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // ITSMIncidentID

          try
            { 
              if ( obj.hasITSMIncidentID() )
                {
                  // purifyString runs before normalization, so normalization sees the purified
                  // value. Every short text attribute below follows the same purify-then-normalize
                  // order with the same 192 argument.
                  java.lang.String strVal = purifyString(obj.getITSMIncidentID(), 192);
                  
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of ITSMIncidentID");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "ITSMIncidentID", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            // When this returns false, the attribute is neither queued nor recorded, so
		            // the stored value and its recorded source stay as they are.
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ITSMIncidentID");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		              ( this, 
		                new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "ITSMIncidentID", strVal) );
		            // Keys in attrsThatWereSet are lowercased attribute names mapped to the
		            // incoming data source id, for example "ITSMIncidentID" becomes
		            // "itsmincidentid". Every attribute block below uses the same pattern.
		            java.lang.String tmp = "ITSMIncidentID";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }



          // foreign

          try
            {
              if ( obj.hasForeign() )
                {
                  com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                  try
                    {
                      // The cast sits outside the inner catch. A result that is not a
                      // ManagementSoftwareSystemJdo throws ClassCastException, which ends the
                      // whole method through the outer catch as MissingKeyException. MSS,
                      // duplicateOf and primaryOwner follow the same pattern with their own JDO
                      // types.
                      bj = (ManagementSoftwareSystemJdo) persistOther(obj.getForeign(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                  catch (com.ibm.cdb.topomgr.GuidExistsException ex)
                    {
                      // The exception is logged here and logged again by the outer catch, which
                      // rethrows it unchanged.
                      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                      // finish the processing of this guy, abort.
                      throw ex;
                    }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "foreign");
		          }
	    	      if (shouldWrite)
		          {
		            // foreign is linked with relation Contains. duplicateOf uses SameAs, roles use
		            // ControlsAccess, primaryOwner uses Owns, and MSS passes no relation class.
		            updateMap.add
		              ( this,
		                new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate( this, "foreign", bj, false, com.seldelor.platform.model.topology.relation.Contains.class, true ) );
		            java.lang.String tmp = "foreign";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);
		          }
                }
            }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // foreignIncidentID

          try
            {
              if ( obj.hasForeignIncidentID() )
                {
                  java.lang.String strVal = purifyString(obj.getForeignIncidentID(), 192);
                  
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of foreignIncidentID");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "foreignIncidentID", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "foreignIncidentID");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		              ( this, 
		                new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "foreignIncidentID", strVal) );
		            java.lang.String tmp = "foreignIncidentID";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);  
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // Now that we've handled all the reference stuff - put this obj on the processed list and continue..

          processedObjs.add(obj);


          // ITSMIncidentHandle

          try
            {
              if ( obj.hasITSMIncidentHandle() )
                {
                  java.lang.String strVal = purifyString(obj.getITSMIncidentHandle(), 192);
                  
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of ITSMIncidentHandle");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "ITSMIncidentHandle", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ITSMIncidentHandle");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "ITSMIncidentHandle", strVal) );
		            java.lang.String tmp = "ITSMIncidentHandle";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);  
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // openDate

          try
            {
              if ( obj.hasOpenDate() )
                {
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "openDate");
		          }
	    	      if (shouldWrite)
		          {
		            // Dates are queued as Long with no text processing. closeDate, lastAuditTime
		            // and lastLifecycleStateTime follow the same pattern.
		            updateMap.add
		              ( this, 
		                new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "openDate", new java.lang.Long(obj.getOpenDate())) );
		            java.lang.String tmp = "openDate";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // duplicateOf

          try
            {
              if ( obj.hasDuplicateOf() )
                {
                  com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                  try
                    {
                      // duplicateOf refers to another IncidentRecordProxy. By this point obj is
                      // already in processedObjs, so a call that comes back to this same object
                      // returns at the processed check.
                      bj = (com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo) persistOther(obj.getDuplicateOf(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                  catch (com.ibm.cdb.topomgr.GuidExistsException ex)
                    {
                      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                      // finish the processing of this guy, abort.
                      throw ex;
                    }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "duplicateOf");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		              ( this,
		                new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate( this, "duplicateOf", bj, false, com.seldelor.platform.model.topology.relation.SameAs.class, false ) );
		            java.lang.String tmp = "duplicateOf";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // foreignIncidentHandle

          try
            {
              if ( obj.hasForeignIncidentHandle() )
                {
                  java.lang.String strVal = purifyString(obj.getForeignIncidentHandle(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of foreignIncidentHandle");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "foreignIncidentHandle", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "foreignIncidentHandle");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "foreignIncidentHandle", strVal) );
		            java.lang.String tmp = "foreignIncidentHandle";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // closeDate

          try
            {
              if ( obj.hasCloseDate() )
                {
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "closeDate");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		              ( this, 
		                new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "closeDate", new java.lang.Long(obj.getCloseDate())) );
		            java.lang.String tmp = "closeDate";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }



          // title

          try
            {
              if ( obj.hasTitle() )
                {
                  java.lang.String strVal = purifyString(obj.getTitle(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of title");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "title", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "title");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "title", strVal) );
		            java.lang.String tmp = "title";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);  
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // managedElements

          try
            {
              if ( obj.hasManagedElements() )
                {
                  com.seldelor.platform.model.ModelObject[] array = 
                    obj.getManagedElements();

                  java.util.List newSet = new java.util.Vector();

                  
                  // A null array still queues an update, with an empty guid array. Null entries
                  // are logged with Jdo.W.15 and skipped. Entries without a guid are persisted
                  // first and linked by the guid of the returned JDO. Entries that already have a
                  // guid are linked by that guid alone and are not persisted.
                  if (array != null)
                    {
                      for (int i=0;i<array.length;i++)
                        {
                          if (array[i] == null)
                            {
                              log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.ModelObject"}));
                            }
                          else if (array[i].hasGuid() == false)
                            {
                              try 
                                {
                                  com.ibm.cdb.topomgr.jdo.BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                  newSet.add(bj.getGuid().toString());
                                }
                              catch (com.ibm.cdb.topomgr.GuidExistsException ex)
                                {
                                      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                                      // finish the processing of this guy, abort.
                                      throw ex;
                                }
                            }
                          else
                            {
                              newSet.add(array[i].getGuid().toString());
                            }
                        }
                    }
                  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedElements");
		          }
	    	      if (shouldWrite)
		          {
                              updateMap.add
                                ( this, 
                                  new com.ibm.cdb.topomgr.jdo.util.JdoGuidArrayUpdate(this, "managedElements", (java.lang.String [])newSet.toArray(new java.lang.String[0]), null, false) );
		            java.lang.String tmp = "managedElements";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // MSS

          try
            {
              if ( obj.hasMSS() )
                {
                  com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                  try
                    {
                      bj = (ManagementSoftwareSystemJdo) persistOther(obj.getMSS(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                  catch (com.ibm.cdb.topomgr.GuidExistsException ex)
                    {
                      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                      // finish the processing of this guy, abort.
                      throw ex;
                    }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "MSS");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		              ( this,
		                new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate( this, "MSS", bj, false, null, false) );
		            java.lang.String tmp = "MSS";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);  
		          }
                }
            }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // externalHandle

          try
            {
              if ( obj.hasExternalHandle() )
                {
                  java.lang.String strVal = purifyString(obj.getExternalHandle(), 192);
                  
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of externalHandle");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "externalHandle", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "externalHandle");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "externalHandle", strVal) );
		            java.lang.String tmp = "externalHandle";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // roles

          try
            {
              if ( obj.hasRoles() )
                {
                  com.seldelor.platform.model.topology.process.Role[] array = 
                    obj.getRoles(); 

                  java.util.List newSet = new java.util.Vector();

                  
                  // Unlike managedElements, every non-null role goes through persistOther whether
                  // or not it has a guid, and the list holds JDO objects rather than guid strings.
                  // The RoleJdo cast and the toArray into Role[] both require the returned object
                  // to be a RoleJdo that is also a Role; otherwise the method ends through the
                  // outer catch. A null array queues an empty role array.
                  if (array != null)
                    {
                      for (int i=0;i<array.length;i++)
                        {
                          if (array[i] == null)
                            {
                              log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
                            }   
                          else
                            {
                              try 
                                {
                                  com.ibm.cdb.topomgr.jdo.BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                  newSet.add((com.seldelor.topomgr.jdo.topology.process.RoleJdo) bj);
                                }
                              catch (com.ibm.cdb.topomgr.GuidExistsException ex)
                                {
                                      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                                      // finish the processing of this guy, abort.
                                      throw ex;
                                }
                            }
                        }
                    }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "roles", (com.seldelor.platform.model.topology.process.Role [])newSet.toArray(new com.seldelor.platform.model.topology.process.Role[0]), false, com.seldelor.platform.model.topology.relation.ControlsAccess.class, true) );
		            java.lang.String tmp = "roles";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // managedSystemName

          try
            {
              if ( obj.hasManagedSystemName() )
                {
                  java.lang.String strVal = purifyString(obj.getManagedSystemName(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of managedSystemName");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "managedSystemName", strVal) );
		            java.lang.String tmp = "managedSystemName";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          try
            {
              // objectType is not recorded in attrsThatWereSet, so the attrPrios string built at
              // the end never names it.
              if ( obj.hasObjectType() )
                {
                  // Not data source aware: the value is always passed through.
                  updateMap.add
                    ( this, 
                            new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()) );
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // extendedAttributes

          try
            { 
              if ( obj.hasExtendedAttributes() )
                {
	         	boolean shouldWrite = true;
	            if (apc_ != null)
	     		{
	     	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
	     		}
	            byte[] newByte = new byte[1]; 
	            if (shouldWrite)
	   			{
		          // The array is cloned so later changes to the caller's array cannot alter the
		          // queued update.
		          newByte = ((byte [])obj.getExtendedAttributes().clone());
		          updateMap.add
		                      ( this,
		                        new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "extendedAttributes", newByte) );
	      	      java.lang.String tmp = "extendedAttributes";
	              tmp = tmp.toLowerCase();
	              java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
	              attrsThatWereSet.put(tmp,tmpInt); 
	   			} 
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // The persisted object always gets bidiFlag 3
          obj.setBidiFlag(3);
          // bidiFlag
          try
            {
              // Because the flag was set to 3 just above, the value queued here is always 3,
              // whatever the caller sent. The incoming flag only influenced Phase 2.
              if ( obj.hasBidiFlag() )
                {
                  boolean shouldWrite = true;
                  if (apc_ != null)
                  {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
                  }
                  if (shouldWrite)
                  {
                    updateMap.add
                      ( this,
                        new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFlag", new java.lang.Integer(obj.getBidiFlag())) );
                    java.lang.String tmp = "bidiFlag";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);
                  }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // description

          try
            {
              if ( obj.hasDescription() )
                {
                  // description goes through purifyBlob with no size argument, unlike the 192
                  // passed for the shorter text attributes.
                  java.lang.String strVal = purifyBlob(obj.getDescription());
                  
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of description");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "description", strVal) );
		            java.lang.String tmp = "description";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // cmdbSource

          try
            {
              if ( obj.hasCmdbSource() )
                {
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
		          }
	    	      if (shouldWrite)
		          {
		            // cmdbSource is queued as a guid string, without purify or normalization.
		            updateMap.add
		              ( this,
		                new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false  ) );
		            java.lang.String tmp = "cmdbSource";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // CDMSource

          try
            {
              if ( obj.hasCDMSource() )
                {
                  java.lang.String strVal = purifyString(obj.getCDMSource(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of CDMSource");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "CDMSource", strVal) );
		            java.lang.String tmp = "CDMSource";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // adminState

          try
            {
              if ( obj.hasAdminState() )
                {
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
		          }
	    	      if (shouldWrite)
		          {
		            // Integer-valued attributes such as adminState, lifecycleState and
		            // lastAuditState are queued boxed, with no text processing.
		            updateMap.add
		              ( this, 
		                new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "adminState", new java.lang.Integer(obj.getAdminState())) );
		            java.lang.String tmp = "adminState";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // sourceToken

          try
            {
              if ( obj.hasSourceToken() )
                {
                  java.lang.String strVal = purifyString(obj.getSourceToken(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of sourceToken");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "sourceToken", strVal) );
		            java.lang.String tmp = "sourceToken";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // contextIp

          try
            {
              if ( obj.hasContextIp() )
                {
                  java.lang.String strVal = purifyString(obj.getContextIp(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of contextIp");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "contextIp", strVal) );
		            java.lang.String tmp = "contextIp";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // label

          try
            {
              if ( obj.hasLabel() )
                {
                  java.lang.String strVal = purifyString(obj.getLabel(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of label");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "label", strVal) );
		            java.lang.String tmp = "label";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // bidiFormat

          try
            {
              if ( obj.hasBidiFormat() )
                {
                  // obj.getBidiFormat() returns the value set in Phase 4, not the one the caller
                  // sent. When transformation is on, the format string itself also passes through
                  // normalization.
                  java.lang.String strVal = purifyString(obj.getBidiFormat(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of bidiFormat");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
		          }
	    	      if (shouldWrite)
		          {
		                updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFormat", strVal) );
		            java.lang.String tmp = "bidiFormat";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // Set lastModifiedTime to current time
          try
            { 
              // lastModifiedTime is written whenever the context asks for it and bypasses the
              // priority check. This catch takes any Exception, so a failure here does not stop
              // the attributes after it.
              boolean updateTimestamp = ctx.getUpdateTimestamp();
              if (updateTimestamp)
              {
                log_.info("Set lastModifiedTime to current time.");
                long timeMillis = System.currentTimeMillis();
                updateMap.add ( this, 
                  new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis) );
                java.lang.Long tmpTime = new java.lang.Long( timeMillis );
                java.lang.String tmp = tmpTime.toString();
                // This is the only entry with a camel-case key and a String value: the
                // milliseconds as text, for example 1234 becomes "1234". Code reading
                // attrsThatWereSet must accept both Integer and String values.
                attrsThatWereSet.put("lastModifiedTime",tmp);
              }
            }
            catch (java.lang.Exception ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // configLastUpdate

          try
            {
              if ( obj.hasConfigLastUpdate() )
                {
                  java.lang.String strVal = purifyString(obj.getConfigLastUpdate(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of configLastUpdate");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "configLastUpdate", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configLastUpdate");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "configLastUpdate", strVal) );
		            java.lang.String tmp = "configLastUpdate";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // assetTag

          try
            {
              if ( obj.hasAssetTag() )
                {
                  java.lang.String strVal = purifyString(obj.getAssetTag(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of assetTag");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetTag", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "assetTag", strVal) );
		            java.lang.String tmp = "assetTag";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // lifecycleState

          try
            {
              if ( obj.hasLifecycleState() )
                {
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lifecycleState", new java.lang.Integer(obj.getLifecycleState())) );
		            java.lang.String tmp = "lifecycleState";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // lastAuditTime

          try
            {
              if ( obj.hasLastAuditTime() )
                {
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		              ( this, 
		                new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastAuditTime", new java.lang.Long(obj.getLastAuditTime())) );
		            java.lang.String tmp = "lastAuditTime";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // assetID

          try
            {
              if ( obj.hasAssetID() )
                {
                  java.lang.String strVal = purifyString(obj.getAssetID(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of assetID");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetID", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "assetID", strVal) );
		            java.lang.String tmp = "assetID";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // CICategory

          try
            {
              if ( obj.hasCICategory() )
                {
                  java.lang.String strVal = purifyString(obj.getCICategory(), 192);
                  if (bidiTransform)
                  {
                    log_.debug("BiDi Transf of CICategory");
                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CICategory", this.getClassName(), bidiFormat);
                  }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "CICategory", strVal) );
		            java.lang.String tmp = "CICategory";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

          // lastLifecycleStateTime

          try
            {
              if ( obj.hasLastLifecycleStateTime() )
                {
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		              ( this, 
		                new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new java.lang.Long(obj.getLastLifecycleStateTime())) );
		            java.lang.String tmp = "lastLifecycleStateTime";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


          // primaryOwner

          try
            {
              if ( obj.hasPrimaryOwner() )
                {
                  com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                  try
                    {
                      bj = (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                  catch (com.ibm.cdb.topomgr.GuidExistsException ex)
                    {
                      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                      // finish the processing of this guy, abort.
                      throw ex;
                    }
				  
				  boolean shouldWrite = true;
	    	      if (apc_ != null)
		          {
		            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner");
		          }
	    	      if (shouldWrite)
		          {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "primaryOwner", bj, false, com.seldelor.platform.model.topology.relation.Owns.class , true) );
		            java.lang.String tmp = "primaryOwner";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		          }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
          
          // lastAuditState

          try
            {
              if ( obj.hasLastAuditState() )
                {
					boolean shouldWrite = true;
		    	     if (apc_ != null) {
		    	     shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState");
		         }
		    	     if (shouldWrite) {
		            updateMap.add
		                        ( this, 
		                          new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastAuditState", new java.lang.Integer(obj.getLastAuditState())) );
		            java.lang.String tmp = "lastAuditState";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt); 
		         }
                }
            }
          catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
          
          //attrPrios String creation and update
          try {
				// This block must stay after every attribute block, because buildAttrPrioString
				// reads attrsThatWereSet, including the lastModifiedTime entry. It runs only when
				// both flags are on and apc_ is present, and a null result queues nothing. Any
				// exception here is logged with " attrPrios" appended and does not abort the
				// update.
				if (recFeaturesEnabled && recAttrPrioEnabled) {
					java.lang.String attrPriosTmp = null;
					if (apc_ != null) {
						attrPriosTmp = apc_.buildAttrPrioString(classNames,
								attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
					}
					if (attrPriosTmp != null) {
						updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
					}
				}
			} catch (java.lang.Exception ex) {
				java.lang.String errorMsg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg = (errorMsg + " attrPrios");
				log_.error(errorMsg, ex);
			}

          return ;
        }
      catch (java.lang.Exception ex)
        {
          // Reached by any exception that no attribute block caught, including GuidExistsException
          // rethrown from a reference block.
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

          if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
            {
              throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
            }
          else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
            {
              throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
            }

          // Any other exception becomes MissingKeyException with message Jdo.E.3. The original
          // survives only in the Jdo.E.10 log entry above.
          throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    } 

}
