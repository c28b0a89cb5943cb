package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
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
 * JDO for an OracleAppJ2EEApplication. It copies set attributes from a model object into queued
 * updates in a JdoUpdateMap, on top of what J2EEApplicationJdo handles.
 */
public class OracleAppJ2EEApplicationJdo extends J2EEApplicationJdo
implements OracleAppJ2EEApplication,PersistenceCapable {
  
  private static Logger log_;

  /**
   * Each attribute set on obj is purified if it is a string and bidi-normalized when bidiTransform
   * holds. It is then checked for data-source priority, queued in updateMap and recorded in
   * attrsThatWereSet under its lowercased name with the incoming data source id. Referenced
   * objects are persisted first through persistOther.
   */
  public void updateJdoByObj(OracleAppJ2EEApplication obj,List guidMap,
  TopologyActionContext ctx,Set processedObjs,JdoUpdateMap updateMap,
  Map stknGuidMap,
  String attrPriosFromDb)  throws MissingKeyException, 
  GuidExistsException {
    
    // set up variables used for data source prioritization
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // This appends to the list held by updateMap, so the class name is visible to every
    // checkPrioritization call below and to the super call, which shares the same updateMap.
    classNames.add("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication");
    Guid mssGuid = ctx.getMssGuid();
    // This value stays in place when apc_ is null. Every written attribute is then recorded with
    // -99999, for example "archivepath" -> -99999.
    int incomingDataSourceId =-99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    
    // When apc_ is null, the data-source map stays empty and every shouldWrite below stays true.
    // Every attribute that obj has set is then queued.
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    
    // An object already in processedObjs is skipped. Referenced objects below go through
    // persistOther with the same set, so a chain that reaches this object again, for example
    // through parentApplication, stops here instead of recursing. The class name has already been
    // appended at this point.
    if (processedObjs.contains(obj)) {
      return;
    }

    // The try also covers bidi resolution and the super call, so failures there are converted by
    // the outer catch as well.
    try {
      
    // bidi params initial values
    String bidiFormat = null;
    // Set once obj's flag settles the format, so the request context is not consulted.
    boolean endLookup = false;
    // Data is transformed unless the flag is 3 or 4, or the context gives no format.
    boolean bidiTransform = true;
    
    // highest priority: bidi format on instance; lowest priority: no transformation
    if (this.hasBidiFormat()) {
      bidiFormat = this.getBidiFormat();
    }

    // Flag 2 uses obj's own format, 1 runs detection, and 3 or 4 keep a format without
    // transforming data. Any other value leaves endLookup false, so the request context decides.
    if (obj.hasBidiFlag()) {
      int bidiFlag = obj.getBidiFlag();
      if (bidiFlag == 2) { 
        // instance with bidi format
        endLookup = true;
        // A format already taken from this instance outranks the one carried by obj.
        if ((bidiFormat == null) && 
            (obj.hasBidiFormat())) {
          // setting, if nothing precedes this one in the hierarchy
          bidiFormat = obj.getBidiFormat();
        }
      }  else {
        if (bidiFlag == 1) {
          // no specified format; use detection algorithm 
          // for determining the format of the data,
          // overrides BiDi Format if BiDi Format was not set yet
          endLookup = true;
          // Detection runs only when this instance has no format of its own.
          if (bidiFormat == null) {
            bidiFormat = 
              BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if (bidiFlag == 3 || bidiFlag == 4) {
          // The processing that follows will set the format on the
          // target object, but not transform the data
          endLookup = true;     
          // bidiFormat is still whatever this instance supplied, or null, and may be set on obj
          // below.
          bidiTransform = false;     
        }      
      }
    }

    // The context is consulted only when obj has no bidi flag, or a flag outside 1 to 4.
    if (!endLookup) {
      // check that there is a bidi-format in the operation context
      String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

      // if the operation ctx didn't specify a format
      // then don't transform data
      if (ctxBidiFormat == null) {
        // No data is transformed, but a format taken from this instance is kept and may still be
        // set on obj.
        bidiTransform = false;
      } else 
        // no override
        if (bidiFormat == null)     
          bidiFormat = ctxBidiFormat;
    }
    
    // Whatever format was resolved is stored on obj only if BiDiEngine accepts it. Otherwise obj's
    // format is cleared to null. bidiTransform is decided separately above and is not reset by
    // this check.
    if ((bidiFormat != null) && 
        (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) 
      obj.setBidiFormat(bidiFormat);
    else obj.setBidiFormat(null);



     log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The super call comes after obj.setBidiFormat, so the inherited attributes are persisted
      // with the bidi format already resolved here, and before this class's own attributes are
      // queued. It gets the same updateMap, classNames and processedObjs.
      super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,
      attrPriosFromDb);

      try {
        if (obj.hasArchivePath()) {
          // retrieve value of field to persist
          String strVal = purifyString(obj.getArchivePath(),192);
          if (bidiTransform) {
          
            // bidi: normalize incoming data
            log_.debug("BiDi Transf of archivePath");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
              strVal,"archivePath",getClassName(),bidiFormat);
          
          }

          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            // A false result skips both the queued update and the tracking entry for this
            // attribute. The value already stored is left untouched.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,"archivePath");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoPrimitiveUpdate(this,"archivePath",strVal));
    
            // track that this data item was set using a particular data source
    
            tmp = "archivePath";
            // Tracking keys are lowercased, for example "applicationRootDirectoryPath" becomes
            // "applicationrootdirectorypath".
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasProprietaryDeploymentDescriptor()) {
          BaseJdo bj = null;
      
          try {
            // The referenced descriptor is persisted first so that its JDO can be linked. The cast
            // to LogicalContentJdo fails if persistOther returns another type, and that failure
            // ends in the outer catch.
            bj = (LogicalContentJdo)persistOther(
              obj.getProprietaryDeploymentDescriptor(),guidMap,ctx,processedObjs,updateMap,
              stknGuidMap);
          } catch (GuidExistsException ex) {
            // propagate assertion error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

            // Rethrowing stops the method, so the attributes after this one are not queued.
            // Updates already added to updateMap stay there.
            throw ex;          
          }
          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,
              "proprietaryDeploymentDescriptor");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoObjectUpdate(this,"proprietaryDeploymentDescriptor",
            bj,false,
            null,false
            )); 
    
            // track that this data item was set using a particular data source
    
            tmp = "proprietaryDeploymentDescriptor";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasDataSourcesDescriptor()) {
          BaseJdo bj = null;
      
          try {
            bj = (LogicalContentJdo)persistOther(
              obj.getDataSourcesDescriptor(),guidMap,ctx,processedObjs,updateMap,
              stknGuidMap);
          } catch (GuidExistsException ex) {
            // propagate assertion error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

            throw ex;          
          }
          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,
              "dataSourcesDescriptor");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoObjectUpdate(this,"dataSourcesDescriptor",
            bj,false,
            null,false
            )); 
    
            // track that this data item was set using a particular data source
    
            tmp = "dataSourcesDescriptor";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasParentApplication()) {
          BaseJdo bj = null;
      
          try {
            // The parent is persisted through the same processedObjs set. A parent that refers
            // back to this object is therefore not processed twice.
            bj = (OracleAppJ2EEApplicationJdo)persistOther(
              obj.getParentApplication(),guidMap,ctx,processedObjs,updateMap,
              stknGuidMap);
          } catch (GuidExistsException ex) {
            // propagate assertion error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

            throw ex;          
          }
          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,
              "parentApplication");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoObjectUpdate(this,"parentApplication",
            bj,false,
            null,false
            )); 
    
            // track that this data item was set using a particular data source
    
            tmp = "parentApplication";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasNameAsParent()) {
          // retrieve value of field to persist
          String strVal = purifyString(obj.getNameAsParent(),192);
          if (bidiTransform) {
          
            // bidi: normalize incoming data
            log_.debug("BiDi Transf of nameAsParent");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
              strVal,"nameAsParent",getClassName(),bidiFormat);
          
          }

          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,"nameAsParent");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoPrimitiveUpdate(this,"nameAsParent",strVal));
    
            // track that this data item was set using a particular data source
    
            tmp = "nameAsParent";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasOhsRouting()) {
          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,"ohsRouting");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoPrimitiveUpdate(this,"ohsRouting",new Boolean(obj.getOhsRouting())));
    
            // track that this data item was set using a particular data source
    
            tmp = "ohsRouting";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasWebSite()) {
          // retrieve value of field to persist
          String strVal = purifyString(obj.getWebSite(),192);
          if (bidiTransform) {
          
            // bidi: normalize incoming data
            log_.debug("BiDi Transf of webSite");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
              strVal,"webSite",getClassName(),bidiFormat);
          
          }

          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,"webSite");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoPrimitiveUpdate(this,"webSite",strVal));
    
            // track that this data item was set using a particular data source
    
            tmp = "webSite";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasConnectorModules()) {
          OracleAppConnectorModule[] array = obj.getConnectorModules();
          // Only non-null elements are kept. A null element is logged with Jdo.W.15 and dropped,
          // so an array of 3 with one null is written as 2 elements.
          List newSet = new Vector();
          // A null array still queues an update, carrying a zero-length array.
          if (array != null) {
            for (int i = 0;i < array.length;++i) {
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] 
                  { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule" }));
              } else {
                try {
                  BaseJdo bj = persistOther(array[i],guidMap,ctx, 
                    processedObjs,updateMap,stknGuidMap);
                  // The cast fails if persistOther returns another JDO type, which ends in the
                  // outer catch.
                  newSet.add((OracleAppConnectorModuleJdo)bj); 
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

                  throw ex;          
                }
              }

            }
          }
          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,
              "connectorModules");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoArrayUpdate(this,"connectorModules",
            (OracleAppConnectorModule[])newSet.toArray(
            new OracleAppConnectorModule[0]),
            false,
            Federates.class,
            false
            )); 
    
            // track that this data item was set using a particular data source
    
            tmp = "connectorModules";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasDeploymentDescriptor()) {
          BaseJdo bj = null;
      
          try {
            bj = (LogicalContentJdo)persistOther(
              obj.getDeploymentDescriptor(),guidMap,ctx,processedObjs,updateMap,
              stknGuidMap);
          } catch (GuidExistsException ex) {
            // propagate assertion error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

            throw ex;          
          }
          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,
              "deploymentDescriptor");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoObjectUpdate(this,"deploymentDescriptor",
            bj,false,
            null,false
            )); 
    
            // track that this data item was set using a particular data source
    
            tmp = "deploymentDescriptor";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasChildApplicationNames()) {
          // retrieve value of field to persist
          String strVal = purifyString(obj.getChildApplicationNames(),192);
          if (bidiTransform) {
          
            // bidi: normalize incoming data
            log_.debug("BiDi Transf of childApplicationNames");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
              strVal,"childApplicationNames",getClassName(),bidiFormat);
          
          }

          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,"childApplicationNames");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoPrimitiveUpdate(this,"childApplicationNames",strVal));
    
            // track that this data item was set using a particular data source
    
            tmp = "childApplicationNames";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasApplicationRootDirectoryPath()) {
          // retrieve value of field to persist
          String strVal = purifyString(obj.getApplicationRootDirectoryPath(),192);
          if (bidiTransform) {
          
            // bidi: normalize incoming data
            log_.debug("BiDi Transf of applicationRootDirectoryPath");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
              strVal,"applicationRootDirectoryPath",getClassName(),bidiFormat);
          
          }

          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,"applicationRootDirectoryPath");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoPrimitiveUpdate(this,"applicationRootDirectoryPath",strVal));
    
            // track that this data item was set using a particular data source
    
            tmp = "applicationRootDirectoryPath";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasRoutingId()) {
          // retrieve value of field to persist
          String strVal = purifyString(obj.getRoutingId(),192);
          if (bidiTransform) {
          
            // bidi: normalize incoming data
            log_.debug("BiDi Transf of routingId");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
              strVal,"routingId",getClassName(),bidiFormat);
          
          }

          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,"routingId");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoPrimitiveUpdate(this,"routingId",strVal));
    
            // track that this data item was set using a particular data source
    
            tmp = "routingId";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasState()) {
          // retrieve value of field to persist
          String strVal = purifyString(obj.getState(),192);
          if (bidiTransform) {
          
            // bidi: normalize incoming data
            log_.debug("BiDi Transf of state");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
              strVal,"state",getClassName(),bidiFormat);
          
          }

          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,"state");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoPrimitiveUpdate(this,"state",strVal));
    
            // track that this data item was set using a particular data source
    
            tmp = "state";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasJdbcConnectionPools()) {
          OracleAppJDBCConnectionPool[] array = obj.getJdbcConnectionPools();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0;i < array.length;++i) {
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] 
                  { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool" }));
              } else {
                try {
                  BaseJdo bj = persistOther(array[i],guidMap,ctx, 
                    processedObjs,updateMap,stknGuidMap);
                  // The cast fails if persistOther returns another JDO type, which ends in the
                  // outer catch.
                  newSet.add((OracleAppJDBCConnectionPoolJdo)bj); 
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

                  throw ex;          
                }
              }

            }
          }
          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,
              "jdbcConnectionPools");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoArrayUpdate(this,"jdbcConnectionPools",
            (OracleAppJDBCConnectionPool[])newSet.toArray(
            new OracleAppJDBCConnectionPool[0]),
            false,
            null,false
            )); 
    
            // track that this data item was set using a particular data source
    
            tmp = "jdbcConnectionPools";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasJdbcDrivers()) {
          OracleAppJDBCDriver[] array = obj.getJdbcDrivers();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0;i < array.length;++i) {
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] 
                  { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver" }));
              } else {
                try {
                  BaseJdo bj = persistOther(array[i],guidMap,ctx, 
                    processedObjs,updateMap,stknGuidMap);
                  // The cast fails if persistOther returns another JDO type, which ends in the
                  // outer catch.
                  newSet.add((OracleAppJDBCDriverJdo)bj); 
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

                  throw ex;          
                }
              }

            }
          }
          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,
              "jdbcDrivers");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoArrayUpdate(this,"jdbcDrivers",
            (OracleAppJDBCDriver[])newSet.toArray(
            new OracleAppJDBCDriver[0]),
            false,
            null,false
            )); 
    
            // track that this data item was set using a particular data source
    
            tmp = "jdbcDrivers";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasMetricRulesDescriptor()) {
          BaseJdo bj = null;
      
          try {
            bj = (LogicalContentJdo)persistOther(
              obj.getMetricRulesDescriptor(),guidMap,ctx,processedObjs,updateMap,
              stknGuidMap);
          } catch (GuidExistsException ex) {
            // propagate assertion error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

            throw ex;          
          }
          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,
              "metricRulesDescriptor");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoObjectUpdate(this,"metricRulesDescriptor",
            bj,false,
            null,false
            )); 
    
            // track that this data item was set using a particular data source
    
            tmp = "metricRulesDescriptor";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      return;
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
      if (ex instanceof MissingKeyException)
        throw (MissingKeyException)ex;
      // A GuidExistsException rethrown by an inner block reaches this point too. It is logged a
      // second time under Jdo.E.10 and rethrown unchanged.
      if (ex instanceof GuidExistsException)
        throw (GuidExistsException)ex;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }

  }

}
