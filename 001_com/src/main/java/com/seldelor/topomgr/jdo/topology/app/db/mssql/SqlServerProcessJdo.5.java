package com.seldelor.topomgr.jdo.topology.app.db.mssql;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
import javax.jdo.spi.PersistenceCapable;

/**
 * This is the persistence-side counterpart of SqlServerProcess. It turns an incoming model object
 * into queued updates in a JdoUpdateMap rather than writing fields directly.
 */
public class SqlServerProcessJdo extends BaseJdo implements PersistenceCapable, SqlServerProcess {

	private static Logger log_;

    /**
     * This queues one update per attribute set on obj, subject to attribute prioritization when
     * apc_ is present. It also records in attrsThatWereSet which attributes were written and by
     * which data source. The caller's obj is changed: its bidiFormat is replaced and its bidiFlag
     * is set to 3.
     */
    public void updateJdoByObj(SqlServerProcess obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

        // Attribute Prioritization-related variables/objects
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet(); // names of attribs (strings) we have set
        // names of all classes affected by update
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended to the list shared through updateMap. Prioritization checks
        // and the attrPrios string are computed against this list.
        String className = "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess";
        classNames.add(className);

        Guid mssGuid = ctx.getMssGuid();
        // This value stays -99999 when apc_ is null. It is then still recorded in
        // attrsThatWereSet, but it is never used for prioritization.
        int incomingDataSourceId = -99999;

        // Prepare object for attribute prioritization checking
        HashMap attrsAndDataSourcesInDb =  new HashMap();
        // Without apc_, every shouldWrite below stays true and every attribute present on obj is
        // written.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId (mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // This check runs after prioritization data is parsed, so that work is repeated even for
        // objects skipped here.
        if (processedObjs.contains(obj)) {
            //already processed obj in this transaction, nothing to do
            return;
        }

        try {

            String bidiFormat = null;
            boolean bidiTransform = true;
            boolean endLookup = false;

            // A format already stored on this JDO takes precedence over the sender's format, over
            // auto-detection and over the request context. Flags 3 and 4 still turn transformation
            // off, but they keep this stored format.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            // Flag 2 uses the sender's format, flag 1 auto-detects one, and flags 3 or 4 disable
            // transformation. Flags 1 and 2 do this only when this JDO has no stored format.
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    //User specified what bidiFormat to use
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        //use the format that the sender would have detected
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    //User wants us to detect the bidi format
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    //User requested no transformation
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // This applies when there is no flag, or when the flag is not 1 to 4. With no format
            // in the request context, nothing is transformed. With one, it is used only when no
            // format was found above.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // An unverifiable or absent format is cleared on the caller's obj. The bidiFormat
            // block further down therefore persists this resolved value, not necessarily what the
            // sender sent.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            try {
                // The link is written on both sides: this object's parent field, and the parent's
                // processes array under Contains. If the parent JDO is not found, no relationship
                // is written and nothing is logged.
                if (obj.hasParent()) {
                    //persist the foreign key associated with this relationship
                    SqlServerJdo parentJdo = (SqlServerJdo)SqlServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if(parentJdo !=  null){
                        JdoParentUpdate parentUpdate = new JdoParentUpdate(this, "parent", parentJdo, null, false);
                        updateMap.add(this, parentUpdate);
                        JdoArrayAddUpdate u4 = new JdoArrayAddUpdate(parentJdo, "processes", this, Contains.class, false);
                        updateMap.add(parentJdo, u4);

                        // Every process the parent already holds gets a no-op entry, so it is
                        // present in updateMap alongside the new link.
                        List parentProcesses = SqlServerJdo.jdoGetprocesses_(parentJdo);
                        if (parentProcesses != null) {
                            Iterator <BaseJdo> parentProcessIter = parentProcesses.iterator();
                            while (parentProcessIter.hasNext()) {
                                BaseJdo parentProcess = parentProcessIter.next();
                                // Add a no-op update for each process of the parent
                                updateMap.add(parentProcess, new JdoNoOpUpdate(parentProcess));
                            }
                        }
                    }
                    
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            	try {
					if (obj.hasSpid()) {
				        // Each attribute has its own try, so an AttributeNotSetException skips
				        // only that attribute and the rest are still processed.
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "spid");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "spid", new Integer(obj.getSpid()));
							updateMap.add(this, u1);
							String tmp = "spid";
							// attrsThatWereSet keys are lower-cased, for example
							// "managedSystemName" becomes "managedsystemname". Each value is the
							// incoming data source id.
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasManagedSystemName()) {
						// Values are truncated with purifyString (192) before bidi normalization.
						// The normalized result is not passed through purifyString again.
						String strVal = purifyString(obj.getManagedSystemName(), 192);
				        if (bidiTransform){
				              log_.debug("BiDi Transf of managedSystemName") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "managedSystemName", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "managedSystemName");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "managedSystemName", strVal);
							updateMap.add(this, u1);
							String tmp = "managedSystemName";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}

            // The object is marked as processed only here, after spid and managedSystemName and
            // before roles are persisted. From this point on, any call that reaches this method
            // again with the same obj and set returns at the check above. If an exception is
            // thrown before this line, the object is never marked.
            processedObjs.add(obj);

            	try {
					if (obj.hasLoginName()) {
						String strVal = purifyString(obj.getLoginName(), 192);
				        if (bidiTransform){
				              log_.debug("BiDi Transf of loginName") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "loginName", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "loginName");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "loginName", strVal);
							updateMap.add(this, u1);
							String tmp = "loginName";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasMemUsage()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "memUsage");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "memUsage", new Integer(obj.getMemUsage()));
							updateMap.add(this, u1);
							String tmp = "memUsage";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasKpid()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "kpid");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "kpid", new Integer(obj.getKpid()));
							updateMap.add(this, u1);
							String tmp = "kpid";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasCpu()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "cpu");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "cpu", new Integer(obj.getCpu()));
							updateMap.add(this, u1);
							String tmp = "cpu";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasStatus()) {
                        String strVal = purifyString(obj.getStatus(), 192);
                        if (bidiTransform){
                            log_.debug("BiDi Transf of status") ;
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "status", getClassName(), bidiFormat);
                        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "status");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "status", strVal);
							updateMap.add(this, u1);
							String tmp = "status";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasWaitTime()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "waitTime");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "waitTime", new Integer(obj.getWaitTime()));
							updateMap.add(this, u1);
							String tmp = "waitTime";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasLastWaitType()) {
						String strVal = purifyString(obj.getLastWaitType(), 192);
				        if (bidiTransform){
				              log_.debug("BiDi Transf of lastWaitType") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "lastWaitType", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "lastWaitType");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "lastWaitType", strVal);
							updateMap.add(this, u1);
							String tmp = "lastWaitType";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasCmd()) {
						String strVal = purifyString(obj.getCmd(), 192);
				        if (bidiTransform){
				              log_.debug("BiDi Transf of cmd") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "cmd", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "cmd");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "cmd", strVal);
							updateMap.add(this, u1);
							String tmp = "cmd";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasPhysicalIo()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "physicalIo");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "physicalIo", new Integer(obj.getPhysicalIo()));
							updateMap.add(this, u1);
							String tmp = "physicalIo";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


        	try {
				if (obj.hasRoles()) {
					// A null array gives an empty list, so roles are replaced with an empty array.
					// Null elements are skipped with a warning. Roles are persisted before the
					// prioritization check, so they are stored even when the roles attribute
					// itself is not written.
					Role []array = obj.getRoles();
					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
							} else {
								try {
									BaseJdo persistedJdo = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((RoleJdo)persistedJdo);
								} catch (GuidExistsException ex) {
			                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									// The GuidExistsException is rethrown and passes unchanged
									// through the outer catch to the caller.
									throw ex;
								}
							}
						}
					}
			        boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "roles");
					}
					if (shouldWrite) {
						// This replaces the role set with the newly persisted roles under a
						// ControlsAccess relation.
						JdoArrayUpdate u3 = new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true);
						updateMap.add(this, u3);
						String tmp = "roles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt );
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
			}


            	try {
					// objectType is written with no prioritization check and is not recorded in
					// attrsThatWereSet, so it does not contribute to attrPrios.
					if (obj.hasObjectType()) {
						JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType());
						updateMap.add(this, u1);
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasExtendedAttributes()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "extendedAttributes");
						}

					    byte[] newByte = new byte[1];
					    if (shouldWrite) {
					    	newByte = obj.getExtendedAttributes();
					    	// The array is cloned so the queued update does not share the caller's
					    	// array. If the getter returns null, clone throws, the inner catch
					    	// does not match, and the whole update ends in the outer catch.
					    	newByte = (byte[]) newByte.clone();

							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "extendedAttributes", newByte);
							updateMap.add(this, u1);
							String tmp = "extendedAttributes";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}



               //Mark xlate available
               obj.setBidiFlag(3);

            	// The flag was forced to 3 just above, so the value written here is 3 whatever the
            	// sender passed. This also changes the caller's obj. On a later pass, 3 is one of
            	// the values that turns bidi transformation off.
            	try {
					if (obj.hasBidiFlag()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "bidiFlag");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag()));
							updateMap.add(this, u1);
							String tmp = "bidiFlag";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasDescription()) {
				        // description goes through purifyBlob with no length argument, unlike the
				        // other strings.
				        String strVal = purifyBlob(obj.getDescription());
				        if (bidiTransform){
				              log_.debug("BiDi Transf of description") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "description", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "description");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "description", strVal);
							updateMap.add(this, u1);
							String tmp = "description";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasCmdbSource()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "cmdbSource");
						}
						if (shouldWrite) {
						    // The GUID is stored by its string form. A null cmdbSource throws here
						    // and ends in the outer catch.
						    JdoGuidUpdate u = new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(),
						    		null, false);
							updateMap.add(this, u);
							String tmp = "cmdbSource";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasCDMSource()) {
						String strVal = purifyString(obj.getCDMSource(), 192);
				        if (bidiTransform){
				              log_.debug("BiDi Transf of CDMSource") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "CDMSource", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "CDMSource");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "CDMSource", strVal);
							updateMap.add(this, u1);
							String tmp = "CDMSource";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasAdminState()) {
				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "adminState");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState()));
							updateMap.add(this, u1);
							String tmp = "adminState";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasSourceToken()) {
						String strVal = purifyString(obj.getSourceToken(), 192);
				        if (bidiTransform){
				              log_.debug("BiDi Transf of sourceToken") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "sourceToken", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "sourceToken");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "sourceToken", strVal);
							updateMap.add(this, u1);
							String tmp = "sourceToken";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasContextIp()) {
						String strVal = purifyString(obj.getContextIp(), 192);
				        if (bidiTransform){
				              log_.debug("BiDi Transf of contextIp") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "contextIp", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "contextIp");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "contextIp", strVal);
							updateMap.add(this, u1);
							String tmp = "contextIp";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


            	try {
					if (obj.hasLabel()) {
						String strVal = purifyString(obj.getLabel(), 192);
				        if (bidiTransform){
				              log_.debug("BiDi Transf of label") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "label", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "label");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "label", strVal);
							updateMap.add(this, u1);
							String tmp = "label";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}

            	try {
					if (obj.hasBidiFormat()) {
						String strVal = purifyString(obj.getBidiFormat(), 192);
				        if (bidiTransform){
				              log_.debug("BiDi Transf of bidiFormat") ;
				              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "bidiFormat", getClassName(), bidiFormat);
				        }

				        boolean shouldWrite = true;
						if (apc_ != null) {
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames, "bidiFormat");
						}
						if (shouldWrite) {
							JdoPrimitiveUpdate  u1 = new JdoPrimitiveUpdate(this, "bidiFormat", strVal);
							updateMap.add(this, u1);
							String tmp = "bidiFormat";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
				}


    		try {
                // Any failure here is only logged, and the rest of the update continues.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if(updateTimestamp){
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    JdoPrimitiveUpdate u1 = new
                        JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis);
                    updateMap.add(this, u1);
                    // Add lastModifiedTime to attrsThatWereSet map, which is used to
                    // calculate attrPrios attribute:
                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    // Unlike the other entries, this key keeps its case and its value is the
                    // timestamp string, not a data source id.
                    attrsThatWereSet.put("lastModifiedTime", tmp );
                }

    		} catch (Exception ex) {
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex) ;
    		}

            // Set the internal attrPrios field and calculate its values from the
            // attributes of this class.

            try {
                // Only when recovery features and attribute prioritization are enabled.
                if (recFeaturesEnabled && recAttrPrioEnabled) {
                    // attrPrios is built from attrsThatWereSet, so it must come after all
                    // attribute blocks. It is written only when both feature flags are on, apc_
                    // exists and a string was built. Failures are logged, not rethrown.
                    String attrPriosTmp = null;
                	if (apc_ != null) {
                        attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb,
                        		attrsThatWereSet, incomingDataSourceId);
                	}
                    // Update attrPrios but only if above successfully created a
                    // new string.
                    if (attrPriosTmp != null) {
                    	JdoPrimitiveUpdate u1 = new
                        JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp);
                        updateMap.add(this, u1);
                    }
                }
            } catch (Exception ex) {
            	String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1") + " attrPrios";
                log_.error(errorMsg, ex);
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }

    }

}
