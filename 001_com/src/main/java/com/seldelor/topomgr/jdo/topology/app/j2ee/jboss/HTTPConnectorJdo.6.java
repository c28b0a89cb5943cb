package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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
 * JDO counterpart of an HTTPConnector model object. Attribute changes are queued on a JdoUpdateMap
 * rather than written to fields directly.
 */
public class HTTPConnectorJdo extends BaseJdo implements HTTPConnector, PersistenceCapable {
    
    private static Logger log_;

    /**
     * Copies each attribute that obj reports as set into updateMap. When apc_ is present, each
     * attribute is subject to a per-attribute source prioritization check. A missing attribute
     * only logs and skips its own block. GuidExistsException from persisting related objects
     * propagates, and any other failure becomes MissingKeyException. The method changes obj
     * itself: its bidiFormat and bidiFlag are rewritten.
     */
    public void updateJdoByObj(HTTPConnector obj, List guidMap,
        TopologyActionContext ctx,
	Set processedObjs,
        JdoUpdateMap updateMap,
	Map stknGuidMap,
        java.lang.String attrPriosFromDb)
                         throws MissingKeyException, GuidExistsException {

        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();   
	ArrayList classNames = updateMap.getClassNames();
        // This is appended on every call, before the processed check at 60, so the name is added
        // even when the method returns early. classNames is shared through updateMap and goes to
        // every prioritization check and to buildAttrPrioString.
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector");
        Guid mssGuid = ctx.getMssGuid();
        // The data source id keeps this value when apc_ is null, and it is still recorded in
        // attrsThatWereSet for every attribute written.
        int incomingDataSourceId = -99999;
        
        HashMap attrsAndDataSourcesInDb = new HashMap();
    
        // Without apc_, every checkPrioritization below is skipped and shouldWrite stays true, so
        // every set attribute is written. attrsAndDataSourcesInDb then stays an empty map.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // Parse the string from db into hash table.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

		// This skips a model object already handled in this update. processedObjs is passed into
		// persistOther at 138 and 852, so nested calls share it. obj is added to the set only
		// after the name block further down.
		if (processedObjs.contains(obj)) return;

		// AttributeNotSetException is caught per attribute, so this outer try only sees other
		// failures.
		try {
		    
		    // bidiFormat may stay null to the end. endLookup set to true means the object's flag
		    // decided, so the context is not consulted. bidiTransform gates every
		    // BiDiNormalization call below.
		    String bidiFormat = null;
		boolean endLookup = false;
		boolean bidiTransform = true;
		    //////////////////////////////// Decide bidiFormat ////////////////////////////////////////////////////
		    // 0) Use the bidiFormat already set on this JDO, if any.
		    // 1) If the object has a bidiFlag, it decides which bidiFormat is used and whether to transform.
		    // 2) Otherwise the bidiFormat of the request context is used; without one no transformation is done.
		    //////////////////////////////////////////////////////////////////////////////////////////////////////
		    
		    // 0) pick up bidiFormat if already set on this JDO
		    if (this.hasBidiFormat()) bidiFormat = this.getBidiFormat();
		    
		    // 1) handle the obj BidiFlag
		    if (obj.hasBidiFlag()) {
			int bidiFlag = obj.getBidiFlag();
			// Flag 2 uses the object's format only when the JDO had none, so a format already on
			// the JDO wins.
			if (bidiFlag == 2) { // bidiFormat specified on obj is to be used for transforming the BiDi managed/dynamic attrs
			    endLookup = true;
			    if (bidiFormat == null && obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
			} else if (bidiFlag == 1) { // try to detect bidiFormat from attrs on obj
			    endLookup = true;
			    // Detection runs only when the JDO had no format, and its result may still fail
			    // verification below.
			    if (bidiFormat == null) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
			} else if (bidiFlag == 3 || bidiFlag == 4) { // 3 and 4: no transformation
			    endLookup = true;
			    bidiTransform = false;
			}
		    }    
		    // This is reached when the object has no flag or a flag outside 1 to 4.
		    if (!endLookup) { // 2) inherit bidiFormat from ctx
			// A null request context raises NullPointerException here, which ends as
			// MissingKeyException at 1232.
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat(); 
			// A context without a format turns transformation off even if the JDO supplied one.
			if (ctxBidiFormat == null) {
			    bidiTransform = false;
			} else {
			    if (bidiFormat == null) bidiFormat = ctxBidiFormat; // bidiFormat should override the ctx-bidiFormat
			}
		    }
		    
		    // verify the BidiFormat
		    if (bidiFormat == null || ! BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
			obj.setBidiFormat(null); // we only permit recognizable formats, so do not set an incorrect value 
		    } else {
			// The format is written back onto the caller's object, and the bidiFormat block near
			// the end reads it from there.
			obj.setBidiFormat(bidiFormat);
		    }
		    
		    //--------------------------------Parent stuff-------------------------------------/
			//-----------------ParentType RE = com.seldelor.platform.model.topology.app.web.WebContainer------/
			try {
				if (obj.hasParent()) {
					// The parent is only looked up with findJdo, not persisted, and a null result
					// leaves the parent untouched. The parent update has no prioritization check
					// and is not recorded in attrsThatWereSet, so attrPrios never covers it. A
					// result that is not a WebContainerJdo fails the cast and ends as
					// MissingKeyException.
					WebContainerJdo parentJdo = (WebContainerJdo) 
					  WebContainerJdo.findJdo(obj.getParent(),
					    guidMap, ctx, updateMap); 
	
					if (parentJdo!=null) {
						JdoParentUpdate upd =  new JdoParentUpdate(this, "parent",
						  parentJdo, null, false);
						updateMap.add(this, upd);
						
					}
	
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------------------------------------/
			
			//--------------------------------Parent stuff done-------------------------------------/
			
			//-----------------Other = com.seldelor.platform.model.topology.net.BindAddress------/
			
			try {
				if (obj.hasPrimarySAP()) {
					
					BaseJdo bj = null;
		
		try {
			// The result is cast to BindAddressJdo. Any other type raises ClassCastException,
			// which the outer catch turns into MissingKeyException. GuidExistsException is logged
			// here and rethrown, and the outer catch passes it on unchanged.
			bj= (BindAddressJdo) persistOther(obj.getPrimarySAP(),
			  guidMap, ctx, processedObjs, updateMap,        stknGuidMap);
		}
		catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
		   	throw ex;
		}
	
		    // The prioritization check comes after persistOther. So the BindAddress is persisted,
		    // and its GuidExistsException still propagates, even when the primarySAP link itself
		    // is not written.
		    boolean shouldWrite = true;
		    if (apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primarySAP");
		    }
		    if (shouldWrite) {
			// The link is queued with AccessedVia as its relation class.
			updateMap.add(this, new JdoObjectUpdate(this, "primarySAP",
			  bj, false, AccessedVia.class          ,
			  false));

					// Add the attribute name and cmdb source to hashmap here
					String tmp = "primarySAP";
					// Keys are lower-cased before recording, so "TCPNoDelay" is stored as
					// "tcpnodelay" and "CDMSource" as "cdmsource". The priority string at 1212 is
					// built from these keys. Each entry maps the attribute to the source id that
					// wrote it, e.g. "primarysap" -> 7 when the incoming data source id is 7.
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
		    }
					
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------------------------------------/
			
			//-----------------Other = com.seldelor.platform.model.topology.net.BindAddress done------/
			
			//-------------------Not new thing: managedSystemName----------------------/
			try {
				if (obj.hasManagedSystemName()) {
					// Purification runs before normalization, so the stored value is the
					// normalized form of the purified string. Every string attribute below follows
					// the same order.
					String strVal = purifyString( obj.getManagedSystemName(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of managedSystemName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "managedSystemName", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "managedSystemName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: name----------------------/
			try {
				if (obj.hasName()) {
					String strVal = purifyString( obj.getName(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of name");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "name", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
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
			//----------------------------------------/
			processedObjs.add(obj);
			
			//-------------------Not new thing: confidentialScheme----------------------/
			try {
				if (obj.hasConfidentialScheme()) {
					String strVal = purifyString( obj.getConfidentialScheme(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of confidentialScheme");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "confidentialScheme", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "confidentialScheme");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "confidentialScheme", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "confidentialScheme";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: TCPNoDelay----------------------/
			try {
				if (obj.hasTCPNoDelay()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "TCPNoDelay");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "TCPNoDelay", new Boolean(obj.getTCPNoDelay()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "TCPNoDelay";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: connectionTimeout----------------------/
			try {
				if (obj.hasConnectionTimeout()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "connectionTimeout");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "connectionTimeout", new Integer(obj.getConnectionTimeout()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "connectionTimeout";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: allowChunking----------------------/
			try {
				if (obj.hasAllowChunking()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "allowChunking");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "allowChunking", new Boolean(obj.getAllowChunking()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "allowChunking";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: maxProcessors----------------------/
			try {
				if (obj.hasMaxProcessors()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "maxProcessors");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "maxProcessors", new Integer(obj.getMaxProcessors()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "maxProcessors";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: connectionLinger----------------------/
			try {
				if (obj.hasConnectionLinger()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "connectionLinger");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "connectionLinger", new Integer(obj.getConnectionLinger()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "connectionLinger";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: proxyPort----------------------/
			try {
				if (obj.hasProxyPort()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "proxyPort");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "proxyPort", new Integer(obj.getProxyPort()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "proxyPort";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: enableLookups----------------------/
			try {
				if (obj.hasEnableLookups()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enableLookups");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "enableLookups", new Boolean(obj.getEnableLookups()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "enableLookups";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: proxyName----------------------/
			try {
				if (obj.hasProxyName()) {
					String strVal = purifyString( obj.getProxyName(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of proxyName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "proxyName", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "proxyName");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "proxyName", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "proxyName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: disableUploadTime----------------------/
			try {
				if (obj.hasDisableUploadTime()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "disableUploadTime");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "disableUploadTime", new Boolean(obj.getDisableUploadTime()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "disableUploadTime";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: protocolHandlerClassName----------------------/
			try {
				if (obj.hasProtocolHandlerClassName()) {
					String strVal = purifyString( obj.getProtocolHandlerClassName(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of protocolHandlerClassName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "protocolHandlerClassName", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "protocolHandlerClassName");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "protocolHandlerClassName", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "protocolHandlerClassName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: compression----------------------/
			try {
				if (obj.hasCompression()) {
					String strVal = purifyString( obj.getCompression(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of compression");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "compression", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "compression");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "compression", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "compression";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: scheme----------------------/
			try {
				if (obj.hasScheme()) {
					String strVal = purifyString( obj.getScheme(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of scheme");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "scheme", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "scheme");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "scheme", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "scheme";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: bufferSize----------------------/
			try {
				if (obj.hasBufferSize()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bufferSize");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "bufferSize", new Integer(obj.getBufferSize()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "bufferSize";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: integralScheme----------------------/
			try {
				if (obj.hasIntegralScheme()) {
					String strVal = purifyString( obj.getIntegralScheme(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of integralScheme");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "integralScheme", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "integralScheme");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "integralScheme", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "integralScheme";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: debug----------------------/
			try {
				if (obj.hasDebug()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "debug");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "debug", new Integer(obj.getDebug()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "debug";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: acceptCount----------------------/
			try {
				if (obj.hasAcceptCount()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "acceptCount");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "acceptCount", new Integer(obj.getAcceptCount()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "acceptCount";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: secure----------------------/
			try {
				if (obj.hasSecure()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "secure");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "secure", new Boolean(obj.getSecure()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "secure";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: confidentialPort----------------------/
			try {
				if (obj.hasConfidentialPort()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "confidentialPort");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "confidentialPort", new Integer(obj.getConfidentialPort()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "confidentialPort";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: minProcessors----------------------/
			try {
				if (obj.hasMinProcessors()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "minProcessors");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "minProcessors", new Integer(obj.getMinProcessors()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "minProcessors";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: integralPort----------------------/
			try {
				if (obj.hasIntegralPort()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "integralPort");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "integralPort", new Integer(obj.getIntegralPort()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "integralPort";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: port----------------------/
			try {
				if (obj.hasPort()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "port");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "port", new Integer(obj.getPort()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "port";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-----------------Deleteless Set = com.seldelor.platform.model.topology.process.Role------/

try {
    if (obj.hasRoles()) {
        Role[] array = obj.getRoles();
        // Null entries are skipped with a warning, and a null array gives an empty roles update.
        // Each role is persisted before the prioritization check, so the roles themselves are
        // stored even when the roles link is not written.
        List newSet = new Vector();
        if (array!= null) {
            for (int i=0; i<array.length; i++) {
                if (array[i] == null) {
                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                      new Object[]{
                      "com.seldelor.platform.model.topology.process.Role"}));
                    continue;
                }

                try {
                    BaseJdo bj = persistOther(array[i],
                      guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    newSet.add((RoleJdo) bj);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
                    throw ex;
                }
            }
        }

        // As for the other attributes, shouldWrite stays true when there is no apc_.
        boolean shouldWrite = true;
		if (apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
		}
		if (shouldWrite) {

        // The link is queued with ControlsAccess as its relation class, from the roles that were
        // persisted successfully.
        JdoArrayUpdate upd = new JdoArrayUpdate(this, "roles",
          newSet.toArray(new Role[0]),
          false, ControlsAccess.class      ,
          true);
        updateMap.add(this, upd);
			// Add the attribute name and cmdb source to hashmap here
			String tmp = "roles";
			tmp = tmp.toLowerCase();
			Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		
		}
    }
}
catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
}

//------------------------------------------------/

			//-------------------Not new thing: objectType----------------------/
			try {
				if (obj.hasObjectType()) {
                    // objectType is written with no prioritization check and is not recorded in
                    // attrsThatWereSet, so it never appears in attrPrios.
                    JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "objectType", obj.getObjectType());
					updateMap.add(this, upd);
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: extendedAttributes----------------------/
			try {
				if (obj.hasExtendedAttributes()) {
                    boolean shouldWrite = true;
					// The one-byte array is only an initial value; it is replaced before it is
					// used.
					byte[] newByte = new byte[1];
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
					}
					if (shouldWrite) {
					   // clone gives the update its own array, so later changes to the model's
					   // array do not alter what is queued. A null array raises
					   // NullPointerException here, which ends as MissingKeyException at 1232.
					   newByte = (byte[])obj.getExtendedAttributes().clone();
					   JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					     "extendedAttributes", newByte);
					   updateMap.add(this, upd);
						// Add the attribute name and cmdb source to hashmap here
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
			//----------------------------------------/
			//-------------------BiDi indication----------------------/
			// bidiFlag is always stored as 3
			obj.setBidiFlag(3);
			// The flag was overwritten with 3 just above, after the decision at 78 had read it. So
			// the stored bidiFlag is 3 whatever the caller sent, and the caller's obj keeps 3 as
			// well. If that flag reads as set on a later call, the call takes the
			// no-transformation branch at 85. Moving the overwrite above the decision block would
			// make every object skip transformation.
			try {
				if (obj.hasBidiFlag()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
                    }
                    if (shouldWrite) {
                        JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
                          "bidiFlag", new Integer(obj.getBidiFlag()));
                        updateMap.add(this, upd);
                        // Add the attribute name and cmdb source to hashmap here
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
			//-------------------Not new thing: description----------------------/
			try {
				if (obj.hasDescription()) {
					// The description goes through purifyBlob with no length argument, unlike the
					// 192 passed to purifyString for the other string attributes.
					String strVal = purifyBlob( obj.getDescription() );
					if (bidiTransform) {
					    log_.debug("BiDi Transf of description");
					    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
					}
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "description", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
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
			//----------------------------------------/
			
			//------------------- CMDBSource ----------------------/
			
			try {
				if (obj.hasCmdbSource()) {
				boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
					}
					if (shouldWrite) {

					// The source is passed in its string form as a guid reference. A null
					// getCmdbSource() raises NullPointerException, which ends as
					// MissingKeyException at 1232.
					JdoGuidUpdate upd = new JdoGuidUpdate(this,
					  "cmdbSource", obj.getCmdbSource().toString(), null, false);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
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
					String strVal = purifyString( obj.getCDMSource(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of CDMSource");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "CDMSource", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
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
			//----------------------------------------/
			
			//-------------------Not new thing: adminState----------------------/
			try {
				if (obj.hasAdminState()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "adminState", new Integer(obj.getAdminState()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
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
			//----------------------------------------/
			
			//-------------------Not new thing: sourceToken----------------------/
			try {
				if (obj.hasSourceToken()) {
					String strVal = purifyString( obj.getSourceToken(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of sourceToken");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "sourceToken", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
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
			//----------------------------------------/
			
			//-------------------Not new thing: contextIp----------------------/
			try {
				if (obj.hasContextIp()) {
					String strVal = purifyString( obj.getContextIp(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of contextIp");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "contextIp", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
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
			//----------------------------------------/
			
			//-------------------Not new thing: label----------------------/
			try {
				if (obj.hasLabel()) {
					String strVal = purifyString( obj.getLabel(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of label");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "label", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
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
			//----------------------------------------/
			//-------------------BiDi-related new object level attrs----------------------/
			try {
				// This reads the format written back onto obj at 101 or 103. By this point the
				// object's own incoming format has already been replaced, so only a format that
				// passed verifyBiDiFormatValue can be stored. The format string itself is also
				// purified and, when transforming, normalized like any other string attribute.
				if (obj.hasBidiFormat()) {
				    String strVal = purifyString( obj.getBidiFormat(), 192 );		
				    if (bidiTransform) {
					log_.debug("BiDi Transf of bidiFormat");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
				    }				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "bidiFormat", strVal);
					updateMap.add(this, upd);	
					// Add the attribute name and cmdb source to hashmap here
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
			//------------------------------------/
			//--------------------Must: BIDI lastModifiedTime---------------------/
			try {
				// lastModifiedTime bypasses prioritization. Its entry in attrsThatWereSet also
				// differs from all others: the key keeps its mixed case, and the value is the time
				// as a String, not a data source id. The catch below takes any Exception, so a
				// failure here only logs and never reaches the conversion at 1232.
				boolean updateTimestamp = ctx.getUpdateTimestamp();
				if (updateTimestamp) {
					log_.info("Set lastModifiedTime to current time.");
					long timeMillis = java.lang.System.currentTimeMillis();

					updateMap.add(this, new JdoPrimitiveUpdate(this,
					  "lastModifiedTime", timeMillis));

					// Add the attribute name and cmdb source to hashmap here
					Long tmpTime = new Long(timeMillis);
					String tmp = tmpTime.toString();
					attrsThatWereSet.put("lastModifiedTime", tmp);
				}
			}
			catch(Exception ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
			}
			//----------------------------------------/
			if ( recFeaturesEnabled == true && recAttrPrioEnabled == true ) {    
				try {
					// Construct a new ATTR_PRIOS string here for this MO and update that attr.
					String attrPriosTmp = null;
					// With apc_ null, attrPriosTmp stays null and no attrPrios update is queued.
					if (apc_ != null) {
					    attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, 
						  attrsThatWereSet, incomingDataSourceId);
					}
					if (attrPriosTmp != null) {
					    updateMap.add(this,  new JdoPrimitiveUpdate(this,
						  "attrPrios", attrPriosTmp));
					}
				} catch (Exception ex) {
					String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
					errorMsg += " " + "attrPrios";
					log_.error(errorMsg,ex);
				}
    		}
		}catch (Exception ex) {
			// The log line is the only place the original exception is kept.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// Some exceptions are neither MissingKeyException nor GuidExistsException. Examples
			// are a ClassCastException from the casts at 110, 138 or 854, or a
			// NullPointerException from a null getter result. These leave the method as a
			// MissingKeyException that carries only the Jdo.E.3 message, and the cause appears
			// only in the log line above. Updates already added to updateMap are not removed here.
			if (ex instanceof MissingKeyException) {
			    throw (MissingKeyException)ex;
			} else if (ex instanceof GuidExistsException) {
				    throw (GuidExistsException)ex;
			} else {
			    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}

		}

    } //updateJdoByObj
}
