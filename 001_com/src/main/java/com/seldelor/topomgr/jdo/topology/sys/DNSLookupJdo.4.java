package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Locates;
import com.seldelor.platform.model.topology.relation.ResolvesFrom;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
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
 * Persistent form of DNSLookup. updateJdoByObj does not write fields directly; it turns an
 * incoming DNSLookup into updates queued on the update map.
 */
public class DNSLookupJdo extends BaseJdo implements DNSLookup, PersistenceCapable{

    private static Logger log_;

    // Copies the attributes of a DNS lookup into the update map, applying BiDi
    // normalization and attribute prioritization to each one.
    public void updateJdoByObj(DNSLookup obj, List guidMap, TopologyActionContext ctx,
	                              Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
    throws MissingKeyException, GuidExistsException{
        	
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
                        
		// add myself to classNames
		classNames.add("com.seldelor.platform.model.topology.sys.DNSLookup");
		
		// Get the Guid of the source managed system.
		Guid mssGuid = ctx.getMssGuid();
		// This stays -99999 when there is no prioritization component, and that value is then
		// recorded in attrsThatWereSet for every attribute set.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		// without a prioritization component the prioritization is skipped
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		} // end if (apc_ != null)
                
                // Return before any update is queued for an object already handled in this pass.
                // By this point classNames has already been extended and the prioritization data
                // looked up.
                if (processedObjs.contains(obj) == true)
                {
                    return;
                }
		try{
            // Determine the BiDi format and whether the string attributes are to be normalized
            String bidiFormat        = null;
            // Normalization is on unless the flag or a missing context format turns it off.
            boolean transformDone    = false;
            boolean performTransform = true;
            if (hasBidiFormat())
               bidiFormat = getBidiFormat();
            // Flag 2 keeps the format stored on this JDO and falls back to the incoming object's
            // format. Flag 1 falls back to automatic detection. Flags 3 and 4 turn normalization
            // off. Any other flag, or no flag, leaves transformDone false.
            if (obj.hasBidiFlag())
            {
              int bidiFlag = obj.getBidiFlag();
              if (bidiFlag == 2)
               {
                     transformDone = true;
                     if (bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
               }
               else if (bidiFlag == 1)
               {
                     transformDone = true;
                     if (bidiFormat == null)
                     { 
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                     }                     
               }
               else if (bidiFlag == 3 || bidiFlag == 4)
               {
                     transformDone    = true;
                     performTransform = false;
               }
            }
            
            // When the flag gave no decision, the request context decides. A missing context
            // format disables normalization; otherwise the context format fills in a format not
            // already taken from this JDO.
            if (!transformDone)
            {
              String contextBidi = ctx.getRequestContext().getBidiFormat();
              if (contextBidi == null)
                 performTransform = false;
              else if (bidiFormat == null)
                      bidiFormat = contextBidi;
            }
            
            // A null or unverifiable format is cleared on the incoming object, and the bidiFormat
            // attribute further down is read back from the object after this.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
               obj.setBidiFormat(bidiFormat);
            else
               obj.setBidiFormat(null);
                		
			try{
				// persists the object if it does not exist and sets a relationship reference to the base object                                    	
				if (obj.hasOriginatingIp() == true) {      
					BaseJdo bj = null;
					
					try{						
						// A result that is not an IpAddressJdo throws ClassCastException, which
						// the outer catch turns into a MissingKeyException.
						bj =(IpAddressJdo) persistOther(obj.getOriginatingIp(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException ex){
						String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
						log_.error(msg, ex);
						// A GUID clash is rethrown and ends the whole update, whereas a missing
						// attribute is only logged and the next attribute is tried.
						throw ex;
					}
					boolean hasAttribute = true;									
					// Possibly add the reference to the object if the reference is not set and a previous data source
					// has not already provided values for it
					if (apc_ != null) {
						// This decides whether the incoming data source may set this attribute
						// given the sources recorded in the database. Without a component, every
						// present attribute is set.
						hasAttribute = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "originatingIp");						
					}

					if (hasAttribute == true) {
					    	updateMap.add(this, new JdoObjectUpdate(this, "originatingIp", bj, false, ResolvesFrom.class,false));
                            // Keys are stored lower-cased, e.g. "originatingIp" becomes
                            // "originatingip", and each maps to the data source id that set it.
                            String tmp = "originatingIp";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);				
					}
				}
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
            
            try{
    				if (obj.hasName() == true) {					
				  String strVal=purifyString(obj.getName(), 192); 
                 if( performTransform )
                  {                     
                    log_.debug("BiDi Transf of name" );
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName() , bidiFormat);
                  }
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");					
					}

				if (setAttrHere == true) {
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                            String tmp = "name";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			// The object is marked as processed only at this point. The originatingIp object
			// persisted above does not see this object as processed, while the ip and roles
			// objects persisted below do, so they do not recurse back into this method.
			processedObjs.add(obj);  // added here to avoid child objects referencing back to me.

			try{
				// persists the object if it does not exist and sets a relationship reference to the base object                                    	
				if (obj.hasIp() == true) {      
					BaseJdo bj = null;
					
					try{						
						bj =(IpAddressJdo) persistOther(obj.getIp(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException ex){
						String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
						log_.error(msg, ex);
						throw ex;
					}
					boolean hasAttribute = true;
					// Possibly add the reference to the object if the reference is not set and a previous data source
					// has not already provided values for it
					if (apc_ != null) {
						hasAttribute = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ip");	
					}
					if (hasAttribute == true) {
						updateMap.add(this, new JdoObjectUpdate(this, "ip", bj, false, Locates.class,false));
                            String tmp = "ip";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);					
					}
				}
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			try{
				// persists the object if it does not exist and sets a relationship reference to the base object                                    	
				if (obj.hasRoles() == true) {      					

      	      			Role[] array  = obj.getRoles();
					List newSet = new Vector();					
                      // A null array still queues a roles update, with an empty array. Null
                      // entries are skipped with a warning, so only the non-null roles are queued.
                      if (array != null)
					{
					                      	for (int i= 0; i < array.length; i++)
					{
                                                			if (array[i] == null)
								{
								                                    	log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
								}
							else
							{
							try{
								BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								// A result that is not a RoleJdo throws ClassCastException and
								// ends in the outer catch.
								newSet.add((RoleJdo) bj);
							} catch (GuidExistsException ex){
								String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
								log_.error(msg, ex);
								throw ex;
							} // end catch
							} // end else
					    } // end for
                      } // end if
					boolean hasAttribute = true;
					// Possibly add the reference to the object if the reference is not set and a previous data source
					// has not already provided values for it
					if (apc_ != null) {
						hasAttribute = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");	
					}
					if (hasAttribute == true) {
						updateMap.add(this, new JdoArrayUpdate(this, "roles",  
							     newSet.toArray(new Role[0]),false, ControlsAccess.class,true));
                                    String tmp = "roles";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);						
					}
				}
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}

			try{
    				if (obj.hasManagedSystemName() == true) {					
				  String strVal=purifyString(obj.getManagedSystemName(), 192); 
                 if( performTransform )
                  {                     
                    log_.debug("BiDi Transf of managedSystemName" );
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName() , bidiFormat);
                  }
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");					
					}

				if (setAttrHere == true) {
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                            String tmp = "managedSystemName";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}

			try{
	    				if (obj.hasObjectType() == true) {					
				    // objectType is queued without a prioritization check and is not recorded in
				    // attrsThatWereSet.
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
				} 
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}

			try{
    				if (obj.hasExtendedAttributes() == true) {					
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");					
					}
                byte[]    newByte = new byte[1];
				if (setAttrHere == true) {
                              // The array is cloned so the queued update holds its own copy, apart
                              // from later changes to the incoming object's array.
                              newByte = (byte[])obj.getExtendedAttributes().clone();
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
                            String tmp = "extendedAttributes";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
                     // The flag is forced to 3 before it is queued, so every stored DNSLookup
                     // carries 3 whatever flag came in. By the branch above, an incoming object
                     // with flag 3 is not normalized again.
                     obj.setBidiFlag(3);
			try{
    				if (obj.hasBidiFlag() == true) {					
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");					
					}

				if (setAttrHere == true) {
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer( obj.getBidiFlag()) ) );
                            String tmp = "bidiFlag";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			try{
    				if (obj.hasDescription() == true) {					
				  // description goes through purifyBlob, which takes no length, unlike the 192
				  // passed to purifyString for the other strings.
				  String strVal=purifyBlob(obj.getDescription()); 
                 if( performTransform )
                  {                     
                    log_.debug("BiDi Transf of description" );
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName() , bidiFormat);
                  }
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");					
					}

				if (setAttrHere == true) {
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                            String tmp = "description";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			try{
				// populate a guid -> guid update struct that carries the referenced table and the referencing GUID
    				if (obj.hasCmdbSource() == true) {
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");					
					}

				if (setAttrHere == true) {
			    updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
                            String tmp = "cmdbSource";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			try{
    				if (obj.hasCDMSource() == true) {					
				  String strVal=purifyString(obj.getCDMSource(), 192); 
                 if( performTransform )
                  {                     
                    log_.debug("BiDi Transf of CDMSource" );
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName() , bidiFormat);
                  }
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");					
					}

				if (setAttrHere == true) {
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                            String tmp = "CDMSource";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			try{
    				if (obj.hasAdminState() == true) {					
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");					
					}

				if (setAttrHere == true) {
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                            String tmp = "adminState";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			try{
    				if (obj.hasSourceToken() == true) {					
				  String strVal=purifyString(obj.getSourceToken(), 192); 
                 if( performTransform )
                  {                     
                    log_.debug("BiDi Transf of sourceToken" );
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName() , bidiFormat);
                  }
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");					
					}

				if (setAttrHere == true) {
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                            String tmp = "sourceToken";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			try{
    				if (obj.hasContextIp() == true) {					
				  String strVal=purifyString(obj.getContextIp(), 192); 
                 if( performTransform )
                  {                     
                    log_.debug("BiDi Transf of contextIp" );
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName() , bidiFormat);
                  }
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");					
					}

				if (setAttrHere == true) {
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                            String tmp = "contextIp";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			try{
    				if (obj.hasLabel() == true) {					
				  String strVal=purifyString(obj.getLabel(), 192); 
                 if( performTransform )
                  {                     
                    log_.debug("BiDi Transf of label" );
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName() , bidiFormat);
                  }
				boolean setAttrHere = true;				
				if (apc_ != null) {
					setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");					
					}

				if (setAttrHere == true) {
				    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                            String tmp = "label";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);				
				}
			    }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
			try{
              if (obj.hasBidiFormat() == true) {					
                 String strVal = purifyString(obj.getBidiFormat(), 192);
                 if(performTransform)
                  { 
                    log_.debug("BiDi Transf of bidiFormat");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                             (strVal,"bidiFormat",getClassName(), bidiFormat);                    
                  }
                
                  boolean setAttrHere = true;				
                  if (apc_ != null){
                     setAttrHere = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");					
                  }

                  if (setAttrHere == true) {
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                     String tmp = "bidiFormat";
                     tmp = tmp.toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);				
                  }
			   }
			} catch (AttributeNotSetException ex){
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				log_.error(msg, ex);
			}
            try {
                    // A failure while setting the timestamp is only logged and does not stop the
                    // update.
                    boolean updateTimestamp = ctx.getUpdateTimestamp();
                    if (updateTimestamp == true){
                        log_.info("Set lastModifiedTime to current time.");
                        long timeMillis = System.currentTimeMillis();
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis ) );
                        Long tmpTime = new Long(timeMillis);           
                        String tmp = tmpTime.toString();
				    // Unlike the other entries, this key is not lower-cased and its value is the
				    // time as a String, e.g. "lastModifiedTime" -> "12345", not a data source id.
				    attrsThatWereSet.put("lastModifiedTime", tmp);
                    }
            }
            catch (Exception ex)
            {
				String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                     log_.error(msg, ex);
            }
                // possibaly add the atribute priorities (if deemed necessary)
			try{
                // if the persistence layer is configured to provide better records by exchanging
                // data from two seperate MSS, then create the attribute <-> data source relationships
                // here!
                if ((recFeaturesEnabled) && (recAttrPrioEnabled)) {
                    // attrPrios is queued only when both record features are enabled, a
                    // prioritization component exists and it returns a non-null string. A failure
                    // here is only logged.
                    String attrPriosTmp = null;
                    if (apc_!= null) {
                        //here use the classname + all superclass names to avoid traversing the attributes of our superclass.   
                        attrPriosTmp = apc_.buildAttrPrioString(classNames,attrsAndDataSourcesInDb,attrsThatWereSet,incomingDataSourceId);
                    }
                    if (attrPriosTmp!= null)
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
                }
            } catch (Exception ex){
                       String msg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                       msg = msg + " attrPrios";
                       log_.error(msg, ex);
            }
		} catch (Exception ex){
			// A different error has occured
			String msg = TopomgrLocalizedMessages.getString("Jdo.E.10");
			log_.error(msg, ex);
               // MissingKeyException and GuidExistsException pass through unchanged. Any other
               // exception, including runtime ones, becomes a MissingKeyException with the Jdo.E.3
               // message.
               if( ((Object)ex) instanceof MissingKeyException)
				throw (MissingKeyException)((Object)ex);
               else if( ((Object)ex) instanceof GuidExistsException)
				throw (GuidExistsException)((Object)ex);
                           else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); 
		}
	} // end method updateJdoByObj

} // end class DNSLookupJdo
