package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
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
 * JDO-backed persistent form of a WebSphere server. Each open-model attribute is turned into a
 * queued update on the shared JdoUpdateMap and is gated by attribute prioritization when apc_ is
 * present.
 */
public class WebSphereServerJdo extends J2EEServerJdo implements WebSphereServer, PersistenceCapable {

    private static Logger log_;


	/**
	 * Updates this Jdo from the given WebSphere server object, honouring attribute prioritization.
	 */
	public void updateJdoByObj(WebSphereServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
	          throws MissingKeyException, GuidExistsException {
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		
		ArrayList classNames = updateMap.getClassNames();
		// The class name is appended before the cycle check below. An object already in
		// processedObjs still leaves this entry in the shared classNames list. The same list is
		// passed to every checkPrioritization call and to the superclass update.
		classNames.add( "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer" );  
		
		Guid mssGuid=ctx.getMssGuid();
		// Sentinel data source id used only when apc_ is null. In that case checkPrioritization is
		// never called, every set attribute is written, and -99999 is what gets recorded in
		// attrsThatWereSet for each one.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		// Without apc_ the incoming id stays at the sentinel and the map of database attribute
		// sources stays empty. Neither is consulted afterwards, because every prioritization check
		// is skipped.
		if( apc_ != null ){
			incomingDataSourceId= apc_.mssGuidToDataSourceId( mssGuid );
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
		}
		

	   	//preventing cylces in the related Jdo(s)
	   	if (processedObjs.contains(obj))
	   		return;


	   	try{
		   	//check if this object has the BiDi flag set in the OM object
		   	boolean error_encountered = false;
		   	String bidiFormat=null;
		   	boolean needsBiDiTransformation = true;

			// A format already stored on this Jdo takes precedence over anything from the incoming
			// object or from the request context.
			if(hasBidiFormat())
				bidiFormat = getBidiFormat();

 	   		// Any of the flag values 1, 2, 3 or 4 sets error_encountered, which skips the
 	   		// request-context fallback below. Flag 2 takes the object's own format if this Jdo has
 	   		// none. Flag 1 tries automatic detection if this Jdo has none. Flags 3 and 4 disable
 	   		// normalization of every string attribute. Any other flag value, or no flag, behaves
 	   		// as if no flag were set.
 	   		if(obj.hasBidiFlag()){
 		   		int flagvalue = obj.getBidiFlag();
 		   		if (flagvalue == 2){
 		   			error_encountered = true;
 					if ((bidiFormat == null)&&(obj.hasBidiFormat()))
 						bidiFormat = obj.getBidiFormat();
 		   		}
 		   		else if (flagvalue == 1){
 		   			error_encountered = true;
 		   			if (bidiFormat == null)
 		   				bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
 		   		}
 		   		else if ((flagvalue == 3)||(flagvalue == 4)){
 		   			error_encountered = true;
 		   			needsBiDiTransformation = false;
 		   		}
 	   		}

 	   		// Reached when no handled flag was seen. If the request context carries no format,
 	   		// normalization is switched off even when this Jdo has a stored format. Otherwise the
 	   		// stored format still wins over the context format.
 	   		if(!error_encountered){
				String ctxfmt = ctx.getRequestContext().getBidiFormat();
				if(ctxfmt==null) //BiDi operation hasn't been requested!!
				   needsBiDiTransformation=false;
				else if (bidiFormat == null)
					bidiFormat = ctxfmt;
			}

 	   		// The incoming object always ends up with either a format that passed
 	   		// verifyBiDiFormatValue or null. An unverified candidate is dropped from the object
 	   		// but is still what bidiFormat holds for the normalization calls below.
 	   		if((bidiFormat==null)||(!BiDiEngine.verifyBiDiFormatValue(bidiFormat))){
 	   			obj.setBidiFormat(null);
 	   		}
 	   		else obj.setBidiFormat(bidiFormat);




        // Each attribute has its own try block, so an AttributeNotSetException on one attribute is
        // logged and only that attribute is skipped. Any other exception leaves all remaining
        // attributes unprocessed and reaches the outer handler.
        try {
    	    // check if "node" is set, add to map
            if (obj.hasNode()) {
				BaseJdo bj = null;
			    try {
                    // The related node is persisted before the prioritization check. It is
                    // therefore stored even when the link from this server is not written. If
                    // persistOther returns an object of another type, the ClassCastException
                    // reaches the outer handler and becomes a MissingKeyException.
                    bj = (WebSphereNodeJdo)persistOther (obj.getNode(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			    }catch (GuidExistsException ex) {
				    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    				// The outer handler logs this exception a second time with Jdo.E.10 and
    				// rethrows it unchanged.
    				throw ex; //rethrow to caller
			    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "node" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
				    updateMap.add(this, new JdoObjectUpdate(this, "node", bj, false, Federates.class, true));
                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "node";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }

            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "addressSpace" is set, add to map
            if (obj.hasAddressSpace()) {
        		// Every string attribute in this method is passed through purifyString with the
        		// same limit of 192 before BiDi normalization. Normalization therefore works on
        		// the already purified text.
        		String strVal = purifyString(obj.getAddressSpace(), 192);
        		if (needsBiDiTransformation){
        			log_.debug("BiDi Transf of addressSpace");
        			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
        																	"addressSpace",
        																	getClassName(),
        																	bidiFormat);
        	    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "addressSpace" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "addressSpace", strVal));

                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "addressSpace";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }

	    // get the attributes from the super classes (continue with superclass attributes)
	    log_.debug("Prioritization: updateJdoByObj calling super update.");
       	// This call sits between the class's own attributes, so node and addressSpace are queued
       	// before the superclass attributes and everything below is queued after them. Exceptions
       	// from the superclass go through the same outer handler as the rest of this method.
       	super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);



        try {
    	    // check if "clusterWeight" is set, add to map
            if (obj.hasClusterWeight()) {
                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "clusterWeight" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
                    // Numeric attribute, so it is boxed directly with no purifying or BiDi step.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "clusterWeight", new Integer(obj.getClusterWeight())));

                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "clusterWeight";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "cluster" is set, add to map
            if (obj.hasCluster()) {
				BaseJdo bj = null;
			    try {
                    bj = (WebSphereClusterJdo)persistOther (obj.getCluster(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			    }catch (GuidExistsException ex) {
				    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    				throw ex; //rethrow to caller
			    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cluster" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
				    // Cluster and cell are linked with MemberOf, while node is linked with
				    // Federates. The relation class chosen here decides how the link is recorded.
				    updateMap.add(this, new JdoObjectUpdate(this, "cluster", bj, false, MemberOf.class, false));
                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "cluster";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "namedEndpoints" is set, add to map
            if (obj.hasNamedEndpoints()) {
				// A null element is logged with Jdo.W.15 and dropped, so the written array holds
				// only the non-null elements, in their original order. When the attribute is set
				// but the array itself is null, an empty array is still queued.
				WebSphereNamedEndpoint[] array = (WebSphereNamedEndpoint[])obj.getNamedEndpoints();
				List newSet = new Vector();

				if (array != null) {
					for (int i=0; i<array.length; i++) {
						if (array[i] == null) {
						    log_.warning (TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint"}));
						}
						else {
							try { // persist other objects (checks cycles inside refs)
            			   		BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								// Each element must come back as a WebSphereNamedEndpointJdo and
								// must also be a WebSphereNamedEndpoint. Otherwise the cast fails
								// here, or toArray below fails with an ArrayStoreException.
								newSet.add((WebSphereNamedEndpointJdo)bj); //added to the new JDO set
            				}
						    catch (GuidExistsException ex) {
 				        		log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    							throw ex; //rethrow to caller
						    }
						}
					}
				}

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "namedEndpoints" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
				    updateMap.add(this, new JdoArrayUpdate(this, "namedEndpoints", (WebSphereNamedEndpoint[])newSet.toArray(new WebSphereNamedEndpoint[] {}), false, AccessedVia.class, false));
                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "namedEndpoints";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "appClassloadingMode" is set, add to map
            if (obj.hasAppClassloadingMode()) {
        		String strVal = purifyString(obj.getAppClassloadingMode(), 192);
        		if (needsBiDiTransformation){
        			log_.debug("BiDi Transf of appClassloadingMode");
        			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
        																	"appClassloadingMode",
        																	getClassName(),
        																	bidiFormat);
        	    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "appClassloadingMode" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "appClassloadingMode", strVal));

                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "appClassloadingMode";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "EFixes" is set, add to map
            if (obj.hasEFixes()) {
				WebSphereEFixInfo[] array = (WebSphereEFixInfo[])obj.getEFixes();
				List newSet = new Vector();

				if (array != null) {
					for (int i=0; i<array.length; i++) {
						if (array[i] == null) {
						    log_.warning (TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo"}));
						}
						else {
						    // Assign the object to be a child of this component ...
						    try {
								// A fix that already has a non-null parent keeps it. Only an unset
								// or null parent is pointed at this server. This is done before
								// persistOther so that the child carries its parent when it is
								// persisted.
								if(!array[i].hasParent())
						        	array[i].setParent(obj);
								else if (array[i].getParent()==null)
									array[i].setParent(obj);
						    }
						    catch( AttributeNotSetException ex ) {
							    // If reading the parent throws AttributeNotSetException, the
							    // parent is assigned anyway, so the child is never persisted
							    // without one.
							    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
						        array[i].setParent(obj);
						    }

							try { // persist other objects (checks cycles inside refs)
            			   		BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((WebSphereEFixInfoJdo)bj); //added to the new JDO set
            				}
						    catch (GuidExistsException ex) {
 				        		log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    							throw ex; //rethrow to caller
						    }
						}
					}
				}

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "EFixes" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
				    // Unlike the other arrays in this method, EFixes passes true as the fourth
				    // argument and uses InstalledOn as the relation.
				    updateMap.add(this, new JdoArrayUpdate(this, "EFixes", (WebSphereEFixInfo[])newSet.toArray(new WebSphereEFixInfo[] {}), true, InstalledOn.class, true));
                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "EFixes";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "appClassloaderPolicy" is set, add to map
            if (obj.hasAppClassloaderPolicy()) {
        		String strVal = purifyString(obj.getAppClassloaderPolicy(), 192);
        		if (needsBiDiTransformation){
        			log_.debug("BiDi Transf of appClassloaderPolicy");
        			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
        																	"appClassloaderPolicy",
        																	getClassName(),
        																	bidiFormat);
        	    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "appClassloaderPolicy" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "appClassloaderPolicy", strVal));

                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "appClassloaderPolicy";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "processDefinition" is set, add to map
            if (obj.hasProcessDefinition()) {
			    // Assign the object to be a child of this component ...
				if(obj.getProcessDefinition()!=null) {
				    try {
					    if(!obj.getProcessDefinition().hasParent())
					    	obj.getProcessDefinition().setParent(obj);
					    else if (obj.getProcessDefinition().getParent()==null)
					    	obj.getProcessDefinition().setParent(obj);
				    }
				    catch( AttributeNotSetException ex ) {
					    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
				        // Same fallback as for EFixes: a parent that cannot be read is replaced
				        // with this server.
				        obj.getProcessDefinition().setParent(obj);
				    }
				}

				BaseJdo bj = null;
			    try {
                    bj = (WebSphereProcessDefinitionJdo)persistOther (obj.getProcessDefinition(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			    }catch (GuidExistsException ex) {
				    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    				throw ex; //rethrow to caller
			    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "processDefinition" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
				    // Process definition is the only single-object link here that passes true as
				    // the fourth argument.
				    updateMap.add(this, new JdoObjectUpdate(this, "processDefinition", bj, true, ConfiguredUsing.class, false));
                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "processDefinition";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "variables" is set, add to map
            if (obj.hasVariables()) {
				WebSphereVariable[] array = (WebSphereVariable[])obj.getVariables();
				List newSet = new Vector();

				if (array != null) {
					for (int i=0; i<array.length; i++) {
						if (array[i] == null) {
						    log_.warning (TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable"}));
						}
						else {
							try { // persist other objects (checks cycles inside refs)
            			   		BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((WebSphereVariableJdo)bj); //added to the new JDO set
            				}
						    catch (GuidExistsException ex) {
 				        		log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    							throw ex; //rethrow to caller
						    }
						}
					}
				}

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "variables" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
				    // Variables and processDefinition share ConfiguredUsing as the relation but
				    // differ in both boolean arguments.
				    updateMap.add(this, new JdoArrayUpdate(this, "variables", (WebSphereVariable[])newSet.toArray(new WebSphereVariable[] {}), false, ConfiguredUsing.class, true));
                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "variables";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "clusterUniqueId" is set, add to map
            if (obj.hasClusterUniqueId()) {
        		String strVal = purifyString(obj.getClusterUniqueId(), 192);
        		if (needsBiDiTransformation){
        			log_.debug("BiDi Transf of clusterUniqueId");
        			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
        																	"clusterUniqueId",
        																	getClassName(),
        																	bidiFormat);
        	    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "clusterUniqueId" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "clusterUniqueId", strVal));

                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "clusterUniqueId";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "type" is set, add to map
            if (obj.hasType()) {
        		String strVal = purifyString(obj.getType(), 192);
        		if (needsBiDiTransformation){
        			log_.debug("BiDi Transf of type");
        			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
        																	"type",
        																	getClassName(),
        																	bidiFormat);
        	    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "type" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));

                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "type";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "jvmLogFileName" is set, add to map
            if (obj.hasJvmLogFileName()) {
        		String strVal = purifyString(obj.getJvmLogFileName(), 192);
        		if (needsBiDiTransformation){
        			log_.debug("BiDi Transf of jvmLogFileName");
        			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
        																	"jvmLogFileName",
        																	getClassName(),
        																	bidiFormat);
        	    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "jvmLogFileName" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "jvmLogFileName", strVal));

                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "jvmLogFileName";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "customProperties" is set, add to map
            if (obj.hasCustomProperties()) {
				WebSphereProperty[] array = (WebSphereProperty[])obj.getCustomProperties();
				List newSet = new Vector();

				if (array != null) {
					for (int i=0; i<array.length; i++) {
						if (array[i] == null) {
						    log_.warning (TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty"}));
						}
						else {
							try { // persist other objects (checks cycles inside refs)
            			   		BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((WebSpherePropertyJdo)bj); //added to the new JDO set
            				}
						    catch (GuidExistsException ex) {
 				        		log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    							throw ex; //rethrow to caller
						    }
						}
					}
				}

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "customProperties" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
				    // Custom properties are linked with Contains and are not given a parent before
				    // persisting, unlike EFixes.
				    updateMap.add(this, new JdoArrayUpdate(this, "customProperties", (WebSphereProperty[])newSet.toArray(new WebSphereProperty[] {}), false, Contains.class, false));
                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "customProperties";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "cell" is set, add to map
            if (obj.hasCell()) {
				BaseJdo bj = null;
			    try {
                    bj = (WebSphereCellJdo)persistOther (obj.getCell(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			    }catch (GuidExistsException ex) {
				    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    				throw ex; //rethrow to caller
			    }

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cell" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
				    updateMap.add(this, new JdoObjectUpdate(this, "cell", bj, false, MemberOf.class, false));
                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "cell";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


	    try {
    	    // check if "libraries" is set, add to map
            if (obj.hasLibraries()) {
				WebSphereSharedLibrary[] array = (WebSphereSharedLibrary[])obj.getLibraries();
				List newSet = new Vector();

				if (array != null) {
					for (int i=0; i<array.length; i++) {
						if (array[i] == null) {
						    log_.warning (TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary"}));
						}
						else {
							try { // persist other objects (checks cycles inside refs)
            			   		BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((WebSphereSharedLibraryJdo)bj); //added to the new JDO set
            				}
						    catch (GuidExistsException ex) {
 				        		log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
    							throw ex; //rethrow to caller
						    }
						}
					}
				}

                // Handle Prioritization
                boolean shouldWrite = true;
                if( null != apc_ ) {
                    shouldWrite =
                        apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "libraries" );
                }
                // Write data from the incoming open model conditional on the decision made above based on the attribute prioritization ...
                if( shouldWrite ) {
				    // Shared libraries are linked with Uses. The array holds only the libraries
				    // that were non-null and were persisted successfully.
				    updateMap.add(this, new JdoArrayUpdate(this, "libraries", (WebSphereSharedLibrary[])newSet.toArray(new WebSphereSharedLibrary[] {}), false, Uses.class, true));
                    // Insert the attribute and data source id into the hash array (overwriting any prior entry for this key)
                    String tmp = "libraries";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                }
            }
	    }catch (AttributeNotSetException ex) {
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
	    }


        }
       	catch(Exception ex) {
    		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.10"), ex);
			    if (ex instanceof MissingKeyException)
				    throw (MissingKeyException)ex;
    			if (ex instanceof GuidExistsException)
    				throw (GuidExistsException)ex;
			    // Queued updates already added to updateMap before the failure stay there. This
			    // method does not remove them.
			    throw new MissingKeyException(TopomgrLocalizedMessages.getString ("Jdo.E.3"));
        }
       }
}
