package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent (JDO) form of an OracleAppWebModule. updateJdoByObj copies each attribute that is set
 * on an incoming model object into the shared JdoUpdateMap. Data-source prioritization can veto a
 * write, and string values may get BiDi normalization first.
 */
public class OracleAppWebModuleJdo extends WebModuleJdo
	implements PersistenceCapable, OracleAppWebModule
{
	
  /******************************************************************************************/
  
  private static Logger log_;
  
  /******************************************************************************************/

  /**
   * Pushes an OracleAppWebModule's attributes into the update map, applying
   * prioritization and BiDi normalization to each one.
   */
  public void updateJdoByObj(OracleAppWebModule obj, List guidMap,	TopologyActionContext ctx, Set processedObjs,	JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    	throws MissingKeyException, GuidExistsException {

	// Every attribute written here is recorded in this shared map under its lowercased name, with
	// the incoming data source id as the value.
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

	ArrayList classNames = updateMap.getClassNames();
	// classNames feeds every checkPrioritization call below, so this type is registered before any
	// check. It runs ahead of the processedObjs check, so the name is appended even on a call that
	// returns early.
	classNames.add("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule");
	 
	Guid mssGuid = ctx.getMssGuid();
	// This stays -99999 when apc_ is null. It is then the value stored against every attribute
	// written in attrsThatWereSet.
	int incomingDataSourceId = -99999;
	
	HashMap attrsAndDataSourcesInDb = new HashMap();
	// Without apc_ there is no prioritization: shouldWrite stays true for every attribute that obj
	// has set.
	if (apc_!=null) {
	  incomingDataSourceId=apc_.mssGuidToDataSourceId(mssGuid);
    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
	
    // An object already handled in this pass is skipped. This stops repeated work when the same
    // object is reached again through references persisted by persistOther.
    if (processedObjs.contains(obj)) {
      return;
    }    

    // Anything thrown below lands in the catch at the end. MissingKeyException and
    // GuidExistsException are rethrown unchanged; any other exception becomes a
    // MissingKeyException.
    try {
	    
      // *** BiDi Transformation CODE START: Determine appropriate bidiFormat value for use in updates.
      String bidiFormat=null;
      // Precedence for bidiFormat: a format already stored on this JDO wins, then obj's own flag
      // and format, then the request context. Flag values other than 1 to 4 leave endLookup false,
      // so the context is consulted.
      boolean endLookup=false; // endLookup is set to true only when we get a BiDi instruction from obj
      boolean bidiTransform=true;

	  if (hasBidiFormat()) { // free win! we can propagate this bidiFormat value
	    bidiFormat=getBidiFormat();
	  }
	  // can we take bidiFormat info from incoming object?
	  // flag 2: use obj's own format, 1: detect it, 3 or 4: no transformation
	  if (obj.hasBidiFlag()) {
	    int bidiFlag=obj.getBidiFlag();
		// With flag 2, if neither this JDO nor obj has a format, bidiFormat stays null while
		// bidiTransform stays true. Normalization then runs with a null format.
		if (bidiFlag==2) {
		  endLookup=true;
		  if (bidiFormat==null) {
		    if (obj.hasBidiFormat()) {
		      bidiFormat=obj.getBidiFormat();
		    }
		  }
	    } else if (bidiFlag==1) {
		  endLookup=true;
		  if (bidiFormat==null) {
		    bidiFormat=BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
		  }
	    } else if ((bidiFlag==3)||(bidiFlag==4)) {
		  endLookup=true;
		  bidiTransform=false;
		}
      }
	  // <> END if (obj.hasBidiFlag()) {
	  // else see if there was a request context that specifies this info.
	  if (!endLookup) {
	    String ctxBidiFormat=ctx.getRequestContext().getBidiFormat();
		// When neither obj's flag nor the context supplies a format, transformation is switched
		// off. This holds even if this JDO already has a stored bidiFormat; that format is still
		// written back to obj below.
		if (ctxBidiFormat==null) {
		  bidiTransform=false;
		} else {
		  if (bidiFormat==null) {
		    bidiFormat=ctxBidiFormat;  // if we have specified or supplied values for this, then we now also take those as well
	      }
	    }
	  }
	  // set obj.bidiFormat to the chosen value when it is valid, otherwise clear it
	  if (bidiFormat!=null) {
	    // Only obj is cleared when the format fails verification. The local bidiFormat keeps the
	    // unverified value, and the normalization calls below receive that local value, not obj's.
	    if (BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
		  obj.setBidiFormat(bidiFormat);
		} else {
		  obj.setBidiFormat(null);
		}
	  } else {
	    obj.setBidiFormat(null);
	  }
	  // *** BiDi Transformation CODE END.
      
      
      String strVal;
      
	  log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The superclass runs after obj's bidiFormat has been resolved and set. Inherited attributes
      // therefore see the same format as the ones handled here. Moving this call above the BiDi
      // block would change that.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      
	  // Each attribute has its own try. An AttributeNotSetException on one is logged, and the
	  // remaining attributes are still processed.
	  try {
	  if (obj.hasProprietaryDeploymentDescriptor()) {
	    BaseJdo bj=null;
		try {			
			// The referenced object is persisted first and its JDO is linked below. If the cast
			// fails, the ClassCastException reaches the outer catch and surfaces as a
			// MissingKeyException.
			bj=(LogicalContentJdo)persistOther(obj.getProprietaryDeploymentDescriptor(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
		}
		catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			// The exception is rethrown after logging. The outer catch logs it a second time
			// before rethrowing it unchanged.
			throw ex;
		}
	    // Prioritization is checked only after persistOther, so the referenced object is persisted
	    // even when this link is not written.
	    boolean shouldWrite = true;
		if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"proprietaryDeploymentDescriptor");
	    }
	    if (shouldWrite) {
		  updateMap.add(this, new JdoObjectUpdate(this, "proprietaryDeploymentDescriptor", bj, false, null, false));
		  String tmp="proprietaryDeploymentDescriptor";
		  // Keys are stored in lowercase, e.g. "proprietaryDeploymentDescriptor" becomes
		  // "proprietarydeploymentdescriptor". Anything reading attrsThatWereSet must use the
		  // lowercased form.
		  tmp=tmp.toLowerCase();
		  Integer tmpInt = new Integer(incomingDataSourceId);
		  attrsThatWereSet.put(tmp,tmpInt);
	    }
	  } 
	  }
 	  catch (AttributeNotSetException ex) {
 		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
 	  }
	  
	  try {
	  if (obj.hasOhsRouting()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"ohsRouting");
	  }
	  if (shouldWrite) {
	    // Boolean attributes are boxed for JdoPrimitiveUpdate; they get no purifyString or BiDi
	    // step.
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "ohsRouting", new Boolean(obj.getOhsRouting())));
	    String tmp="ohsRouting";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasWebURL()) {
	    // String attributes are passed through purifyString with 192 before BiDi normalization.
	    // Normalization therefore works on the purified value, and the same order is used for
	    // every string attribute below.
	    strVal = purifyString(obj.getWebURL(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of webURL");
		  // Normalization is keyed by attribute name and this JDO's class name, as well as the
		  // chosen bidiFormat.
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "webURL", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"webURL");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "webURL", strVal));
	      String tmp="webURL";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
      }
	  catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
      if (obj.hasCookieDomain()) {
	    strVal = purifyString(obj.getCookieDomain(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of cookieDomain");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "cookieDomain", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"cookieDomain");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "cookieDomain", strVal));
	      String tmp="cookieDomain";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
	  if (obj.hasTemporaryDirectory()) {
	    strVal = purifyString(obj.getTemporaryDirectory(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of temporaryDirectory");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "temporaryDirectory", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"temporaryDirectory");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "temporaryDirectory", strVal));
	      String tmp="temporaryDirectory";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

	  try {
	  if (obj.hasWsDeploymentDescriptor()) {
	    BaseJdo bj=null;
		try {			
			// Same order as the proprietary descriptor: persist the referenced object, then check
			// prioritization, then link it.
			bj=(LogicalContentJdo)persistOther(obj.getWsDeploymentDescriptor(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
		}
		catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
	    boolean shouldWrite = true;
		if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"wsDeploymentDescriptor");
	    }
	    if (shouldWrite) {
		  updateMap.add(this, new JdoObjectUpdate(this, "wsDeploymentDescriptor", bj, false, null, false));
		  String tmp="wsDeploymentDescriptor";
		  tmp=tmp.toLowerCase();
		  Integer tmpInt = new Integer(incomingDataSourceId);
		  attrsThatWereSet.put(tmp,tmpInt);
	    }
	  } 
	  }
 	  catch (AttributeNotSetException ex) {
 		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
 	  }
	  
	  try {
	  if (obj.hasSearchLocalClassFirst()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"searchLocalClassFirst");
	  }
	  if (shouldWrite) {
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "searchLocalClassFirst", new Boolean(obj.getSearchLocalClassFirst())));
	    String tmp="searchLocalClassFirst";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasWebModuleDisplayName()) {
	    strVal = purifyString(obj.getWebModuleDisplayName(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of webModuleDisplayName");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "webModuleDisplayName", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"webModuleDisplayName");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "webModuleDisplayName", strVal));
	      String tmp="webModuleDisplayName";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
	  if (obj.hasCookieIsSecure()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"cookieIsSecure");
	  }
	  if (shouldWrite) {
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "cookieIsSecure", new Boolean(obj.getCookieIsSecure())));
	    String tmp="cookieIsSecure";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
	  if (obj.hasClasspath()) {
	    strVal = purifyString(obj.getClasspath(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of classpath");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "classpath", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"classpath");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "classpath", strVal));
	      String tmp="classpath";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
	  if (obj.hasSessionTimeout()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"sessionTimeout");
	  }
	  if (shouldWrite) {
	    // Boxed as Integer here.
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "sessionTimeout", new Integer(obj.getSessionTimeout())));
	    String tmp="sessionTimeout";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasUseCookies()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"useCookies");
	  }
	  if (shouldWrite) {
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "useCookies", new Boolean(obj.getUseCookies())));
	    String tmp="useCookies";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
	  if (obj.hasDirectoryBrowsing()) {
	    strVal = purifyString(obj.getDirectoryBrowsing(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of directoryBrowsing");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "directoryBrowsing", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"directoryBrowsing");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "directoryBrowsing", strVal));
	      String tmp="directoryBrowsing";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasCookiePath()) {
	    strVal = purifyString(obj.getCookiePath(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of cookiePath");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "cookiePath", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"cookiePath");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "cookiePath", strVal));
	      String tmp="cookiePath";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
	  if (obj.hasWebSites()) {
	    strVal = purifyString(obj.getWebSites(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of webSites");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "webSites", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"webSites");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "webSites", strVal));
	      String tmp="webSites";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
	  if (obj.hasApplication()) {
	    BaseJdo bj=null;
		try {			
			// The application reference is cast to OracleAppJ2EEApplicationJdo, not
			// LogicalContentJdo. A JDO of another type fails the cast and is reported through the
			// outer catch.
			bj=(OracleAppJ2EEApplicationJdo)persistOther(obj.getApplication(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
		}
		catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
	    boolean shouldWrite = true;
		if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"application");
	    }
	    if (shouldWrite) {
		  updateMap.add(this, new JdoObjectUpdate(this, "application", bj, false, null, false));
		  String tmp="application";
		  tmp=tmp.toLowerCase();
		  Integer tmpInt = new Integer(incomingDataSourceId);
		  attrsThatWereSet.put(tmp,tmpInt);
	    }
	  } 
	  }
 	  catch (AttributeNotSetException ex) {
 		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
 	  }
	  
	  try {
	  if (obj.hasFileModificationCheckInterval()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"fileModificationCheckInterval");
	  }
	  if (shouldWrite) {
	    // Boxed as Long, unlike the Integer-valued attributes such as sessionTimeout and
	    // defaultBufferSize.
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "fileModificationCheckInterval", new Long(obj.getFileModificationCheckInterval())));
	    String tmp="fileModificationCheckInterval";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasDefaultBufferSize()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"defaultBufferSize");
	  }
	  if (shouldWrite) {
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultBufferSize", new Integer(obj.getDefaultBufferSize())));
	    String tmp="defaultBufferSize";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
	  if (obj.hasSourceDirectory()) {
	    strVal = purifyString(obj.getSourceDirectory(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of sourceDirectory");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceDirectory", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"sourceDirectory");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceDirectory", strVal));
	      String tmp="sourceDirectory";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasPersistencePath()) {
	    strVal = purifyString(obj.getPersistencePath(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of persistencePath");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "persistencePath", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"persistencePath");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "persistencePath", strVal));
	      String tmp="persistencePath";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

	  try {
	  if (obj.hasAutoJoinSession()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"autoJoinSession");
	  }
	  if (shouldWrite) {
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "autoJoinSession", new Boolean(obj.getAutoJoinSession())));
	    String tmp="autoJoinSession";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasIncludeWarManifestClassPath()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"includeWarManifestClassPath");
	  }
	  if (shouldWrite) {
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "includeWarManifestClassPath", new Boolean(obj.getIncludeWarManifestClassPath())));
	    String tmp="includeWarManifestClassPath";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasDistributable()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"distributable");
	  }
	  if (shouldWrite) {
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "distributable", new Boolean(obj.getDistributable())));
	    String tmp="distributable";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

	  try {
	  if (obj.hasServletWebDir()) {
	    strVal = purifyString(obj.getServletWebDir(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of servletWebDir");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "servletWebDir", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"servletWebDir");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "servletWebDir", strVal));
	      String tmp="servletWebDir";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasCookieMaxAge()) {
	  boolean shouldWrite = true;
	  if (apc_!=null) {
	    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"cookieMaxAge");
	  }
	  if (shouldWrite) {
	    updateMap.add(this, new JdoPrimitiveUpdate(this, "cookieMaxAge", new Integer(obj.getCookieMaxAge())));
	    String tmp="cookieMaxAge";
		tmp=tmp.toLowerCase();
		Integer tmpInt = new Integer(incomingDataSourceId);
		attrsThatWereSet.put(tmp,tmpInt);
	  }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
	  
	  try {
	  if (obj.hasProprietaryWsDeploymentDescriptor()) {
	    BaseJdo bj=null;
		try {			
			// Persisted before the prioritization check, like the other object references.
			bj=(LogicalContentJdo)persistOther(obj.getProprietaryWsDeploymentDescriptor(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
		}
		catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
	    boolean shouldWrite = true;
		if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"proprietaryWsDeploymentDescriptor");
	    }
	    if (shouldWrite) {
		  updateMap.add(this, new JdoObjectUpdate(this, "proprietaryWsDeploymentDescriptor", bj, false, null, false));
		  String tmp="proprietaryWsDeploymentDescriptor";
		  tmp=tmp.toLowerCase();
		  Integer tmpInt = new Integer(incomingDataSourceId);
		  attrsThatWereSet.put(tmp,tmpInt);
	    }
	  } 
	  }
 	  catch (AttributeNotSetException ex) {
 		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
 	  }
	  
	  try {
	  if (obj.hasState()) {
	    strVal = purifyString(obj.getState(), 192);
        if (bidiTransform) {
		  log_.debug("BiDi Transf of state");
		  strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "state", getClassName(), bidiFormat);
		}
	    boolean shouldWrite = true;
	    if (apc_!=null) {
	      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"state");
	    }
	    if (shouldWrite) {
	      updateMap.add(this, new JdoPrimitiveUpdate(this, "state", strVal));
	      String tmp="state";
	      tmp=tmp.toLowerCase();
	      Integer tmpInt = new Integer(incomingDataSourceId);
	      attrsThatWereSet.put(tmp,tmpInt);
	    }
	  }
	  }
      catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  }

    } catch (Exception ex) {
      // Every exception reaching here is logged, including GuidExistsException already logged in
      // an inner catch.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      } else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      } else {
        // The new exception carries only the localized message. The original exception appears
        // only in the log line above.
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  
  }

    
    
};
