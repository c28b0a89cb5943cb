package com.seldelor.topomgr.jdo.topology.meta;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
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
import javax.jdo.spi.PersistenceCapable;

/**
 * jdo counter part for ObjectAttribute
 */
public class ObjectAttributeJdo extends BaseJdo
        implements ObjectAttribute, PersistenceCapable {
    private static Logger log_;

    /**
     * Copies every attribute set on obj into this JDO by queuing updates in updateMap; nothing is
     * written directly. An attribute is queued only if obj has it set and, when apc_ is present,
     * checkPrioritization lets the incoming data source win for that attribute. Each queued
     * attribute is recorded in attrsThatWereSet. The method returns at once for an object already
     * in processedObjs. Any failure other than MissingKeyException or GuidExistsException leaves
     * the method as a MissingKeyException.
     */
    public void updateJdoByObj(ObjectAttribute obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {
    	// attrsThatWereSet and classNames belong to updateMap, so entries added here stay there
    	// after this method returns.
    	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    	ArrayList classNames = updateMap.getClassNames();
    	// This is appended before the processedObjs check, so it is added on every call. The same
    	// list is handed to every checkPrioritization call and to buildAttrPrioString.
    	classNames.add("com.seldelor.platform.model.topology.meta.ObjectAttribute");
    	Guid mssGuid = ctx.getMssGuid();
    	// Without apc_, the source id stays -99999 and the map of stored priorities stays empty.
    	// Every set attribute is then written and recorded with -99999 as its source.
    	int incomingDataSourceId = -99999;
    	HashMap attrsAndDataSourcesInDb = new HashMap();
    	if (apc_ != null) {
    		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
    		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
        // An object already seen in this update is not applied twice. Together with the add to
        // processedObjs further down, this also ends cycles between related objects.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            // Format lookup order: a format already held by this JDO wins. Next comes the incoming
            // object's own format (flag 2) or an automatically detected one (flag 1), and last the
            // request context. Flags 3 and 4 end the lookup and turn normalization off for every
            // string attribute below.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
    
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if ((bidiFlag == 3) || (bidiFlag == 4)) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
    
            // This branch runs when the object has no flag, or a flag outside 1 to 4. Without a
            // format in the request context, normalization is off even if this JDO already holds a
            // format.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    // No BiDi format in the request context: skip BiDi normalization.
                    bidiTransform = false;
                }
                else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            // The chosen format is written back onto the incoming object. The bidiFormat attribute
            // stored near the end of the method is read from that object, so only a format that
            // passes verifyBiDiFormatValue can be persisted. A null or rejected format is cleared
            // instead.
            if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(null);
            }
            else {
                obj.setBidiFormat(bidiFormat);
            }
            try {
                if (obj.hasParent()) {
            	    // The parent found is cast to ObjectClassJdo, so the parent of an object
            	    // attribute must be an object class.
            	    ObjectClassJdo parentJdo =
                        (ObjectClassJdo) ObjectClassJdo.findJdo(obj.getParent(),
                                    guidMap, ctx, updateMap);
                    // If findJdo finds no parent, the link is skipped silently and the remaining
                    // attributes are still queued.
                    if (parentJdo != null) {
	                /* Retain the bidirectional relationship */
	                updateMap.add(this,
			    new JdoParentUpdate(this, "parent", 
						parentJdo, null, 
						false));
	                // Both ends of the link are queued in the same update map, so the parent and
	                // this JDO are updated together.
	                updateMap.add(parentJdo,
			    new JdoArrayAddUpdate(parentJdo, "objectAttributes", 
						  this, null, 
						  false));
			
	               // Every attribute the parent already holds is registered in the update map with
	               // a no-op update, so none of their fields change. A null list skips this step.
	               List attributes = ObjectClassJdo.jdoGetobjectAttributes_(parentJdo);
	               if (attributes != null) {
	                    Iterator attrIter = attributes.iterator();
	                    while (attrIter.hasNext()) {
	                        BaseJdo attrJdo = (BaseJdo) attrIter.next();
	                        updateMap.add(attrJdo, new JdoNoOpUpdate(attrJdo));
	                    }
	                }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                // A failure reading one attribute is only logged. Each attribute has its own try
                // block, so the remaining attributes are still processed.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }                    
            
            try {
                if (obj.hasName()) {
                    // String attributes pass through purifyString with 192 before normalization.
                    // Normalization runs before the prioritization check, so the value is
                    // transformed even when it ends up not being written.
                    String strVal = purifyString(obj.getName(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of name");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    // checkPrioritization compares the incoming source with the source recorded
                    // for this attribute in attrsAndDataSourcesInDb; a false result leaves the
                    // stored value and its recorded source untouched.
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                    	// The key is the lowercased attribute name and the value is the incoming
                    	// source id as an Integer. For example, "name" stays "name", while
                    	// "enumType" becomes "enumtype" and "CDMSource" becomes "cdmsource".
                    	String tmp = "name";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // The object is marked as processed here, after the parent and name steps. This
            // happens before persistOther is called for enumType with the same set, so any path
            // that leads back to this object during that call stops at the check at the top of the
            // method.
            processedObjs.add(obj);
            
            try {
                if (obj.hasColumn()) {
                    String strVal = purifyString(obj.getColumn(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of column");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "column", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "column");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "column", strVal));
                    	String tmp = "column";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasLength()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "length");
                    }
                    if (shouldWrite == true) {
                    	// Primitive values are boxed as Integer or Boolean before being queued,
                    	// because JdoPrimitiveUpdate takes them as objects.
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "length", new Integer(obj.getLength())));
                    	String tmp = "length";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasEnumType()) {
                        BaseJdo bj = null;
			try {
				// persistOther runs before the prioritization check, so the referenced enumeration
				// type is persisted even when the link to it is not written. A GuidExistsException
				// is logged here and logged again by the outer catch before it reaches the caller.
				// The cast requires persistOther to return an EnumerationTypeJdo for this
				// attribute.
				bj = (EnumerationTypeJdo) persistOther(obj.getEnumType(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
			catch(GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enumType");
                    }
                    if (shouldWrite == true) {
                    	// The link to the enumeration type is queued as an object update that
                    	// points at the JDO returned by persistOther, not as a copy of its fields.
                    	updateMap.add(this, new JdoObjectUpdate(this, "enumType", bj, false, null, false));
                    	String tmp = "enumType";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasReverseRelationship()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "reverseRelationship");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "reverseRelationship", new Boolean(obj.getReverseRelationship())));
                    	String tmp = "reverseRelationship";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasRelationshipType()) {
                    String strVal = purifyString(obj.getRelationshipType(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of relationshipType");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "relationshipType", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "relationshipType");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "relationshipType", strVal));
                    	String tmp = "relationshipType";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasTimestampType()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "timestampType");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "timestampType", new Boolean(obj.getTimestampType())));
                    	String tmp = "timestampType";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasBlob()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "blob");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "blob", new Boolean(obj.getBlob())));
                    	String tmp = "blob";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasDisplayString()) {
                    String strVal = purifyString(obj.getDisplayString(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of displayString");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "displayString", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "displayString");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "displayString", strVal));
                    	String tmp = "displayString";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasType()) {
                    String strVal = purifyString(obj.getType(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of type");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "type", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "type");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
                    	String tmp = "type";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasTable()) {
                    String strVal = purifyString(obj.getTable(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of table");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "table", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "table");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "table", strVal));
                    	String tmp = "table";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasContained()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contained");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "contained", new Boolean(obj.getContained())));
                    	String tmp = "contained";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasArrayType()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "arrayType");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "arrayType", new Boolean(obj.getArrayType())));
                    	String tmp = "arrayType";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasQualifierString()) {
                    String strVal = purifyString(obj.getQualifierString(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of qualifierString");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "qualifierString", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "qualifierString");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "qualifierString", strVal));
                    	String tmp = "qualifierString";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasObjectType()) {
                    // objectType skips the prioritization check and is not put into
                    // attrsThatWereSet. It is written whenever set, and it is not part of the map
                    // handed to buildAttrPrioString.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasExtendedAttributes()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
                    }
                    byte[] newByte = new byte[1];
                    if (shouldWrite == true) {
                    	// The array is cloned so that later changes to the caller's array do not
                    	// alter the queued update.
                    	newByte = (byte[])(obj.getExtendedAttributes().clone());
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
                    	String tmp = "extendedAttributes";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // The flag is forced to 3 on the incoming object before it is read back. When
            // prioritization allows, 3 is what gets stored, whatever flag drove the format lookup
            // above. The object keeps this value, so if it goes through this method again it takes
            // the 3-or-4 branch and its strings are not normalized a second time.
            obj.setBidiFlag(3);
            try {
                if (obj.hasBidiFlag()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    	String tmp = "bidiFlag";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasDescription()) {
                    // description goes through purifyBlob with no 192 limit, unlike the other
                    // string attributes.
                    String strVal = purifyBlob(obj.getDescription());
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of description");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    	String tmp = "description";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasCmdbSource()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
                    }
                    if (shouldWrite == true) {
                    	// The guid is queued in its string form through JdoGuidUpdate.
                    	updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
                    	String tmp = "cmdbSource";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasCDMSource()) {
                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    	String tmp = "CDMSource";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasAdminState()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    	String tmp = "adminState";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasSourceToken()) {
                    String strVal = purifyString(obj.getSourceToken(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    	String tmp = "sourceToken";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasContextIp()) {
                    String strVal = purifyString(obj.getContextIp(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    	String tmp = "contextIp";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasLabel()) {
                    String strVal = purifyString(obj.getLabel(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    	String tmp = "label";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                // This reads the format set on obj at the top of the method, so it is the verified
                // format or nothing. When normalization is on, the format string itself passes
                // through BiDiNormalization like any other string attribute.
                if (obj.hasBidiFormat()) {
                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
                    }
                    if (shouldWrite == true) {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    	String tmp = "bidiFormat";
                    	tmp = tmp.toLowerCase();
                    	Integer tmpInt = new Integer(incomingDataSourceId);
                    	attrsThatWereSet.put(tmp, tmpInt);
					}
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
				// Unlike the other entries, lastModifiedTime is recorded under its mixed-case
				// name, with the time as a String; for example, 12345 is stored as "12345". Any
				// failure here is logged and does not stop the rest of the method.
				boolean updateTimestamp = ctx.getUpdateTimestamp();
				if (updateTimestamp == true) {
					log_.info("Set lastModifiedTime to current time.");
	                long timeMillis = System.currentTimeMillis();
	                updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
	    			Long tmpTime = new Long(timeMillis);
	    			String tmp = tmpTime.toString();
	                attrsThatWereSet.put("lastModifiedTime", tmp);
				}
			}
			catch (Exception ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try {
				// This step runs after every attribute, so attrsThatWereSet holds all the
				// attributes queued above. attrPrios is written only when both features are
				// enabled, apc_ exists and a non-null string comes back. A failure is logged with
				// " attrPrios" appended to the message, and the method carries on.
				if (recFeaturesEnabled && recAttrPrioEnabled) {
					String attrPriosTmp = null;
					if (apc_ != null) {
						attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
					}
					if (attrPriosTmp != null) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
					}
				}
			}
			catch (Exception ex) {
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg = errorMsg + " attrPrios";
				log_.error(errorMsg, ex);
			}

        }
        catch (Exception ex) {
            // MissingKeyException and GuidExistsException pass through unchanged. Anything else,
            // including runtime exceptions from normalization or the parent lookup, is rethrown as
            // a new MissingKeyException carrying the Jdo.E.3 message; the original exception
            // appears only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

}
