package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Advertises;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.Performs;
import com.seldelor.platform.model.topology.relation.Realizes;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.ActivityJdo;
import com.seldelor.topomgr.jdo.topology.process.InterfaceJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.DataFileJdo;
import com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo;
import com.seldelor.topomgr.jdo.util.JdoArrayAddUpdate;
import com.seldelor.topomgr.jdo.util.JdoArrayUpdate;
import com.seldelor.topomgr.jdo.util.JdoNoOpUpdate;
import com.seldelor.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Persistent form of a SoftwareModule. updateJdoByObj copies a transient module into it and
 * records each change in a JdoUpdateMap.
 */
public class SoftwareModuleJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable,SoftwareModule {
  private static Logger log_;




// Copies the attributes of a software module into this persistent object,
// checking each attribute for presence, applying BiDi conversion to text
// and recording the updates.
 public void updateJdoByObj(com.seldelor.platform.model.topology.app.SoftwareModule obj,List guidMap,TopologyActionContext ctx,
                            Set processedObjs,JdoUpdateMap updateMap,Map stknGuidMap,boolean updateNow,boolean overwrite)
  throws MissingKeyException
 {

   /**
    * Skip if already processed
    */
   if(processedObjs.contains((com.seldelor.platform.model.topology.app.SoftwareModule)obj))
     return;

   // Any exception not caught by the per-attribute blocks lands in the outer catch. A
   // MissingKeyException is rethrown as is. Anything else becomes a new MissingKeyException with
   // only the Jdo.E.3 message, and the original is kept only in the Jdo.E.10 log entry.
   try{

   String bidiFormat=null;

   // A format already stored on this object takes precedence over the request's.
   if (hasBidiFormat())
   {
     bidiFormat=getBidiFormat();

   }else {
     bidiFormat=ctx.getRequestContext().getBidiFormat();
   }

   // Fixed fallback for when neither this object nor the request supplies a format.
   if(bidiFormat==null)//Defensive
   {
     bidiFormat="ILYNN";
   }

   int bidiFlag=ctx.getRequestContext().getBidiFlag();

   // This overwrites the caller's object. The local bidiFlag still holds the request's flag, and
   // that value, not the 3 set here, decides whether text is transformed below.
   obj.setBidiFormat(bidiFormat);
   obj.setBidiFlag(3);

 try{
   if(obj.hasParent()){
     AppServerJdo parentJdo = (AppServerJdo)com.seldelor.topomgr.jdo.topology.app.AppServerJdo.findJdo(obj.getParent(),guidMap,ctx,updateMap);
     if (parentJdo!=null){ 
       // The parent update is recorded whenever the parent is found, even when the test below
       // leaves the existing parent in place. If findJdo returns null, nothing about the parent is
       // recorded.
       updateMap.add(this,new JdoParentUpdate(this,"parent",parentJdo,null,false));
       
       if(jdoGetparentSoftwareModule_(this)==null ||overwrite)
       {
         if(updateNow){
           log_.debug("Updating Now parentSoftwareModule");
           jdoSetparentSoftwareModule_(this,parentJdo);
         }
         // Appends this module to the parent's modules rather than replacing that list.
         updateMap.add(parentJdo,new JdoArrayAddUpdate(parentJdo,"modules",this,DeployedTo.class,true));
         
         // Add a no-op update for every module of the parent.
         List xl = AppServerJdo.jdoGetmodules_((AppServerJdo)parentJdo);
         // Every module already listed under the parent gets a no-op entry in the update map. A
         // null list adds none.
         if (xl != null) {
           Iterator xlIter = xl.iterator();
           while (xlIter.hasNext()) {
             BaseJdo xlJdo = (BaseJdo)xlIter.next();
             updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
           }
         }
        }
      }
     }
    }catch(com.seldelor.platform.model.AttributeNotSetException ex){
       // A missing attribute is logged and skipped, so the remaining attributes are still copied.
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     }

 try{
   if (obj.hasFileName()){
     // An existing value is kept unless it is null or overwrite is set. The same test guards every
     // attribute below except objectType.
     if(jdoGetfileName_(this)==null ||overwrite)
     {
        String strVal=obj.getFileName();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf offileName");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"fileName",strVal));
        // With updateNow the field is also written at once. Otherwise the change exists only in
        // updateMap.
        if(updateNow){
          jdoSetfileName_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasName()){
     if(jdoGetname_(this)==null ||overwrite)
     {
        String strVal=obj.getName();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofname");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"name",strVal));
        if(updateNow){
          jdoSetname_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasManagedSystemName()){
     if(jdoGetmanagedSystemName_(this)==null ||overwrite)
     {
        String strVal=obj.getManagedSystemName();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofmanagedSystemName");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"managedSystemName",strVal));
        if(updateNow){
          jdoSetmanagedSystemName_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

  // Marked as processed only after the scalar attributes and before any related object is
  // persisted. If persistOther reaches this module again through a relationship, the check at the
  // top of the method returns at once instead of recursing.
  processedObjs.add((com.seldelor.platform.model.topology.app.SoftwareModule)obj);


  //Independent relationship of 1:1
 try{
   if(obj.hasFile()){
     // The related file is persisted before the overwrite test, so it is stored even when the
     // existing link is kept.
     BaseJdo bj = (DataFileJdo)persistOther(obj.getFile(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
     if(jdoGetfile_(this)==null ||overwrite)
     {
       updateMap.add(this, new JdoObjectUpdate(this,"file",(BaseJdo)bj,false,Realizes.class,true));
       if(updateNow){
         jdoSetfile_(this,(DataFileJdo)bj);
       }
     }
   }
  }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasContextIp()){
     if(jdoGetcontextIp_(this)==null ||overwrite)
     {
        String strVal=obj.getContextIp();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofcontextIp");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"contextIp",strVal));
        if(updateNow){
          jdoSetcontextIp_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   // objectType has no null-or-overwrite test, so it is always rewritten. A missing value is
   // ignored without logging.
   if (obj.hasObjectType()){
     updateMap.add(this,new JdoPrimitiveUpdate(this,"objectType",obj.getObjectType()));
     if(updateNow){
       jdoSetobjectType_(this,obj.getObjectType());
     }
   }
  }catch(com.seldelor.platform.model.AttributeNotSetException ex){
  }

 try{
   if (obj.hasBidiFormat()){
     if(jdoGetbidiFormat_(this)==null ||overwrite)
     {
        String strVal=obj.getBidiFormat();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofbidiFormat");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFormat",strVal));
        if(updateNow){
          jdoSetbidiFormat_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasCDMSource()){
     if(jdoGetCDMSource_(this)==null ||overwrite)
     {
        String strVal=obj.getCDMSource();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofCDMSource");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"CDMSource",strVal));
        if(updateNow){
          jdoSetCDMSource_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasLabel()){
     if(jdoGetlabel_(this)==null ||overwrite)
     {
        String strVal=obj.getLabel();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf oflabel");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"label",strVal));
        if(updateNow){
          jdoSetlabel_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasBidiFlag()){
      if(jdoGetbidiFlag_(this)==null ||overwrite)
     {
        // Boxed because the stored field is an object that is null when unset, which the test
        // above relies on.
        updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFlag",new Integer(obj.getBidiFlag())));
        if(updateNow){
          jdoSetbidiFlag_(this,new Integer(obj.getBidiFlag()));
        }
     }
  }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasDescription()){
     if(jdoGetdescription_(this)== null||overwrite)
      {
        String strVal=obj.getDescription();
        // description goes through purifyBlob, not purifyString with the 192 that every other text
        // attribute gets.
        strVal=purifyBlob(strVal);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofdescription");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"description",strVal));
        if(updateNow){
	          jdoSetdescription_(this,strVal);
	        }
        }
      }
    }catch(com.seldelor.platform.model.AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     }

 try{
   if (obj.hasAdminState()){
      if(jdoGetadminState_(this)==null ||overwrite)
     {
        updateMap.add(this,new JdoPrimitiveUpdate(this,"adminState",new Integer(obj.getAdminState())));
        if(updateNow){
          jdoSetadminState_(this,new Integer(obj.getAdminState()));
        }
     }
  }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasSourceToken()){
     if(jdoGetsourceToken_(this)==null ||overwrite)
     {
        String strVal=obj.getSourceToken();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofsourceToken");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"sourceToken",strVal));
        if(updateNow){
          jdoSetsourceToken_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }
 //Array relations

 try{
   if (obj.hasAdvertisedInterfaces()){

     com.seldelor.platform.model.topology.process.Interface[] array = obj.getAdvertisedInterfaces();
     List newSet=new Vector();
     // A null array, or one holding only nulls, leaves newSet empty, so with overwrite set the
     // stored list is replaced by an empty one. Null entries are skipped with warning Jdo.W.15
     // rather than failing the whole list.
     if(array!=null){
       for(int i=0;i<array.length;i++){

         if(array[i] == null) {
           log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Interface"}));
           continue;
         }

         // Each element is persisted whether or not the link list is replaced below.
         BaseJdo bj = (InterfaceJdo)persistOther(array[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
         newSet.add(bj);
       }
     }
     /**
     * Reset link arr
     */

     if(jdoGetadvertisedInterfaces_(this)==null ||overwrite)
     {
        // JdoArrayUpdate records the whole list as a replacement, unlike the append used for the
        // parent's modules. The update map gets an array copy, while the immediate write stores
        // newSet itself.
        updateMap.add(this, new JdoArrayUpdate(this,"advertisedInterfaces",newSet.toArray(new com.seldelor.platform.model.topology.process.Interface[0]),false,
        Advertises.class,false));
       if(updateNow){
	log_.debug("Updating Now advertisedInterfaces");
        jdoSetadvertisedInterfaces_(this,newSet);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasSAPs()){

     com.seldelor.platform.model.topology.sys.ServiceAccessPoint[] array = obj.getSAPs();
     List newSet=new Vector();
     if(array!=null){
       for(int i=0;i<array.length;i++){

         if(array[i] == null) {
           log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.sys.ServiceAccessPoint"}));
           continue;
         }

         BaseJdo bj = (ServiceAccessPointJdo)persistOther(array[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
         newSet.add(bj);
       }
     }
     /**
     * Reset link arr
     */

     if(jdoGetSAPs_(this)==null ||overwrite)
     {
        updateMap.add(this, new JdoArrayUpdate(this,"SAPs",newSet.toArray(new com.seldelor.platform.model.topology.sys.ServiceAccessPoint[0]),false,
        AccessedVia.class,false));
       if(updateNow){
	log_.debug("Updating Now SAPs");
        jdoSetSAPs_(this,newSet);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasActivities()){

     com.seldelor.platform.model.topology.process.Activity[] array = obj.getActivities();
     List newSet=new Vector();
     if(array!=null){
       for(int i=0;i<array.length;i++){

         if(array[i] == null) {
           log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Activity"}));
           continue;
         }

         BaseJdo bj = (ActivityJdo)persistOther(array[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
         newSet.add(bj);
       }
     }
     /**
     * Reset link arr
     */

     if(jdoGetactivities_(this)==null ||overwrite)
     {
        updateMap.add(this, new JdoArrayUpdate(this,"activities",newSet.toArray(new com.seldelor.platform.model.topology.process.Activity[0]),false,
        Performs.class,false));
       if(updateNow){
	log_.debug("Updating Now activities");
        jdoSetactivities_(this,newSet);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasLastLifecycleStateTime()){
     if(jdoGetlastLifecycleStateTime_(this)==null ||overwrite)
     {
        updateMap.add(this,new JdoPrimitiveUpdate(this,"lastLifecycleStateTime",new Long(obj.getLastLifecycleStateTime())));
        if(updateNow){
          jdoSetlastLifecycleStateTime_(this,new Long(obj.getLastLifecycleStateTime()));
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasLastAuditTime()){
      if(jdoGetlastAuditTime_(this)==null ||overwrite)
     {
        updateMap.add(this,new JdoPrimitiveUpdate(this,"lastAuditTime",new Long(obj.getLastAuditTime())));
        if(updateNow){
          jdoSetlastAuditTime_(this,new Long(obj.getLastAuditTime()));
        }
     }
  }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasLifecycleState()){
      if(jdoGetlifecycleState_(this)==null ||overwrite)
     {
        updateMap.add(this,new JdoPrimitiveUpdate(this,"lifecycleState",new Integer(obj.getLifecycleState())));
        if(updateNow){
          jdoSetlifecycleState_(this,new Integer(obj.getLifecycleState()));
        }
     }
  }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if(obj.hasPrimaryOwner()){
     // As with the file, the owner is persisted even if the existing primaryOwner link is kept.
     BaseJdo bj = (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
     if(jdoGetprimaryOwner_(this)==null ||overwrite)
     {
       updateMap.add(this, new JdoObjectUpdate(this,"primaryOwner",(BaseJdo)bj,false,Owns.class,false));
       if(updateNow){
         jdoSetprimaryOwner_(this,(OrganizationalEntityJdo)bj);
       }
     }
   }
  }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasAssetID()){
     if(jdoGetassetID_(this)==null ||overwrite)
     {
        String strVal=obj.getAssetID();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofassetID");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"assetID",strVal));
        if(updateNow){
          jdoSetassetID_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasAssetTag()){
     if(jdoGetassetTag_(this)==null ||overwrite)
     {
        String strVal=obj.getAssetTag();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofassetTag");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"assetTag",strVal));
        if(updateNow){
          jdoSetassetTag_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasCICategory()){
     if(jdoGetCICategory_(this)==null ||overwrite)
     {
        String strVal=obj.getCICategory();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofCICategory");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"CICategory",strVal));
        if(updateNow){
          jdoSetCICategory_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasLastAuditState()){
      if(jdoGetlastAuditState_(this)==null ||overwrite)
     {
        updateMap.add(this,new JdoPrimitiveUpdate(this,"lastAuditState",new Integer(obj.getLastAuditState())));
        if(updateNow){
          jdoSetlastAuditState_(this,new Integer(obj.getLastAuditState()));
        }
     }
  }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

  }catch(Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
      if (ex instanceof com.seldelor.topomgr.MissingKeyException)
       throw (com.seldelor.topomgr.MissingKeyException)ex;
      else throw new com.seldelor.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
   }
 }

}
