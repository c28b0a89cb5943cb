package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder;
import com.seldelor.platform.model.topology.app.citrix.CitrixZone;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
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
 * JDO for a Citrix farm. updateJdoByObj copies the farm's attributes from an
 * incoming farm object into the update map, skipping any attribute whose data
 * source is given lower priority, and persists the related objects it refers to.
 */
public class CitrixFarmJdo extends AppServerClusterJdo implements PersistenceCapable, CitrixFarm {

	private static Logger log_;

	//
	// PUBLIC METHODS
	//

	public void updateJdoByObj(CitrixFarm obj, List guidMap, 
			TopologyActionContext topCtx, Set processedObjs, 
			JdoUpdateMap updateMap,
			Map stknGuidMap,String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException {		

		// persist attributes and objects contained by the CitrixFarm object
		//
		BaseJdo bj = null;
		// These locals and bj are shared by all the attribute blocks. Each block assigns them
		// before reading them.
		String strVal;
		boolean boolVal;
		int intVal;
		
		// Both collections come from updateMap and are changed in place. attrsThatWereSet gains
		// one entry for each attribute accepted below.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// The name is appended before any priority check, so every checkPrioritization call below
		// receives it in classNames.
		classNames.add("com.seldelor.platform.model.topology.app.citrix.CitrixFarm");
		//Prioritization support
		Guid mssGuid = topCtx.getMssGuid();
		// This sentinel is kept when apc_ is null. It is then recorded as the source of every
		// attribute that gets set.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();		
		
		// With apc_ null there is no prioritization. attrsAndDataSourcesInDb stays empty and every
		// bCheckSuccess below stays true, so all present attributes are copied.
		if(apc_!=null)
		{
			// The incoming data source is resolved once from the MSS guid and then reused for
			// every attribute check and every attrsThatWereSet entry.
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);			
			// The data source info read from the database is parsed once here and shared by all
			// the checks below.
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// An object already in processedObjs is not copied again, so repeated or cyclic references
		// reached through persistOther stop here. The class name appended above is already in
		// classNames when this returns.
		if ( processedObjs.contains( obj) )
			return;

		// Everything after the early return sits in one try, so each failure leaves through the
		// single handler at the end.
		try { 
			
		//BiDi support
		//The BiDi format already stored on this object is kept if present.
		//Otherwise the transform behavior is looked up from:
		//1. the BidiFlag (and possibly BidiFormat) of the object passed in
		//2. the BidiFormat of the RequestContext of topCtx
		String bidiFormat = null;
		// Transforming is the default. Only flags 3 and 4, or a request context without a BiDi
		// format, turn it off.
		boolean bidiTransform = true;
		boolean endLookup = false;
		// A format already stored on this object outranks both the incoming object and the request
		// context.
		if (hasBidiFormat()) bidiFormat = getBidiFormat();
		if (obj.hasBidiFlag()) {
			int bidiFlag = obj.getBidiFlag();
			// Flag 2 takes the incoming object's own format and flag 1 detects one from the
			// object. In both cases the request context is not consulted, even when no format
			// results.
			if (bidiFlag == 2) {
				endLookup = true;
				if (bidiFormat == null && obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
			} else if (bidiFlag == 1) {
				endLookup = true;
				if (bidiFormat == null) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
			} else if (bidiFlag == 3 || bidiFlag == 4) {
				endLookup = true;
				bidiTransform = false;
			}
		}
		// Reached when the incoming object has no flag, or a flag other than 1 to 4.
		if (!endLookup) {
			//2. We transform if the RequestContext has a non-null BiDi format
			java.lang.String ctxBidiFormat = topCtx.getRequestContext().getBidiFormat();
			if (ctxBidiFormat == null) {
				bidiTransform = false;
			} else {
				if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				} 
			}
		} 
		// The chosen format is written back onto the incoming object. It is cleared when it is
		// null or fails verification.
		if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
			// The incoming object ends up with a verified format or none, whichever branch chose
			// it.
			obj.setBidiFormat(null);
		} else {
			obj.setBidiFormat(bidiFormat);
		}

		// localIp
		//
		try {
			if ( obj.hasLocalIp() ) {
				try {
					bj = (IpAddressJdo) persistOther( obj.getLocalIp(), guidMap, topCtx,
						                processedObjs, updateMap, stknGuidMap);
				}
				catch (GuidExistsException e) {
					// A GuidExistsException from a related object aborts the whole farm update. It
					// is logged here, rethrown, logged again by the outer handler and then passed
					// to the caller unchanged.
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;	
				// persistOther has already run for the related object by this point, so it is
				// handed on even when this check rejects linking it to the farm.
				if(apc_!=null)
				bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "localIp");			
				if(bCheckSuccess)
				{						
					// The single related objects localIp and bindaddress are linked with
					// AccessedVia, while licensePool is linked with Owns.
					updateMap.add( this, new JdoObjectUpdate( this, "localIp", 
										bj, false, AccessedVia.class, false));
					String tmp = "localIp";
					// Keys in attrsThatWereSet are lower case: "localIp" is stored as "localip"
					// and "DSDriver" as "dsdriver". The value is the incoming data source id,
					// which is -99999 when apc_ is null.
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);			
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			// A missing attribute skips only this block. The error is logged and the remaining
			// attributes are still copied.
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// farmName
		//
		try {
			if ( obj.hasFarmName() ) {
				strVal = obj.getFarmName();				
				// The value is purified before BiDi normalization, so normalization works on the
				// purified string. Every string attribute in this method passes the same 192.
				strVal = purifyString(  strVal, 192);
				
				//BiDi Transformation
				if (bidiTransform) {
					log_.debug("BiDi Transf of farmName");
					// Normalization applies only when bidiTransform survived the lookup above. It
					// receives the attribute name and this class name together with the chosen
					// format.
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "farmName", getClassName(), bidiFormat);
				}
				
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "farmName");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "farmName", strVal));				
					String tmp = "farmName";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// super
		//
		log_.debug( "Prioritization: updateJdoByObj calling super update.");
		// The superclass attributes are copied at this point. They go into the same updateMap,
		// with the same guidMap, processedObjs and attrPriosFromDb. Any exception it throws leaves
		// through the outer handler.
		super.updateJdoByObj( obj, guidMap, topCtx, 
		                           processedObjs, updateMap, stknGuidMap,attrPriosFromDb);

		// disableClientLocalTimeEstimation
		//
		try {
			if ( obj.hasDisableClientLocalTimeEstimation() ) {
				boolVal = obj.getDisableClientLocalTimeEstimation();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "disableClientLocalTimeEstimation");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "disableClientLocalTimeEstimation", new Boolean( boolVal)));
					String tmp = "disableClientLocalTimeEstimation";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// citrixApplications
		//
		try {
			if ( obj.hasCitrixApplications() ) {
				CitrixApplication[] objArray = obj.getCitrixApplications();
				List newSet = new Vector();
				// A null array and an array holding only null entries both leave newSet empty. The
				// update below is still added when the check passes, and it carries an empty
				// array.
				if (objArray != null) {
	  			for (int i=0; i<objArray.length; i++) {
	  				// A null entry is dropped with a warning instead of failing the farm. The
	  				// other entries are still persisted.
	  				if (objArray[i] == null) {
	  					log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", 
	  						new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixApplication"}));
	  					continue;
	  				}
	
	  				try {
	  					bj = persistOther( objArray[i], guidMap, topCtx,
	  								processedObjs, updateMap, stknGuidMap);
	  					// If persistOther returns any other type, this cast throws
	  					// ClassCastException. The outer handler turns that into a
	  					// MissingKeyException.
	  					newSet.add((CitrixApplicationJdo) bj);
	  				}
	  				catch (GuidExistsException e) {
	  					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
	  					throw e;
	  				}
	  			}
	  		}
			//Check DataSource priority (only when apc_ is set)
			boolean bCheckSuccess = true;
			// The check runs only after every element has gone through persistOther, so a rejected
			// list still has its elements persisted.
			if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "citrixApplications");
			if(bCheckSuccess)
			{
				updateMap.add( this, new JdoArrayUpdate( this, "citrixApplications", 
						newSet.toArray(new CitrixApplication[0]), false, MemberOf.class, true));
				String tmp = "citrixApplications";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// enableDNSAddressResolution
		//
		try {
			if ( obj.hasEnableDNSAddressResolution() ) {
				boolVal = obj.getEnableDNSAddressResolution();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "enableDNSAddressResolution");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "enableDNSAddressResolution", new Boolean( boolVal)));
					String tmp = "enableDNSAddressResolution";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// DSDriver
		//
		try {
			if ( obj.hasDSDriver() ) {
				strVal = obj.getDSDriver();				
				strVal = purifyString(  strVal, 192);
				
				//BiDi Transformation
				if (bidiTransform) {
					log_.debug("BiDi Transf of DSDriver");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "DSDriver", getClassName(), bidiFormat);
				}
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "DSDriver");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "DSDriver", strVal));				
					String tmp = "DSDriver";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// legacyMFServerCompatibleMode
		//
		try {
			if ( obj.hasLegacyMFServerCompatibleMode() ) {
				boolVal = obj.getLegacyMFServerCompatibleMode();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "legacyMFServerCompatibleMode");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "legacyMFServerCompatibleMode", new Boolean( boolVal)));
					String tmp = "legacyMFServerCompatibleMode";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// SNMPThresholdExceededTrap
		//
		try {
			if ( obj.hasSNMPThresholdExceededTrap() ) {
				boolVal = obj.getSNMPThresholdExceededTrap();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "SNMPThresholdExceededTrap");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "SNMPThresholdExceededTrap", new Boolean( boolVal)));
					String tmp = "SNMPThresholdExceededTrap";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// alternateCachingMethod
		//
		try {
			if ( obj.hasAlternateCachingMethod() ) {
				boolVal = obj.getAlternateCachingMethod();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "alternateCachingMethod");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "alternateCachingMethod", new Boolean( boolVal)));
					String tmp = "alternateCachingMethod";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// bindaddress
		//
		try {
			if ( obj.hasBindaddress() ) {
				try {
					bj = (BindAddressJdo) persistOther( obj.getBindaddress(), guidMap, topCtx,
						                processedObjs, updateMap, stknGuidMap);
				}
				catch (GuidExistsException e) {
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "bindaddress");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoObjectUpdate( this, "bindaddress", 
										bj, false, AccessedVia.class, false));
					String tmp = "bindaddress";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// videoBufferSizeICA
		//
		try {
			if ( obj.hasVideoBufferSizeICA() ) {
				intVal = obj.getVideoBufferSizeICA();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "videoBufferSizeICA");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "videoBufferSizeICA", new Integer( intVal)));
					String tmp = "videoBufferSizeICA";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// logOverLimitDenials
		//
		try {
			if ( obj.hasLogOverLimitDenials() ) {
				boolVal = obj.getLogOverLimitDenials();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "logOverLimitDenials");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "logOverLimitDenials", new Boolean( boolVal)));
					String tmp = "logOverLimitDenials";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// zones
		//
		try {
			if ( obj.hasZones() ) {
				CitrixZone[] objArray = obj.getZones();
				List newSet = new Vector();
				if (objArray != null) {
	  			for (int i=0; i<objArray.length; i++) {
	  				if (objArray[i] == null) {
	  					log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", 
	  						new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixZone"}));
	  					continue;
	  				}
	
	  				try {
	  					bj = persistOther( objArray[i], guidMap, topCtx,
	  								processedObjs, updateMap, stknGuidMap);
	  					newSet.add((CitrixZoneJdo) bj);
	  				}
	  				catch (GuidExistsException e) {
	  					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
	  					throw e;
	  				}
	  			}
	  		}
			//Check DataSource priority (only when apc_ is set)
			boolean bCheckSuccess = true;
			if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "zones");
			if(bCheckSuccess)
			{
				// Zones, server folders and app folders are linked with Contains and a false last
				// flag. citrixApplications uses MemberOf with a true last flag instead.
				updateMap.add( this, new JdoArrayUpdate( this, "zones", 
						newSet.toArray(new CitrixZone[0]), false, Contains.class, false));
				String tmp = "zones";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// serverFolders
		//
		try {
			if ( obj.hasServerFolders() ) {
				CitrixServerFolder[] objArray = obj.getServerFolders();
				List newSet = new Vector();
				if (objArray != null) {
	  			for (int i=0; i<objArray.length; i++) {
	  				if (objArray[i] == null) {
	  					log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", 
	  						new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder"}));
	  					continue;
	  				}
	
	  				try {
	  					bj = persistOther( objArray[i], guidMap, topCtx,
	  								processedObjs, updateMap, stknGuidMap);
	  					newSet.add((CitrixServerFolderJdo) bj);
	  				}
	  				catch (GuidExistsException e) {
	  					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
	  					throw e;
	  				}
	  			}
	  		}
			//Check DataSource priority (only when apc_ is set)
			boolean bCheckSuccess = true;
			if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "serverFolders");
			if(bCheckSuccess)
			{
				updateMap.add( this, new JdoArrayUpdate( this, "serverFolders", 
						newSet.toArray(new CitrixServerFolder[0]), false, Contains.class, false));
				String tmp = "serverFolders";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// DSODBC
		//
		try {
			if ( obj.hasDSODBC() ) {
				strVal = obj.getDSODBC();				
				strVal = purifyString(  strVal, 192);
				
				//BiDi Transformation
				if (bidiTransform) {
					log_.debug("BiDi Transf of DSODBC");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "DSODBC", getClassName(), bidiFormat);
				}
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "DSODBC");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "DSODBC", strVal));				
					String tmp = "DSODBC";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// licensePool
		//
		try {
			if ( obj.hasLicensePool() ) {
				try {
					bj = (CitrixLicensePoolJdo) persistOther( obj.getLicensePool(), guidMap, topCtx,
						                processedObjs, updateMap, stknGuidMap);
				}
				catch (GuidExistsException e) {
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "licensePool");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoObjectUpdate( this, "licensePool", 
										bj, false, Owns.class, false));
					String tmp = "licensePool";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// degradationBias
		//
		try {
			if ( obj.hasDegradationBias() ) {
				strVal = obj.getDegradationBias();				
				strVal = purifyString(  strVal, 192);
				
				//BiDi Transformation
				if (bidiTransform) {
					log_.debug("BiDi Transf of degradationBias");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "degradationBias", getClassName(), bidiFormat);
				}
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "degradationBias");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "degradationBias", strVal));				
					String tmp = "degradationBias";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// enableAutoClientReconnect
		//
		try {
			if ( obj.hasEnableAutoClientReconnect() ) {
				boolVal = obj.getEnableAutoClientReconnect();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "enableAutoClientReconnect");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "enableAutoClientReconnect", new Boolean( boolVal)));
					String tmp = "enableAutoClientReconnect";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// legacyICADisplayCompatibleMode
		//
		try {
			if ( obj.hasLegacyICADisplayCompatibleMode() ) {
				boolVal = obj.getLegacyICADisplayCompatibleMode();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "legacyICADisplayCompatibleMode");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "legacyICADisplayCompatibleMode", new Boolean( boolVal)));
					String tmp = "legacyICADisplayCompatibleMode";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// SNMPLogoffTrap
		//
		try {
			if ( obj.hasSNMPLogoffTrap() ) {
				boolVal = obj.getSNMPLogoffTrap();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "SNMPLogoffTrap");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "SNMPLogoffTrap", new Boolean( boolVal)));
					String tmp = "SNMPLogoffTrap";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// RASRespondToClientBroadcast
		//
		try {
			if ( obj.hasRASRespondToClientBroadcast() ) {
				boolVal = obj.getRASRespondToClientBroadcast();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "RASRespondToClientBroadcast");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "RASRespondToClientBroadcast", new Boolean( boolVal)));
					String tmp = "RASRespondToClientBroadcast";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// logAutoReconnectAttempts
		//
		try {
			if ( obj.hasLogAutoReconnectAttempts() ) {
				boolVal = obj.getLogAutoReconnectAttempts();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "logAutoReconnectAttempts");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "logAutoReconnectAttempts", new Boolean( boolVal)));
					String tmp = "logAutoReconnectAttempts";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// SNMPThresholdValue
		//
		try {
			if ( obj.hasSNMPThresholdValue() ) {
				intVal = obj.getSNMPThresholdValue();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "SNMPThresholdValue");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "SNMPThresholdValue", new Integer( intVal)));
					String tmp = "SNMPThresholdValue";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// appFolders
		//
		try {
			if ( obj.hasAppFolders() ) {
				CitrixAppFolder[] objArray = obj.getAppFolders();
				List newSet = new Vector();
				if (objArray != null) {
	  			for (int i=0; i<objArray.length; i++) {
	  				if (objArray[i] == null) {
	  					log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", 
	  						new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder"}));
	  					continue;
	  				}
	
	  				try {
	  					bj = persistOther( objArray[i], guidMap, topCtx,
	  								processedObjs, updateMap, stknGuidMap);
	  					newSet.add((CitrixAppFolderJdo) bj);
	  				}
	  				catch (GuidExistsException e) {
	  					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
	  					throw e;
	  				}
	  			}
	  		}
			//Check DataSource priority (only when apc_ is set)
			boolean bCheckSuccess = true;
			if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "appFolders");
			if(bCheckSuccess)
			{
				updateMap.add( this, new JdoArrayUpdate( this, "appFolders", 
						newSet.toArray(new CitrixAppFolder[0]), false, Contains.class, false));
				String tmp = "appFolders";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// notifyDegradation
		//
		try {
			if ( obj.hasNotifyDegradation() ) {
				boolVal = obj.getNotifyDegradation();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "notifyDegradation");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "notifyDegradation", new Boolean( boolVal)));
					String tmp = "notifyDegradation";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// useClientLocalTime
		//
		try {
			if ( obj.hasUseClientLocalTime() ) {
				boolVal = obj.getUseClientLocalTime();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "useClientLocalTime");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "useClientLocalTime", new Boolean( boolVal)));
					String tmp = "useClientLocalTime";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// DCRespondToClientBroadcast
		//
		try {
			if ( obj.hasDCRespondToClientBroadcast() ) {
				boolVal = obj.getDCRespondToClientBroadcast();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "DCRespondToClientBroadcast");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "DCRespondToClientBroadcast", new Boolean( boolVal)));
					String tmp = "DCRespondToClientBroadcast";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// SNMPDisconnectTrap
		//
		try {
			if ( obj.hasSNMPDisconnectTrap() ) {
				boolVal = obj.getSNMPDisconnectTrap();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "SNMPDisconnectTrap");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "SNMPDisconnectTrap", new Boolean( boolVal)));
					String tmp = "SNMPDisconnectTrap";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// enableSNMPAgent
		//
		try {
			if ( obj.hasEnableSNMPAgent() ) {
				boolVal = obj.getEnableSNMPAgent();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "enableSNMPAgent");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "enableSNMPAgent", new Boolean( boolVal)));
					String tmp = "enableSNMPAgent";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// discardRedundantGraphics
		//
		try {
			if ( obj.hasDiscardRedundantGraphics() ) {
				boolVal = obj.getDiscardRedundantGraphics();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "discardRedundantGraphics");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "discardRedundantGraphics", new Boolean( boolVal)));
					String tmp = "discardRedundantGraphics";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// maxConnectionsPerUser
		//
		try {
			if ( obj.hasMaxConnectionsPerUser() ) {
				intVal = obj.getMaxConnectionsPerUser();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "maxConnectionsPerUser");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "maxConnectionsPerUser", new Integer( intVal)));
					String tmp = "maxConnectionsPerUser";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// SNMPLogonTrap
		//
		try {
			if ( obj.hasSNMPLogonTrap() ) {
				boolVal = obj.getSNMPLogonTrap();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "SNMPLogonTrap");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "SNMPLogonTrap", new Boolean( boolVal)));
					String tmp = "SNMPLogonTrap";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// The explicit return ends the try, so only a failure reaches the handler below.
		return;
		}
		catch ( Exception e) {
			// Every failure in the body ends here. MissingKeyException and GuidExistsException are
			// rethrown unchanged. Anything else, including a ClassCastException from one of the
			// Jdo casts or a runtime exception from a helper, is logged and replaced by a new
			// MissingKeyException. That exception carries only the message, so the original cause
			// survives only in this log entry.
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
			if ( e instanceof MissingKeyException) {
					throw (MissingKeyException) e;
				}
				if ( e instanceof GuidExistsException) {
					throw (GuidExistsException) e;
				}
				throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

}
