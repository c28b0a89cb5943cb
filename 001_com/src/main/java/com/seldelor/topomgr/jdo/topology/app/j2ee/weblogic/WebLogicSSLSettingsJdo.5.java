package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Persistence-capable form of WebLogicSSLSettings. updateJdoByObj turns an incoming model object
 * into queued updates against this object, its parent server, and the files and roles it
 * references.
 */
public class WebLogicSSLSettingsJdo
    extends com.ibm.cdb.topomgr.jdo.BaseJdo
    implements javax.jdo.spi.PersistenceCapable,WebLogicSSLSettings
{

    private static Logger log_;

    /**
     * For each attribute set on obj, queues one update into updateMap, unless apc_ is set and its
     * prioritization check refuses the attribute. Each written attribute is also recorded in
     * attrsThatWereSet under its lowercased name, with the incoming data source id as value.
     * Referenced certificate files, the private key file and roles are persisted through
     * persistOther, sharing the same guidMap, processedObjs and updateMap. A missing attribute is
     * logged and skipped.
     */
    public void updateJdoByObj( WebLogicSSLSettings obj, List guidMap,
                                TopologyActionContext ctx,
                                Set processedObjs,
                                JdoUpdateMap updateMap, Map stknGuidMap,
                                String attrPriosFromDb )
    throws MissingKeyException,
           GuidExistsException
        {

         HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
         ArrayList classNames = updateMap.getClassNames();
            // The class name is appended on every call, before the processed-object check, so a
            // repeat visit still appends it. The list is passed to every prioritization check and
            // to buildAttrPrioString.
            classNames.add("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings");

            Guid mssGuid = ctx.getMssGuid();
            // -99999 is used when apc_ is null. Prioritization is then skipped, every set
            // attribute is written, and attrsThatWereSet records -99999 for each of them.
            int incomingDataSourceId = -99999;
            HashMap attrsAndDataSourcesInDb = new HashMap();
            if (apc_ != null)
            {
                // Both values feed every prioritization check below. The parsed map comes from the
                // priority string passed in as attrPriosFromDb.
                incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
            }
            // test if Obj was already processed:
            if ( processedObjs.contains( obj ) )
                return;
            // The format is resolved in this order: the format already stored on this object, then
            // the one implied by obj's bidiFlag, then the request context's format. A format found
            // earlier is never replaced by a later source.
            String bidiFormat = null;


            try
            {
               // determine BiDi transform needs for the object
                boolean endLookup = false;
                boolean bidiTransform = true;
                // This reads the format already held by this persisted object, not by the incoming
                // obj.
                if (hasBidiFormat())
                {
                    bidiFormat = getBidiFormat();
                }
                if (obj.hasBidiFlag())
                {
                    int bidiFlag = obj.getBidiFlag();
                    // Flags 3 and 4 both turn transformation off and skip the request context. 3
                    // is also the value written back near the end of this method, so an object
                    // passed in again skips the transform.
                    if (bidiFlag==3)
                    {
                        endLookup = true;
                        bidiTransform = false;
                    } else if (bidiFlag==4)
                    {
                        endLookup = true;
                        bidiTransform = false;
                    }
                    else if (bidiFlag==1)
                    {
                        // With flag 1, the format is detected from obj itself, but only when no
                        // format was found earlier. bidiTransform stays true.
                        endLookup = true;
                        if ( bidiFormat==null)
                            bidiFormat = com.seldelor.platform.model.util.BiDiEngine.
                                attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                    else if (bidiFlag==2)
                    {
                        // With flag 2, obj's own format is used when no format was found earlier.
                        // If obj carries none either, bidiFormat stays null.
                        endLookup = true;
                        if ( bidiFormat==null)
                        {
                            if (obj.hasBidiFormat())
                                bidiFormat = obj.getBidiFormat();
                        }
                    }
                }
                // This is reached when obj has no bidiFlag, or one other than 1 to 4. Without a
                // context format, transformation is switched off even if this object already has a
                // stored format. With a context format, a format found earlier still takes
                // precedence.
                if ( ! endLookup )
                {
                    // check request context  for BiDiFlag and BiDiFormat
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    if (ctxBidiFormat==null)
                    {
                        // BiDi transform without format not possible
                        bidiTransform = false;
                    } else if (bidiFormat==null)
                    {
                        // no BidiFormat yet --> use BidiFormat from request context
                        bidiFormat = ctxBidiFormat;
                    }
                }
                // verify bidiFormat (maybe obtained from request context)
                boolean okBiDiFormat = bidiFormat!=null
                        && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue
                            (bidiFormat);
                // The resolved format is written back into the caller's obj, or cleared when it is
                // null or fails verification. The bidiFormat property near the end reads obj's
                // value, so this step must run before it.
                if ( okBiDiFormat )
                {
                    obj.setBidiFormat(bidiFormat);
                } else
                {
                    obj.setBidiFormat(null);
                }


                //
                // object property parent
                //
                try
                {
                    if ( obj.hasParent() )
                    {
                      // The parent is always looked up as a WebLogicServerJdo. When no parent JDO
                      // is found, neither the parent link nor the parent's SSL reference is
                      // changed.
                      com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo parentJdo =
                      (com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo)
                      com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo.findJdo( obj.
                        getParent(), guidMap, ctx, updateMap );

                        if (parentJdo != null)
                        {
                            updateMap.add( this, new JdoParentUpdate( this,
                              "parent", parentJdo, null, false) );
                            // 1-1 check with reference to parentJdo
                            updateMap.add( parentJdo,
                                new JdoObjectUpdate( parentJdo, "SSL", this, true,
                                       com.seldelor.platform.model.topology.relation.
                                        ConfiguredUsing.class, false ));

                            // set a no-op update on the SSL object currently held by the parent
                            com.seldelor.topomgr.jdo.BaseJdo xJdo =
                                com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo.
                                jdoGetSSL_( parentJdo );
                            if ( xJdo != null )
                                updateMap.add( xJdo, new JdoNoOpUpdate(xJdo) );
                        }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    // A parent that cannot be read is logged, and processing continues with the
                    // remaining attributes.
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                        getString("Jdo.E.1"), e);
                }
                // obj is marked as processed after the parent is linked but before any referenced
                // object goes through persistOther. A persistOther call that leads back to obj
                // therefore returns at the processed-object check instead of recursing.
                processedObjs.add( obj );

                //
                // object property hostnameVerificationIgnored
                //
                try
                {
                    // Each attribute has its own try block, so an AttributeNotSetException on one
                    // is logged and the others still run. Every attribute follows the same steps:
                    // check it is set, run prioritization when apc_ exists, queue the update, then
                    // record the lowercased name.
                    if (obj.hasHostnameVerificationIgnored())
                    {
                        boolean shouldWrite = true;
                        if (apc_ != null)
                        {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "hostnameVerificationIgnored");
                        }
                        if (shouldWrite)
                        {
                            updateMap.add( this,
                                new JdoPrimitiveUpdate( this,
                                    "hostnameVerificationIgnored",
                                    new Boolean(obj.getHostnameVerificationIgnored()) ) );

                             // Keys are lowercased, so hostnameVerificationIgnored is recorded as
                             // hostnameverificationignored, mapped to the incoming data source id
                             // as an Integer.
                             String tmp = "hostnameVerificationIgnored";
                             tmp = tmp.toLowerCase();
                             Integer tmpInt = new Integer(incomingDataSourceId);
                             attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                    }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property exportKeyLifespan
                //
                try
                {
                    if (obj.hasExportKeyLifespan())
                        {
                          boolean shouldWrite = true;
                          if (apc_ != null)
                          {
                              shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "exportKeyLifespan");
                          }
                          if (shouldWrite)
                          {
                            updateMap.add( this,
                                new JdoPrimitiveUpdate( this,
                                       "exportKeyLifespan",
                                    new Integer(obj.getExportKeyLifespan()) ) );
                         String tmp = "exportKeyLifespan";
                         tmp = tmp.toLowerCase();
                         Integer tmpInt = new Integer(incomingDataSourceId);
                         attrsThatWereSet.put(tmp, tmpInt);
                          }
                        }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property handlerEnabled
                //
                try
                {
                    if (obj.hasHandlerEnabled())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                           attrsAndDataSourcesInDb, classNames, "handlerEnabled");
                       }
                       if (shouldWrite)
                       {
                        updateMap.add( this,
                            new JdoPrimitiveUpdate( this,
                                    "handlerEnabled",
                                    new Boolean(obj.getHandlerEnabled())) );
                         String tmp = "handlerEnabled";
                         tmp = tmp.toLowerCase();
                         Integer tmpInt = new Integer(incomingDataSourceId);
                         attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property serverCertificateChainFileName
                //
                try
                {
                    if (obj.hasServerCertificateChainFileName())
                    {
                       // String attributes go through purifyString with 192, and through BiDi
                       // normalization when it is enabled, before prioritization runs. Both steps
                       // therefore happen even when the value is then not written.
                       String strVal = purifyString( obj.getServerCertificateChainFileName(),
                          192 );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of serverCertificateChainFileName");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "serverCertificateChainFileName",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "serverCertificateChainFileName");
                       }
                       if (shouldWrite)
                         {
                           updateMap.add( this,
                             new JdoPrimitiveUpdate( this,
                                      "serverCertificateChainFileName",
                                strVal ) );
                            String tmp = "serverCertificateChainFileName";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);

                         }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property certAuthenticator
                //
                try
                {
                    if (obj.hasCertAuthenticator())
                    {
                        String strVal = purifyString( obj.getCertAuthenticator(), 192 );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of certAuthenticator");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "certAuthenticator",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "certAuthenticator");
                       }
                       if (shouldWrite)
                       {
                         updateMap.add( this,
                          new JdoPrimitiveUpdate( this,
                           "certAuthenticator", strVal ) );
                            String tmp = "certAuthenticator";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property useJava
                //
                try
                {
                    if (obj.hasUseJava())
                    {
                        boolean shouldWrite = true;
                        if (apc_ != null)
                        {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "useJava");
                        }
                        if (shouldWrite)
                        {
                         updateMap.add( this,
                            new JdoPrimitiveUpdate( this,
                                "useJava", new Boolean(
                                    obj.getUseJava())));

                            String tmp = "useJava";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);

                        }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property hostnameVerifier
                //
                try
                {
                    if (obj.hasHostnameVerifier())
                    {

                        String strVal = purifyString( obj.getHostnameVerifier(), 192 );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of hostnameVerifier");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "hostnameVerifier",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "hostnameVerifier");
                       }
                       if (shouldWrite)
                       {
                             updateMap.add( this,
                              new JdoPrimitiveUpdate( this,
                               "hostnameVerifier", strVal ) );

                            String tmp = "hostnameVerifier";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property loginTimeoutMillis
                //
                try
                {
                    if (obj.hasLoginTimeoutMillis())
                    {

                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "loginTimeoutMillis");
                       }
                       if (shouldWrite)
                       {
                         updateMap.add( this,
                            new JdoPrimitiveUpdate( this,
                                    "loginTimeoutMillis",
                                   new Integer(obj.getLoginTimeoutMillis())));

                            String tmp = "loginTimeoutMillis";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property clientCeritificateEnforced
                //
                try
                {
                    // The name is used with exactly this spelling as the update attribute, the
                    // prioritization key and the recorded key. All three must stay identical.
                    if (obj.hasClientCeritificateEnforced())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "clientCeritificateEnforced");
                       }
                       if (shouldWrite)
                        {
                       updateMap.add( this,
                                new JdoPrimitiveUpdate( this,
                                        "clientCeritificateEnforced",
                                        new Boolean(obj.getClientCeritificateEnforced()) ) );

                            String tmp = "clientCeritificateEnforced";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                     }
                     }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property keyEncrypted
                //
                try
                {
                    if (obj.hasKeyEncrypted())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "keyEncrypted");
                       }
                       if (shouldWrite)
                       {
                        updateMap.add( this,
                                new JdoPrimitiveUpdate( this,
                                "keyEncrypted",
                                    new Boolean(obj.getKeyEncrypted())) );

                            String tmp = "keyEncrypted";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                       }
                     }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property twoWaySslEnabled
                //
                try
                {
                    if (obj.hasTwoWaySslEnabled())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "twoWaySslEnabled");
                       }
                       if (shouldWrite)
                        {
                        updateMap.add( this,
                                new JdoPrimitiveUpdate( this,
                                        "twoWaySslEnabled",
                                        new Boolean(obj.getTwoWaySslEnabled()) ) );

                            String tmp = "twoWaySslEnabled";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                    }
                   }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property revokeCaCertificateFiles
                //
                try
                {
                    if (obj.hasRevokeCaCertificateFiles())
                    {
                        // A null array and an array holding only nulls both produce an empty list.
                        // An empty array update is still queued when prioritization allows it.
                        CertificateFile[] array =
                        obj.getRevokeCaCertificateFiles();
                        // put all array elements into a list for convenient handling:
                        List newSet = new Vector();
                        if (array != null)
                        {
                            for ( int i = 0; i < array.length; i++ )
                            {
                                // Null entries are dropped with a Jdo.W.15 warning. For example,
                                // three entries with one null give a two-element update.
                                if ( array[i] == null )
                                {
                                    log_.warning(
                                        com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                                    getFormattedString("Jdo.W.15",
                                    new Object[]{"com.seldelor.platform.model.topology.app.CertificateFile"}));
                                } else
                                {
                                    try
                                    {
                                        // Each file is persisted before the prioritization check,
                                        // so referenced objects are stored even when this
                                        // reference is not written. A GuidExistsException here
                                        // aborts the whole method.
                                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                        newSet.add((com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo)bj);
                                    } catch (com.ibm.cdb.topomgr.GuidExistsException e)
                                    {
                                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                                        // The exception is rethrown so the outer catch passes it
                                        // to the caller unchanged. It is logged a second time
                                        // there under Jdo.E.10.
                                        throw e;
                                    }
                                }
                            } // end for
                        } // end if( array != null )
                        boolean shouldWrite = true;
                        if (apc_ != null)
                        {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "revokeCaCertificateFiles");
                        }
                        if (shouldWrite)
                        {
                            updateMap.add(this,
                                new JdoArrayUpdate(this, "revokeCaCertificateFiles",
                                    (com.seldelor.platform.model.topology.Topology[])newSet.toArray(new com.seldelor.platform.model.topology.app.CertificateFile[0]),
                                    false,
                                    com.seldelor.platform.model.topology.relation.
                                Rejects.class, false));


                       String tmp = "revokeCaCertificateFiles";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                     }
                   }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property sslPort
                //
                try
                {
                    if (obj.hasSslPort())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "sslPort");
                       }
                       if (shouldWrite)
                       {
                        updateMap.add( this,
                                new JdoPrimitiveUpdate( this, "sslPort",
                                    new Integer(
                                        obj.getSslPort())) );

                          String tmp = "sslPort";
                          tmp = tmp.toLowerCase();
                          Integer tmpInt = new Integer(incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property caCertificateFile
                //
                try
                {
                    if (obj.hasCaCertificateFile())
                    {
                      BaseJdo bj = null;
                      try
                      {
                          // As with the arrays, the file is persisted before the prioritization
                          // check. A refused priority leaves the referenced file stored, but no
                          // reference update is queued.
                          bj = (com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo)
                            persistOther(obj.getCaCertificateFile(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                      } catch (com.ibm.cdb.topomgr.GuidExistsException e)
                      {
                          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                          throw e;
                      }

                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "caCertificateFile");
                       }
                       if (shouldWrite)
                       {

                       updateMap.add( this,
                            new JdoObjectUpdate( this, "caCertificateFile", bj, false,
                                com.seldelor.platform.model.topology.relation.Uses.class, false ));

                          String tmp = "caCertificateFile";
                          tmp = tmp.toLowerCase();
                          Integer tmpInt = new Integer(incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property sessionCacheTimeout
                //
                try
                {
                    if (obj.hasSessionCacheTimeout())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "sessionCacheTimeout");
                       }
                       if (shouldWrite)
                       {
                       updateMap.add( this,
                                new JdoPrimitiveUpdate( this,
                                        "sessionCacheTimeout",
                                        new Integer(
                                        obj.getSessionCacheTimeout()) ) );

                            String tmp = "sessionCacheTimeout";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property cipherSuite
                //
                try
                {
                    if (obj.hasCipherSuite())
                    {

                       String strVal = purifyString( obj.getCipherSuite(), 192 );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of cipherSuite");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "cipherSuite",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "cipherSuite");
                       }
                       if (shouldWrite)
                         {
                             updateMap.add( this,
                              new JdoPrimitiveUpdate( this,
                               "cipherSuite", strVal ) );

                            String tmp = "cipherSuite";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                    }
                   }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property certificateFile
                //
                try
                {
                    if (obj.hasCertificateFile())
                    {
                      BaseJdo bj = null;
                      try
                      {
                          bj = (com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo)
                            persistOther(obj.getCertificateFile(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                      } catch (com.ibm.cdb.topomgr.GuidExistsException e)
                      {
                          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                          throw e;
                      }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "certificateFile");
                       }
                       if (shouldWrite)
                       {
                       updateMap.add( this,
                                new JdoObjectUpdate( this, "certificateFile", bj, false,
                                    com.seldelor.platform.model.topology.relation.Uses.class, false ));

                            String tmp = "certificateFile";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property acceptCaCertificateFiles
                //
                try
                {
                    if (obj.hasAcceptCaCertificateFiles())
                    {
                        CertificateFile[] array =
                        obj.getAcceptCaCertificateFiles();
                        // put all array elements into a list for convenient handling:
                        List newSet = new Vector();
                        if (array != null)
                        {
                            for ( int i = 0; i < array.length; i++ )
                            {
                                if ( array[i] == null )
                                {
                                    log_.warning(
                                    com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                                    getFormattedString("Jdo.W.15",
                                    new Object[]{"com.seldelor.platform.model.topology.app.CertificateFile"}));
                                } else
                                {
                                    try
                                    {
                                        BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                                        newSet.add((com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo)bj);
                                    } catch (com.ibm.cdb.topomgr.GuidExistsException e)
                                    {
                                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                                        throw e;
                                    }
                                }
                            } // end for
                        } // end if( array != null )
                        boolean shouldWrite = true;
                        if (apc_ != null)
                        {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "acceptCaCertificateFiles");
                        }
                        if (shouldWrite)
                        {
                          updateMap.add(this,  new JdoArrayUpdate(this, "acceptCaCertificateFiles",
                                    (com.seldelor.platform.model.topology.Topology[])newSet.toArray(new com.seldelor.platform.model.topology.app.CertificateFile[0]),
                                    false,
                                   com.seldelor.platform.model.topology.relation.Accepts.class, false));

                             String tmp = "acceptCaCertificateFiles";
                             tmp = tmp.toLowerCase();
                             Integer tmpInt = new Integer(incomingDataSourceId);
                             attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property sslEnabled
                //
                try
                {
                    if (obj.hasSslEnabled())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "sslEnabled");
                       }
                       if (shouldWrite)
                       {
                       updateMap.add( this,
                                new JdoPrimitiveUpdate( this,
                                        "sslEnabled",
                                        new Boolean(obj.getSslEnabled()) ) );

                           String tmp = "sslEnabled";
                           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property privateKeyFile
                //
                try
                {
                    if (obj.hasPrivateKeyFile())
                    {
                      BaseJdo bj = null;
                      try
                      {
                          // This result is cast to PrivateKeyFileJdo, unlike the certificate
                          // references, which are cast to CertificateFileJdo.
                          bj = (com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo)
                            persistOther(obj.getPrivateKeyFile(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                      } catch (com.ibm.cdb.topomgr.GuidExistsException e)
                      {
                          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                          throw e;
                      }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "privateKeyFile");
                       }
                       if (shouldWrite)
                       {
                        updateMap.add( this,
                               new JdoObjectUpdate( this, "privateKeyFile", bj, false,
                                   com.seldelor.platform.model.topology.relation.Uses.class, false ));

                           String tmp = "privateKeyFile";
                           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property roles
                //
                try
                {
                    if (obj.hasRoles())
                    {
                        Role[] array =
                        obj.getRoles();
                        // put all array elements into a list for convenient handling:
                        List newSet = new Vector();
                        if (array != null)
                        {
                            for ( int i = 0; i < array.length; i++ )
                            {
                                if ( array[i] == null )
                                {

                                    log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                                    getFormattedString("Jdo.W.15",
                                    new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
                                } else
                                {
                                    try
                                    {
                                        BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                                        // Each role is persisted before prioritization is checked.
                                        // Elements must be Role instances for the toArray below to
                                        // succeed.
                                        newSet.add((com.seldelor.topomgr.jdo.topology.process.RoleJdo)bj);
                                    } catch (com.ibm.cdb.topomgr.GuidExistsException e)
                                    {
                                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                                        throw e;
                                    }
                                }
                            } // end for
                        } // end if( array != null )
                        boolean shouldWrite = true;
                        if (apc_ != null)
                        {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "roles");
                        }
                        if (shouldWrite)
                        {

                            updateMap.add(this,
                                new JdoArrayUpdate(this, "roles",
                                   (com.seldelor.platform.model.topology.Topology[])newSet.toArray(new com.seldelor.platform.model.topology.process.Role[0]),
false,
                                   com.seldelor.platform.model.topology.relation.ControlsAccess.class, true));

                                String tmp = "roles";
                                tmp = tmp.toLowerCase();
                                Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);

                        }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property managedSystemName
                //
                try
                {
                    if (obj.hasManagedSystemName())
                    {
                       String strVal = purifyString( obj.getManagedSystemName(), 192 );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of managedSystemName");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "managedSystemName",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "managedSystemName");
                       }
                       if (shouldWrite)
                       {
                       updateMap.add( this,
                             new JdoPrimitiveUpdate( this,
                              "managedSystemName", strVal ) );

                          String tmp = "managedSystemName";
                          tmp = tmp.toLowerCase();
                          Integer tmpInt = new Integer(incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }

                try
                {
                    // objectType bypasses prioritization and is not recorded in attrsThatWereSet,
                    // so buildAttrPrioString does not see it.
                    if (obj.hasObjectType())
                    {
                      updateMap.add( this,
                       new JdoPrimitiveUpdate( this, "objectType",
                            obj.getObjectType() ) );
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property extendedAttributes
                //
                try
                {
                   if (obj.hasExtendedAttributes())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "extendedAttributes");
                       }
                       // The clone keeps later changes to obj's array out of the queued update.
                       // The one-byte array is only a starting value and is never queued.
                       byte[] newByte = new byte[1];
                       if (shouldWrite)
                       {
                    newByte = (byte[])obj.getExtendedAttributes().clone();

                    updateMap.add( this,
                          new JdoPrimitiveUpdate( this, "extendedAttributes",
                       newByte ) );

                  String tmp = "extendedAttributes";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
                      }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property bidiFlag
                //
                // set BiDiFlag=3 (transformed)
                obj.setBidiFlag(3);
                // obj's flag is forced to 3 just above, so the stored bidiFlag is 3 whatever the
                // caller sent; for example, an incoming 1 is stored as 3. This also changes the
                // caller's object.
                try
                {
                    if (obj.hasBidiFlag())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "bidiFlag");
                       }
                       if (shouldWrite)
                       {
                         updateMap.add( this,
                            new JdoPrimitiveUpdate( this, "bidiFlag",
                                    new Integer(obj.getBidiFlag())) );

                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                   }
                  }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property description
                //
                try
                {
                    if (obj.hasDescription())
                    {
                       // description goes through purifyBlob without the 192 argument, unlike the
                       // other string attributes.
                       String strVal = purifyBlob( obj.getDescription() );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of description");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "description",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "description");
                       }
                       if (shouldWrite)
                       {
                       updateMap.add( this,
                             new JdoPrimitiveUpdate( this, "description",
                         strVal ) );

                            String tmp = "description";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property cmdbSource
                //
                try
                {
                    if (obj.hasCmdbSource())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "cmdbSource");
                       }
                       if (shouldWrite)
                       {
                       // cmdbSource is stored as the string form of its Guid, through a
                       // JdoGuidUpdate.
                       updateMap.add( this,
                            new JdoGuidUpdate( this, "cmdbSource",
                           obj.getCmdbSource().toString(), null, false ));

                            String tmp = "cmdbSource";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property CDMSource
                //
                try
                {
                    if (obj.hasCDMSource())
                    {
                      String strVal = purifyString( obj.getCDMSource(), 192 );
                      if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of CDMSource");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "CDMSource",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "CDMSource");
                       }
                       if (shouldWrite)
                    {
                        updateMap.add( this,
                          new JdoPrimitiveUpdate( this, "CDMSource",
                                 strVal ) );

                            String tmp = "CDMSource";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                   }
                  }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property adminState
                //
                try
                {
                    if (obj.hasAdminState())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "adminState");
                       }
                       if (shouldWrite)
                       {
                        updateMap.add( this,
                                new JdoPrimitiveUpdate( this,
                                "adminState",
                                    new Integer(obj.getAdminState())) );

                            String tmp = "adminState";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property sourceToken
                //
                try
                {
                    if (obj.hasSourceToken())
                    {
                        String strVal = purifyString( obj.getSourceToken(), 192 );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of sourceToken");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "sourceToken",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "sourceToken");
                       }
                       if (shouldWrite)
                       {

                      updateMap.add( this,
                             new JdoPrimitiveUpdate( this, "sourceToken",
                         strVal ) );

                            String tmp = "sourceToken";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                   }
                  }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property contextIp
                //
                try
                {
                    if (obj.hasContextIp())
                    {
                        String strVal = purifyString( obj.getContextIp(), 192 );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of contextIp");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "contextIp",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "contextIp");
                       }
                       if (shouldWrite)
                       {
                     updateMap.add( this,
                        new JdoPrimitiveUpdate( this, "contextIp",
                       strVal ) );

                   String tmp = "contextIp";
                   tmp = tmp.toLowerCase();
                   Integer tmpInt = new Integer(incomingDataSourceId);
                   attrsThatWereSet.put(tmp, tmpInt);
                  }
                 }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property label
                //
                try
                {
                    if (obj.hasLabel())
                    {
                      String strVal = purifyString( obj.getLabel(), 192 );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of label");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "label",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "label");
                       }
                       if (shouldWrite)
                       {

                            updateMap.add( this,
                            new JdoPrimitiveUpdate( this, "label",
                        strVal ) );

                    String tmp = "label";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                  }
                 }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property bidiFormat
                //
                try
                {
                    if (obj.hasBidiFormat())
                    {

                        // This reads the format resolved at the top of the method, not the
                        // caller's original. The format itself is BiDi-normalized when
                        // transformation is on.
                        String strVal = purifyString( obj.getBidiFormat(), 192 );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of bidiFormat");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "bidiFormat",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "bidiFormat");
                       }
                       if (shouldWrite)
                       {
                     updateMap.add( this,
                        new JdoPrimitiveUpdate( this, "bidiFormat",
                       strVal ) );

                   String tmp = "bidiFormat";
                   tmp = tmp.toLowerCase();
                   Integer tmpInt = new Integer(incomingDataSourceId);
                   attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property lastModifiedTime, if requested by the context
                //
            try
            {
                // The timestamp is written whenever the context asks for it, without any
                // prioritization check. A failure here is logged and the method continues.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if(updateTimestamp)
                {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add( this,
                            new JdoPrimitiveUpdate( this, "lastModifiedTime", timeMillis ) );

                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    // Unlike the other entries, this key keeps its mixed case, and its value is
                    // the millisecond time as a String rather than a data source id. Readers of
                    // attrsThatWereSet therefore get both Integer and String values.
                    attrsThatWereSet.put("lastModifiedTime", tmp);

                }
            }
               catch (Exception e)
            {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            try
            {
                // This runs last because it reads attrsThatWereSet, which is only complete once
                // every attribute above has been handled. It needs recFeaturesEnabled and
                // recAttrPrioEnabled both true and apc_ set. A null result queues nothing.
                if( recFeaturesEnabled && recAttrPrioEnabled )
                {
                    String attrPriosTmp = null;
                    if (apc_ != null)
                    {
                        attrPriosTmp = apc_.buildAttrPrioString(classNames,
                            attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId );
                    }
                    if (attrPriosTmp != null)
                    {
                            updateMap.add(this,
                            new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
                    }
               }
            } catch (Exception e)
            {
               // A failure here is logged with an attrPrios suffix and does not undo the attribute
               // updates already queued.
               String errorMsg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
               errorMsg += " attrPrios";
               log_.error(errorMsg, e);
            }
        } // try
        catch ( Exception x )
        {
            // Only MissingKeyException and GuidExistsException reach the caller as they are.
            // Anything else, including a failed cast or a NullPointerException, becomes a new
            // MissingKeyException carrying only the Jdo.E.3 message, so the original cause appears
            // only in this log entry.
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"),
                x );
            if ( x instanceof MissingKeyException )
                throw (MissingKeyException)x;
            if ( x instanceof GuidExistsException )
                throw (GuidExistsException)x;
            throw new MissingKeyException(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
            "Jdo.E.3") );
        } // catch
    }
}
