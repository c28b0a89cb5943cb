package com.seldelor.topomgr.jdo.topology.app.web.iis;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.iis.IIsParameter;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir;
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
 * JDO counterpart of IIsWebServer. updateJdoByObj does not assign fields directly; it queues
 * update actions in a JdoUpdateMap.
 */
public class IIsWebServerJdo extends BaseJdo implements IIsWebServer, PersistenceCapable {

    /**
     * Logging mechanism
     *
     */
    private static Logger log_;

/**
     * Copies the attributes that are set on the IIsWebServer object into
	 * update actions on this JDO, applying BiDi transformation and data
	 * source prioritization.
     *
	 * @param  obj 			object containing new 
     * attribute information
	 * @param  guidMap 		A GUID Map used for looking up JDO's for
	 * the ModelObject attribute with the specified GUID
     * @param	ctx			A TopologyActionContext containing user credentials
     * as well as some request specific information
	 * @param  processedObjs A set containing the objects that
     * have already been updated.
     * @param	updateMap   A JdoUpdateMap where Jdo update actions are stored.
	 * @param  stknGuidMap A GUID Map used for looking up JDO's for
	 * the ModeObject attribute with the specified stkn.
	 * @param	attrPriosFromDb	attribute priority information stored in the
	 * repository, such as the contributing data sources
     * @exception MissingKeyException
     * @exception GuidExistsException
     */
    public void updateJdoByObj(IIsWebServer obj, List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap,
                String attrPriosFromDb)
          throws MissingKeyException, GuidExistsException {
        // attrsThatWereSet maps each accepted attribute to the data source that supplied it. The
        // key is the lower-cased attribute name, for example "IIsParametersRaw" becomes
        // "iisparametersraw", and the value is an Integer. The only exception is lastModifiedTime,
        // whose key keeps its case and whose value is a String.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // This name is added before the processed check, so a repeated call still appends it. The
        // prioritization checks and the attrPrios builder both receive the full list.
        classNames.add("com.seldelor.platform.model.topology.app.web.iis.IIsWebServer");
        Guid mssGuid = ctx.getMssGuid();
        // This value stays in use whenever apc_ is null. In that case every accepted attribute is
        // recorded under it, and no prioritization check takes place.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without apc_, doIt stays true for every attribute, so every attribute that is set on the
        // incoming object gets written. The stored priority string is also not parsed.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = 
               apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // This guard runs only after classNames has been extended and the stored priorities have
        // been parsed. An object already handled in this pass adds no further updates.
        if (processedObjs.contains(obj)) return;

        try {
		String bidiFormat = null;
		boolean endLookup = false;
		boolean bidiTransform = true;
            
		// The BiDi format is resolved in this order. A format already held by this JDO wins. Flag
		// 2 falls back to the incoming object's format. Flag 1 falls back to automatic detection.
		// Flags 3 and 4 turn normalization off. With no flag, or any other flag value, the request
		// context decides below.
		if(hasBidiFormat())
			bidiFormat = getBidiFormat();
		if(obj.hasBidiFlag()) {
			int bidiFlag = obj.getBidiFlag();
			if(bidiFlag == 2) {
				endLookup = true;
				if(bidiFormat == null &&
                obj.hasBidiFormat()) {
					bidiFormat = obj.getBidiFormat();
				}
			} else if(bidiFlag == 1) {
				endLookup = true;
				if(bidiFormat == null) {
					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				}
			}else if(bidiFlag == 3 || bidiFlag == 4) {
				endLookup = true;
				bidiTransform = false;
			}
		}
		// The request context is consulted only when the flag did not settle the lookup. If the
		// context has no format, normalization is turned off for every string attribute in this
		// call. If it has one, it is used only when no format was found earlier.
		if(!endLookup) {
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			if(ctxBidiFormat == null) 
				bidiTransform = false;
			else if(bidiFormat == null)
				bidiFormat = ctxBidiFormat;
		}
		// A format that fails verification is dropped from the incoming object rather than passed
		// on. The bidiFormat attribute written near the end therefore carries the resolved and
		// verified value, not necessarily the one that arrived.
		if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			obj.setBidiFormat(bidiFormat);
		else
			obj.setBidiFormat(null);

		// Property parent has java type com.seldelor.platform.model.topology.app.web.iis.IIsWebService
        try {
		// The parent is only looked up, not persisted through persistOther. If findJdo returns
		// null, no parent update is queued and the current parent is left alone.
		if (obj.hasParent()) {
			IIsWebServiceJdo newJdo = (IIsWebServiceJdo) 
				IIsWebServiceJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
			if (newJdo != null) {
				 updateMap.add(this, new JdoParentUpdate(this, 
							 "parent", newJdo, null, false));
			}
		}
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property name  has java type java.lang.String
        try {
        if (obj.hasName()) {
        	String strVal = obj.getName();
			// The value is purified before BiDi normalization, so normalization sees the purified
			// string. Purification and normalization happen even when prioritization later rejects
			// the value.
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of name");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(),bidiFormat);
			}
            // doIt is true unless apc_ says the incoming source may not overwrite this attribute.
            // Only when it is true is the update queued and the source recorded.
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "name");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));        
				String tmpAttrName = "name";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property managedSystemName  has java type java.lang.String
        try {
        if (obj.hasManagedSystemName()) {
        	String strVal = obj.getManagedSystemName();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of managedSystemName");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "managedSystemName");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));        
				String tmpAttrName = "managedSystemName";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

		// The object is marked processed only here, after parent, name and managedSystemName but
		// before any persistOther call for webVirtualDirs, root, IIsParameters or roles. If one of
		// those nested objects leads back to this object, the recursive call stops at the
		// processedObjs check instead of looping. Keep this line ahead of the first persistOther
		// call.
		processedObjs.add(obj);
		// Property accessFlags  has java type java.lang.String
        try {
        if (obj.hasAccessFlags()) {
        	String strVal = obj.getAccessFlags();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of accessFlags");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "accessFlags", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "accessFlags");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "accessFlags", strVal));        
				String tmpAttrName = "accessFlags";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property appPoolId  has java type java.lang.String
        try {
        if (obj.hasAppPoolId()) {
        	String strVal = obj.getAppPoolId();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of appPoolId");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "appPoolId", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "appPoolId");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "appPoolId", strVal));        
				String tmpAttrName = "appPoolId";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property IIsParametersRaw  has java type java.lang.String
        try {
        if (obj.hasIIsParametersRaw()) {
        	String strVal = obj.getIIsParametersRaw();
			// IIsParametersRaw goes through purifyBlob, which takes no 192 argument, unlike the
			// plain string attributes.
			strVal = purifyBlob(strVal);
			if(bidiTransform) {
				log_.debug("BiDi Transf of IIsParametersRaw");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "IIsParametersRaw", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "IIsParametersRaw");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "IIsParametersRaw", strVal));        
				String tmpAttrName = "IIsParametersRaw";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property dirBrowseFlags  has java type java.lang.String
        try {
        if (obj.hasDirBrowseFlags()) {
        	String strVal = obj.getDirBrowseFlags();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of dirBrowseFlags");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "dirBrowseFlags", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "dirBrowseFlags");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "dirBrowseFlags", strVal));        
				String tmpAttrName = "dirBrowseFlags";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property rootPath  has java type java.lang.String
        try {
        if (obj.hasRootPath()) {
        	String strVal = obj.getRootPath();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of rootPath");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "rootPath", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "rootPath");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "rootPath", strVal));        
				String tmpAttrName = "rootPath";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property appIsolation  has java type java.lang.String
        try {
        if (obj.hasAppIsolation()) {
        	String strVal = obj.getAppIsolation();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of appIsolation");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "appIsolation", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "appIsolation");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "appIsolation", strVal));        
				String tmpAttrName = "appIsolation";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property webVirtualDirs of array type IIsWebVirtualDir[] declared in IIsWebServer
        try {
        // A null array still produces an update, with an empty array. Null elements are skipped
        // with a warning. A GuidExistsException from a nested persist is logged and rethrown,
        // which aborts the whole method.
        if (obj.hasWebVirtualDirs()) {
			IIsWebVirtualDir[]  array = obj.getWebVirtualDirs();        
			List newSet = new Vector();
			if(array != null) { 
       			for (int i=0; i<array.length; i++) { 
						if (array[i] == null) {
						log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir"}));
						} else {
                        try {
                           BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                           // persistOther returns a BaseJdo. If it is not an IIsWebVirtualDirJdo,
                           // the resulting ClassCastException reaches the outer catch and becomes
                           // a MissingKeyException.
                           newSet.add((IIsWebVirtualDirJdo) bj);
                        }  catch(GuidExistsException e)  {
                              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                        throw e;
						}
                     }
				}
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "webVirtualDirs");
            }
            if (doIt == true) {
				updateMap.add(this,
					new JdoArrayUpdate(this, "webVirtualDirs", newSet.toArray(new IIsWebVirtualDir[0]), 
						false, Contains.class,
					false));
				String tmpAttrName = "webVirtualDirs";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }

		}
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property secureBindings  has java type java.lang.String
        try {
        if (obj.hasSecureBindings()) {
        	String strVal = obj.getSecureBindings();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of secureBindings");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "secureBindings", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "secureBindings");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "secureBindings", strVal));        
				String tmpAttrName = "secureBindings";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property IIsPath  has java type java.lang.String
        try {
        if (obj.hasIIsPath()) {
        	String strVal = obj.getIIsPath();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of IIsPath");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "IIsPath", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "IIsPath");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "IIsPath", strVal));        
				String tmpAttrName = "IIsPath";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property dontLog  has java type boolean
        try {
        if (obj.hasDontLog()) {
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "dontLog");
            }
            if (doIt == true) {
				updateMap.add(this,new JdoPrimitiveUpdate(this, "dontLog", new Boolean(obj.getDontLog())));
				String tmpAttrName = "dontLog";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

		// Property serverBindings  has java type java.lang.String
        try {
        if (obj.hasServerBindings()) {
        	String strVal = obj.getServerBindings();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of serverBindings");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "serverBindings", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "serverBindings");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "serverBindings", strVal));        
				String tmpAttrName = "serverBindings";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property root has java type com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir
        try {
        // The root virtual dir is persisted first so that the update can reference its JDO. A
        // GuidExistsException escapes the per-attribute catch and aborts the method.
        if (obj.hasRoot()) {
        BaseJdo bj = null;
		try {
			bj = (IIsWebVirtualDirJdo)persistOther(obj.getRoot(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		} catch(GuidExistsException ee) {
         	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
			throw ee;
		}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "root");
            }
            if (doIt == true) {
				// The root is linked with the same Contains relationship class as webVirtualDirs.
				updateMap.add(this,
					new JdoObjectUpdate(this, "root", bj,  
									false, Contains.class,
				false));                        
				String tmpAttrccId = "root";
				tmpAttrccId = tmpAttrccId.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrccId, tmpInt);
			}
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property IIsParameters of array type IIsParameter[] declared in IIsWebServer
        try {
        // This follows the same rules as webVirtualDirs. Null elements are skipped and duplicate
        // GUIDs abort the method.
        if (obj.hasIIsParameters()) {
			IIsParameter[]  array = obj.getIIsParameters();        
			List newSet = new Vector();
			if(array != null) { 
       			for (int i=0; i<array.length; i++) { 
						if (array[i] == null) {
						log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsParameter"}));
						} else {
                        try {
                           BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                           newSet.add((IIsParameterJdo) bj);
                        }  catch(GuidExistsException e)  {
                              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                        throw e;
						}
                     }
				}
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "IIsParameters");
            }
            if (doIt == true) {
				updateMap.add(this,
					new JdoArrayUpdate(this, "IIsParameters", newSet.toArray(new IIsParameter[0]), 
						false, Contains.class,
					false));
				String tmpAttrName = "IIsParameters";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }

		}
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
			// Property ContentIndexed  has java type boolean
        try {
        if (obj.hasContentIndexed()) {
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "contentIndexed");
            }
            if (doIt == true) {
				updateMap.add(this,new JdoPrimitiveUpdate(this, "contentIndexed", new Boolean(obj.getContentIndexed())));
				String tmpAttrName = "contentIndexed";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property roles of array type Role[]
        try {
        // Roles follow the same element rules as the other arrays. They are linked through
        // ControlsAccess, and the last JdoArrayUpdate flag is true here, while it is false for the
        // Contains arrays.
        if (obj.hasRoles()) {
			Role[]  array = obj.getRoles();        
			List newSet = new Vector();
			if(array != null) { 
       			for (int i=0; i<array.length; i++) { 
						if (array[i] == null) {
						log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
						} else {
                        try {
                           BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                           newSet.add((RoleJdo) bj);
                        }  catch(GuidExistsException e)  {
                              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                        throw e;
						}
                     }
				}
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "roles");
            }
            if (doIt == true) {
				updateMap.add(this,
					new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), 
						false, ControlsAccess.class,
						true));
				String tmpAttrName = "roles";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }

		}
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property objectType  has java type java.lang.String
        try {
        // objectType is written without purification, normalization or a prioritization check, and
        // it is not recorded in attrsThatWereSet. So it never appears in attrPrios.
        if (obj.hasObjectType()) {
			updateMap.add(this, 
			new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property extendedAttributes  has java type byte[]
        try {
        if (obj.hasExtendedAttributes()) {
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "extendedAttributes");
            }
            // The one-byte array is only a placeholder and is replaced before use. When doIt is
            // false, nothing is queued.
            byte[] newByte = new byte[1];
            if (doIt == true) {
			// The array is cloned so that later changes to the incoming object's array do not
			// alter the queued update. A null array throws here and ends in the outer catch.
			newByte =  (byte[])obj.getExtendedAttributes().clone();
			updateMap.add(this,new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
				String tmpAttrName = "extendedAttributes";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
			// Property bidiFlag 
        	// The stored flag is always 3, the value that disables BiDi transformation
		obj.setBidiFlag(3); 
        try {
        // Because of the overwrite just above, this branch sees flag 3. Whether it is written
        // still depends on prioritization.
        if (obj.hasBidiFlag()) {
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "bidiFlag");
            }
            if (doIt == true) {
				updateMap.add(this,new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
				String tmpAttrName = "bidiFlag";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property description  has java type java.lang.String
        try {
        if (obj.hasDescription()) {
        	String strVal = obj.getDescription();
			// description also uses purifyBlob rather than the 192-limited purifyString.
			strVal = purifyBlob(strVal);
			if(bidiTransform) {
				log_.debug("BiDi Transf of description");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "description");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));        
				String tmpAttrName = "description";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
			// Property cmdbSource
        try {
        if (obj.hasCmdbSource()) {
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "cmdbSource");
            }
            if (doIt == true) {
			// The GUID is stored through its string form.
			updateMap.add(this,new JdoGuidUpdate(this,"cmdbSource", obj.getCmdbSource().toString(),null, 
								false));
				String tmpAttrName = "cmdbSource";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property CDMSource  has java type java.lang.String
        try {
        if (obj.hasCDMSource()) {
        	String strVal = obj.getCDMSource();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of CDMSource");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "CDMSource");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));        
				String tmpAttrName = "CDMSource";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		try {
         	// adminState is stored as an Integer, with no purification or normalization.
         	if (obj.hasAdminState()) {
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "adminState");
            }
            if (doIt == true) {
				updateMap.add(this, 
					new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
				String tmpAttrName = "adminState";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
		} catch(AttributeNotSetException e) {
			 // if a value cannot be extracted from the Object, we will not
			 // attempt to update that attribute.
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		// Property sourceToken  has java type java.lang.String
        try {
        if (obj.hasSourceToken()) {
        	String strVal = obj.getSourceToken();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of sourceToken");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "sourceToken");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));        
				String tmpAttrName = "sourceToken";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property contextIp  has java type java.lang.String
        try {
        if (obj.hasContextIp()) {
        	String strVal = obj.getContextIp();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of contextIp");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "contextIp");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));        
				String tmpAttrName = "contextIp";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property label  has java type java.lang.String
        try {
        if (obj.hasLabel()) {
        	String strVal = obj.getLabel();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of label");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "label");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));        
				String tmpAttrName = "label";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        // Property bidiFormat  has java type java.lang.String
        try {
        // strVal here is the format resolved at the top of the method, or nothing if it failed
        // verification.
        if (obj.hasBidiFormat()) {
        	String strVal = obj.getBidiFormat();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of bidiFormat");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "bidiFormat");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));        
				String tmpAttrName = "bidiFormat";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        //Timestamp update. If ctx.getUpdateTimestamp = true, set lastModifiedTime
		//with current timestamp.
        try {
            // The timestamp is added after all attribute updates. It is recorded as a String of
            // milliseconds, so 1234 becomes "1234", and it is not subject to prioritization. A
            // failure here is logged and the update continues.
            boolean updTimeStamp = ctx.getUpdateTimestamp();
            if (updTimeStamp == true) {
                log_.info("Set lastModifiedTime to current time.");
                long now = System.currentTimeMillis();
                updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", now));        
                Long tmpVal = new Long(now);
                String tmpAttrName = tmpVal.toString();
                attrsThatWereSet.put("lastModifiedTime", tmpAttrName);
            }
        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
		// The priority string is built last, so attrsThatWereSet already lists every attribute
		// accepted above. It is written only when both feature switches are on, apc_ exists, and
		// the builder returns non-null. Failures here are logged and do not abort the update.
		if ((recFeaturesEnabled==true) && (recAttrPrioEnabled==true)==true) {
            String attrPriosTmp = null;
            if (apc_ != null) {
                attrPriosTmp = 
                apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb,
                                        attrsThatWereSet, incomingDataSourceId);
            }
			if (attrPriosTmp != null) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, 
														   "attrPrios", attrPriosTmp));
            }
		}
        } catch(Exception e) {
            // The suffix marks that the failure came from the attrPrios step rather than from an
            // attribute.
            String errorMessage = TopomgrLocalizedMessages.getString("Jdo.E.1");
            errorMessage += " attrPrios";
            log_.error(errorMessage, e);
        }
        }  catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
            if (e instanceof MissingKeyException) {
                throw (MissingKeyException) e;
            }
            else if (e instanceof GuidExistsException) {
                throw (GuidExistsException) e;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

}
