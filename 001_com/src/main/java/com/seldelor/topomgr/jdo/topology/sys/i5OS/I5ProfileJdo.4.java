package com.seldelor.topomgr.jdo.topology.sys.i5OS;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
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
 * Persistent form of an I5Profile. It copies attributes from an incoming model object into queued
 * JDO updates.
 */
public class I5ProfileJdo
extends BaseJdo
implements I5Profile , javax.jdo.spi.PersistenceCapable
{
private static com.seldelor.platform.logger.Logger log_;
/**
 * Queues an update for each present attribute of obj. Each write is gated by data-source
 * prioritization when apc_ is set and is recorded in attrsThatWereSet. Nothing is written
 * directly; changes go only into updateMap.
 */
public void updateJdoByObj
(I5Profile obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
{
HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
ArrayList classNames = updateMap.getClassNames();
// Added before the processed check, so a repeat call for the same object still appends the class
// name.
classNames.add("com.seldelor.platform.model.topology.sys.i5OS.I5Profile");
Guid mssGuid = ctx.getMssGuid();
// Kept only when apc_ is null. In that case no prioritization check runs and every present
// attribute is written, but this value is still recorded in attrsThatWereSet.
int incomingDataSourceId = -99999; 
HashMap attrsAndDataSourcesInDb = new HashMap();
if (apc_ != null)
{
incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
}
// Repeat visits stop here. The object is marked only after managedSystemName, just before related
// objects are persisted, so a cycle back through persistOther returns early instead of recursing.
if (processedObjs.contains(obj))
return ;
try
{

// Resolve the BiDi format: own value first, then the incoming object's flag, then the request context
String bidiFormat = null; 
boolean endLookup = false;
boolean bidiTransform = true;     
if (hasBidiFormat())
bidiFormat = getBidiFormat(); 
if (obj.hasBidiFlag())
{
int bidiFlag = obj.getBidiFlag();
if (bidiFlag == 2) 
{
endLookup = true;        
if (bidiFormat == null && obj.hasBidiFormat() )
bidiFormat = obj.getBidiFormat();
}
else if (bidiFlag == 1) 
{
endLookup = true;
if (bidiFormat == null)
bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj); 
    }
else if (bidiFlag == 3 || bidiFlag == 4) 
{
endLookup = true;
bidiTransform = false;     
}
}
if (!endLookup)
{
String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
// With neither a deciding flag nor a context format, nothing is normalized. A context format never
// replaces a format already stored on this object.
if (ctxBidiFormat == null)
{

bidiTransform = false;
}
else
{

if (bidiFormat == null)
bidiFormat = ctxBidiFormat; 
}
}
// Only a format that passes verifyBiDiFormatValue is written back to obj; anything else clears it,
// so the bidiFormat attribute below sees only a verified value or none.
if (bidiFormat != null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat))
obj.setBidiFormat(bidiFormat); 
else
obj.setBidiFormat(null); 
try
{
if (obj.hasManagedSystemName() )
{
String strVal = purifyString(obj.getManagedSystemName(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of managedSystemName");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
String tmp = "managedSystemName";
// Keys are stored in lower case: "CDMSource" becomes "cdmsource" and "managedSystemName" becomes
// "managedsystemname". Each maps to the incoming data source id.
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
processedObjs.add(obj);    
try
{
if (obj.hasI5operatingSystem() )
{
BaseJdo bj = null;
// A GuidExistsException from the related object is logged and rethrown, which stops all remaining
// attributes. The cast requires persistOther to return an I5OperatingSystemJdo; anything else
// fails through the outer catch.
try { bj = (I5OperatingSystemJdo) persistOther(obj.getI5operatingSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap); }
catch (GuidExistsException ex)
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
throw ex;  
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "i5operatingSystem");
if (shouldWrite)
{
updateMap.add(this, new JdoObjectUpdate(this, "i5operatingSystem", bj, false, ConfiguredUsing.class, true));
String tmp = "i5operatingSystem";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasInitialProgram() )
{
String strVal = purifyString(obj.getInitialProgram(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of initialProgram");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "initialProgram", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "initialProgram");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "initialProgram", strVal));
String tmp = "initialProgram";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasProfileName() )
{
String strVal = purifyString(obj.getProfileName(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of profileName");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "profileName", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "profileName");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "profileName", strVal));
String tmp = "profileName";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasInitialMenu() )
{
String strVal = purifyString(obj.getInitialMenu(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of initialMenu");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "initialMenu", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "initialMenu");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "initialMenu", strVal));
String tmp = "initialMenu";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasLimitCapabilities() )
{
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "limitCapabilities");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "limitCapabilities", new Integer(obj.getLimitCapabilities())) );
String tmp = "limitCapabilities";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasSpecialAuthority() )
{
String strVal = purifyString(obj.getSpecialAuthority(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of specialAuthority");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "specialAuthority", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "specialAuthority");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "specialAuthority", strVal));
String tmp = "specialAuthority";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasRoles() )
{
Role[] array = obj.getRoles();
List newSet = new Vector(); 
if (array != null)
for (int i = 0; i < array.length; i++)
{
// Null entries are logged and dropped. A null array still queues an empty role list when
// prioritization allows the write.
if (array[i] == null)
{ log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object [] {"com.seldelor.platform.model.topology.process.Role"})); }
else
{
try 
{
BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
newSet.add( (RoleJdo) bj);
}
catch (GuidExistsException ex)
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
throw ex;  
}
}
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
if (shouldWrite)
{
updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[]{}), false, ControlsAccess.class, true));
String tmp = "roles";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
// objectType skips the prioritization check and is not recorded in attrsThatWereSet, so it is
// written whenever it is present.
if (obj.hasObjectType() )
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasExtendedAttributes() )
{
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
byte[] newByte = new byte [1];
if (shouldWrite)
{
// The clone keeps the queued update independent of later changes to the caller's array.
newByte =
(byte[])obj.getExtendedAttributes().clone();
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
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
// The flag is forced to 3 before it is stored, so the saved copy reads as "no transform" (3 leaves
// bidiTransform false) and values already normalized here are not normalized again if the object
// comes back.
obj.setBidiFlag(3); 
try
{
if (obj.hasBidiFlag() )
{
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
if (shouldWrite)
{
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
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasDescription() )
{
// Description goes through purifyBlob, not the 192-argument purifyString used for the other
// strings.
String strVal = purifyBlob(obj.getDescription());
if (bidiTransform)
{
log_.debug("BiDi Transf of description");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
if (shouldWrite)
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
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasCmdbSource() )
{
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
if (shouldWrite)
{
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
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasCDMSource() )
{
String strVal = purifyString(obj.getCDMSource(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of CDMSource");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
if (shouldWrite)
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
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasAdminState() )
{
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())) );
String tmp = "adminState";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasSourceToken() )
{
String strVal = purifyString(obj.getSourceToken(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of sourceToken");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
if (shouldWrite)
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
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasContextIp() )
{
String strVal = purifyString(obj.getContextIp(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of contextIp");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
if (shouldWrite)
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
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasLabel() )
{
String strVal = purifyString(obj.getLabel(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of label");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
if (shouldWrite)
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
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasBidiFormat() )
{
String strVal = purifyString(obj.getBidiFormat(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of bidiFormat");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
if (shouldWrite)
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
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
boolean updateTimestamp = ctx.getUpdateTimestamp();
if (updateTimestamp) {
log_.info("Set lastModifiedTime to current time.");
long timeMillis = System.currentTimeMillis();
updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
Long tmpTime = new Long(timeMillis);
String tmp = tmpTime.toString();
// Unlike the other keys, this one is not lowercased and maps to the time as a String, e.g.
// "1700000000000", rather than to a data source id.
attrsThatWereSet.put("lastModifiedTime", tmp);
}
} catch (Exception ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
}

// This runs after every attribute so that attrsThatWereSet is complete. The priority string is
// written only when both flags are on and apc_ exists; a failure here is logged and the other
// queued updates are kept.
try 
{
if (recFeaturesEnabled && recAttrPrioEnabled) 
{ 
String attrPriosTmp = null; 
if (apc_ != null)
{
attrPriosTmp =
apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId); 
}
if (attrPriosTmp != null) 
{ 
updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp)); 
} 
} 
}
catch (Exception ex) 
{
String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1"); 
errorMsg += " attrPrios"; 
log_.error(errorMsg, ex); 
}
return;
}
catch (Exception ex)
{
log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
if (ex instanceof MissingKeyException) throw (MissingKeyException) ex;
if (ex instanceof GuidExistsException) throw (GuidExistsException) ex;
throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3") );
}
}

}
