package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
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
 * JDO class of an exchange schedule interval. Writes the changed attributes of an
 * exchange schedule interval into the update map, applying BiDi handling and data
 * source prioritization along the way.
 */
public class ExchangeScheduleIntervalJdo
    extends BaseJdo
    implements ExchangeScheduleInterval, PersistenceCapable
{

	/**
	 * Every error and warning in this class is written through this logger.
	 */
	private static Logger log_;

	/**
         * Updates a Jdo object based on data from the given model object. Attributes are only
         * written when the data source prioritization allows it.
         * 
         * @param myObj
         *                the model object holding the new values
         * @param stkn_list
         *                list passed on when persisting referenced objects
         * @param processedObjs
         *                set of objects already processed (to prevent infinite looping)
         * @param updateMap
         *                map collecting the updates and the attributes that were set
         */
        public void updateJdoByObj(ExchangeScheduleInterval myObj, List stkn_list,
	                                     TopologyActionContext ctx, Set processedObjs,
	                                     JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
	    throws MissingKeyException, GuidExistsException
	{

            //get map with atts being set from object 
                HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
                // The model class name is added on every call, including calls that return early,
                // so the list can hold the same name more than once.
                ArrayList classNames = updateMap.getClassNames();
                //add our model class name to list
                classNames.add("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval");
                
	  		
                	        //use managed system as data source
                        Guid mssGuid = ctx.getMssGuid();
                        
                        // When apc_ is null, this value stays -99999 and every prioritization
                        // check below stays true. In that case every set attribute is written and
                        // recorded in attrsThatWereSet with -99999 as its data source.
                        int incomingDataSourceId = -99999;
                        HashMap attrsAndDataSourcesInDb = new HashMap();
                        if(apc_!=null)
                        {
                            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);                    
                            // attrPriosFromDb is only parsed when apc_ exists; otherwise
                            // attrsAndDataSourcesInDb stays an empty map.
                            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
                        }
                	        
                        // check if I already encountered this object before; if yes, return.
	    if ( processedObjs.contains(myObj) ) {
		// The object is added to processedObjs only after the public folder and the scalar
		// attributes are written, just before the roles are resolved. A role whose persistence
		// leads back to this model object therefore returns here, but a path back through the
		// public folder does not. The class name is added and the data source is looked up before
		// this check, so those steps run even on a repeated visit.
		return;
	    }
	        
	    // Any exception escaping the attribute blocks lands in the catch at the end.
	    // MissingKeyException and GuidExistsException are rethrown as they are; everything else,
	    // including a NullPointerException or ClassCastException, becomes a new
	    // MissingKeyException. AttributeNotSetException is caught per attribute, so one unset
	    // attribute never stops the others.
	    try {
	    	    //bidi work starts here
		String detectedBidiFormat = null;		
		boolean bidiMatchFound = false;
		boolean doBidiTransf = true;
		
		//see if a bidiformat value is already set on this object
		if ( this.hasBidiFormat() ) {
		    // A format already stored on this JDO wins over one from myObj, from automatic
		    // detection or from the request context. Those sources are only consulted while
		    // detectedBidiFormat is still null.
		    detectedBidiFormat = this.getBidiFormat();
		}
		
		//scenario where class might have an explicit flag setting
		if ( myObj.hasBidiFlag() ) {
		    // Only flag values 1 to 4 count as a match. Any other value, for example 0, falls
		    // through to the request context lookup, as if no flag were set.
		    int valueFlag = myObj.getBidiFlag();
		    if (valueFlag == 2) {
			//import bidiformat as is
			bidiMatchFound = true;
			//NOTE: if we already found one than ignore the new one.
			if (detectedBidiFormat == null && myObj.hasBidiFormat() ) {
			    // myObj's own format is only taken when this JDO had none; if myObj has none
			    // either, detectedBidiFormat stays null.
			    detectedBidiFormat = myObj.getBidiFormat();
			}
		    } else if ( valueFlag == 1) {
			//try to detect bidiformat automagically
			bidiMatchFound = true;
			//NOTE: if we already found one than ignore the new one.
			if ( detectedBidiFormat == null ) {
			    // Detection is skipped when this JDO already held a format.
			    detectedBidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(myObj);
			}
		    } else if (valueFlag == 3 || valueFlag == 4) {
			// Flags 3 and 4 disable the transformation but still count as a match, so the request
			// context is never consulted for them.
			bidiMatchFound = true;
			//no bidi transformation for these flags
			doBidiTransf = false;
		    }
		}
		
		//if no success above then look for bidiformat in the request context
		if (!bidiMatchFound) {
		    // The request context is only consulted when no flag matched.
		    String execBidiFormat = ctx.getRequestContext().getBidiFormat();
		    // With no flag match and no format in the request context, no field is transformed.
		    // This holds even when this JDO already holds a format.
		    if (execBidiFormat == null) {
			//did not find bidiformat in context therefore do not run bidi
			doBidiTransf = false;
		    } else if ( detectedBidiFormat == null ) {
			//did not already find a bidiformat so user command overrides default; 
			//if there was one found above then it would override the command
			detectedBidiFormat = execBidiFormat;
		    }
		}
		
		// A format that fails verification is not kept on myObj; myObj's format is cleared
		// instead. detectedBidiFormat itself is left as found and is still the value passed to the
		// normalizations below.
		if (detectedBidiFormat != null && BiDiEngine.verifyBiDiFormatValue(detectedBidiFormat) ) {
		    myObj.setBidiFormat(detectedBidiFormat);
		}  else {
		    // Clearing keeps an unverified format from being carried on myObj.
		    myObj.setBidiFormat(null);
		}
		
		
		  try
                    {
                        if ( myObj.hasPublicFolder() ) {
                    	                                      
                            BaseJdo ngComp = null;
                            try {			    
                                // The public folder is persisted before prioritization is checked,
                                // so it is saved even when the publicFolder reference is not
                                // updated. If persistOther returns something other than an
                                // ExchangePublicFolderJdo, the cast fails and the outer catch
                                // reports MissingKeyException.
                                ngComp = (ExchangePublicFolderJdo)(persistOther(myObj.getPublicFolder(),
                                                                                stkn_list, ctx, processedObjs, updateMap, stknGuidMap));
                            } 
                            catch (GuidExistsException e) {			
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                                // GuidExistsException is logged here and rethrown; the outer catch
                                // rethrows it unchanged and does not wrap it.
                                throw e;
                            }
                            boolean isUpdAllowedToProceed = true;     
                            if(apc_!=null)
                            {
                                isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "publicFolder");                    
                            }
                            if(isUpdAllowedToProceed)
                            {
                                // The reference is stored with the Uses relation type.
                                updateMap.add(this,   new JdoObjectUpdate(this, "publicFolder", ngComp, false, Uses.class, true));         
                                //update map that stores all attributes that were set with corresponding data source values
                                String attrName = "publicFolder";
                                // Keys in attrsThatWereSet are lower case, for example
                                // "startDayOfWeek" becomes "startdayofweek" and "CDMSource"
                                // becomes "cdmsource". Each value is the incoming data source id
                                // as an Integer.
                                attrName = attrName.toLowerCase();
                                Integer dataSourceInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(attrName, dataSourceInt);
                            }
                        }
                    } catch(AttributeNotSetException e) {
                        // An unset public folder is logged and processing goes on with the basic
                        // attributes.
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    }       
                    //
                    // set the basic attributes
                    //
	    			
                    try {
                        if ( myObj.hasStartDayOfWeek() ) {
                            boolean isUpdAllowedToProceed = true;
                            if(apc_!=null)
                            {
                                isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "startDayOfWeek");                    
                            }
                            if(isUpdAllowedToProceed)
                            {
                                // The primitive int values of the schedule fields are boxed into
                                // Integer for the update.
                                updateMap.add(this,   new JdoPrimitiveUpdate(this, "startDayOfWeek", new Integer(myObj.getStartDayOfWeek())));                    
                                //put data source in map
                                String attrName = "startDayOfWeek";
                                attrName = attrName.toLowerCase();
                                Integer dataSourceInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(attrName, dataSourceInt);                    
                                
                            }                                        
                       }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    }                    
                    try {
                        if ( myObj.hasStartHour() ) {
                            boolean isUpdAllowedToProceed = true;
                            if(apc_!=null)
                            {
                                isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "startHour");                    
                            }
                            if(isUpdAllowedToProceed)
                            {                        
                                updateMap.add(this,   new JdoPrimitiveUpdate(this, "startHour", new Integer(myObj.getStartHour())));                    
                                //put data source in map
                                String attrName = "startHour";
                                attrName = attrName.toLowerCase();
                                Integer dataSourceInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(attrName, dataSourceInt);                    
                            }                    
                        }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    }                    
                    try {
                        if ( myObj.hasStartMinute() ) {
                            boolean isUpdAllowedToProceed = true;
                            if(apc_!=null)
                            {
                                isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "startMinute");                    
                            }
                            if(isUpdAllowedToProceed)
                            {                                                        
                                updateMap.add(this,   new JdoPrimitiveUpdate(this, "startMinute", new Integer(myObj.getStartMinute())));                    
                                //put data source in map
                                String attrName = "startMinute";
                                attrName = attrName.toLowerCase();
                                Integer dataSourceInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(attrName, dataSourceInt);                    
                            }                    
                        }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    }                    
                    try {
                        if ( myObj.hasStartTimeZone() ) {
                            boolean isUpdAllowedToProceed = true;
                            if(apc_!=null)
                            {
                                isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "startTimeZone");                    
                            }
                            if(isUpdAllowedToProceed)
                            {   
                                updateMap.add(this,   new JdoPrimitiveUpdate(this, "startTimeZone", new Integer(myObj.getStartTimeZone())));                    
                                //put data source in map
                                String attrName = "startTimeZone";
                                attrName = attrName.toLowerCase();
                                Integer dataSourceInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(attrName, dataSourceInt);                    
                            }
                        }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    }                    
                    try {
                        if ( myObj.hasEndDayOfWeek() ) {
                            boolean isUpdAllowedToProceed = true;
                            if(apc_!=null)
                            {
                                isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "endDayOfWeek");                    
                            }
                            if(isUpdAllowedToProceed)
                            {                                      
                                updateMap.add(this,   new JdoPrimitiveUpdate(this, "endDayOfWeek", new Integer(myObj.getEndDayOfWeek())));                    
                                //put data source in map
                                String attrName = "endDayOfWeek";
                                attrName = attrName.toLowerCase();
                                Integer dataSourceInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(attrName, dataSourceInt);                    
                            }                    
                        }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    }                    
                    try {
                        if ( myObj.hasEndHour() ) {
                                    boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
                                        isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                         classNames, "endHour");                    
                                    }
                                    if(isUpdAllowedToProceed)
                                    {                                                  
                               updateMap.add(this,   new JdoPrimitiveUpdate(this, "endHour", new Integer(myObj.getEndHour())));                    
                                    //put data source in map
                               String attrName = "endHour";
                               attrName = attrName.toLowerCase();
                               Integer dataSourceInt = new Integer(incomingDataSourceId);
                               attrsThatWereSet.put(attrName, dataSourceInt);                    
                                    }                    
                        }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    }                    
                    try {
                        if ( myObj.hasEndMinute() ) {
                                    boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
                                        isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                         classNames, "endMinute");                    
                                    }
                                    if(isUpdAllowedToProceed)
                                    {                                                  
                               updateMap.add(this,   new JdoPrimitiveUpdate(this, "endMinute", new Integer(myObj.getEndMinute())));                    
                                    //put data source in map
                               String attrName = "endMinute";
                               attrName = attrName.toLowerCase();
                               Integer dataSourceInt = new Integer(incomingDataSourceId);
                               attrsThatWereSet.put(attrName, dataSourceInt);                    
                                    }                 
                        }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    }                    
                    try {
                        if ( myObj.hasEndTimeZone() ) {
                                    boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
                                        isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                         classNames, "endTimeZone");                    
                                    }
                                    if(isUpdAllowedToProceed)
                                   {                               
		       updateMap.add(this,   new JdoPrimitiveUpdate(this, "endTimeZone", new Integer(myObj.getEndTimeZone())));                    
                                            //put data source in map
                                    String attrName = "endTimeZone";
                                    attrName = attrName.toLowerCase();
                                    Integer dataSourceInt = new Integer(incomingDataSourceId);
                                    attrsThatWereSet.put(attrName, dataSourceInt);                    
                                    }
                        }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    }                    

					//
			// mark as processed, then set the relationships
			//
					processedObjs.add(myObj);
			
						// This runs after the object has been marked processed, so recursion
						// through a role back to this model object stops at the early return.
						try {
							if ( myObj.hasRoles() ) {
						Role[] obj_values = myObj.getRoles();
												
						List ngComp_set = new Vector();
						RoleJdo ngComp = null;
						// A null roles array leaves ngComp_set empty, so, if prioritization
						// allows, roles is written as an empty Role[0] instead of being skipped.
						// Null elements are dropped with a warning, so three roles with one null
						// store two.
						if ( obj_values != null ) {
							for ( int i = 0; i < obj_values.length; i++ ) {
								if(obj_values[i] == null)
								{
							        	log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
								}
								else
								{
							try {															
									// Each role is persisted through persistOther before the
									// prioritization check. A referenced role is saved even when
									// the roles reference itself is then rejected.
									BaseJdo tmpRef = (BaseJdo)(persistOther(obj_values[i], stkn_list, ctx, processedObjs, 
                                                    updateMap, stknGuidMap));
									ngComp = (RoleJdo)tmpRef;
									ngComp_set.add(ngComp);
							} 
							catch (GuidExistsException e) {			
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
								throw e;
							}
						}
							}
							}
									boolean isUpdAllowedToProceed = true;
									if(apc_!=null)
									{
										isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                classNames, "roles");                    
									}			
									if(isUpdAllowedToProceed)
									{
                            // toArray into a Role[] needs every collected RoleJdo to be a Role.
                            // Otherwise an ArrayStoreException is raised and mapped to
                            // MissingKeyException by the outer catch.
                            updateMap.add(this,   new JdoArrayUpdate(this, "roles", ngComp_set.toArray(new Role[0]), false, 
								   ControlsAccess.class, true));     
										//update map that stores all attributes that were set with corresponding data source values
										String attrName = "roles";
										attrName = attrName.toLowerCase();
										Integer dataSourceInt = new Integer(incomingDataSourceId);
										attrsThatWereSet.put(attrName, dataSourceInt);
									}
                            }
                    
						} catch(AttributeNotSetException e) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
						}			
					try {
						if ( myObj.hasManagedSystemName() ) {
							// Purification happens before bidi normalization, so the normalization
							// works on the purified text.
							String strVal = purifyString(myObj.getManagedSystemName(), 192);
							
							// do bidi transform
							if ( doBidiTransf  ) {
							    log_.debug("BiDi Transf of managedSystemName");
							    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName", this.getClassName(), detectedBidiFormat);
							}
							
							boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
								isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "managedSystemName");                    
									}
									if(isUpdAllowedToProceed)
									{	
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "managedSystemName", strVal));                    
								        //put data source in map
								        String attrName = "managedSystemName";
                                    attrName = attrName.toLowerCase();
								        Integer dataSourceInt = new Integer(incomingDataSourceId);
								        attrsThatWereSet.put(attrName, dataSourceInt);
                                }                    
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}			
	    			
					//
			// objectType is set without prioritization
			//
					try {
						if ( myObj.hasObjectType() ) {																	
							// objectType is written without a prioritization check and is never
							// recorded in attrsThatWereSet, so it plays no part in the attrPrios
							// string.
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "objectType", myObj.getObjectType()));
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}			
	    			
					try {
						if ( myObj.hasExtendedAttributes() ) {
						boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
								isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "extendedAttributes");                    
									}					
						// This placeholder is only replaced when the update is allowed; otherwise
						// it is discarded unused.
						byte [] newByte = new byte[1];
									if(isUpdAllowedToProceed)
									{
							// The update receives a clone, so later changes to myObj's array do
							// not reach the stored value. A null array from getExtendedAttributes
							// raises a NullPointerException, which the outer catch turns into
							// MissingKeyException.
							newByte = (byte [])myObj.getExtendedAttributes().clone();      
							
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "extendedAttributes", newByte)); 	
								        //put data source in map
								        String attrName = "extendedAttributes";
                                    attrName = attrName.toLowerCase();
								        Integer dataSourceInt = new Integer(incomingDataSourceId);
								        attrsThatWereSet.put(attrName, dataSourceInt);    
									}
                            }
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}
			
			// explicitly set the bidi flag so that regular bidi processing is skipped
			myObj.setBidiFlag(3);
			// The flag was forced to 3 just above, so the value stored here is always 3, never the
			// caller's flag. It is set after doBidiTransf and detectedBidiFormat were decided, so
			// it does not change this call's transformation. It does change the model object the
			// caller passed in.
			try {
				if ( myObj.hasBidiFlag() ) {
					boolean isUpdAllowedToProceed = true;
					if(apc_!=null)
					{
						isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
								classNames, "bidiFlag");                    
					}
					if(isUpdAllowedToProceed)
                                    {                                                  
						 updateMap.add(this,   new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(myObj.getBidiFlag())));                    
							//put data source in map
						String attrName = "bidiFlag";
						attrName = attrName.toLowerCase();
						Integer dataSourceInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrName, dataSourceInt);                    
                                    }}
 			   } catch(AttributeNotSetException e) {
			    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
 			}
					try {
						if ( myObj.hasDescription() ) {
							// description goes through purifyBlob instead of purifyString, and it
							// is purified before the bidi normalization, as the string attributes
							// are.
							String strVal = purifyBlob(myObj.getDescription());
							
							// do bidi transform
							if ( doBidiTransf ) {
							    log_.debug("BiDi Transf of description");
							    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description", this.getClassName(), detectedBidiFormat); 
							}
							
							boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
								isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "description");                    
									}
									if(isUpdAllowedToProceed)
									{	
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "description", strVal));                    
								        //put data source in map
								        String attrName = "description";
                                    attrName = attrName.toLowerCase();
								        Integer dataSourceInt = new Integer(incomingDataSourceId);
								        attrsThatWereSet.put(attrName, dataSourceInt);
                                }                    
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}			
	    			
					//
			// cmdbSource is stored as a guid reference
			//		
					try {
						if ( myObj.hasCmdbSource() ) 
						{								
							boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
								isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "cmdbSource");                    
									}
									if(isUpdAllowedToProceed)
									{	
							// The guid is stored by its string form. A null cmdbSource raises a
							// NullPointerException here that ends as MissingKeyException.
							updateMap.add(this,   new JdoGuidUpdate(this, "cmdbSource", myObj.getCmdbSource().toString(), null, false));                    
								    //put data source in map
								    String attrName = "cmdbSource";
                                    attrName = attrName.toLowerCase();
								    Integer dataSourceInt = new Integer(incomingDataSourceId);
								    attrsThatWereSet.put(attrName, dataSourceInt);
                                }                    
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}
	    			
					try {
						if ( myObj.hasCDMSource() ) {
							String strVal = purifyString(myObj.getCDMSource(), 192);
							
							// do bidi transform
							if ( doBidiTransf  ) {
							    log_.debug("BiDi Transf of CDMSource");
							    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource", this.getClassName(), detectedBidiFormat);
							}
							
							boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
								isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "CDMSource");                    
									}
									if(isUpdAllowedToProceed)
									{	
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "CDMSource", strVal));                    
								        //put data source in map
								        String attrName = "CDMSource";
                                    attrName = attrName.toLowerCase();
								        Integer dataSourceInt = new Integer(incomingDataSourceId);
								        attrsThatWereSet.put(attrName, dataSourceInt);        
                                }                    
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}			
	    			
					try {
						if ( myObj.hasAdminState() ) {																	
							boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
								isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "adminState");                    
									}
									if(isUpdAllowedToProceed)
									{	
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "adminState", new Integer(myObj.getAdminState())));                    
								        //put data source in map
								        String attrName = "adminState";
                                    attrName = attrName.toLowerCase();
								        Integer dataSourceInt = new Integer(incomingDataSourceId);
								        attrsThatWereSet.put(attrName, dataSourceInt);  
                                }                    
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}			
	    			
					try {
						if ( myObj.hasSourceToken() ) {
							String strVal = purifyString(myObj.getSourceToken(), 192);
							
							// do bidi transform
							if ( doBidiTransf  ) {
							    log_.debug("BiDi Transf of sourceToken");
							    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken", this.getClassName(), detectedBidiFormat);    
							}
							
							boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
								isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "sourceToken");                    
									}
									if(isUpdAllowedToProceed)
									{	
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "sourceToken", strVal));                    
								        //put data source in map
								        String attrName = "sourceToken";
                                    attrName = attrName.toLowerCase();
								        Integer dataSourceInt = new Integer(incomingDataSourceId);
								        attrsThatWereSet.put(attrName, dataSourceInt);   
                                }                    
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}			
	    			
					try {
						if ( myObj.hasContextIp() ) {
							String strVal = purifyString(myObj.getContextIp(), 192);
							
							// do bidi transform
							if ( doBidiTransf  ) {
							    log_.debug("BiDi Transf of contextIp");
							    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp", this.getClassName(), detectedBidiFormat);
							}
							
							boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
								isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "contextIp");                    
									}
									if(isUpdAllowedToProceed)
									{	
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "contextIp", strVal));                    
								        //put data source in map
								        String attrName = "contextIp";
                                    attrName = attrName.toLowerCase();
								        Integer dataSourceInt = new Integer(incomingDataSourceId);
								        attrsThatWereSet.put(attrName, dataSourceInt);   
                                }                    
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}	
					
					try {
						if ( myObj.hasLabel() ) {
							String strVal = purifyString(myObj.getLabel(), 192);
							
							// do bidi transform
							if ( doBidiTransf  ) {
							    log_.debug("BiDi Transf of label");
							    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label", this.getClassName(), detectedBidiFormat);
							}
							
							boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
								isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "label");                    
									}
									if(isUpdAllowedToProceed)
									{	
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "label", strVal));                    
								        //put data source in map
								        String attrName = "label";
                                    attrName = attrName.toLowerCase();
								        Integer dataSourceInt = new Integer(incomingDataSourceId);
								        attrsThatWereSet.put(attrName, dataSourceInt);  
                                }                    
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}			
					
					try {
						if ( myObj.hasBidiFormat() ) {
							// This reads myObj's format after the verification step above set or
							// cleared it.
							String strVal = purifyString(myObj.getBidiFormat(), 192);
							
							// do bidi transform
							if ( doBidiTransf  ) {
							    log_.debug("BiDi Transf of bidiFormat");
							    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat", this.getClassName(), detectedBidiFormat);
							}
							
							boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
                                        isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                         classNames, "bidiFormat");                    
									}
									if(isUpdAllowedToProceed)
									{	
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "bidiFormat", strVal));                    
								        //put data source in map
								        String attrName = "bidiFormat";
                                    attrName = attrName.toLowerCase();
								        Integer dataSourceInt = new Integer(incomingDataSourceId);
								        attrsThatWereSet.put(attrName, dataSourceInt);  
                                }                    
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}
								
					//
					// Update lastModifiedTime to current time.
					//
					try
					{
						// If updateTimestamp is true, then set the timestamp value
						// Otherwise, skip setting the timestamp.
						boolean updateTimestamp = ctx.getUpdateTimestamp();
						// lastModifiedTime bypasses prioritization. Any failure here is only
						// logged and does not reach the outer catch.
						if(updateTimestamp)
						{
							log_.info("Set lastModifiedTime to current time.");
							long timeMillis = System.currentTimeMillis();
							// The time is read once, so the stored attribute and the map entry
							// carry the same millisecond value.
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));                                    
								    //put update timestamp in map
								    Long tmpTime = new Long(timeMillis);
								    String tmp = tmpTime.toString();
								    // Unlike the other entries, this key is not lowercased and its
								    // value is the timestamp as a String, for example
								    // "1700000000000", not a data source Integer.
								    attrsThatWereSet.put("lastModifiedTime", tmp);  
						}
					}
					catch(Exception e)
					{
						// Because Exception is caught, a failing context getter is also only
						// logged here.
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}
		    			
				// update attributePriorities attribute - if can
				try{
					 
					 	// attrPrios is built after every attribute block, so it covers all entries
					 	// recorded in attrsThatWereSet, including lastModifiedTime. It is only
					 	// written when both feature switches are on, apc_ exists and a non-null
					 	// string comes back. Failures are logged and not rethrown.
					 	if(recFeaturesEnabled && recAttrPrioEnabled){
			                //execute if feature is allowed
							String attrPriosTmp =null;
							// Without apc_ no priority string is built, so attrPrios is left
							// unchanged.
							if(apc_!=null)
							{
								attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
							}
							if(attrPriosTmp!=null)
							{
                                //set as string
                                updateMap.add(this,   new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));                    
                            }
						}
				}
				catch(Exception e)
				{
					// The attribute name is appended so this log entry can be told apart from the
					// other Jdo.E.1 entries.
					String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
					errorMsg = errorMsg + " attrPrios";
					log_.error(errorMsg, e);
				}
				            
				}
				catch (Exception e) {
					// The same message is logged for every exception reaching this point, whatever
					// its type.
					log_.error((TopomgrLocalizedMessages.getString("Jdo.E.10")), e);
					if ( e instanceof MissingKeyException ) {
						throw (MissingKeyException)e;			
					} else if ( e instanceof GuidExistsException ) {		
						throw (GuidExistsException)e;
					} else {
						// The thrown exception carries only the localized message; the original
						// exception appears only in the log entry above.
						throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
					}			
	    }
	}	

	

}
