package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.BindsTo;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Networks;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Persistent form of an L2Interface. updateJdoByObj turns the attributes set on a model object
 * into queued updates on this JDO.
 */
public class L2InterfaceJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, L2Interface
{
    private static Logger log_;

	/**
     * Copies the attributes that are set on the given object into this JDO through the update map.
     */
    public void updateJdoByObj(L2Interface obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
	    	throws MissingKeyException, GuidExistsException {
	
        // Shared with the caller through the update map. Every attribute queued below records its
        // lowercased name here.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // This entry is what checkPrioritization and buildAttrPrioString are given as the class
        // list for this object's attributes.
        classNames.add("com.seldelor.platform.model.topology.net.L2Interface");
        
      	com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
      	// Sentinel data source id, used when apc_ is null. It is still the value recorded against
      	// every attribute in attrsThatWereSet.
      	int incomingDataSourceId = -99999;
      	HashMap attrsAndDataSourcesInDb = new HashMap();
      	
      	// With apc_ null, no prioritization happens: every doSet below stays true, so every
      	// attribute that is set gets written.
      	if(apc_ != null) {
      		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);        		
      		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      	}
      	
    	// Re-entry guard: a second visit to the same obj within one run returns here and queues
    	// nothing more. By this point the class name has already been appended to the update map's
    	// class list.
    	if(processedObjs.contains(obj)){
            return;
    	}
    	try
    	{
        	    	/********************************************************************************************
        	    	 *  We will be using the BiDi library to handle the scrubbing of BiDi strings. In this context,
        	    	 *  after retrieving (or not) bidi information, we will call the BiDi engine to normalize the
        	    	 *  string or translate it to the appropriate string.
        	    	 *******************************************************************************************/
        	    	boolean found_bidi_hints = false;		// BIDI hints found locally
        	    	boolean do_translation = true;			// Controlling flag to do or not do translation
        	    	String bidi_format = null;

        	    	// get the previous value of bidiformat, if any
        	    	if(hasBidiFormat())
        	    		bidi_format = getBidiFormat(); 

        	    	// 1) see what the object's bidi flag tells us about this string
        	    	if(obj.hasBidiFlag()){
        	    		int bidiFlag = obj.getBidiFlag();
        	    			    		
        	    		// Flag 2: translate, and take obj's own format only if none is already
        	    		// stored on this JDO. A stored format always wins over the incoming one.
        	    		if(bidiFlag == 2){
        	    			do_translation = true;
        	    			found_bidi_hints = true;
        	    			if(bidi_format == null && obj.hasBidiFormat())
        	    				bidi_format = obj.getBidiFormat();	// propose this value, if we dont have one
        	    			}
        	    		else if(bidiFlag == 1){
        	    			do_translation = true;
        	    			found_bidi_hints = true;
        	    			if(bidi_format == null)
        	    				bidi_format = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);	// seeing if theres anything to learn
        	    			}
        	    		else if(bidiFlag == 3 || 
        	    				bidiFlag == 4){
        	    			do_translation = false;
        	    			found_bidi_hints = true;
        	    			}
        	    		}
        	    		
        	    	//  2) If we got no local or external hints (nothing in obj, nothing in ctx), then do not do any translation
        	    	if(!found_bidi_hints){
        	        	// Read only when obj gave no hint.
        	        	String bibi_format_from_ctx = ctx.getRequestContext().getBidiFormat();	
        	        	if(bibi_format_from_ctx == null)
        	        		do_translation = false;
        	        	else if(bidi_format == null){  // no local bidi format value, so use the one from the request context
        	        		bidi_format = bibi_format_from_ctx;
        	        		}
        	        	}
        	    	        	
        	    	//  3) in any case, make sure the bidiFormat value we are going to plant on this object is good
        	    	if(bidi_format != null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidi_format)){
        	    		obj.setBidiFormat(bidi_format);
        	    		}
        	    	else{
        	    		obj.setBidiFormat(null);
        	    		}
        		
		try
		{
		    if (obj.hasParent())
		    {
    			ComputerSystemJdo parentJdo = (ComputerSystemJdo)ComputerSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
    
			    // If the parent cannot be found, no parent link is queued and the method carries
			    // on with the attributes.
			    if (parentJdo != null)
			    {
			    	// Links this interface to its parent. The parent also gets this interface
			    	// added to its l2Interfaces array under the Contains relation.
			    	updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
			        updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "l2Interfaces", this, Contains.class, false));

			        // Touch every interface the parent already holds so that it takes part in this update.
				List xl = ComputerSystemJdo.jdoGetl2Interfaces_(parentJdo);

                                  // The parent may hold no l2Interfaces list yet. In that case no
                                  // sibling is touched.
                                  if (xl != null) {
                                        Iterator xlIter = xl.iterator();
 
                                         while(xlIter.hasNext()){
                                              BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                              updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                                              }
                                    }               
			    }
            }
		} catch(AttributeNotSetException ex) {
            // Each attribute has its own catch, so an AttributeNotSetException on one attribute is
            // logged and the rest are still processed.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- index ----------
		try
		{
		    if (obj.hasIndex())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "index");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "index", new Integer(obj.getIndex()))); 
		    
		    		// Keys in attrsThatWereSet are lowercased, so "cdpRef" is stored as "cdpref"
		    		// and "CDMSource" as "cdmsource". The value is the incoming data source id.
		    		// Keep this form, because buildAttrPrioString reads the map at the end.
		    		String tmp = "index";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- name ----------
		try
		{
		    if (obj.hasName())
		    {
		        // Strings are passed through purifyString with a limit of 192 before any BiDi
		        // normalization. The normalized result is what gets queued.
		        String strVal = purifyString(obj.getName(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of name");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) { 
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
			    }
					
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
	        	    		
	          	    	String tmp = "name";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- cdpRef ----------
		try
		{
		    if (obj.hasCdpRef())
		    {
		        String strVal = purifyString(obj.getCdpRef(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of cdpRef");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "cdpRef",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cdpRef");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "cdpRef", strVal));
	        	    		
	          	    	String tmp = "cdpRef";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- managedSystemName ----------
		try
		{
		    if (obj.hasManagedSystemName())
		    {
		        String strVal = purifyString(obj.getManagedSystemName(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of managedSystemName");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName",
        	    				getClassName(), bidi_format);
        	    		}
			    
            	    	boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
	        	    		
	          	    	String tmp = "managedSystemName";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		// Marking obj as processed here, ahead of the persistOther calls for lower layers, segment
		// and roles, means any referenced object that leads back to obj hits the early return at
		// the top of this method instead of recursing again. Keep this line before the first
		// persistOther call.
		processedObjs.add(obj);
		
			//---------- encapsulation ----------
		try
		{
		    if (obj.hasEncapsulation())
		    {
		        String strVal = purifyString(obj.getEncapsulation(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of encapsulation");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "encapsulation",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "encapsulation");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "encapsulation", strVal));
	        	    		
	          	    	String tmp = "encapsulation";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- duplex ----------
		try
		{
		    if (obj.hasDuplex())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "duplex");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "duplex", new Integer(obj.getDuplex()))); 
		    
		    		String tmp = "duplex";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- promiscuous ----------
		try
		{
		    if (obj.hasPromiscuous())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "promiscuous");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "promiscuous", new Boolean(obj.getPromiscuous()))); 
		    
		    		String tmp = "promiscuous";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- autoNegotiation ----------
		try
		{
		    if (obj.hasAutoNegotiation())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "autoNegotiation");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "autoNegotiation", new Boolean(obj.getAutoNegotiation()))); 
		    
		    		String tmp = "autoNegotiation";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- loopback ----------
		try
		{
		    if (obj.hasLoopback())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "loopback");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "loopback", new Boolean(obj.getLoopback()))); 
		    
		    		String tmp = "loopback";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- hwAddress ----------
		try
		{
		    if (obj.hasHwAddress())
		    {
		        String strVal = purifyString(obj.getHwAddress(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of hwAddress");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "hwAddress",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "hwAddress");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "hwAddress", strVal));
	        	    		
	          	    	String tmp = "hwAddress";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- private ----------
		try
		{
		    if (obj.hasPrivate())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "private");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "private", new Boolean(obj.getPrivate()))); 
		    
		    		String tmp = "private";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- interfaceStackLowerLayer ----------
		try
		{
		    if (obj.hasInterfaceStackLowerLayer())
		    {
		    	L2Interface[] array = obj.getInterfaceStackLowerLayer();
		    	List newSet = new Vector();
		        
		    	// A null array gives an empty newSet, so the update written below holds zero lower
		    	// layers. Null elements are logged with Jdo.W.15 and skipped.
		    	if(array != null){
	  	          for(int i=0;i<array.length;i++){
		        	  if(array[i] == null){
        	    		 log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                             new Object[]{"com.seldelor.platform.model.topology.net.L2Interface"}));
		        	  }
		        	  else{
							    try {
							        BaseJdo bj = this.persistOther(array[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
		        	  
	  	            	newSet.add((L2InterfaceJdo)bj);
							    } catch (GuidExistsException ex) {
		                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							        // Logged and rethrown. The outer catch passes
							        // GuidExistsException through unchanged.
							        throw ex;
						    }
		        	  	}
	  	          	}
		    	    	}
        	
		    	// Prioritization is checked only after the referenced objects have been persisted.
		    	// The lower layers are therefore queued even when this link is rejected.
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "interfaceStackLowerLayer");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoArrayUpdate(this, "interfaceStackLowerLayer",
			        	newSet.toArray(new L2Interface[0]), false, BindsTo.class, false));
		    
		    		String tmp = "interfaceStackLowerLayer";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- broadcast ----------
		
		try
		{
		    if (obj.hasBroadcast())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "broadcast");
		    	}

                             if (doSet) {
                                updateMap.add(this, new JdoPrimitiveUpdate(this, "broadcast", new Boolean(obj.getBroadcast()))); 
                                
                                String tmp = "broadcast";
                                tmp = tmp.toLowerCase();
                                Integer tmpInt = Integer.valueOf(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                                }
                          }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- segment ----------
		try
		{
		    if (obj.hasSegment())
		    {
                SegmentJdo bj = null;
			    
                try {
				    // The segment is persisted before prioritization is checked, so it is queued
				    // even if the link to it is not written.
				    bj = (SegmentJdo) persistOther(obj.getSegment(),guidMap,ctx, processedObjs,updateMap,stknGuidMap);
			    } catch (GuidExistsException ex) {
		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
			    }
			    		
                boolean doSet = true;
                if (apc_ != null) {
                    doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "segment");
                }
							
                if (doSet) { 
                    updateMap.add(this, new JdoObjectUpdate(this, "segment", bj, false, Networks.class, true));
                    
                    String tmp = "segment";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = Integer.valueOf(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- speed ----------
		try
		{
		    if (obj.hasSpeed())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "speed");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "speed", new Long(obj.getSpeed()))); 
		    
		    		String tmp = "speed";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- mtu ----------
		try
		{
		    if (obj.hasMtu())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "mtu");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "mtu", new Integer(obj.getMtu()))); 
		    
		    		String tmp = "mtu";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- roles ----------
		try
		{
		    if (obj.hasRoles())
		    {
		    	Role[] array = obj.getRoles();
		    	List newSet = new Vector();
		        
		    	// Same rules as the lower layers: a null array gives an empty role set, and null
		    	// roles are logged and skipped.
		    	if(array != null){
	  	          for(int i=0;i<array.length;i++){
		        	  if(array[i] == null){
        	    		 log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                             new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
		        	  }
		        	  else{
							    try {
							        BaseJdo bj = this.persistOther(array[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
		        	  
	  	            	newSet.add((com.seldelor.topomgr.jdo.topology.process.RoleJdo)bj);
							    } catch (GuidExistsException ex) {
		                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							        throw ex;
						    }
		        	  	}
	  	          	}
		    	    	}
        	
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
		    	}
		    	
		    	if (doSet) {
		    		// Roles are linked with the ControlsAccess relation. Lower layers use BindsTo,
		    		// and the segment uses Networks.
		    		updateMap.add(this, new JdoArrayUpdate(this, "roles",
			        	newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
		    
		    		String tmp = "roles";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- objectType ----------
		try
		{
		    // objectType skips both prioritization and attrsThatWereSet, so it is always written
		    // when set and never appears in attrPrios.
		    if (obj.hasObjectType())
		    {
		        updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- extendedAttributes ----------
		try
		{
		    if (obj.hasExtendedAttributes())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
		    	}
		    	
		    	byte newByte[] = new byte[1];
		    	
		    	if (doSet) {
				    // The cloned array is what the update holds, so it does not share storage with
				    // obj's array.
				    newByte = obj.getExtendedAttributes().clone();
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte)); 
		    
		    		String tmp = "extendedAttributes";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
        
        /**
         * Persist all the attributes that relate to BiDi handling of text
         **/
        obj.setBidiFlag(3);
        // The flag has just been forced to 3, whatever value came in, so the flag written here is
        // always 3. In step 1 above, 3 falls in the no-translation group, so any later pass over
        // this object skips normalization.
        try{
	        if(obj.hasBidiFlag())
	        {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
		    	}
		    	if (doSet) {
	        		updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag()))); 
	        
	        		String tmp = "bidiFlag";
	        		tmp = tmp.toLowerCase();
	        		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
	        		attrsThatWereSet.put(tmp, tmpInt);
                }
	        }
	} catch(AttributeNotSetException ex) {
    	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	}
        /**
          * End of BiDi support
          */
        
        
			//---------- description ----------
		try
		{
		    if (obj.hasDescription())
		    {
		        // description goes through purifyBlob instead, with no 192 limit.
		        String strVal = purifyBlob(obj.getDescription());
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of description");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
	        	    		
	          	    	String tmp = "description";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- cmdbSource ----------
		try
		{
		    if (obj.hasCmdbSource())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource",
				        obj.getCmdbSource().toString(), null, false));
		    
		    		String tmp = "cmdbSource";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- CDMSource ----------
		try
		{
		    if (obj.hasCDMSource())
		    {
		        String strVal = purifyString(obj.getCDMSource(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of CDMSource");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
	        	    		
	          	    	String tmp = "CDMSource";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- adminState ----------
		try
		{
		    if (obj.hasAdminState())
		    {
		    	boolean doSet = true;
			    if (apc_ != null) {
		    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
		    	}
		    	
		    	if (doSet) {
		    		updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState()))); 
		    
		    		String tmp = "adminState";
		    		tmp = tmp.toLowerCase();
		    		Integer tmpInt = Integer.valueOf(incomingDataSourceId);
		    		attrsThatWereSet.put(tmp, tmpInt);
		    	}
		    }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
		try
		{
		    if (obj.hasSourceToken())
		    {
		        String strVal = purifyString(obj.getSourceToken(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of sourceToken");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
	        	    		
	          	    	String tmp = "sourceToken";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- contextIp ----------
		try
		{
		    if (obj.hasContextIp())
		    {
		        String strVal = purifyString(obj.getContextIp(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of contextIp");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
	        	    		
	          	    	String tmp = "contextIp";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- label ----------
		try
		{
		    if (obj.hasLabel())
		    {
		        String strVal = purifyString(obj.getLabel(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of label");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
	        	    		
	          	    	String tmp = "label";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
			//---------- bidiFormat ----------
		try
		{
		    if (obj.hasBidiFormat())
		    {
		        String strVal = purifyString(obj.getBidiFormat(), 192);
        	    	/**
		        		 *  If there is a bidiformat string value in the ctx or obj properties then carry out the normalization
        	    	 */
        	    	if(do_translation) {
        	    		log_.debug("BiDi Transf of bidiFormat");
        	    		strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat",
        	    				getClassName(), bidi_format);
        	    		}
			    
        	    		boolean doSet = true;
        	    		if (apc_ != null) {
	        	    		doSet = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
			    }
							
			    if (doSet) {
	        	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
	        	    		
	          	    	String tmp = "bidiFormat";
			    		tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			    	}
            }
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	try
	{
		// Runs only when the context asks for it. Any failure here is logged and does not stop the
		// attrPrios step below.
		boolean updateTimestamp = ctx.getUpdateTimestamp();
		if(updateTimestamp){
			log_.info("Set lastModifiedTime to current time.");
				long timeMillis = System.currentTimeMillis();
				updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
				Long tmpTime = new Long(timeMillis);
				String tmp = tmpTime.toString();
				// Unlike the other entries, this key keeps its mixed case and its value is the
				// millisecond time as a String, e.g. "1700000000000", not a data source id.
				attrsThatWereSet.put("lastModifiedTime", tmp);
		}
	} catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
    	try {
    		// This step must come last, because it reads attrsThatWereSet after every attribute
    		// block above has filled it. It runs only when both rec flags are on.
    		if(recFeaturesEnabled && recAttrPrioEnabled) {
    			String attrPriosTmp = null;
    			if(apc_ != null){
    				attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
    			}

    			// A null result queues nothing, so the stored attrPrios value stays as it is.
    			if(attrPriosTmp != null){
    				updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp)); 
    			}
    		}
    	} catch(Exception ex) {
    		String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
    		errorMsg = errorMsg + " attrPrios";
    		log_.error(errorMsg, ex); 
    	}
	} catch (Exception ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
    	// MissingKeyException and GuidExistsException propagate unchanged. Any other exception is
    	// reported to the caller as a MissingKeyException carrying the Jdo.E.3 message.
    	if (ex instanceof MissingKeyException) {
			throw (MissingKeyException) ex;
		} else if (ex instanceof GuidExistsException) {
			throw (GuidExistsException) ex;
		} else {
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

    }
}
