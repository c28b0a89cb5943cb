package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an HTTP connector. compareJdo builds a tree of differences keyed by field
 * name, and a field with no difference adds no entry.
 */
public class HTTPConnectorJdo
    extends BaseJdo
    implements HTTPConnector,PersistenceCapable
{

    private static Logger log_;

    /**
     * Compares this connector with obj field by field. Scalar fields are read through the
     * jdoGet..._ accessors. primarySAP and roles are compared recursively, and inclDynProps and
     * deepCmp are only passed on to those nested compares. inRefMap holds every (left, right) pair
     * already being compared in this run and is shared by the whole recursion. That sharing is
     * what stops reference cycles from recursing forever. The left side of every recorded
     * difference is this object and the right side is obj.
     */
    public ObjectCompareResults compareJdo(BaseJdo obj,
                                           boolean inclDynProps,
                                           boolean deepCmp,
                                           TwoDimensionalMap inRefMap) {

      // A pair seen before in this run, including one that is still being compared higher up the
      // stack, gets a fresh result with nothing added to it here. So a cycle through primarySAP or
      // roles ends at this point and does not report the same differences again.
      if( (inRefMap.get(this, obj)) != null )
        return(new ObjectCompareResults( this, obj ));

      ObjectCompareResults compareResults = new ObjectCompareResults( this, obj );
      // The pair is registered before any field is read. A nested compare that leads back to this
      // same pair then stops at the lookup above instead of descending again.
      inRefMap.put( this, obj, compareResults );

      HTTPConnectorJdo jdo = null;
      try{
          // If obj is a different class, the cast fails and the result comes back with no field
          // entries. Only this cast is guarded. Exceptions thrown later in the method reach the
          // caller.
          jdo = (HTTPConnectorJdo)obj;
      }catch(Exception ex) {
          return(compareResults);
      }

      
      // Every scalar field follows this pattern. If both sides are null there is no entry. If
      // exactly one side is null, an entry records the null on that side. If both are set, they
      // are compared with equals, not reference identity. For example, port 8080 on this side and
      // null on the other gives an entry "port" of (8080, null). 8080 against 8443 gives (8080,
      // 8443), and 8080 against an equal value gives nothing.
      if(jdoGetconfidentialScheme_(this) != null || jdoGetconfidentialScheme_(jdo) != null){
          // A difference where one side is null is recorded without a debug line. Only unequal
          // values that are both set are logged.
          if(jdoGetconfidentialScheme_(this) == null)
              compareResults.addNestedResults("confidentialScheme", new PrimitiveCompareResults(null, jdoGetconfidentialScheme_(jdo))); 
          else if(jdoGetconfidentialScheme_(jdo) == null)
              compareResults.addNestedResults("confidentialScheme", new PrimitiveCompareResults(jdoGetconfidentialScheme_(this), null));
          else{
              // equals is called on this side's value, which is known to be non-null in this
              // branch.
              if( !jdoGetconfidentialScheme_(this).equals(jdoGetconfidentialScheme_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = confidentialScheme"); 
                  compareResults.addNestedResults("confidentialScheme", new PrimitiveCompareResults(jdoGetconfidentialScheme_(this), jdoGetconfidentialScheme_(jdo)));
              }
          }
      }
      
      
      if(jdoGetTCPNoDelay_(this) != null || jdoGetTCPNoDelay_(jdo) != null){
          if(jdoGetTCPNoDelay_(this) == null)
              compareResults.addNestedResults("TCPNoDelay", new PrimitiveCompareResults(null, jdoGetTCPNoDelay_(jdo))); 
          else if(jdoGetTCPNoDelay_(jdo) == null)
              compareResults.addNestedResults("TCPNoDelay", new PrimitiveCompareResults(jdoGetTCPNoDelay_(this), null));
          else{
              if( !jdoGetTCPNoDelay_(this).equals(jdoGetTCPNoDelay_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = TCPNoDelay"); 
                  compareResults.addNestedResults("TCPNoDelay", new PrimitiveCompareResults(jdoGetTCPNoDelay_(this), jdoGetTCPNoDelay_(jdo)));
              }
          }
      }
      
      
      if(jdoGetconnectionTimeout_(this) != null || jdoGetconnectionTimeout_(jdo) != null){
          if(jdoGetconnectionTimeout_(this) == null)
              compareResults.addNestedResults("connectionTimeout", new PrimitiveCompareResults(null, jdoGetconnectionTimeout_(jdo))); 
          else if(jdoGetconnectionTimeout_(jdo) == null)
              compareResults.addNestedResults("connectionTimeout", new PrimitiveCompareResults(jdoGetconnectionTimeout_(this), null));
          else{
              if( !jdoGetconnectionTimeout_(this).equals(jdoGetconnectionTimeout_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = connectionTimeout"); 
                  compareResults.addNestedResults("connectionTimeout", new PrimitiveCompareResults(jdoGetconnectionTimeout_(this), jdoGetconnectionTimeout_(jdo)));
              }
          }
      }
      
      
      if(jdoGetallowChunking_(this) != null || jdoGetallowChunking_(jdo) != null){
          if(jdoGetallowChunking_(this) == null)
              compareResults.addNestedResults("allowChunking", new PrimitiveCompareResults(null, jdoGetallowChunking_(jdo))); 
          else if(jdoGetallowChunking_(jdo) == null)
              compareResults.addNestedResults("allowChunking", new PrimitiveCompareResults(jdoGetallowChunking_(this), null));
          else{
              if( !jdoGetallowChunking_(this).equals(jdoGetallowChunking_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = allowChunking"); 
                  compareResults.addNestedResults("allowChunking", new PrimitiveCompareResults(jdoGetallowChunking_(this), jdoGetallowChunking_(jdo)));
              }
          }
      }
      
      
      if(jdoGetmaxProcessors_(this) != null || jdoGetmaxProcessors_(jdo) != null){
          if(jdoGetmaxProcessors_(this) == null)
              compareResults.addNestedResults("maxProcessors", new PrimitiveCompareResults(null, jdoGetmaxProcessors_(jdo))); 
          else if(jdoGetmaxProcessors_(jdo) == null)
              compareResults.addNestedResults("maxProcessors", new PrimitiveCompareResults(jdoGetmaxProcessors_(this), null));
          else{
              if( !jdoGetmaxProcessors_(this).equals(jdoGetmaxProcessors_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = maxProcessors"); 
                  compareResults.addNestedResults("maxProcessors", new PrimitiveCompareResults(jdoGetmaxProcessors_(this), jdoGetmaxProcessors_(jdo)));
              }
          }
      }
      
      
      if(jdoGetconnectionLinger_(this) != null || jdoGetconnectionLinger_(jdo) != null){
          if(jdoGetconnectionLinger_(this) == null)
              compareResults.addNestedResults("connectionLinger", new PrimitiveCompareResults(null, jdoGetconnectionLinger_(jdo))); 
          else if(jdoGetconnectionLinger_(jdo) == null)
              compareResults.addNestedResults("connectionLinger", new PrimitiveCompareResults(jdoGetconnectionLinger_(this), null));
          else{
              if( !jdoGetconnectionLinger_(this).equals(jdoGetconnectionLinger_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = connectionLinger"); 
                  compareResults.addNestedResults("connectionLinger", new PrimitiveCompareResults(jdoGetconnectionLinger_(this), jdoGetconnectionLinger_(jdo)));
              }
          }
      }
      
      
      if(jdoGetproxyPort_(this) != null || jdoGetproxyPort_(jdo) != null){
          if(jdoGetproxyPort_(this) == null)
              compareResults.addNestedResults("proxyPort", new PrimitiveCompareResults(null, jdoGetproxyPort_(jdo))); 
          else if(jdoGetproxyPort_(jdo) == null)
              compareResults.addNestedResults("proxyPort", new PrimitiveCompareResults(jdoGetproxyPort_(this), null));
          else{
              if( !jdoGetproxyPort_(this).equals(jdoGetproxyPort_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = proxyPort"); 
                  compareResults.addNestedResults("proxyPort", new PrimitiveCompareResults(jdoGetproxyPort_(this), jdoGetproxyPort_(jdo)));
              }
          }
      }
      
      
      if(jdoGetenableLookups_(this) != null || jdoGetenableLookups_(jdo) != null){
          if(jdoGetenableLookups_(this) == null)
              compareResults.addNestedResults("enableLookups", new PrimitiveCompareResults(null, jdoGetenableLookups_(jdo))); 
          else if(jdoGetenableLookups_(jdo) == null)
              compareResults.addNestedResults("enableLookups", new PrimitiveCompareResults(jdoGetenableLookups_(this), null));
          else{
              if( !jdoGetenableLookups_(this).equals(jdoGetenableLookups_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = enableLookups"); 
                  compareResults.addNestedResults("enableLookups", new PrimitiveCompareResults(jdoGetenableLookups_(this), jdoGetenableLookups_(jdo)));
              }
          }
      }
      
      
      if(jdoGetproxyName_(this) != null || jdoGetproxyName_(jdo) != null){
          if(jdoGetproxyName_(this) == null)
              compareResults.addNestedResults("proxyName", new PrimitiveCompareResults(null, jdoGetproxyName_(jdo))); 
          else if(jdoGetproxyName_(jdo) == null)
              compareResults.addNestedResults("proxyName", new PrimitiveCompareResults(jdoGetproxyName_(this), null));
          else{
              if( !jdoGetproxyName_(this).equals(jdoGetproxyName_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = proxyName"); 
                  compareResults.addNestedResults("proxyName", new PrimitiveCompareResults(jdoGetproxyName_(this), jdoGetproxyName_(jdo)));
              }
          }
      }
      
      
      if(jdoGetdisableUploadTime_(this) != null || jdoGetdisableUploadTime_(jdo) != null){
          if(jdoGetdisableUploadTime_(this) == null)
              compareResults.addNestedResults("disableUploadTime", new PrimitiveCompareResults(null, jdoGetdisableUploadTime_(jdo))); 
          else if(jdoGetdisableUploadTime_(jdo) == null)
              compareResults.addNestedResults("disableUploadTime", new PrimitiveCompareResults(jdoGetdisableUploadTime_(this), null));
          else{
              if( !jdoGetdisableUploadTime_(this).equals(jdoGetdisableUploadTime_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = disableUploadTime"); 
                  compareResults.addNestedResults("disableUploadTime", new PrimitiveCompareResults(jdoGetdisableUploadTime_(this), jdoGetdisableUploadTime_(jdo)));
              }
          }
      }
      
      
      if(jdoGetprotocolHandlerClassName_(this) != null || jdoGetprotocolHandlerClassName_(jdo) != null){
          if(jdoGetprotocolHandlerClassName_(this) == null)
              compareResults.addNestedResults("protocolHandlerClassName", new PrimitiveCompareResults(null, jdoGetprotocolHandlerClassName_(jdo))); 
          else if(jdoGetprotocolHandlerClassName_(jdo) == null)
              compareResults.addNestedResults("protocolHandlerClassName", new PrimitiveCompareResults(jdoGetprotocolHandlerClassName_(this), null));
          else{
              if( !jdoGetprotocolHandlerClassName_(this).equals(jdoGetprotocolHandlerClassName_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = protocolHandlerClassName"); 
                  compareResults.addNestedResults("protocolHandlerClassName", new PrimitiveCompareResults(jdoGetprotocolHandlerClassName_(this), jdoGetprotocolHandlerClassName_(jdo)));
              }
          }
      }
      
      
      if(jdoGetcompression_(this) != null || jdoGetcompression_(jdo) != null){
          if(jdoGetcompression_(this) == null)
              compareResults.addNestedResults("compression", new PrimitiveCompareResults(null, jdoGetcompression_(jdo))); 
          else if(jdoGetcompression_(jdo) == null)
              compareResults.addNestedResults("compression", new PrimitiveCompareResults(jdoGetcompression_(this), null));
          else{
              if( !jdoGetcompression_(this).equals(jdoGetcompression_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = compression"); 
                  compareResults.addNestedResults("compression", new PrimitiveCompareResults(jdoGetcompression_(this), jdoGetcompression_(jdo)));
              }
          }
      }
      
          
            // handle primarySAP CAN BE NULL
            if( (jdoGetprimarySAP_(this) == null) && (jdoGetprimarySAP_(jdo) != null) ){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = primarySAP"); 
                compareResults.addNestedResults("primarySAP", new ObjectCompareResults(null, jdoGetprimarySAP_(jdo)));
            }
            else if( (jdoGetprimarySAP_(this) != null) && (jdoGetprimarySAP_(jdo) == null) ){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = primarySAP");
                compareResults.addNestedResults("primarySAP", new ObjectCompareResults(jdoGetprimarySAP_(this), null)); 
            }
            else if( (jdoGetprimarySAP_(this) != null) || (jdoGetprimarySAP_(jdo) != null) ){
                // The recursive compare shares inRefMap, so a primarySAP that points back to this
                // connector ends at the visited-pair check.
                ObjectCompareResults results = jdoGetprimarySAP_(this).compareJdo(jdoGetprimarySAP_(jdo), inclDynProps, deepCmp, inRefMap);
                // A nested compare that finds no difference is dropped, so primarySAP appears in
                // the result only when something under it differs.
                if( !results.isEmpty() )
                    compareResults.addNestedResults("primarySAP", results);
            }
      
      if(jdoGetname_(this) != null || jdoGetname_(jdo) != null){
          if(jdoGetname_(this) == null)
              compareResults.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(jdo))); 
          else if(jdoGetname_(jdo) == null)
              compareResults.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
          else{
              if( !jdoGetname_(this).equals(jdoGetname_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = name"); 
                  compareResults.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(jdo)));
              }
          }
      }
      
      
      if(jdoGetscheme_(this) != null || jdoGetscheme_(jdo) != null){
          if(jdoGetscheme_(this) == null)
              compareResults.addNestedResults("scheme", new PrimitiveCompareResults(null, jdoGetscheme_(jdo))); 
          else if(jdoGetscheme_(jdo) == null)
              compareResults.addNestedResults("scheme", new PrimitiveCompareResults(jdoGetscheme_(this), null));
          else{
              if( !jdoGetscheme_(this).equals(jdoGetscheme_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = scheme"); 
                  compareResults.addNestedResults("scheme", new PrimitiveCompareResults(jdoGetscheme_(this), jdoGetscheme_(jdo)));
              }
          }
      }
      
      
      if(jdoGetbufferSize_(this) != null || jdoGetbufferSize_(jdo) != null){
          if(jdoGetbufferSize_(this) == null)
              compareResults.addNestedResults("bufferSize", new PrimitiveCompareResults(null, jdoGetbufferSize_(jdo))); 
          else if(jdoGetbufferSize_(jdo) == null)
              compareResults.addNestedResults("bufferSize", new PrimitiveCompareResults(jdoGetbufferSize_(this), null));
          else{
              if( !jdoGetbufferSize_(this).equals(jdoGetbufferSize_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = bufferSize"); 
                  compareResults.addNestedResults("bufferSize", new PrimitiveCompareResults(jdoGetbufferSize_(this), jdoGetbufferSize_(jdo)));
              }
          }
      }
      
      
      if(jdoGetintegralScheme_(this) != null || jdoGetintegralScheme_(jdo) != null){
          if(jdoGetintegralScheme_(this) == null)
              compareResults.addNestedResults("integralScheme", new PrimitiveCompareResults(null, jdoGetintegralScheme_(jdo))); 
          else if(jdoGetintegralScheme_(jdo) == null)
              compareResults.addNestedResults("integralScheme", new PrimitiveCompareResults(jdoGetintegralScheme_(this), null));
          else{
              if( !jdoGetintegralScheme_(this).equals(jdoGetintegralScheme_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = integralScheme"); 
                  compareResults.addNestedResults("integralScheme", new PrimitiveCompareResults(jdoGetintegralScheme_(this), jdoGetintegralScheme_(jdo)));
              }
          }
      }
      
      
      if(jdoGetdebug_(this) != null || jdoGetdebug_(jdo) != null){
          if(jdoGetdebug_(this) == null)
              compareResults.addNestedResults("debug", new PrimitiveCompareResults(null, jdoGetdebug_(jdo))); 
          else if(jdoGetdebug_(jdo) == null)
              compareResults.addNestedResults("debug", new PrimitiveCompareResults(jdoGetdebug_(this), null));
          else{
              if( !jdoGetdebug_(this).equals(jdoGetdebug_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = debug"); 
                  compareResults.addNestedResults("debug", new PrimitiveCompareResults(jdoGetdebug_(this), jdoGetdebug_(jdo)));
              }
          }
      }
      
      
      if(jdoGetacceptCount_(this) != null || jdoGetacceptCount_(jdo) != null){
          if(jdoGetacceptCount_(this) == null)
              compareResults.addNestedResults("acceptCount", new PrimitiveCompareResults(null, jdoGetacceptCount_(jdo))); 
          else if(jdoGetacceptCount_(jdo) == null)
              compareResults.addNestedResults("acceptCount", new PrimitiveCompareResults(jdoGetacceptCount_(this), null));
          else{
              if( !jdoGetacceptCount_(this).equals(jdoGetacceptCount_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = acceptCount"); 
                  compareResults.addNestedResults("acceptCount", new PrimitiveCompareResults(jdoGetacceptCount_(this), jdoGetacceptCount_(jdo)));
              }
          }
      }
      
      
      if(jdoGetsecure_(this) != null || jdoGetsecure_(jdo) != null){
          if(jdoGetsecure_(this) == null)
              compareResults.addNestedResults("secure", new PrimitiveCompareResults(null, jdoGetsecure_(jdo))); 
          else if(jdoGetsecure_(jdo) == null)
              compareResults.addNestedResults("secure", new PrimitiveCompareResults(jdoGetsecure_(this), null));
          else{
              if( !jdoGetsecure_(this).equals(jdoGetsecure_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = secure"); 
                  compareResults.addNestedResults("secure", new PrimitiveCompareResults(jdoGetsecure_(this), jdoGetsecure_(jdo)));
              }
          }
      }
      
      
      if(jdoGetconfidentialPort_(this) != null || jdoGetconfidentialPort_(jdo) != null){
          if(jdoGetconfidentialPort_(this) == null)
              compareResults.addNestedResults("confidentialPort", new PrimitiveCompareResults(null, jdoGetconfidentialPort_(jdo))); 
          else if(jdoGetconfidentialPort_(jdo) == null)
              compareResults.addNestedResults("confidentialPort", new PrimitiveCompareResults(jdoGetconfidentialPort_(this), null));
          else{
              if( !jdoGetconfidentialPort_(this).equals(jdoGetconfidentialPort_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = confidentialPort"); 
                  compareResults.addNestedResults("confidentialPort", new PrimitiveCompareResults(jdoGetconfidentialPort_(this), jdoGetconfidentialPort_(jdo)));
              }
          }
      }
      
      
      if(jdoGetminProcessors_(this) != null || jdoGetminProcessors_(jdo) != null){
          if(jdoGetminProcessors_(this) == null)
              compareResults.addNestedResults("minProcessors", new PrimitiveCompareResults(null, jdoGetminProcessors_(jdo))); 
          else if(jdoGetminProcessors_(jdo) == null)
              compareResults.addNestedResults("minProcessors", new PrimitiveCompareResults(jdoGetminProcessors_(this), null));
          else{
              if( !jdoGetminProcessors_(this).equals(jdoGetminProcessors_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = minProcessors"); 
                  compareResults.addNestedResults("minProcessors", new PrimitiveCompareResults(jdoGetminProcessors_(this), jdoGetminProcessors_(jdo)));
              }
          }
      }
      
      
      if(jdoGetintegralPort_(this) != null || jdoGetintegralPort_(jdo) != null){
          if(jdoGetintegralPort_(this) == null)
              compareResults.addNestedResults("integralPort", new PrimitiveCompareResults(null, jdoGetintegralPort_(jdo))); 
          else if(jdoGetintegralPort_(jdo) == null)
              compareResults.addNestedResults("integralPort", new PrimitiveCompareResults(jdoGetintegralPort_(this), null));
          else{
              if( !jdoGetintegralPort_(this).equals(jdoGetintegralPort_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = integralPort"); 
                  compareResults.addNestedResults("integralPort", new PrimitiveCompareResults(jdoGetintegralPort_(this), jdoGetintegralPort_(jdo)));
              }
          }
      }
      
      
      if(jdoGetport_(this) != null || jdoGetport_(jdo) != null){
          if(jdoGetport_(this) == null)
              compareResults.addNestedResults("port", new PrimitiveCompareResults(null, jdoGetport_(jdo))); 
          else if(jdoGetport_(jdo) == null)
              compareResults.addNestedResults("port", new PrimitiveCompareResults(jdoGetport_(this), null));
          else{
              if( !jdoGetport_(this).equals(jdoGetport_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = port"); 
                  compareResults.addNestedResults("port", new PrimitiveCompareResults(jdoGetport_(this), jdoGetport_(jdo)));
              }
          }
      }
      
      
            // Roles are compared as an unordered collection. Elements are paired with similarJdo,
            // and each paired couple is then compared in full with compareJdo. Unpaired elements
            // are recorded as present on one side only.
            ArrayCompareResults array_compareResults = new ArrayCompareResults();
            
            Collection container1 = jdoGetroles_(this);
            Collection container2 = jdoGetroles_(jdo);
            
            // if both lists are empty or zero then everything is equal
            if( ((container1 == null) || (container1.size() == 0)) &&
                ((container2 == null) || (container2.size() == 0)) )
            {
                ;
            }
            else
            {
            
                // go through each of the jdo objects in the container one
                if( container1 != null )
                {
                    Iterator iter1 = container1.iterator();
                    while( iter1.hasNext() ){
                        // Every element of both collections must be a RoleJdo. Any other element
                        // type throws ClassCastException out of this method.
                        RoleJdo jdo1 = (RoleJdo)iter1.next();

                        boolean match = false;

                        // now try and match this jdo object in the container two
                        if( container2 != null )
                        {
                            Iterator iter2 = container2.iterator();
                            while( iter2.hasNext() ){
                                RoleJdo jdo2 = (RoleJdo)iter2.next();

                                // are they the same?
                                if( jdo1.similarJdo(jdo2) )
                                {
                                    match = true;

			                        // if they are then compare them and add the results to the master object
           			                ObjectCompareResults results = jdo1.compareJdo(jdo2, inclDynProps, deepCmp, inRefMap);
                        			// A paired role whose compare finds nothing is not recorded.
                        			// Only differing pairs reach the match list.
                        			if( !results.isEmpty() )
			                            array_compareResults.addNestedResultsMatch( results );

                                    // The first similar element on the other side wins, and later
                                    // similar elements are never compared with jdo1. Pairing is
                                    // not one-to-one. Two similar roles on this side can both pair
                                    // with the same role on the other side.
                                    break;
                                }
                            }
                        }

                        // No similar element on the other side, including when the other
                        // collection is null, means jdo1 is recorded with null on the right.
                        if( !match ){
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = roles, left missing"); 
                            array_compareResults.addNestedResultsLeft( new ObjectCompareResults(jdo1, null) );
                        }
                    }

                }
                // Second pass: only finds roles on the other side that have no similar role on
                // this side. Pairs found here are not compared again, because the first pass
                // already recorded their content differences.
                if( container2 != null )
                {

                    // now see if there is anything in contianer two that was not in container one
                    Iterator iter2 = container2.iterator();
                    while( iter2.hasNext() ){
                        RoleJdo jdo2 = (RoleJdo)iter2.next();

                        boolean match = false;

                        // now try and match this jdo object in the container one
                        if( container1 != null )
                        {
                            Iterator iter1 = container1.iterator();
                            while( iter1.hasNext() ){
                                RoleJdo jdo1 = (RoleJdo)iter1.next();

                                // are they the same?
                                if( jdo2.similarJdo(jdo1) )
                                {
                                    match = true;
                                    break;
                                }
                            }
                        }

                        // An unmatched element from the other side, including when this side's
                        // collection is null, is recorded with null on the left.
                        if( !match ){
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = roles, right missing"); 
                            array_compareResults.addNestedResultsRight( new ObjectCompareResults(null, jdo2) );
                        }
                    }
                }
            }

            // The "roles" entry is added only when at least one pair differs or at least one role
            // is one-sided. Collections that pair up exactly with equal content leave no trace.
            if( !array_compareResults.isEmpty() )
                compareResults.addNestedResults("roles", array_compareResults);


      
      // The remaining fields follow the same scalar pattern as above. guid, lastModifiedTime,
      // lastModifiedBy and createdBy are compared like any other field. Two records that differ
      // only in those values still produce a non-empty result.
      if(jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(jdo) != null){
          if(jdoGetmanagedSystemName_(this) == null)
              compareResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdo))); 
          else if(jdoGetmanagedSystemName_(jdo) == null)
              compareResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
          else{
              if( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = managedSystemName"); 
                  compareResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo)));
              }
          }
      }
      
      
      if(jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(jdo) != null){
          if(jdoGetbidiFlag_(this) == null)
              compareResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo))); 
          else if(jdoGetbidiFlag_(jdo) == null)
              compareResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
          else{
              if( !jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = bidiFlag"); 
                  compareResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo)));
              }
          }
      }
      
      
      if(jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(jdo) != null){
          if(jdoGetlastModifiedBy_(this) == null)
              compareResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo))); 
          else if(jdoGetlastModifiedBy_(jdo) == null)
              compareResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
          else{
              if( !jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = lastModifiedBy"); 
                  compareResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo)));
              }
          }
      }
      
      
      if(jdoGetdescription_(this) != null || jdoGetdescription_(jdo) != null){
          if(jdoGetdescription_(this) == null)
              compareResults.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdo))); 
          else if(jdoGetdescription_(jdo) == null)
              compareResults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
          else{
              if( !jdoGetdescription_(this).equals(jdoGetdescription_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = description"); 
                  compareResults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdo)));
              }
          }
      }
      
      
      if(jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(jdo) != null){
          if(jdoGetcmdbSource_(this) == null)
              compareResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo))); 
          else if(jdoGetcmdbSource_(jdo) == null)
              compareResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
          else{
              if( !jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = cmdbSource"); 
                  compareResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo)));
              }
          }
      }
      
      
      if(jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(jdo) != null){
          if(jdoGetcreatedBy_(this) == null)
              compareResults.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo))); 
          else if(jdoGetcreatedBy_(jdo) == null)
              compareResults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
          else{
              if( !jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = createdBy"); 
                  compareResults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo)));
              }
          }
      }
      
      
      if(jdoGetguid_(this) != null || jdoGetguid_(jdo) != null){
          if(jdoGetguid_(this) == null)
              compareResults.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdo))); 
          else if(jdoGetguid_(jdo) == null)
              compareResults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
          else{
              if( !jdoGetguid_(this).equals(jdoGetguid_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = guid"); 
                  compareResults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdo)));
              }
          }
      }
      
      
      if(jdoGetadminState_(this) != null || jdoGetadminState_(jdo) != null){
          if(jdoGetadminState_(this) == null)
              compareResults.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdo))); 
          else if(jdoGetadminState_(jdo) == null)
              compareResults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
          else{
              if( !jdoGetadminState_(this).equals(jdoGetadminState_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = adminState"); 
                  compareResults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdo)));
              }
          }
      }
      
      
      if(jdoGetsourceToken_(this) != null || jdoGetsourceToken_(jdo) != null){
          if(jdoGetsourceToken_(this) == null)
              compareResults.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdo))); 
          else if(jdoGetsourceToken_(jdo) == null)
              compareResults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
          else{
              if( !jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = sourceToken"); 
                  compareResults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdo)));
              }
          }
      }
      
      
      if(jdoGetlabel_(this) != null || jdoGetlabel_(jdo) != null){
          if(jdoGetlabel_(this) == null)
              compareResults.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdo))); 
          else if(jdoGetlabel_(jdo) == null)
              compareResults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
          else{
              if( !jdoGetlabel_(this).equals(jdoGetlabel_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = label"); 
                  compareResults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdo)));
              }
          }
      }
      
      
      if(jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(jdo) != null){
          if(jdoGetbidiFormat_(this) == null)
              compareResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo))); 
          else if(jdoGetbidiFormat_(jdo) == null)
              compareResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
          else{
              if( !jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = bidiFormat"); 
                  compareResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo)));
              }
          }
      }
      
      
      if(jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(jdo) != null){
          if(jdoGetlastModifiedTime_(this) == null)
              compareResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo))); 
          else if(jdoGetlastModifiedTime_(jdo) == null)
              compareResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
          else{
              if( !jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = lastModifiedTime"); 
                  compareResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo)));
              }
          }
      }
      

        // A result with no nested entries means no difference was found in any compared field,
        // primarySAP or roles.
        return(compareResults);
      }
    
    
    /**
     * Each top-level merge comparison starts with its own empty pair map. Pairs visited in one
     * call therefore never suppress differences in a later, separate call. Inside the call, the
     * same map is shared across the whole recursion.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj,
                                           boolean inclDynProps,
                                           boolean deepCmp) {

        TwoDimensionalMap map = new TwoDimensionalMap();
        return( compareJdoForMerge( obj, inclDynProps, deepCmp, map ) );

    }
    

}
