package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2BufferPoolJdo;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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
 * JDO form of a DB2Subsystem. updateJdoByObj copies each attribute set on the model object into
 * the JdoUpdateMap. When apc_ is present, each write is first checked against data-source
 * prioritization.
 */
public class DB2SubsystemJdo extends Db2ServerJdo implements PersistenceCapable, com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem {

    private static Logger log_;

	/**
	 * updateMap must be non-null, since its lists are read before anything else.
	 * ctx.getRequestContext() is dereferenced only when obj carries no flag that ends the BiDi
	 * lookup.
	 */
	public void updateJdoByObj(com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem obj, List guidMap, 
                               TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
                               throws MissingKeyException, GuidExistsException {	
	    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();	    
	    ArrayList classNames = updateMap.getClassNames();
	    // The class name is appended before the processedObjs check, so it is added even for an
	    // object that then returns early. checkPrioritization receives this list, so the name must
	    // be in it before any check below.
	    classNames.add("com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem");
        
        // Prioritization check
        // These are used to check if data can be written to the DB
        Guid mssGuid = ctx.getMssGuid();
        // This stays -99999 whenever apc_ is null, and that value is then what gets recorded in
        // attrsThatWereSet for every attribute written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // With apc_ null no prioritization runs: every shouldWrite below stays true, and each
        // attribute the model has set is written.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
		// The return happens before any update is added. This method never adds obj to
		// processedObjs itself.
		if (processedObjs.contains(obj)) {
			return;
		}
		
		    // Everything from here on is inside this try, so only MissingKeyException or
		    // GuidExistsException can leave the method.
		    try {                
                
                String bidiFormat = null;
                boolean endLookup = false;
                boolean bidiTransform = true;
                
                // A format already stored on this JDO takes precedence. Flags 2 and 1 only look
                // further when it is absent.
                if(this.hasBidiFormat()) {
                    bidiFormat = this.getBidiFormat();
                }                        
                
                if(obj.hasBidiFlag()) {
                    
                    int bidiFlag = obj.getBidiFlag();
                    // Flags 2, 1, 3 and 4 all end the lookup. Any other flag value is treated like
                    // no flag and falls through to the request context below.
                    if(bidiFlag == 2) {
                        
                        endLookup = true;
                        // Flag 2 takes obj's own format only as a fallback. If neither has one,
                        // bidiFormat stays null while bidiTransform stays true.
                        if(bidiFormat == null && obj.hasBidiFormat()){
                            bidiFormat = obj.getBidiFormat();                                    
                        }
                    } else if(bidiFlag == 1) {
                        
                        endLookup = true;
                        if(bidiFormat == null) {
                            // Automatic detection runs only when this JDO has no stored format.
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        }
                    } else if(bidiFlag == 3) {
                        
                        endLookup = true;
                        // Flags 3 and 4 behave identically here: no transform, and bidiFormat
                        // keeps whatever this JDO held, which is still verified and written to obj
                        // below.
                        bidiTransform = false;
                    } else if(bidiFlag == 4) {
                        
                        endLookup = true;
                        bidiTransform = false;
                    }
                }
                
                // Without an object-level flag, fall back to the request context's BiDi format
                if(!endLookup) {
                    
                    // A null context format turns the transform off, even when bidiFormat was
                    // already taken from this JDO. A non-null one never overrides that stored
                    // format.
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    if (ctxBidiFormat == null){
                        
                        bidiTransform = false;
                    } else if(bidiFormat == null) {
                        
                        bidiFormat = ctxBidiFormat;
                    }
                }
                
                // Only obj's stored format is cleared on a null or unverified value. The local
                // bidiFormat and bidiTransform are unchanged, and the string attributes below are
                // normalized with them as they stand.
                if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                    
                    obj.setBidiFormat(bidiFormat);                    
                } else {

                    obj.setBidiFormat(null);
                }
		    	
				try {
					if (obj.hasZos()) {
						BaseJdo bj = null;
						try {										
							// persistOther runs before the prioritization check, so the related
							// object is processed even when the link from this JDO is then not
							// written. A GuidExistsException is logged and rethrown, ending the
							// whole update, while an AttributeNotSetException only skips this
							// attribute.
							bj = (ZOSJdo) persistOther(obj.getZos(), guidMap, 
											   ctx, processedObjs, updateMap, stknGuidMap);
						} catch (GuidExistsException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);							
							throw ex;
						}									
						
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "zos");
						}
						// If ok to write, write it
						if (shouldWrite) {
							// The zos link uses HostedDependency as its relation class.
							// db2bufferpool and db2database use Contains, while sysplexgroup,
							// bindaddress and both address-space arrays pass null.
							updateMap.add(this, new JdoObjectUpdate(this, "zos", bj, false, 
						                                            com.seldelor.platform.model.topology.relation.HostedDependency.class, false));
						    String tmp = "zos";
							// Keys in attrsThatWereSet are lower-cased attribute names, e.g.
							// "sysDatabaseMaxAlteredTs" is stored as "sysdatabasemaxalteredts".
							// The value is the incoming data source id.
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				}                
				
				try {
					if (obj.hasSubsystemName()) {
						// The value is purified before BiDi normalization, so both normalization
						// and the stored value see the purified string.
						String strVal = purifyString(obj.getSubsystemName(), 192);
						if (bidiTransform){
							log_.debug("BiDi Transf of subsystemName");
							strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "subsystemName",getClassName(),bidiFormat);
						}
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "subsystemName");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "subsystemName", strVal));
						    String tmp = "subsystemName";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					// Each attribute has its own catch, so an unset attribute is logged and the
					// remaining attributes are still processed.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
				
				// Prioritization: To write thru the heirarchy
                log_.debug("Prioritization: updateJdoByObj calling super update.");
                // Superclass attributes are handled here, after zos and subsystemName and before
                // the remaining DB2Subsystem attributes. The same updateMap, processedObjs and
                // stored priority string are passed on.
                super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                
				
				try {
					if (obj.hasSysDatabaseMaxAlteredTs()) {						
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "sysDatabaseMaxAlteredTs");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    // Timestamps are stored as Long, while release, modifier and
						    // majorVersion are stored as Integer.
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "sysDatabaseMaxAlteredTs", new Long(obj.getSysDatabaseMaxAlteredTs())));
						    String tmp = "sysDatabaseMaxAlteredTs";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasRelease()) {
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "release");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "release", new Integer(obj.getRelease())));
						    String tmp = "release";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasDb2bufferpool()) {
						BaseJdo bj = null;
						try {										
							bj = (Db2BufferPoolJdo) persistOther(obj.getDb2bufferpool(), guidMap, 
											   ctx, processedObjs, updateMap, stknGuidMap);
						} catch (GuidExistsException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);							
							throw ex;
						}									
											
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "db2bufferpool");
						}
						// If ok to write, write it
						if (shouldWrite) {
							updateMap.add(this, new JdoObjectUpdate(this, "db2bufferpool", bj, false, 
						                                            com.seldelor.platform.model.topology.relation.Contains.class, false));
						    String tmp = "db2bufferpool";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasSysColumnsMaxAlteredTs()) {						
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "sysColumnsMaxAlteredTs");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "sysColumnsMaxAlteredTs", new Long(obj.getSysColumnsMaxAlteredTs())));
						    String tmp = "sysColumnsMaxAlteredTs";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasDb2database()) {
						com.seldelor.platform.model.topology.app.db.db2.Db2Database[] array =  obj.getDb2database();
						List newSet = new Vector();
						// A null array still yields an empty list, and null elements are skipped
						// with a warning. Either way the update below carries only the non-null
						// persisted elements and may be empty.
						if (array != null) {
							for(int i = 0; i < array.length; i++) {
								if(array[i] == null) {
									log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.app.db.db2.Db2Database"}));
									continue;
								} else {
									try {
										BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
										// If persistOther returns another JDO type this cast
										// throws ClassCastException, which the outer catch turns
										// into a MissingKeyException.
										newSet.add((Db2DatabaseJdo)bj);									
									} catch (GuidExistsException ex) {
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);										
										throw ex;
									}									
								}
							}
						}
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "db2database");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    updateMap.add(this, new JdoArrayUpdate(	this, "db2database", 
						            						        newSet.toArray(new com.seldelor.platform.model.topology.app.db.db2.Db2Database[0]), false, 
						            						        com.seldelor.platform.model.topology.relation.Contains.class, false));
	                        String tmp = "db2database";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasSysTableSpaceMaxalteredTs()) {
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "sysTableSpaceMaxalteredTs");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "sysTableSpaceMaxalteredTs", new Long(obj.getSysTableSpaceMaxalteredTs())));
						    String tmp = "sysTableSpaceMaxalteredTs";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasVersionString()) {
						String strVal = purifyString(obj.getVersionString(), 192);
						if (bidiTransform){
							log_.debug("BiDi Transf of versionString");
							strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "versionString",getClassName(),bidiFormat);
						}
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "versionString");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "versionString", strVal));
						    String tmp = "versionString";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasModifier()) {
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "modifier");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "modifier", new Integer(obj.getModifier())));
						    String tmp = "modifier";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasSysIndexesMaxAlteredTs()) {						
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "sysIndexesMaxAlteredTs");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "sysIndexesMaxAlteredTs", new Long(obj.getSysIndexesMaxAlteredTs())));
						    String tmp = "sysIndexesMaxAlteredTs";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasSysTablesMaxAlteredTS()) {						
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "sysTablesMaxAlteredTS");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "sysTablesMaxAlteredTS", new Long(obj.getSysTablesMaxAlteredTS())));
						    String tmp = "sysTablesMaxAlteredTS";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasMajorVersion()) {
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "majorVersion");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "majorVersion", new Integer(obj.getMajorVersion())));
						    String tmp = "majorVersion";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					// addressspace and addressspaces are separate attributes of the same element
					// type, each persisted and prioritized on its own.
					if (obj.hasAddressspace()) {
						com.seldelor.platform.model.topology.sys.zOS.AddressSpace[] array =  obj.getAddressspace();
						List newSet = new Vector();
						if (array != null) {
							for(int i = 0; i < array.length; i++) {
								if(array[i] == null) {
									log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.AddressSpace"}));
									continue;
								} else {
									try {
										BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
										newSet.add((AddressSpaceJdo)bj);									
									} catch (GuidExistsException ex) {
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);										
										throw ex;
									}									
								}
							}
						}						
                        // Prioritization check
                        boolean shouldWrite = true;
                        if (apc_ != null) {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "addressspace");
                        }
                    	// If ok to write, write it
						if (shouldWrite) {
							updateMap.add(this, new JdoArrayUpdate(	this, "addressspace", 
							                                        newSet.toArray(new com.seldelor.platform.model.topology.sys.zOS.AddressSpace[0]), false, 
							                                        null, false));
						    String tmp = "addressspace";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasSysplexgroup()) {
						BaseJdo bj = null;
						try {										
							bj = (SysplexGroupJdo) persistOther(obj.getSysplexgroup(), guidMap, 
											   ctx, processedObjs, updateMap, stknGuidMap);
						} catch (GuidExistsException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);							
							throw ex;
						}									
						
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "sysplexgroup");
						}
						// If ok to write, write it
						if (shouldWrite) {
							updateMap.add(this, new JdoObjectUpdate(this, "sysplexgroup", bj, false, 
						                                            null, false));
						    String tmp = "sysplexgroup";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasCommandPrefixName()) {
						String strVal = purifyString(obj.getCommandPrefixName(), 192);
						if (bidiTransform){
							log_.debug("BiDi Transf of commandPrefixName");
							strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "commandPrefixName",getClassName(),bidiFormat);
						}						
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "commandPrefixName");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "commandPrefixName", strVal));
						    String tmp = "commandPrefixName";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasAddressspaces()) {
						com.seldelor.platform.model.topology.sys.zOS.AddressSpace[] array =  obj.getAddressspaces();
						List newSet = new Vector();
						if (array != null) {
							for(int i = 0; i < array.length; i++) {
								if(array[i] == null) {
									log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.AddressSpace"}));
									continue;
								} else {
									try {
										BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
										newSet.add((AddressSpaceJdo)bj);									
									} catch (GuidExistsException ex) {
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);										
										throw ex;
									}									
								}
							}
						}
                        // Prioritization check
                        boolean shouldWrite = true;
                        if (apc_ != null) {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "addressspaces");
                        }
                    	// If ok to write, write it
						if (shouldWrite) {
							updateMap.add(this, new JdoArrayUpdate(	this, "addressspaces", 
							                                        newSet.toArray(new com.seldelor.platform.model.topology.sys.zOS.AddressSpace[0]), false, 
							                                        null, false));
						    String tmp = "addressspaces";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasBindaddress()) {
						BaseJdo bj = null;
						try {										
							bj = (BindAddressJdo) persistOther(obj.getBindaddress(), guidMap, 
											   ctx, processedObjs, updateMap, stknGuidMap);
						} catch (GuidExistsException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);							
							throw ex;
						}									
						
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "bindaddress");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    updateMap.add(this, new JdoObjectUpdate(this, "bindaddress", bj, false, 
						                                            null, false));
						    String tmp = "bindaddress";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
				try {
					if (obj.hasControllingAddressSpace()) {
						String strVal = purifyString(obj.getControllingAddressSpace(), 192);
						if (bidiTransform){
							log_.debug("BiDi Transf of controllingAddressSpace");
							strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "controllingAddressSpace",getClassName(),bidiFormat);
						}						
						// Prioritization check
						boolean shouldWrite = true;
						if (apc_ != null) {
						    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
						                                           attrsAndDataSourcesInDb, classNames, 
						                                           "controllingAddressSpace");
						}
						// If ok to write, write it
						if (shouldWrite) {
						    updateMap.add(this, new JdoPrimitiveUpdate(this, "controllingAddressSpace", strVal));
						    String tmp = "controllingAddressSpace";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
						
			} catch (Exception ex) {
				// MissingKeyException and GuidExistsException propagate unchanged. Any other
				// exception, runtime ones included, is replaced by a new MissingKeyException whose
				// only trace of the cause is this log entry. Updates already added to updateMap
				// are not removed.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
				if (ex instanceof MissingKeyException)
					throw (MissingKeyException)ex;
				else if (ex instanceof GuidExistsException)
					throw (GuidExistsException)ex;
				else
					throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
    }


}
