package com.seldelor.topomgr.jdo.topology.net.acl;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo;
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

/**
 * JDO form of a Rule. Copies the attributes of a Rule into its JDO form,
 * recording BiDi handling and attribute priorities as it goes.
 */
public class RuleJdo extends BaseJdo
    implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.net.acl.Rule
{
    /**
     * Logger reference
     */
    private static Logger log_;
    
    //========================================================================
    /**
     * Sets the object's attributes using the information set in the passed in 
     * object.
     * 
     * @param obj Generic <code>Rule</code> obj
     * @param guidMap Used to persist contained objects.
     * @param ctx Holds the action context.
     * @param processedObjs Set of processed objects. Used to prevent infinite
     * recursion.
     * @param updateMap Map of objects that must be saved to the database. This
     * object accrues the changes.
     *
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public void updateJdoByObj(
    		com.seldelor.platform.model.topology.net.acl.Rule obj, 
            List guidMap,
            TopologyActionContext ctx, 
            Set processedObjs,
            JdoUpdateMap updateMap, 
            Map stknGuidMap, 
            String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
    	//region for recording features
        final HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // The class name is added to the list held by updateMap. checkPrioritization and
        // buildAttrPrioString below receive that list.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add( "com.seldelor.platform.model.topology.net.acl.Rule");

        // here we translate the mssguid for the source of the incoming data
        // into an integer
        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 when apc_ is null. That value is still stored against every written
        // attribute in attrsThatWereSet.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // With apc_ null, attrsAndDataSourcesInDb stays empty and every shouldWrite below keeps
        // its default true, so each attribute that is present gets written.
        if(apc_ != null)
        {
            // attrPriosFromDb is read only here, and only when apc_ is set. Its parsed form is
            // what checkPrioritization and buildAttrPrioString later compare against.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // retrieve info about which data sources existing attributes were set from
           attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
           
        //endregion
    	
        // If this object has already been processed then return.
        if (processedObjs.contains(obj))
            return;
        
        // Everything inside this try runs only for an object not yet in processedObjs. The apc_
        // lookups above still run for an object that was already processed, because the early
        // return comes after them.
        try    
        {
        	// first try to setup BiDi parameters
            String bidiFormat = null;
            // endLookup is false at this point, so the first flag check below depends on
            // hasBidiFlag alone. It becomes true once flag 1, 2, 3 or 4 is seen, and that keeps
            // the context lookup from running.
            boolean endLookup = false;
            boolean bidiTransform = true; // indicates whether field will be BiDi transformed
            
            // first we check if jdo object already holds a non-null bidi format 
            //  if so, we will always use that one to do the transformation
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
           
            // here we check the value of the BiDiFlag of the incoming object in order to 
            //  decide whether the object's attributes will be transformed or not
            //  and if it is to be transformed, where the bidiFormat will be taken from
            if (!endLookup && obj.hasBidiFlag())
            {
                // ok, the flag exists, now we have to check what the flag value
                //  indicates
                int bidiFlag = obj.getBidiFlag();
                
                // flag value 2: the format is taken from the object's
                //  bidiFormat property
                if (bidiFlag == 2)
                {
                    // With flag 2, if neither this JDO nor the incoming object holds a format,
                    // bidiFormat stays null while bidiTransform stays true.
                    endLookup = true;
                    
                    // we only set the bidiFormat from the incoming object if there is 
                    //  not one in this jdo instance already
                    if (bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                }
                // flag value 1: the format is detected by examination of the
                //  object's content
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    
                    // we only detect a format from the incoming object if there is
                    //  not one in this jdo instance already
                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                // flag values 3 and 4: no transformation
                else if (bidiFlag == 3 || bidiFlag == 4)
                {
                    endLookup = true;
                    // Flags 3 and 4 switch transformation off. A format already held by this JDO
                    // still stays in bidiFormat and is validated below.
                    bidiTransform = false;
                }
            }
            
            // if we still didn't find a bidi flag at this point we try to get
            //  it from the action context
            if (!endLookup)
            {
                // Reached when the incoming object has no flag, or a flag other than 1 to 4. A
                // null context format turns transformation off even if this JDO already holds a
                // format. A non-null one is used only when no JDO format was found.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // if that value is null, no transformation is done
                if (ctxBidiFormat == null)
                    bidiTransform = false;
                // otherwise it is used unless a format was already found
                else if (bidiFormat == null)
                    bidiFormat = ctxBidiFormat;
            }

            // finally, we only set the bidiFormat of the incoming object if the
            //  value of the bidi format string is valid. if it is not, we set the format
            //  to null
            if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(null);
            else
                obj.setBidiFormat(bidiFormat);
            
            // obj's bidiFormat was overwritten just above with the resolved format, or with null,
            // so this call changes the caller's object. Every string attribute below is normalized
            // with that same bidiFormat, and only while bidiTransform is true.
            try
            {
                if (obj.hasParent())
                {
                    // The parent is looked up, not persisted. Its update skips prioritization and
                    // is not recorded in attrsThatWereSet. If findJdo returns null, no parent
                    // update is queued and nothing is logged.
                    final AclJdo parentJdo = (AclJdo)AclJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap); 
                    if (parentJdo != null )
                    updateMap.add(this,
                      new JdoParentUpdate(this, "parent",
                       parentJdo , null, false));
                   }
              }
            catch (AttributeNotSetException ex)
            {
                // An unset attribute is only logged, and processing goes on with the next
                // attribute. Every block below handles AttributeNotSetException the same way.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasRuleIndex())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    // Prioritization is decided per attribute, by name. The name passed here is
                    // the camel-case attribute name, while the key recorded in attrsThatWereSet
                    // below is its lower-case form. When shouldWrite is false, nothing is queued
                    // and nothing is recorded; every block below follows this pattern.
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "ruleIndex");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "ruleIndex",
                         new Integer(obj.getRuleIndex())));
                    //region attribute that was set
                    String tmp = "ruleIndex";
                        // Keys are lower-cased before recording, e.g. "ruleIndex" becomes
                        // "ruleindex" and "CDMSource" becomes "cdmsource". The value is the
                        // incoming data source id as an Integer.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // The object is marked as processed here: after the parent lookup and ruleIndex, but
            // before the first persistOther call. persistOther receives processedObjs, so if a
            // contained interface, address, service or role leads back to this same Rule, the
            // check at the top returns at once instead of recursing. Moving this line below any
            // persistOther call would let that recursion run again.
            processedObjs.add(obj);
            
            try
            {
                // Port, index, protocol and state values are wrapped in Integer exactly as the
                // getters return them. No range check is made here.
                if (obj.hasSrcStartingPort())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "srcStartingPort");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "srcStartingPort",
                         new Integer(obj.getSrcStartingPort())));
                    //region attribute that was set
                    String tmp = "srcStartingPort";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // bj holds the result of the most recent persistOther call. It is reset before each
            // reference block, and every block assigns it before use.
            BaseJdo bj = null;
            
            try
            {
                if (obj.hasIntf())
                    {
                    try {
                        // The contained interface is persisted before prioritization is checked,
                        // so it is saved even when the intf reference itself is not written. A
                        // GuidExistsException is logged here, rethrown past the
                        // AttributeNotSetException handler, and ends the whole update in the outer
                        // handler.
                        bj = (L2InterfaceJdo) persistOther(obj.getIntf(), 
                					 guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "intf");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "intf", bj, false, 
                         com.seldelor.platform.model.topology.relation.ControlsAccess.class, false));
                    //region attribute that was set
                    String tmp = "intf";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            bj = null;
            
            try
            {
                if (obj.hasDestMask())
                    {
                    try {
                        bj = (IpAddressJdo) persistOther(obj.getDestMask(), 
                					 guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "destMask");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "destMask", bj, false, 
                         com.seldelor.platform.model.topology.relation.Uses.class, false));
                    //region attribute that was set
                    String tmp = "destMask";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasIntfIndex())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "intfIndex");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "intfIndex",
                         new Integer(obj.getIntfIndex())));
                    //region attribute that was set
                    String tmp = "intfIndex";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasDirectionIndex())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "directionIndex");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "directionIndex",
                         new Integer(obj.getDirectionIndex())));
                    //region attribute that was set
                    String tmp = "directionIndex";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasSrcAddressList())
                {
                    com.seldelor.platform.model.topology.net.IpAddress[] array =  obj.getSrcAddressList();
                    // Null entries are skipped with a warning, so the array written can be shorter
                    // than the incoming one. Three elements with one null give a two-element array
                    // and one warning. A null array yields an empty array, which is still queued
                    // when shouldWrite is true.
                    List newSet = new Vector();
                    if(array != null){
                    	bj = null;
                       for (int i = 0; i < array.length; i++)
                       {
                           if (array[i] == null)
                           {
                               // One Jdo.W.15 warning per null element, naming the element class.
                               log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",  new Object[] {  "com.seldelor.platform.model.topology.net.IpAddress" }));
                           }
                           else
                           {
                               try {
                            	   bj = persistOther(array[i], 
                                    	guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    // A result that is not an IpAddressJdo fails this cast with
                                    // ClassCastException, which the outer handler turns into
                                    // MissingKeyException. The same holds for the other list
                                    // blocks and their JDO types.
                                    newSet.add((com.seldelor.topomgr.jdo.topology.net.IpAddressJdo)bj);
                            	} catch (GuidExistsException ex) {
   	                             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   	                             throw ex;
                            	}
                           }
                       }
                    }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "srcAddressList");
                    }
                    //endregion
                    //region writing the attr to db                    
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoArrayUpdate(this, "srcAddressList", 
                          (com.seldelor.platform.model.topology.net.IpAddress[])(newSet.toArray( new com.seldelor.platform.model.topology.net.IpAddress[0])), 
                         false, com.seldelor.platform.model.topology.relation.AppliesFrom.class, false));
                    //region attribute that was set
                    String tmp = "srcAddressList";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasDestStartingPort())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "destStartingPort");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "destStartingPort",
                         new Integer(obj.getDestStartingPort())));
                    //region attribute that was set
                    String tmp = "destStartingPort";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasDstAddressList())
                {
                    com.seldelor.platform.model.topology.net.IpAddress[] array =  obj.getDstAddressList();
                    List newSet = new Vector();
                    if(array != null){
                    	bj = null;
                       for (int i = 0; i < array.length; i++)
                       {
                           if (array[i] == null)
                           {
                               log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",  new Object[] {  "com.seldelor.platform.model.topology.net.IpAddress" }));
                           }
                           else
                           {
                               try {
                            	   bj = persistOther(array[i], 
                                    	guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((com.seldelor.topomgr.jdo.topology.net.IpAddressJdo)bj);
                            	} catch (GuidExistsException ex) {
   	                             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   	                             throw ex;
                            	}
                           }
                       }
                    }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "dstAddressList");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoArrayUpdate(this, "dstAddressList", 
                          (com.seldelor.platform.model.topology.net.IpAddress[])(newSet.toArray( new com.seldelor.platform.model.topology.net.IpAddress[0])), 
                         false, com.seldelor.platform.model.topology.relation.ControlsAccessTo.class, false));
                    //region attribute that was set
                    String tmp = "dstAddressList";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasIntfName())
                {
                   // The value goes through purifyString with 192 before BiDi normalization.
                   // Normalization therefore works on the purified string, and its result is
                   // written without being purified again.
                   String strVal = purifyString(obj.getIntfName(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of intfName" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "intfName", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "intfName");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "intfName",
                          strVal));
                    //region attribute that was set
                    String tmp = "intfName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasServiceList())
                {
                    com.seldelor.platform.model.topology.net.NetworkService[] array =  obj.getServiceList();
                    List newSet = new Vector();
                    if(array != null){
                    	bj = null;
                       for (int i = 0; i < array.length; i++)
                       {
                           if (array[i] == null)
                           {
                               log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",  new Object[] {  "com.seldelor.platform.model.topology.net.NetworkService" }));
                           }
                           else
                           {
                               try {
                            	   bj = persistOther(array[i], 
                                    	guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((com.seldelor.topomgr.jdo.topology.net.NetworkServiceJdo)bj);
                            	} catch (GuidExistsException ex) {
   	                             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   	                             throw ex;
                            	}
                           }
                       }
                    }               
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "serviceList");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoArrayUpdate(this, "serviceList", 
                          (com.seldelor.platform.model.topology.net.NetworkService[])(newSet.toArray( new com.seldelor.platform.model.topology.net.NetworkService[0])), 
                         false, com.seldelor.platform.model.topology.relation.Authorizes.class, false));
                    //region attribute that was set
                    String tmp = "serviceList";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasRuleAction())
                {
                   String strVal = purifyString(obj.getRuleAction(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of ruleAction" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "ruleAction", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "ruleAction");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "ruleAction",
                          strVal));
                    //region attribute that was set
                    String tmp = "ruleAction";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasServiceName())
                {
                   String strVal = purifyString(obj.getServiceName(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of serviceName" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "serviceName", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "serviceName");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "serviceName",
                          strVal));
                    //region attribute that was set
                    String tmp = "serviceName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasIpProtocol())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "ipProtocol");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "ipProtocol",
                         new Integer(obj.getIpProtocol())));
                    //region attribute that was set
                    String tmp = "ipProtocol";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasTypeOfService())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "typeOfService");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "typeOfService",
                         new Integer(obj.getTypeOfService())));
                    //region attribute that was set
                    String tmp = "typeOfService";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasSrcEndingPort())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "srcEndingPort");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "srcEndingPort",
                         new Integer(obj.getSrcEndingPort())));
                    //region attribute that was set
                    String tmp = "srcEndingPort";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            bj = null;
            
            try
            {
                if (obj.hasSrcMask())
                    {
                    try {
                        bj = (IpAddressJdo) persistOther(obj.getSrcMask(), 
                					 guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "srcMask");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "srcMask", bj, false, 
                         com.seldelor.platform.model.topology.relation.Uses.class, false));
                    //region attribute that was set
                    String tmp = "srcMask";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasDirection())
                {
                   String strVal = purifyString(obj.getDirection(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of direction" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "direction", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "direction");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "direction",
                          strVal));
                    //region attribute that was set
                    String tmp = "direction";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasDestEndingPort())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "destEndingPort");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "destEndingPort",
                         new Integer(obj.getDestEndingPort())));
                    //region attribute that was set
                    String tmp = "destEndingPort";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasRoles())
                {
                    com.seldelor.platform.model.topology.process.Role[] array =  obj.getRoles();
                    List newSet = new Vector();
                    if(array != null){
                    	bj = null;
                       for (int i = 0; i < array.length; i++)
                       {
                           if (array[i] == null)
                           {
                               log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",  new Object[] {  "com.seldelor.platform.model.topology.process.Role" }));
                           }
                           else
                           {
                               try {
                            	   bj = persistOther(array[i], 
                                    	guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((com.seldelor.topomgr.jdo.topology.process.RoleJdo)bj);
                            	} catch (GuidExistsException ex) {
   	                             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   	                             throw ex;
                            	}
                           }
                       }
                    }                
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "roles");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoArrayUpdate(this, "roles", 
                          (com.seldelor.platform.model.topology.process.Role[])(newSet.toArray( new com.seldelor.platform.model.topology.process.Role[0])), 
                         false, com.seldelor.platform.model.topology.relation.ControlsAccess.class, true));
                    //region attribute that was set
                    String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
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
                   String strVal = purifyString(obj.getManagedSystemName(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of managedSystemName" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "managedSystemName", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "managedSystemName");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "managedSystemName",
                          strVal));
                    //region attribute that was set
                    String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasObjectType())
                {
                    // objectType is written whenever it is present, with no prioritization check
                    // and no entry in attrsThatWereSet.
                    updateMap.add(this,
                         new JdoPrimitiveUpdate(this, "objectType",
                           obj.getObjectType()));
                   }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasExtendedAttributes())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "extendedAttributes");
                    }
                    byte[] newByte  = new byte[1];
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                       // The array is cloned so the queued update holds its own copy of the bytes,
                       // and later changes to the caller's array do not reach it. A null result
                       // from getExtendedAttributes throws NullPointerException, which the inner
                       // handler does not catch.
                       newByte = (byte[])obj.getExtendedAttributes().clone();
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "extendedAttributes",
                         newByte));
                    //region attribute that was set
                    String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // store the object with a BiDi flag value that requests no further transformation
            obj.setBidiFlag(3);
            
            try
            {
                // The flag was forced to 3 just above, after the lookup that read the incoming
                // value, so what is queued here is 3, not the flag the caller sent. Setting it
                // must stay after the lookup; setting it earlier would send every call down the
                // no-transformation branch.
                if (obj.hasBidiFlag())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "bidiFlag");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "bidiFlag",
                         new Integer(obj.getBidiFlag())));
                    //region attribute that was set
                    String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasDescription())
                {
                   // description goes through purifyBlob rather than purifyString with 192, unlike
                   // the other string attributes.
                   String strVal = purifyBlob(obj.getDescription());
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of description" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "description", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "description");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "description",
                         strVal));
                    //region attribute that was set
                    String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                if (obj.hasCmdbSource())
                {
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "cmdbSource");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    // cmdbSource is queued as a guid update built from its toString() form, not as
                    // a primitive.
                    updateMap.add(this,
                       new JdoGuidUpdate(this, "cmdbSource",
                         obj.getCmdbSource().toString(), null, false));
                    //region attribute that was set
                    String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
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
                   String strVal = purifyString(obj.getCDMSource(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of CDMSource" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "CDMSource", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "CDMSource");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "CDMSource",
                          strVal));
                    //region attribute that was set
                    String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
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
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "adminState");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "adminState",
                         new Integer(obj.getAdminState())));
                    //region attribute that was set
                    String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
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
                   String strVal = purifyString(obj.getSourceToken(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of sourceToken" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "sourceToken", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "sourceToken");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "sourceToken",
                          strVal));
                    //region attribute that was set
                    String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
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
                   String strVal = purifyString(obj.getContextIp(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of contextIp" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "contextIp", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "contextIp");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "contextIp",
                          strVal));
                    //region attribute that was set
                    String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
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
                   String strVal = purifyString(obj.getLabel(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of label" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "label", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "label");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "label",
                          strVal));
                    //region attribute that was set
                    String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                // obj's bidiFormat was overwritten above with the resolved and validated value, or
                // null, so this writes that value rather than the one the caller sent. With
                // bidiTransform true, the format string itself is also passed through
                // BiDiNormalization.
                if (obj.hasBidiFormat())
                {
                   String strVal = purifyString(obj.getBidiFormat(), 192);
                   if ( bidiTransform )
                   {
                        log_.debug( "BiDi Transf of bidiFormat" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal,
                                "bidiFormat", getClassName(), bidiFormat);       
                   }
                    //region prioritization: should I write this attribute?
                    boolean shouldWrite = true; 
                    if(apc_ != null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "bidiFormat");
                    }
                    //endregion
                    //region writing the attr to db
                    if (shouldWrite) 
                    {
                    updateMap.add(this,
                       new JdoPrimitiveUpdate(this, "bidiFormat",
                          strVal));
                    //region attribute that was set
                    String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);    
                        attrsThatWereSet.put(tmp, tmpInt);
                    //endregion
                    }
                    //endregion
                  }
              }
            catch (AttributeNotSetException ex)
            {
            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // time region
            
            boolean updateTimestamp = false;
            try
            {
                // The timestamp is set only when the context asks for it. Any exception here is
                // logged and swallowed, so a failure does not stop the priority step below.
                updateTimestamp = ctx.getUpdateTimestamp();
                if ( updateTimestamp )
                {
                    log_.info("Set lastModifiedTime to current time.");
                    // The time is read once, so the queued lastModifiedTime and the recorded
                    // string hold the same value.
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add( this,
                            new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis ) );
                    
                    //region attribute that was set
                    Long tmpTime = new Long( timeMillis );
                    String tmp = tmpTime.toString();
                    // Unlike the other entries, this key is not lower-cased, and its value is the
                    // time as a String rather than a data source id: 12345 ms is recorded as
                    // "12345".
                    attrsThatWereSet.put("lastModifiedTime", tmp);
                    //endregion
                }
            }
            catch ( Exception ex )
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            //region attribute priorities updating
            try 
            {
                // This step must come after all attribute blocks, because it reads
                // attrsThatWereSet as they filled it. attrPrios is rewritten only when both
                // feature switches are on and apc_ exists. A null result from buildAttrPrioString
                // queues nothing.
                if(recFeaturesEnabled && recAttrPrioEnabled){
                    String attrPriosTmp = null;
                    if(apc_ != null)
                       attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, 
                                                            attrsThatWereSet, incomingDataSourceId);
                    if(attrPriosTmp != null) {
                        updateMap.add(this,
                            new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));          
                    }
                }
            } catch (Exception ex)
            { 
               // A failure here is logged with " attrPrios" appended and then swallowed. The
               // attribute updates already queued still stand, without a new priority string.
               String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
               errorMsg += " " +"attrPrios";
               log_.error(errorMsg, ex);
            }
            
            
            // end region
        }
        catch (Exception ex)
        {
            // A GuidExistsException from a contained object reaches this line after being logged
            // once with Jdo.E.1, so it is logged twice.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Every failure that escapes an attribute block ends here. MissingKeyException and
            // GuidExistsException pass through unchanged. Anything else, such as a
            // ClassCastException from a persistOther result or a NullPointerException from a null
            // getter result, is replaced by a new MissingKeyException that carries only the
            // Jdo.E.3 message, not ex. Updates already added to updateMap before the failure are
            // not taken back here.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if (ex instanceof GuidExistsException)
            	throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
        //end region
    }
    
   //========================================================================
   
}
