package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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
 * JDO persistence object for WebSphereNode. updateJdoByObj turns an incoming model object into
 * queued updates on updateMap rather than writing its fields directly.
 */
public class WebSphereNodeJdo extends BaseJdo implements PersistenceCapable, WebSphereNode
{
    private static Logger log_;

    /**
     * Update this JDO object with data from the specified WebSphereNode parameter.
     * Only attributes specified in the parameter will be updated.
     *
     * @param obj the object to update with.  
     * @param ctx the TopoWriter context
     *
     */
    public void updateJdoByObj(WebSphereNode obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
        // Copies every attribute that obj reports as set into updateMap as a queued update,
        // persisting referenced objects through persistOther first. When attribute prioritization
        // is active, an attribute is queued only if the incoming data source may overwrite it.
        // Each queued attribute is recorded in attrsThatWereSet, and attrPrios is rebuilt from
        // those records at the end. The caller's obj is also changed: its bidi format is replaced
        // and its bidi flag is set to 3.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // classNames is shared through updateMap. The fully qualified name is appended before the
        // processed check below, so a repeat visit that returns early has still appended it.
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode");
        Guid mssGuid = ctx.getMssGuid();
        // Without apc_, this sentinel stays as the data source id. It is the value recorded for
        // every attribute in attrsThatWereSet.
        int incomingDataSourceId =  -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // With apc_ null, no prioritization is applied: shouldWrite stays true in every block and
        // every set attribute is queued.
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
 	    	    // Maps the attribute names in attrPriosFromDb to the data sources that last wrote
 	    	    // them. Each checkPrioritization call compares the incoming source against this
 	    	    // map.
 	    	    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

		    // Verify if the object has already been processed to avoid wasted recursive calls.
		    if (processedObjs.contains(obj))
		    {
		        // Already handled in this pass, so no attributes are queued a second time.
		        return;
		    }
        try
        {
            // BiDi transformation section.  Determine what BiDi format to 
            //  use, as well as if/what type of transformation needs to
            //  be performed.
            //
            String bidiFormat = null;
            // Becomes true once the object's flag has settled the format, which skips the request
            // context lookup.
            boolean endLookup = false;   
            // Conversion is on by default and is turned off only by flags 3 or 4, or by a missing
            // context format.
            boolean bidiTransform = true;
            //
            //  Check if the JDO already has a bidiFormat.   IF so, use it.  
            //
            if (hasBidiFormat())
            {
                // A format already stored on this JDO takes precedence over every incoming source.
                bidiFormat = getBidiFormat();
            }
            //
            //  Now determine what bidi transform to employ
            //
            if (obj.hasBidiFlag())        
            {
                // Flag 2 takes the object's own format, flag 1 detects one, and flags 3 and 4 turn
                // conversion off. In cases 1 and 2, a format already stored on this JDO wins over
                // the object's format or the detected one. Any other flag value, or no flag, falls
                // through to the request context below.
                int bidiFlag = obj.getBidiFlag();
                // 2: use the bidi format carried by the object
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    
                    // The object's format is used only when this JDO has none, so a stored format
                    // is never replaced by an incoming one.
                    if (bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                }
                // 1: detect the bidi format automatically
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                // 3 and 4: no bidi conversion
                else if (bidiFlag == 3 || bidiFlag == 4)
                {
                    endLookup = true;
                    // Flags 3 and 4 end the lookup with conversion off, so the request context
                    // format is never consulted.
                    bidiTransform = false;
                }
            }
            // Used when obj has no bidi flag or an unrecognised value. A null context format
            // disables conversion even if this JDO already has a format. A non-null context format
            // is used only when this JDO has none.
            if (!endLookup)
            {
                // The request context is consulted only when the object's flag did not settle the
                // format.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else if (bidiFormat == null)
                {
                    // The context format fills a missing format only; it never overrides one
                    // already taken from this JDO.
                    bidiFormat = ctxBidiFormat;
                }
            }
            
            // Only keep a valid bidi format on the object.
            
            if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) 
            {
                // This changes the caller's obj, not only this JDO.
                obj.setBidiFormat(bidiFormat);
            }
            else  // format was missing or invalid.
            {
                // A null format is set explicitly, so an invalid incoming value does not stay on
                // obj.
                obj.setBidiFormat(null);
            }	
	    // Each attribute has its own try block so that an AttributeNotSetException on one
	    // attribute is only logged and the remaining attributes are still processed. A
	    // GuidExistsException from persistOther is logged, rethrown, and then logged a second time
	    // with Jdo.E.10 by the outer catch.
	    try
            {
                    
                if (obj.hasPrimarySAP())                
                {
		        	BaseJdo bj = null;
                    try {
                        // The referenced object is persisted before the prioritization check. It
                        // is therefore written even when this node's primarySAP link is then
                        // skipped.
                        bj = (BindAddressJdo)persistOther(obj.getPrimarySAP(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        // The cause is logged here before rethrowing, so the failing reference can
                        // be identified in the log.
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	// If apc_ rejects the incoming source, the link is left as stored and no
                    	// attrsThatWereSet entry is made.
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"primarySAP");
                    }	
                    if  (shouldWrite)
                    {
                    	// AccessedVia is passed as the relation class for the primarySAP link.
                    	updateMap.add(this, new JdoObjectUpdate(this, "primarySAP", bj, false, AccessedVia.class, false));
                    	// Keys in attrsThatWereSet are lower-cased attribute names mapped to the
                    	// incoming data source id. For example, "primarySAP" becomes "primarysap"
                    	// and "CDMSource" becomes "cdmsource". buildAttrPrioString receives this
                    	// map together with the parsed database priorities.
                    	String tmp = "primarySAP";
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
        
	    
	    try
            {
                    
                if (obj.hasCell())                
                {
		        	BaseJdo bj = null;
                    try {
                        bj = (WebSphereCellJdo)persistOther(obj.getCell(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"cell");
                    }	
                    if  (shouldWrite)
                    {
                    	// The cell link is queued with MemberOf as its relation class.
                    	updateMap.add(this, new JdoObjectUpdate(this, "cell", bj, false, MemberOf.class, false));
                    	String tmp = "cell";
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
        
	    try
            {
                    
                if (obj.hasName())                
                {
		        	// Every string attribute except description passes through purifyString with
		        	// the same 192 argument before conversion. description uses purifyBlob
		        	// instead.
		        	String strVal = purifyString(obj.getName(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of name");
                        // Normalisation runs before the prioritization check, so it also runs for
                        // values that are then not written.
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"name");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                    	String tmp = "name";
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
        
	    try
            {
                    
                if (obj.hasManagedSystemName())                
                {
		        	String strVal = purifyString(obj.getManagedSystemName(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"managedSystemName");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    	String tmp = "managedSystemName";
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
        
        
        // Add this object to the list that have been processed.
        processedObjs.add(obj);
	    
	    // obj is added to processedObjs only after primarySAP, cell, name and managedSystemName
	    // have been handled. A nested persistOther call made for primarySAP or cell therefore does
	    // not yet find obj in the set. Moving that add changes which recursive calls return early.
	    try
            {
                    
                if (obj.hasConsoleContextPath())                
                {
		        	String strVal = purifyString(obj.getConsoleContextPath(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of consoleContextPath");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "consoleContextPath", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"consoleContextPath");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "consoleContextPath", strVal));
                    	String tmp = "consoleContextPath";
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
        
	    try
            {
                    
                if (obj.hasConfigContents())                
                {
		        	// Null elements are skipped with a warning, so the queued array can be shorter
		        	// than the input. For example, [a, null, b] queues two entries. A null array
		        	// still queues an empty array when shouldWrite holds.
		        	List newSet = new Vector();
        	        	LogicalContent[] array = obj.getConfigContents();
        	        	if (array != null)
        	        	{
	                for (int i=0; i < array.length; i++)
                	    {	
						if (array[i] == null)
						{
						    // The warning names the element type so the log shows which array held
						    // the null entry.
						    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
							 new Object[] {"com.seldelor.platform.model.topology.core.LogicalContent"}));
						}
						else
						{
                	        	try {
                	         	       BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                	                	// persistOther returns a BaseJdo. A result that is not a
                	                	// LogicalContentJdo throws ClassCastException, which the
                	                	// outer catch turns into MissingKeyException.
                	                	newSet.add((LogicalContentJdo)bj);
                                    } catch (GuidExistsException ex) {
                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                        throw ex;
                                    }
						}
                	    }	
        	        	}
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"configContents");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoArrayUpdate(this, "configContents", newSet.toArray(new LogicalContent[0]), false, Uses.class, false));
                    	String tmp = "configContents";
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
        
	    try
            {
                    
                if (obj.hasServers())                
                {
		        	List newSet = new Vector();
        	        	WebSphereServer[] array = obj.getServers();
        	        	if (array != null)
        	        	{
	                for (int i=0; i < array.length; i++)
                	    {	
						if (array[i] == null)
						{
						    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
							 new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer"}));
						}
						else
						{
                	        	try {
                	         	       BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                	                	newSet.add((WebSphereServerJdo)bj);
                                    } catch (GuidExistsException ex) {
                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                        throw ex;
                                    }
						}
                	    }	
        	        	}
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"servers");
                    }	
                    if  (shouldWrite)
                    {
                    	// Servers are linked through Federates. Null elements are dropped as in
                    	// configContents.
                    	updateMap.add(this, new JdoArrayUpdate(this, "servers", newSet.toArray(new WebSphereServer[0]), false, Federates.class, false));
                    	String tmp = "servers";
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
        
	    try
            {
                    
                if (obj.hasConfigFile())                
                {
		        	BaseJdo bj = null;
                    try {
                        bj = (ConfigFileJdo)persistOther(obj.getConfigFile(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"configFile");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoObjectUpdate(this, "configFile", bj, false, ConfiguredUsing.class, false));
                    	String tmp = "configFile";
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
        
	    try
            {
                    
                if (obj.hasRootDirectory())                
                {
		        	String strVal = purifyString(obj.getRootDirectory(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of rootDirectory");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "rootDirectory", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"rootDirectory");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "rootDirectory", strVal));
                    	String tmp = "rootDirectory";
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
        
	    try
            {
                    
                if (obj.hasNodeAgent())                
                {
		        	BaseJdo bj = null;
                    try {
                        bj = (WebSphereNodeAgentJdo)persistOther(obj.getNodeAgent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"nodeAgent");
                    }	
                    if  (shouldWrite)
                    {
                    	// nodeAgent, adminHost, variables, libraries and roles pass true as the
                    	// last JdoObjectUpdate or JdoArrayUpdate argument; the other references
                    	// pass false.
                    	updateMap.add(this, new JdoObjectUpdate(this, "nodeAgent", bj, false, Manages.class, true));
                    	String tmp = "nodeAgent";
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
        
	    try
            {
                    
                if (obj.hasVariables())                
                {
		        	List newSet = new Vector();
        	        	WebSphereVariable[] array = obj.getVariables();
        	        	if (array != null)
        	        	{
	                for (int i=0; i < array.length; i++)
                	    {	
						if (array[i] == null)
						{
						    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
							 new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable"}));
						}
						else
						{
                	        	try {
                	         	       BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                	                	newSet.add((WebSphereVariableJdo)bj);
                                    } catch (GuidExistsException ex) {
                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                        throw ex;
                                    }
						}
                	    }	
        	        	}
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"variables");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoArrayUpdate(this, "variables", newSet.toArray(new WebSphereVariable[0]), false, ConfiguredUsing.class, true));
                    	String tmp = "variables";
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
        
	    try
            {
                    
                if (obj.hasType())                
                {
		        	String strVal = purifyString(obj.getType(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of type");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "type", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"type");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
                    	String tmp = "type";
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
        
	    try
            {
                    
                if (obj.hasAdminHost())                
                {
		        	BaseJdo bj = null;
                    try {
                        bj = (ComputerSystemJdo)persistOther(obj.getAdminHost(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"adminHost");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoObjectUpdate(this, "adminHost", bj, false, Manages.class, true));
                    	String tmp = "adminHost";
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
        
	    try
            {
                    
                if (obj.hasHost())                
                {
		        	BaseJdo bj = null;
                    try {
                        bj = (ComputerSystemJdo)persistOther(obj.getHost(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"host");
                    }	
                    if  (shouldWrite)
                    {
                    	// host uses RunsOn, while adminHost above uses Manages, although both
                    	// persist a ComputerSystemJdo.
                    	updateMap.add(this, new JdoObjectUpdate(this, "host", bj, false, RunsOn.class, false));
                    	String tmp = "host";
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
        
	    try
            {
                    
                if (obj.hasResources())                
                {
		        	List newSet = new Vector();
        	        	J2EEResource[] array = obj.getResources();
        	        	if (array != null)
        	        	{
	                for (int i=0; i < array.length; i++)
                	    {	
						if (array[i] == null)
						{
						    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
							 new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEResource"}));
						}
						else
						{
                	        	try {
                	         	       BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                	                	newSet.add((J2EEResourceJdo)bj);
                                    } catch (GuidExistsException ex) {
                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                        throw ex;
                                    }
						}
                	    }	
        	        	}
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"resources");
                    }	
                    if  (shouldWrite)
                    {
                    	// Resources are linked through Provides. A cast failure on an element
                    	// becomes MissingKeyException in the outer catch.
                    	updateMap.add(this, new JdoArrayUpdate(this, "resources", newSet.toArray(new J2EEResource[0]), false, Provides.class, false));
                    	String tmp = "resources";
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
        
	    try
            {
                    
                if (obj.hasDiscoveryProtocol())                
                {
		        	String strVal = purifyString(obj.getDiscoveryProtocol(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of discoveryProtocol");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "discoveryProtocol", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"discoveryProtocol");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "discoveryProtocol", strVal));
                    	String tmp = "discoveryProtocol";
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
        
	    try
            {
                    
                if (obj.hasLibraries())                
                {
		        	List newSet = new Vector();
        	        	WebSphereSharedLibrary[] array = obj.getLibraries();
        	        	if (array != null)
        	        	{
	                for (int i=0; i < array.length; i++)
                	    {	
						if (array[i] == null)
						{
						    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
							 new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary"}));
						}
						else
						{
                	        	try {
                	         	       BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                	                	newSet.add((WebSphereSharedLibraryJdo)bj);
                                    } catch (GuidExistsException ex) {
                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                        throw ex;
                                    }
						}
                	    }	
        	        	}
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"libraries");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoArrayUpdate(this, "libraries", newSet.toArray(new WebSphereSharedLibrary[0]), false, Uses.class, true));
                    	String tmp = "libraries";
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
        
	    try
            {
                    
                if (obj.hasRoles())                
                {
		        	List newSet = new Vector();
        	        	Role[] array = obj.getRoles();
        	        	if (array != null)
        	        	{
	                for (int i=0; i < array.length; i++)
                	    {	
						if (array[i] == null)
						{
						    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
							 new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
						}
						else
						{
                	        	try {
                	         	       BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                	                	newSet.add((RoleJdo)bj);
                                    } catch (GuidExistsException ex) {
                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                        throw ex;
                                    }
						}
                	    }	
        	        	}
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"roles");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
                    	String tmp = "roles";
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
        
	    try
            {
                    
                if (obj.hasObjectType())                
                {
		// objectType bypasses prioritization and is not recorded in attrsThatWereSet, so it never
		// appears in the rebuilt attrPrios.
		updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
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
	        	// clone array for immutability
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"extendedAttributes");
                    }	
                    // This one-byte array is never queued. It is replaced by the clone before
                    // updateMap.add is called.
                    byte[] newByte = new byte[1];
                    if  (shouldWrite)
                    {
                    	// A null getExtendedAttributes result makes clone throw
                    	// NullPointerException, which the outer catch reports as
                    	// MissingKeyException.
                    	newByte = (byte[])obj.getExtendedAttributes().clone();
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
                    	String tmp = "extendedAttributes";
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
        
        // Mark the object as needing no further BiDi conversion.
        
        obj.setBidiFlag(3);
        
	    try
            {
                    
                // The flag queued here is the 3 set just above, not the flag obj arrived with, so
                // the stored node never keeps the incoming bidi flag. The attributes handled after
                // this point still use the local bidiTransform decided at the start, so changing
                // the flag here does not stop their conversion.
                if (obj.hasBidiFlag())                
                {
                boolean shouldWrite = true;
                if (apc_ !=null)
                {
                	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"bidiFlag");
                }	
                if  (shouldWrite)
                {
                	// The flag is boxed as an Integer, matching the other primitive updates.
                	updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                	String tmp = "bidiFlag";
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
        
	    try
            {
                    
                if (obj.hasDescription())                
                {
		        	// description is the only text attribute cleaned with purifyBlob, so the 192
		        	// argument used for the other strings does not apply here.
		        	String strVal = purifyBlob(obj.getDescription());
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of description");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"description");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    	String tmp = "description";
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
        
	    try
            {
                    
                if (obj.hasCmdbSource())                
                {
                boolean shouldWrite = true;
                if (apc_ !=null)
                {
                	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"cmdbSource");
                }	
                if  (shouldWrite)
                {
                	// The Guid is queued in string form. A null getCmdbSource result throws
                	// NullPointerException at toString.
                	updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
                	String tmp = "cmdbSource";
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
        
	    try
            {
                    
                if (obj.hasCDMSource())                
                {
		        	String strVal = purifyString(obj.getCDMSource(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"CDMSource");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    	String tmp = "CDMSource";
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
        
	    try
            {
                    
                if (obj.hasAdminState())                
                {
                boolean shouldWrite = true;
                if (apc_ !=null)
                {
                	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"adminState");
                }	
                if  (shouldWrite)
                {
                	// The int state is boxed because JdoPrimitiveUpdate is given an object value.
                	updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                	String tmp = "adminState";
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
        
	    try
            {
                    
                if (obj.hasSourceToken())                
                {
		        	String strVal = purifyString(obj.getSourceToken(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"sourceToken");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    	String tmp = "sourceToken";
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
        
	    try
            {
                    
                if (obj.hasContextIp())                
                {
		        	String strVal = purifyString(obj.getContextIp(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"contextIp");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    	String tmp = "contextIp";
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
        
	    try
            {
                    
                if (obj.hasLabel())                
                {
		        	String strVal = purifyString(obj.getLabel(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"label");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    	String tmp = "label";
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
        
	    try
            {
                    
                if (obj.hasBidiFormat())                
                {
		        	// When conversion is on, the stored bidiFormat string is itself normalised,
		        	// using the format chosen at the start of this method.
		        	String strVal = purifyString(obj.getBidiFormat(), 192);
                    
                    // Perform BiDi conversion as needed.
                    
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ !=null)
                    {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"bidiFormat");
                    }	
                    if  (shouldWrite)
                    {
                    	updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    	String tmp = "bidiFormat";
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
        
                /** Set lastModifiedTime to current time */
                try
                {
                    // Unlike the other entries, this one is stored under the mixed-case key
                    // "lastModifiedTime" with the millisecond time as a String, not as an Integer
                    // source id. It is also written without a prioritization check. Any exception
                    // here is only logged, so the rest of the update continues.
                    boolean updateTimestamp = ctx.getUpdateTimestamp();
                    if (updateTimestamp)
                    {
                        log_.info("Set lastModifiedTime to current time.");
                        long timeMillis = System.currentTimeMillis();
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
                    	Long tmpTime = new Long (timeMillis);
	            	String tmp = tmpTime.toString();
                    	attrsThatWereSet.put("lastModifiedTime", tmp);	                        
                    }
                }
                catch (Exception ex)
                {
                    // The catch covers all exceptions, so a failing timestamp never stops the
                    // attrPrios step that follows.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
        /** 
         * Update attrPrios with the attribute prioritisation information for this object.
				*/
				try
				{
					// attrPrios is queued only when both feature flags are on, apc_ is non-null
					// and buildAttrPrioString returns non-null. It must run after every attribute
					// block so that attrsThatWereSet is complete. A failure is logged with "
					// attrPrios" appended and does not abort the update.
					if (recFeaturesEnabled && recAttrPrioEnabled)
					{
						String attrPriosTmp=null;
						if (apc_ != null)
						{
		    			// Combines the priorities already in the database with the sources
		    			// recorded in attrsThatWereSet during this call.
		    			attrPriosTmp =  apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);

						}		
						if (attrPriosTmp !=null)
						{
							// attrPrios is queued like any other primitive, so it is applied
							// together with the attribute updates queued above.
							updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
                		}
					}
				}	
      			catch (Exception ex)
        		{
            		// The message text gets " attrPrios" appended so this failure can be told
            		// apart from the per-attribute Jdo.E.1 errors.
            		String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
            		errorMsg += " attrPrios";
            		log_.error(errorMsg, ex);
       			}
            // Normal completion. Every recoverable failure has already been logged inside its own
            // block.
            return;
        }
        catch (Exception ex)
        {
            // Every exception that escapes an attribute block ends up here. MissingKeyException
            // and GuidExistsException are rethrown unchanged. Anything else, such as a
            // ClassCastException from a JDO cast or a NullPointerException from a null getter
            // result, is turned into a MissingKeyException. Updates already added to updateMap
            // before the failure are not removed by this method.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException) ex;
            }
            if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException) ex;
            }
            // Wrapping unexpected exceptions keeps the method's declared throws list to the two
            // checked exceptions.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
        
}
