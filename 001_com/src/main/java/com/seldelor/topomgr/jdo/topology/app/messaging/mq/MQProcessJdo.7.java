package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.mq.MQProcess;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent MQ process entity. This part holds the field-by-field merge comparison against
 * another instance of the same class.
 */
public class MQProcessJdo
extends BaseJdo
implements MQProcess,
PersistenceCapable
{
    /**
     * logging
     */
    private static Logger log_;
    
    /**
     * Compares this object with o and returns one ObjectCompareResults whose nested entries are
     * keyed by field name. A field with no difference adds no entry, so an empty result means no
     * differences were found. refMap is shared through every nested call, so one comparison graph
     * uses one map.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)    {
        // A pair already in refMap is either being compared higher up the call stack or was
        // compared before. Returning a fresh, empty result stops the recursion on cyclic
        // references. A repeated pair therefore reports no differences at this point; its
        // differences live only in the result stored the first time.
        if (refMap.get(this,o)!=null) {
            //referenced counterpart exists, this object assumed to be consolidated
            return new com.seldelor.comparison.ObjectCompareResults(this,o);
        }
        else {
            com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this,o);
            // The pair is stored before any nested compare runs. A cycle that leads back to this
            // pair then stops at the check above. If this put ran after the queueManager or roles
            // recursion, a cyclic graph would recurse without end. The stored object is the same
            // one that is filled in and returned below.
            refMap.put(this,o,results); //stash results for dup detection
            
            MQProcessJdo jdo2;
            // If o is not an MQProcessJdo, the ClassCastException is caught and an empty result
            // comes back. The pair stays in refMap, so a later compare of the same pair also
            // yields nothing.
            try {
                 jdo2=(MQProcessJdo)o;
            }
            catch (Exception e) {
                return results;
            }
            {  
                            
                // queueManager has three cases. If only one side is set, the whole missing and
                // present objects are recorded without recursion. If both are set, the method
                // recurses with the same flags and refMap. If both are null, nothing is added.
                if (   (jdoGetqueueManager_(this)==null) /* no local object */
                    && (jdoGetqueueManager_(jdo2)!=null) /* but counterpart object not null */) {
                    //diff results
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = queueManager");
                    results.addNestedResults("queueManager",new com.seldelor.comparison.ObjectCompareResults(null,jdoGetqueueManager_(jdo2)));
                }
                else if (   (jdoGetqueueManager_(this)!=null) /* local object exists */
                         && (jdoGetqueueManager_(jdo2)==null) /* but counterpart is null */ ) {
                    //diff results
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = queueManager");
                    results.addNestedResults("queueManager",new com.seldelor.comparison.ObjectCompareResults(jdoGetqueueManager_(this),null));
                }
                else if ((jdoGetqueueManager_(this)!=null) && (jdoGetqueueManager_(jdo2)!=null) ) {          
                    //call nested compare
                    com.seldelor.comparison.ObjectCompareResults cmpRes = jdoGetqueueManager_(this).compareJdoForMerge(jdoGetqueueManager_(jdo2),includeDynamic,includeDeep, refMap);
                    // An empty nested result is dropped, so an unchanged queue manager leaves no
                    // "queueManager" key.
                    if (!cmpRes.isEmpty()) results.addNestedResults("queueManager",cmpRes);
                }
            }
                
            
             
            // Every scalar field below follows the same rule. Both null means no entry. Null on
            // one side records that side as null. Otherwise equals decides, called on this
            // object's value.
            if (jdoGetname_(this)!=null || jdoGetname_(jdo2)!=null) {
                
                if (jdoGetname_(this)==null) { 
                    results.addNestedResults("name",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetname_(jdo2)));
                }
                else if (jdoGetname_(jdo2)==null) {           
                    results.addNestedResults("name",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetname_(this),null));
                }
                else {
                    if (!jdoGetname_(this).equals(jdoGetname_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = name");
                        results.addNestedResults("name",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetname_(this),jdoGetname_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetapplicationID_(this)!=null || jdoGetapplicationID_(jdo2)!=null) {
                
                if (jdoGetapplicationID_(this)==null) { 
                    results.addNestedResults("applicationID",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetapplicationID_(jdo2)));
                }
                else if (jdoGetapplicationID_(jdo2)==null) {           
                    results.addNestedResults("applicationID",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationID_(this),null));
                }
                else {
                    if (!jdoGetapplicationID_(this).equals(jdoGetapplicationID_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = applicationID");
                        results.addNestedResults("applicationID",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationID_(this),jdoGetapplicationID_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetenvironmentData_(this)!=null || jdoGetenvironmentData_(jdo2)!=null) {
                
                if (jdoGetenvironmentData_(this)==null) { 
                    results.addNestedResults("environmentData",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetenvironmentData_(jdo2)));
                }
                else if (jdoGetenvironmentData_(jdo2)==null) {           
                    results.addNestedResults("environmentData",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetenvironmentData_(this),null));
                }
                else {
                    if (!jdoGetenvironmentData_(this).equals(jdoGetenvironmentData_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = environmentData");
                        results.addNestedResults("environmentData",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetenvironmentData_(this),jdoGetenvironmentData_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetuserData_(this)!=null || jdoGetuserData_(jdo2)!=null) {
                
                if (jdoGetuserData_(this)==null) { 
                    results.addNestedResults("userData",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetuserData_(jdo2)));
                }
                else if (jdoGetuserData_(jdo2)==null) {           
                    results.addNestedResults("userData",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetuserData_(this),null));
                }
                else {
                    if (!jdoGetuserData_(this).equals(jdoGetuserData_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = userData");
                        results.addNestedResults("userData",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetuserData_(this),jdoGetuserData_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetapplicationType_(this)!=null || jdoGetapplicationType_(jdo2)!=null) {
                
                if (jdoGetapplicationType_(this)==null) { 
                    results.addNestedResults("applicationType",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetapplicationType_(jdo2)));
                }
                else if (jdoGetapplicationType_(jdo2)==null) {           
                    results.addNestedResults("applicationType",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationType_(this),null));
                }
                else {
                    if (!jdoGetapplicationType_(this).equals(jdoGetapplicationType_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = applicationType");
                        results.addNestedResults("applicationType",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationType_(this),jdoGetapplicationType_(jdo2)));
                    }
                
                }
             }
             
                
             
            // Role differences are gathered in three buckets: matched pairs that differ, left-only
            // roles and right-only roles. They are attached under "roles" only if at least one
            // bucket is non-empty.
            com.seldelor.comparison.ArrayCompareResults arrayCmp;
            arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
            
            
            java.util.Iterator i;
            java.util.Iterator k;
            Collection col1 = jdoGetroles_(this);
            Collection col2 = jdoGetroles_(jdo2);
            // Null and empty collections are treated alike. If both sides are null or empty, the
            // role comparison is skipped entirely.
            if ( ((col1!=null) && (col1.size()!=0)) || ((col2!=null) && (col2.size()!=0)) ) {  
                if (col1!=null) {
                i = col1.iterator();
                    while ( i. hasNext() ) {
                    //find if there is a match
                    RoleJdo jdo1=(RoleJdo) (i.next());
                    boolean found=false;
                    if (col2!=null) {    
                        k = col2.iterator();
                            while ( !found && k.hasNext() ) {
            RoleJdo jdo3=(RoleJdo)k.next();
                            // Matching uses similarJdo, not equals, and the first similar
                            // right-hand role wins. Roles are not paired one-to-one. If left holds
                            // A and A2 and both are similar to right's B, each is compared with B,
                            // and neither is reported as left-only.
                            if (jdo1.similarJdo(jdo3)) {
                                    //match found
                                    found=true;
                                    // Nested differences for a matched pair are collected only in
                                    // this left pass. The right pass below only checks for
                                    // existence, so each matched pair is compared once.
                                    ObjectCompareResults cmpRes = jdo1.compareJdoForMerge(jdo3,includeDynamic,includeDeep,refMap);
                                    //if cmpRes is not empty, make results from both objects available
                                    if (!cmpRes.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(cmpRes);
                                    }
                                
                                // Leaves the inner loop as soon as the first match is handled. A
                                // left role is never compared against a second similar right role.
                                break;
                            }
                        }
                    }
                    if (!found) {
                        //diff results
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = roles, left missing");
                        // A left role with no similar right role is recorded with null on the
                        // right side.
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdo1,null));
                    }
                }
                }
                // This second pass exists only to find right-only roles. It calls similarJdo in
                // the reverse direction (right element on left element). If similarJdo were not
                // symmetric, the two passes could disagree on whether a pair matches.
                if (col2!=null) {
                k = col2.iterator();
                    while ( k.hasNext() ) {
                    //find if there is a match
                    RoleJdo jdo3 =(RoleJdo) (k.next());
                    boolean found=false;
                    if (col1!=null) {
                i = col1.iterator();
                            while ( !found && i.hasNext() ) {
                            RoleJdo jdo1=(RoleJdo)i.next();
                                if (jdo3.similarJdo(jdo1)) {
                                    //match found; its differences were collected in the left pass
                                    found=true;
                                    
                                    break;
                                }
                            }
                    }
                    if (!found) {
                        //diff results
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = roles, right missing");
                        // A right role with no similar left role is recorded with null on the left
                        // side.
                        arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,jdo3));
                    }
                }
                }
            }
            
            // No "roles" entry is added when no role differs and neither side has an unmatched
            // role.
            if (!arrayCmp.isEmpty()) {
                results.addNestedResults("roles",arrayCmp);
            }
            
            
                
            if (jdoGetmanagedSystemName_(this)!=null || jdoGetmanagedSystemName_(jdo2)!=null) {
                
                if (jdoGetmanagedSystemName_(this)==null) { 
                    results.addNestedResults("managedSystemName",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetmanagedSystemName_(jdo2)));
                }
                else if (jdoGetmanagedSystemName_(jdo2)==null) {           
                    results.addNestedResults("managedSystemName",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
                }
                else {
                    if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = managedSystemName");
                        results.addNestedResults("managedSystemName",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetextendedAttributes_(this)!=null || jdoGetextendedAttributes_(jdo2)!=null) {
                
                if (jdoGetextendedAttributes_(this)==null) { 
                    results.addNestedResults("extendedAttributes",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetextendedAttributes_(jdo2)));
                }
                else if (jdoGetextendedAttributes_(jdo2)==null) {           
                    results.addNestedResults("extendedAttributes",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this),null));
                }
                else {
                    // This field is an array. Its equals would compare references only, so
                    // Arrays.equals is used to compare element by element. The comparison is
                    // shallow: array elements that are themselves arrays are still compared by
                    // reference. For example, two separately built arrays holding the same strings
                    // count as equal here.
                    if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = extendedAttributes");
                        results.addNestedResults("extendedAttributes",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetbidiFlag_(this)!=null || jdoGetbidiFlag_(jdo2)!=null) {
                
                if (jdoGetbidiFlag_(this)==null) { 
                    results.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetbidiFlag_(jdo2)));
                }
                else if (jdoGetbidiFlag_(jdo2)==null) {           
                    results.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
                }
                else {
                    if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetlastModifiedBy_(this)!=null || jdoGetlastModifiedBy_(jdo2)!=null) {
                
                if (jdoGetlastModifiedBy_(this)==null) { 
                    results.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetlastModifiedBy_(jdo2)));
                }
                else if (jdoGetlastModifiedBy_(jdo2)==null) {           
                    results.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
                }
                else {
                    if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetdescription_(this)!=null || jdoGetdescription_(jdo2)!=null) {
                
                if (jdoGetdescription_(this)==null) { 
                    results.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetdescription_(jdo2)));
                }
                else if (jdoGetdescription_(jdo2)==null) {           
                    results.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this),null));
                }
                else {
                    if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = description");
                        results.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetcmdbSource_(this)!=null || jdoGetcmdbSource_(jdo2)!=null) {
                
                if (jdoGetcmdbSource_(this)==null) { 
                    results.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetcmdbSource_(jdo2)));
                }
                else if (jdoGetcmdbSource_(jdo2)==null) {           
                    results.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
                }
                else {
                    if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = cmdbSource");
                        results.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetcreatedBy_(this)!=null || jdoGetcreatedBy_(jdo2)!=null) {
                
                if (jdoGetcreatedBy_(this)==null) { 
                    results.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetcreatedBy_(jdo2)));
                }
                else if (jdoGetcreatedBy_(jdo2)==null) {           
                    results.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
                }
                else {
                    if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = createdBy");
                        results.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetguid_(this)!=null || jdoGetguid_(jdo2)!=null) {
                
                if (jdoGetguid_(this)==null) { 
                    results.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetguid_(jdo2)));
                }
                else if (jdoGetguid_(jdo2)==null) {           
                    results.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this),null));
                }
                else {
                    if (!jdoGetguid_(this).equals(jdoGetguid_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = guid");
                        results.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetadminState_(this)!=null || jdoGetadminState_(jdo2)!=null) {
                
                if (jdoGetadminState_(this)==null) { 
                    results.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetadminState_(jdo2)));
                }
                else if (jdoGetadminState_(jdo2)==null) {           
                    results.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this),null));
                }
                else {
                    if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = adminState");
                        results.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetsourceToken_(this)!=null || jdoGetsourceToken_(jdo2)!=null) {
                
                if (jdoGetsourceToken_(this)==null) { 
                    results.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetsourceToken_(jdo2)));
                }
                else if (jdoGetsourceToken_(jdo2)==null) {           
                    results.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this),null));
                }
                else {
                    if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = sourceToken");
                        results.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetlabel_(this)!=null || jdoGetlabel_(jdo2)!=null) {
                
                if (jdoGetlabel_(this)==null) { 
                    results.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetlabel_(jdo2)));
                }
                else if (jdoGetlabel_(jdo2)==null) {           
                    results.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this),null));
                }
                else {
                    if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = label");
                        results.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetbidiFormat_(this)!=null || jdoGetbidiFormat_(jdo2)!=null) {
                
                if (jdoGetbidiFormat_(this)==null) { 
                    results.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetbidiFormat_(jdo2)));
                }
                else if (jdoGetbidiFormat_(jdo2)==null) {           
                    results.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
                }
                else {
                    if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(jdo2)));
                    }
                
                }
             }
             
                
             
            // The modification timestamp is compared like any other field. Two objects that differ
            // only in lastModifiedTime still produce a non-empty result.
            if (jdoGetlastModifiedTime_(this)!=null || jdoGetlastModifiedTime_(jdo2)!=null) {
                
                if (jdoGetlastModifiedTime_(this)==null) { 
                    results.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetlastModifiedTime_(jdo2)));
                }
                else if (jdoGetlastModifiedTime_(jdo2)==null) {           
                    results.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
                }
                else {
                    if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = lastModifiedTime");
                        results.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetdefault_(this)!=null || jdoGetdefault_(jdo2)!=null) {
                
                if (jdoGetdefault_(this)==null) { 
                    results.addNestedResults("default",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetdefault_(jdo2)));
                }
                else if (jdoGetdefault_(jdo2)==null) {           
                    results.addNestedResults("default",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefault_(this),null));
                }
                else {
                    if (!jdoGetdefault_(this).equals(jdoGetdefault_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = default");
                        results.addNestedResults("default",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefault_(this),jdoGetdefault_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetsystem_(this)!=null || jdoGetsystem_(jdo2)!=null) {
                
                if (jdoGetsystem_(this)==null) { 
                    results.addNestedResults("system",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetsystem_(jdo2)));
                }
                else if (jdoGetsystem_(jdo2)==null) {           
                    results.addNestedResults("system",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsystem_(this),null));
                }
                else {
                    if (!jdoGetsystem_(this).equals(jdoGetsystem_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = system");
                        results.addNestedResults("system",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsystem_(this),jdoGetsystem_(jdo2)));
                    }
                
                }
             }
             
                
             
            if (jdoGetisValid_(this)!=null || jdoGetisValid_(jdo2)!=null) {
                
                if (jdoGetisValid_(this)==null) { 
                    results.addNestedResults("isValid",new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetisValid_(jdo2)));
                }
                else if (jdoGetisValid_(jdo2)==null) {           
                    results.addNestedResults("isValid",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetisValid_(this),null));
                }
                else {
                    if (!jdoGetisValid_(this).equals(jdoGetisValid_(jdo2))) {
                        //field has changed
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = isValid");
                        results.addNestedResults("isValid",new com.seldelor.comparison.PrimitiveCompareResults(jdoGetisValid_(this),jdoGetisValid_(jdo2)));
                    }
                
                }
             }
             
                

            
            // This is the same object stored in refMap above. Callers that later read refMap for
            // this pair see all the nested entries added in this call.
            return results;
        }
        
    }
}
