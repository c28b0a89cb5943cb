package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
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

/**
 * This is the persistent form of a WebLogic JMS server. updateJdoByObj merges an incoming
 * WebLogicJMSServer into it through updateMap, gated per attribute by data source prioritization
 * when apc_ is present.
 */
public class WebLogicJMSServerJdo extends J2EEResourceJdo
    implements PersistenceCapable, WebLogicJMSServer
{
    private static Logger      log_;



    /***************************************************************************
     *** update the jdo by an object
     ***************************************************************************/
    public void updateJdoByObj(WebLogicJMSServer obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  Set processedObjs,
                                  JdoUpdateMap updateMap,
                                  Map stknGuidMap,
                                  String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        // collect information about the attributes set by crossdata and instantaneous datasources
        // for the prioritization
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // This list is shared through updateMap and grows on every call. checkPrioritization
        // receives the whole list, not just this class name.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer");

        Guid mssGuid = ctx.getMssGuid();
        // This is the data source id used when there is no prioritization checker. With apc_ null
        // every set attribute is written, and each is recorded in attrsThatWereSet under -99999.
        int incomingDataSourceId = -99999;
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        }

        // This stays an empty map without a checker. It is then only passed along, because
        // checkPrioritization is never called when apc_ is null.
        HashMap attrsAndDataSourcesInDb = new HashMap(); // <attrname, datasource> from the db
        if (apc_ != null) {
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        //avoid processing object that is already being processed or has been
        //processed.
        if (processedObjs.contains(obj)) {
            // This check runs before the BiDi handling and the super update, so a repeated visit
            // changes nothing on obj. Children below are persisted with the same processedObjs
            // set, and most of them get obj as their parent, so a walk that leads back to obj ends
            // here. The class name was already appended to classNames above, even on this early
            // return.
            return;
        }

 
        // Each attribute sits in its own try block that catches only AttributeNotSetException. One
        // unset attribute is logged and skipped without stopping the ones after it. Any other
        // exception leaves this outer try and is handled by the catch at the end.
        try {

            // Get the BiDiFormat of the object to be updated
            boolean prefDetermined = false;
            boolean doobjBidi      = true;
            String  bidiFormat     = null;

            // The BiDi format stored on this Jdo is taken first and is never replaced below. Only
            // when it is null can obj's own format (flag 2), automatic detection (flag 1) or the
            // request context fill it in.
            if(hasBidiFormat())
                bidiFormat = getBidiFormat();

            // Get the BiDiFlag of the object to be updated
            if( obj.hasBidiFlag())
            {
                // Only flags 1 to 4 decide the format here. Any other value, or no flag at all,
                // leaves prefDetermined false, and the request context is then consulted.
                int objBidiFlag = obj.getBidiFlag();
                if (objBidiFlag ==  2)
                {
                    // explicit BiDiFormat overrides all that follows, so nothing more to do
                    prefDetermined = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                }
                else if (objBidiFlag ==  1)
                {
                    // no detection if BiDiFormat was found; otherwise attempt detection
                    prefDetermined = true;
                    if (bidiFormat == null) 
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                else if ((objBidiFlag ==  3) || (objBidiFlag ==  4))
                {
                    // indifferent -- specifically asked not to touch BiDi design attributes
                    prefDetermined = true;
                    doobjBidi      = false;
                }
            }
            if(!prefDetermined)
            {
                // fall back on the BiDi format of the request context
                String BiDiFormat = ctx.getRequestContext().getBidiFormat();
                // The request context format is used only when neither this Jdo nor obj supplied
                // one. A null context format never clears a format that was already found.
                if(BiDiFormat == null)
                    doobjBidi = false;
                else if (bidiFormat == null) 
                    bidiFormat = BiDiFormat;
            }
           
            // write the BiDi format if it is valid, otherwise clear it
            if((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                    obj.setBidiFormat(bidiFormat);
                else
                    obj.setBidiFormat(null);

            // By this point obj carries the settled BiDi format: valid, or cleared to null. The
            // super update also receives the same classNames list, which now ends with this class
            // name.
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj,
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap,
                                 attrPriosFromDb);

            //add array and complex attributes
            try {
                // Only attributes that obj reports as set are written. Unset ones leave the stored
                // value untouched, and no entry goes into attrsThatWereSet.
                if (obj.hasBytesMaximum())
                {
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	// When the checker refuses, neither the update nor the attrsThatWereSet
                    	// entry is added. The stored value then keeps whichever data source set
                    	// it.
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "bytesMaximum");
                    }
                    if (shouldWrite) {
                    	// The long getter value is boxed into a Long, because JdoPrimitiveUpdate
                    	// takes an object value.
                    	updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
            					                     "bytesMaximum", new Long(obj.getBytesMaximum())));
        
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "bytesMaximum";
                        // The prioritization key is the lowercased attribute name, so
                        // "bytesMaximum" is recorded as "bytesmaximum". The value is the incoming
                        // data source id, or -99999 without a checker.
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                                                        // An attribute that reports set but whose getter
                                                        // throws AttributeNotSetException is logged and
                                                        // skipped. Processing then continues with the next
                                                        // attribute.
                                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasStores())
                {
		    // A null array still yields an empty list and so an array update that clears every
		    // stored store. Null elements are skipped with a warning, so an array of three with
		    // one null writes two entries. Unlike the other child arrays, stores get no parent set
		    // before persisting.
		    WebLogicJMSStore[] array = obj.getStores();

                    // process all contained objects first
		    List /*<WebLogicJMSStoreJdo>*/ newSet =
		                                     new Vector();

                    // add the contained objects
                    if(array != null) // could be valid case to clear all values
                    {
                         for( int i = 0; i <  array.length; i++)
                        {
                            // A null entry is skipped with a warning instead of failing the whole
                            // array, so the written array can be shorter than the incoming one.
                            if(array[i] == null)
                            {
                                //add warning message.
                                log_.warning
                                    (TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                       new Object[]{
                                           "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore"}));                      
                                continue;
                                }

                            try
                            {
                                // process contained objects, make jdo, and add to the list later
                                BaseJdo bj = persistOther(array[i], guidMap, ctx,
                                                          processedObjs, updateMap,
                                                          stknGuidMap);

                                // persistOther must return a WebLogicJMSStoreJdo here. Any other
                                // type throws ClassCastException, which the outer catch turns into
                                // MissingKeyException.
                                newSet.add((WebLogicJMSStoreJdo)bj);
                            }
                            catch (GuidExistsException ex)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                // The exception is rethrown, so the stores already persisted in
                                // this loop stay in updateMap, but no array update is added.
                                throw ex;
                            }
                        }
                    }

                    // add the Array update
 
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "stores");
                    }
                    if (shouldWrite) {
                    	// Stores are written with the Contains relation and with false as the
                    	// first flag. Connection factories and destinations also use Contains, but
                    	// pass true.
                    	updateMap.add(this, new JdoArrayUpdate
                                  (this, "stores",
                                   newSet.toArray(
                                        new WebLogicJMSStore[0]),
                                   false,
                                   Contains.class,
                                   false));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "stores";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasMessagesThresholdLow())
                {
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "messagesThresholdLow");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
            					                     "messagesThresholdLow", new Long(obj.getMessagesThresholdLow())));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "messagesThresholdLow";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasPagingStore())
                {
                    // The paging store is persisted without a parent being set, unlike store
                    // below. The update uses no relation class.
                    BaseJdo bj = null;
                    try
                    {
                        // process contained objects, make jdo, and add to the list later
                        bj = (WebLogicJMSStoreJdo) persistOther(obj.getPagingStore(), guidMap, ctx,
                                          processedObjs, updateMap,
                                          stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }

                    // add the update

                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "pagingStore");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this,
                                      new JdoObjectUpdate(this, "pagingStore", bj,
                                                           false, null, false));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "pagingStore";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasSessionPools())
                {
		    // Null array and null element handling is the same as for stores. Each session pool
		    // gets a parent before it is persisted, and the array is linked with the Provides
		    // relation.
		    WebLogicJMSSessionPool[] array = obj.getSessionPools();

                    // process all contained objects first
		    List /*<WebLogicJMSSessionPoolJdo>*/ newSet =
		                                     new Vector();

                    // add the contained objects
                    if(array != null) // could be valid case to clear all values
                    {
                         for( int i = 0; i <  array.length; i++)
                        {
                            if(array[i] == null)
                            {
                                //add warning message.
                                log_.warning
                                    (TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                       new Object[]{
                                           "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool"}));                      
                                continue;
                                }

                            try
                            {
                                // A child keeps a parent it already has, and only a missing or
                                // null parent is replaced by obj. An AttributeNotSetException from
                                // the parent check also means no parent is set, so obj is assigned
                                // after logging.
                                try {
                                    // make sure the child has a parent; if not, this object becomes its parent
                                    if(!array[i].hasParent())
                                        array[i].setParent(obj);
                                    else if (array[i].getParent() == null)
                                        array[i].setParent(obj);

                                } catch (AttributeNotSetException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    array[i].setParent(obj); // by getting here, child's Parent attr not set
                                }


                                // process contained objects, make jdo, and add to the list later
                                BaseJdo bj = persistOther(array[i], guidMap, ctx,
                                                          processedObjs, updateMap,
                                                          stknGuidMap);

                                // persistOther must return a WebLogicJMSSessionPoolJdo, otherwise
                                // the cast fails and the outer catch converts the failure.
                                newSet.add((WebLogicJMSSessionPoolJdo)bj);
                            }
                            catch (GuidExistsException ex)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }

                    // add the Array update
 
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "sessionPools");
                    }
                    if (shouldWrite) {
                    	// Session pools use the Provides relation. All the other child arrays here
                    	// use Contains.
                    	updateMap.add(this, new JdoArrayUpdate
                                  (this, "sessionPools",
                                   newSet.toArray(
                                        new WebLogicJMSSessionPool[0]),
                                   true,
                                   Provides.class,
                                   false));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "sessionPools";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasBytesThresholdHigh())
                {
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "bytesThresholdHigh");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
            					                     "bytesThresholdHigh", new Long(obj.getBytesThresholdHigh())));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "bytesThresholdHigh";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasMessagesThresholdHigh())
                {
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "messagesThresholdHigh");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
            					                     "messagesThresholdHigh", new Long(obj.getMessagesThresholdHigh())));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "messagesThresholdHigh";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasMessagesPagingEnabled())
                {
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "messagesPagingEnabled");
                    }
                    if (shouldWrite) {
                    	// The boolean getter value is boxed into a Boolean for JdoPrimitiveUpdate.
                    	updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
            					                     "messagesPagingEnabled", new Boolean(obj.getMessagesPagingEnabled())));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "messagesPagingEnabled";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasBytesThresholdLow())
                {
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "bytesThresholdLow");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
            					                     "bytesThresholdLow", new Long(obj.getBytesThresholdLow())));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "bytesThresholdLow";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasConnectionFactories())
                {
		    // Null array and null element handling and parent assignment are the same as for
		    // session pools. The array update uses Contains with the first flag true.
		    WebLogicJMSConnectionFactory[] array = obj.getConnectionFactories();

                    // process all contained objects first
		    List /*<WebLogicJMSConnectionFactoryJdo>*/ newSet =
		                                     new Vector();

                    // add the contained objects
                    if(array != null) // could be valid case to clear all values
                    {
                         for( int i = 0; i <  array.length; i++)
                        {
                            if(array[i] == null)
                            {
                                //add warning message.
                                log_.warning
                                    (TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                       new Object[]{
                                           "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory"}));                      
                                continue;
                                }

                            try
                            {
                                try {
                                    // make sure the child has a parent; if not, this object becomes its parent
                                    if(!array[i].hasParent())
                                        array[i].setParent(obj);
                                    else if (array[i].getParent() == null)
                                        array[i].setParent(obj);

                                } catch (AttributeNotSetException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    array[i].setParent(obj); // by getting here, child's Parent attr not set
                                }


                                // process contained objects, make jdo, and add to the list later
                                BaseJdo bj = persistOther(array[i], guidMap, ctx,
                                                          processedObjs, updateMap,
                                                          stknGuidMap);

                                // persistOther must return a WebLogicJMSConnectionFactoryJdo,
                                // otherwise the cast fails and the outer catch converts the
                                // failure.
                                newSet.add((WebLogicJMSConnectionFactoryJdo)bj);
                            }
                            catch (GuidExistsException ex)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }

                    // add the Array update
 
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "connectionFactories");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this, new JdoArrayUpdate
                                  (this, "connectionFactories",
                                   newSet.toArray(
                                        new WebLogicJMSConnectionFactory[0]),
                                   true,
                                   Contains.class,
                                   false));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "connectionFactories";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Like messagesPagingEnabled, this is written as a Boolean, and only when set and
            // allowed by the prioritization.
            try {
                if (obj.hasBytesPagingEnabled())
                {
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "bytesPagingEnabled");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
            					                     "bytesPagingEnabled", new Boolean(obj.getBytesPagingEnabled())));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "bytesPagingEnabled";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasStore())
                {
                    // The parent is assigned only when the store is non-null. persistOther below
                    // is still called with whatever getStore returns.
                    if (obj.getStore() != null) {
                        try
                        {
                            // make sure the child has a parent; if not, this object becomes its parent
                            if(!obj.getStore().hasParent())
                                obj.getStore().setParent(obj);
                            else if (obj.getStore().getParent() == null)
                                obj.getStore().setParent(obj);

                        } catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            obj.getStore().setParent(obj); // by getting here, child's Parent attr not set
                        }
                    }

                    // bj stays null if persistOther throws. It is only used after a successful
                    // call, because GuidExistsException is rethrown.
                    BaseJdo bj = null;
                    try
                    {
                        // process contained objects, make jdo, and add to the list later
                        bj = (WebLogicJMSStoreJdo) persistOther(obj.getStore(), guidMap, ctx,
                                          processedObjs, updateMap,
                                          stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }

                    // add the update

                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "store");
                    }
                    if (shouldWrite) {
                    	// The single store is linked with the Uses relation, unlike the Contains
                    	// relation of the stores array.
                    	updateMap.add(this,
                                      new JdoObjectUpdate(this, "store", bj,
                                                           true, Uses.class, false));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "store";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasMessagesMaximum())
                {
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "messagesMaximum");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
            					                     "messagesMaximum", new Long(obj.getMessagesMaximum())));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "messagesMaximum";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasDestinations())
                {
		    // Null array and null element handling and parent assignment are the same as for
		    // session pools. Destinations are linked with Contains.
		    WebLogicJMSDestination[] array = obj.getDestinations();

                    // process all contained objects first
		    List /*<WebLogicJMSDestinationJdo>*/ newSet =
		                                     new Vector();

                    // add the contained objects
                    if(array != null) // could be valid case to clear all values
                    {
                         for( int i = 0; i <  array.length; i++)
                        {
                            if(array[i] == null)
                            {
                                //add warning message.
                                log_.warning
                                    (TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                       new Object[]{
                                           "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination"}));                      
                                continue;
                                }

                            try
                            {
                                try {
                                    // make sure the child has a parent; if not, this object becomes its parent
                                    if(!array[i].hasParent())
                                        array[i].setParent(obj);
                                    else if (array[i].getParent() == null)
                                        array[i].setParent(obj);

                                } catch (AttributeNotSetException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    array[i].setParent(obj); // by getting here, child's Parent attr not set
                                }


                                // process contained objects, make jdo, and add to the list later
                                BaseJdo bj = persistOther(array[i], guidMap, ctx,
                                                          processedObjs, updateMap,
                                                          stknGuidMap);

                                // persistOther must return a WebLogicJMSDestinationJdo, otherwise
                                // the cast fails and the outer catch converts the failure.
                                newSet.add((WebLogicJMSDestinationJdo)bj);
                            }
                            catch (GuidExistsException ex)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }

                    // add the Array update
 
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "destinations");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this, new JdoArrayUpdate
                                  (this, "destinations",
                                   newSet.toArray(
                                        new WebLogicJMSDestination[0]),
                                   true,
                                   Contains.class,
                                   false));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "destinations";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        }
        catch (Exception ex)
        {
            //log and convert to certain exeception
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // MissingKeyException and GuidExistsException are rethrown unchanged, so callers can
            // still tell a duplicate guid apart from a missing key. A GuidExistsException rethrown
            // from any child loop ends the whole update here, after the updates already added to
            // updateMap.
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException)ex;
            }

            if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException)ex;
            }

            // Every other exception becomes a MissingKeyException with a fixed message, and the
            // original cause is kept only in the log. This includes a ClassCastException from the
            // Jdo casts after persistOther and any runtime failure inside super.updateJdoByObj.
            throw (new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")));
        }


    }

}
