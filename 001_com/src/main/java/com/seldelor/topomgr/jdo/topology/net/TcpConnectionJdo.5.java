package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.TcpConnection;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO-persisted TcpConnection. copyJdo copies its fields onto another instance, and compareJdo
 * builds a tree of per-attribute differences against another instance. Restoring marks the object
 * undeleted, and removing or deleting references does nothing for this type.
 */
public class TcpConnectionJdo extends BaseJdo implements PersistenceCapable,
        TcpConnection {

    private static Logger log_;



    // --------------------------------------------------------------------
    @Override
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {
        // A target of any other type is rejected with a logged error, and no field is copied.
        if ( !(copyToJdo instanceof TcpConnectionJdo ) ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        TcpConnectionJdo newObj = (TcpConnectionJdo) copyToJdo;
        try {

            // Ports go through the update map's morph-target lookup, so the copy points at
            // whatever object now stands for the port. All other fields are passed to the setter
            // unchanged.
            if ( jdoGetfromPort_( this ) != null ) {
                jdoSetfromPort_( newObj,
                        (TcpPortJdo) updateMap.checkForMorphTarget(jdoGetfromPort_( this ))
                );
            }
            if ( jdoGettoPort_( this ) != null ) {
                jdoSettoPort_( newObj,
                        (TcpPortJdo) updateMap.checkForMorphTarget(jdoGettoPort_( this ))
                );
            }
            // A field that is null here is skipped, not written as null. The target keeps its own
            // value, so this copy can fill in values but never clear one.
            if ( jdoGetendpoints_( this ) != null )
                jdoSetendpoints_( newObj, jdoGetendpoints_( this ) );
            if ( jdoGetroles_( this ) != null )
                jdoSetroles_( newObj, jdoGetroles_( this ) );
            if ( jdoGetmanagedSystemName_( this ) != null )
                jdoSetmanagedSystemName_( newObj, jdoGetmanagedSystemName_( this ) );
            if ( jdoGetobjectType_( this ) != null )
                jdoSetobjectType_( newObj, jdoGetobjectType_( this ) );
            if ( jdoGetdisplayName_( this ) != null )
                jdoSetdisplayName_( newObj, jdoGetdisplayName_( this ) );
            if ( jdoGetextendedAttributes_( this ) != null )
                jdoSetextendedAttributes_( newObj, jdoGetextendedAttributes_( this ) );
            if ( jdoGetbidiFlag_( this ) != null )
                jdoSetbidiFlag_( newObj, jdoGetbidiFlag_( this ) );
            if ( jdoGetlastModifiedBy_( this ) != null )
                jdoSetlastModifiedBy_( newObj, jdoGetlastModifiedBy_( this ) );
            if ( jdoGetdescription_( this ) != null )
                jdoSetdescription_( newObj, jdoGetdescription_( this ) );
            if ( jdoGetcmdbSource_( this ) != null )
                jdoSetcmdbSource_( newObj, jdoGetcmdbSource_( this ) );
            if ( jdoGetcreatedBy_( this ) != null )
                jdoSetcreatedBy_( newObj, jdoGetcreatedBy_( this ) );
            if ( jdoGetguid_( this ) != null )
                jdoSetguid_( newObj, jdoGetguid_( this ) );
            if ( jdoGetCDMSource_( this ) != null )
                jdoSetCDMSource_( newObj, jdoGetCDMSource_( this ) );
            if ( jdoGetadminState_( this ) != null )
                jdoSetadminState_( newObj, jdoGetadminState_( this ) );
            if ( jdoGetsourceToken_( this ) != null )
                jdoSetsourceToken_( newObj, jdoGetsourceToken_( this ) );
            if ( jdoGetcontextIp_( this ) != null )
                jdoSetcontextIp_( newObj, jdoGetcontextIp_( this ) );
            if ( jdoGetlabel_( this ) != null )
                jdoSetlabel_( newObj, jdoGetlabel_( this ) );
            if ( jdoGetbidiFormat_( this ) != null )
                jdoSetbidiFormat_( newObj, jdoGetbidiFormat_( this ) );
            if ( jdoGetlastModifiedTime_( this ) != null )
                jdoSetlastModifiedTime_( newObj, jdoGetlastModifiedTime_( this ) );
        } catch ( Exception e ) {
            // Any failure is logged and swallowed. Fields set before the failure stay set on the
            // target, so a failed copy can leave it partly updated, and the caller is not told.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e );
        }
    }



    // --------------------------------------------------------------------
    @Override
    public void removeJdoRefs( TopologyActionContext context ) {
        // do nothing
    }



    // --------------------------------------------------------------------
    @Override
    public void removeJdoRefs( TopologyActionContext context, Set removedGuidSet )
            throws AttributeNotSetException {
        // do nothing
    }



    // --------------------------------------------------------------------
    @Override
    public void deleteJdoRefs( TopologyActionContext context ) {
        // do nothing
    }



    // --------------------------------------------------------------------
    @Override
    public void deleteJdoRefs( TopologyActionContext context, Set removedGuidSet )
            throws AttributeNotSetException {
        // do nothing
    }



    // --------------------------------------------------------------------
    @Override
    public void restoreJdo( TopologyActionContext context ) {
        // Restoring only clears the deleted state. Ports, endpoints and roles are left as they
        // are.
        undelete();
    }



    // --------------------------------------------------------------------
    @Override
    public ObjectCompareResults compareJdo( BaseJdo otherJdoObject,
            boolean excludeDigByList, boolean excludeDynamic ) {
        // A fresh map for each top-level call keeps cached pairs from one comparison out of the
        // next.
        return compareJdo( otherJdoObject, excludeDigByList, excludeDynamic,
                new TwoDimensionalMap() );
    }
    /**
     * Compares this connection with another, attribute by attribute. Each difference is recorded
     * under the attribute name: ports and endpoint or role members as nested object results, and
     * scalar fields as primitive results. The map caches every pair already visited, so recursion
     * through port, endpoint and role references ends even when the object graph has cycles.
     */
    public ObjectCompareResults compareJdo( BaseJdo otherJdoObject,
            boolean excludeDigByList, boolean excludeDynamic,
            TwoDimensionalMap cmpRefMap ) {

        // check reference map cache
        if ( cmpRefMap.get(this,otherJdoObject) != null ) {
            // A pair already in the map is in progress or done higher up the recursion. It returns
            // an empty result, so its differences are reported only once, at the first visit.
            return new ObjectCompareResults(this,otherJdoObject);
        }

        ObjectCompareResults ocr = new ObjectCompareResults(this,otherJdoObject);
        // The pair is cached before any nested compare runs. A cycle that comes back to this pair
        // then hits the check above instead of recursing forever.
        cmpRefMap.put(this,otherJdoObject,ocr);
        TcpConnectionJdo obj;
        try {
            // If the other object is not a TcpConnectionJdo, the cast fails and the cached, empty
            // result is returned. A type mismatch therefore shows no differences.
            obj = (TcpConnectionJdo) otherJdoObject;
        } catch ( Exception e ) { return ocr; }

        ObjectCompareResults nestedOcr;

        // fromPort
        if ( jdoGetfromPort_( this ) == null && jdoGetfromPort_( obj ) != null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = fromPort" );
            ocr.addNestedResults("fromPort", new ObjectCompareResults(null,jdoGetfromPort_(obj)));
        }
        else if ( jdoGetfromPort_( this ) != null && jdoGetfromPort_( obj ) == null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = fromPort" );
            ocr.addNestedResults("fromPort", new ObjectCompareResults(jdoGetfromPort_(this),null));
        }
        else if ( jdoGetfromPort_( this ) != null || jdoGetfromPort_( obj ) != null ) {
            // Both ports are non-null here, because the one-null cases are handled above. When
            // both are null, nothing is recorded.
            nestedOcr = ((TcpPortJdo)
                jdoGetfromPort_( this )).compareJdo( (TcpPortJdo)
                jdoGetfromPort_( obj ), excludeDigByList, excludeDynamic, cmpRefMap);

            // A nested compare with no differences is dropped, so only changed ports appear in the
            // result.
            if ( ! nestedOcr.isEmpty() )
                ocr.addNestedResults("fromPort",nestedOcr);
        }

        // toPort
        if ( jdoGettoPort_( this ) == null && jdoGettoPort_( obj ) != null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = toPort" );
            ocr.addNestedResults("toPort", new ObjectCompareResults(null,jdoGettoPort_(obj)));
        }
        else if ( jdoGettoPort_( this ) != null && jdoGettoPort_( obj ) == null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = toPort" );
            ocr.addNestedResults("toPort", new ObjectCompareResults(jdoGettoPort_(this),null));
        }
        else if ( jdoGettoPort_( this ) != null || jdoGettoPort_( obj ) != null ) {
            nestedOcr = ((TcpPortJdo)
                jdoGettoPort_( this )).compareJdo( (TcpPortJdo)
                jdoGettoPort_( obj ), excludeDigByList, excludeDynamic, cmpRefMap);

            if ( ! nestedOcr.isEmpty() )
                ocr.addNestedResults("toPort",nestedOcr);
        }

        // endpoints
        ArrayCompareResults arrayOcr = new ArrayCompareResults();
        Collection<TransportEndpointJdo> leftVals = (Collection<TransportEndpointJdo>) jdoGetendpoints_( this );
        Collection<TransportEndpointJdo> rightVals = (Collection<TransportEndpointJdo>) jdoGetendpoints_( obj );
        boolean found;
        // Null and empty collections count the same. If both sides are null or empty, "endpoints"
        // is left out of the result. If only one side has members, every member is reported as
        // unmatched on that side.
        if ( ( leftVals != null && leftVals.size() != 0 )
                || ( rightVals != null && rightVals.size() != 0 ) ) {
            if ( leftVals != null ) {
                for ( Iterator<TransportEndpointJdo> itrL = leftVals.iterator(); itrL.hasNext(); ) {
                    TransportEndpointJdo jdoL = (TransportEndpointJdo) itrL.next();
                    found = false;
                    if ( rightVals != null ) {
                        for ( Iterator<TransportEndpointJdo> itrR = rightVals.iterator(); itrR.hasNext(); ) {
                            TransportEndpointJdo jdoR = (TransportEndpointJdo) itrR.next();
                            // Each left element is paired with the first right element that
                            // similarJdo accepts, and only that pair gets a nested compare. One
                            // right element can be the match for several left elements, so
                            // duplicates on the left are not reported as unmatched.
                            if ( jdoL.similarJdo( jdoR ) ) {
                                nestedOcr = jdoL.compareJdo( jdoR, excludeDigByList, excludeDynamic, cmpRefMap);
                                if ( ! nestedOcr.isEmpty() )
                                    arrayOcr.addNestedResultsMatch( nestedOcr );
                                found = true;
                                break;
                            }
                        }
                    }
                    // "Not found" means no right element is similar, and the left element is
                    // recorded as present only on the left.
                    if ( ! found ) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = endpoints, left missing" );
                        arrayOcr.addNestedResultsLeft( new ObjectCompareResults(jdoL,null) );
                    }
                }
            }
            // This second pass only looks for right elements with no similar left element. It
            // calls similarJdo from the right side, so an element counts as matched in both passes
            // only if the check gives the same answer either way.
            if ( rightVals != null ) {
                for ( Iterator<TransportEndpointJdo> itrR = rightVals.iterator(); itrR.hasNext(); ) {
                    TransportEndpointJdo jdoR = (TransportEndpointJdo) itrR.next();
                    found = false;
                    if ( leftVals != null ) {
                        for ( Iterator<TransportEndpointJdo> itrL = leftVals.iterator(); itrL.hasNext(); ) {
                            TransportEndpointJdo jdoL = (TransportEndpointJdo) itrL.next();
                            if ( jdoR.similarJdo( jdoL ) ) {
                                // don't do nested compare twice
                                found = true;
                                break;
                            }
                        }
                    }
                    if ( ! found ) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = endpoints, right missing" );
                        arrayOcr.addNestedResultsRight( new ObjectCompareResults(null,jdoR) );
                    }
                }
            }
        }
        // Member differences are attached under "endpoints" only when at least one match,
        // left-only or right-only entry was found.
        if ( ! arrayOcr.isEmpty() )
            ocr.addNestedResults( "endpoints", arrayOcr );

        // roles
        arrayOcr = new ArrayCompareResults();
        // Roles use the same two-pass matching as endpoints. The results go under "roles", and the
        // same rules for null, empty and duplicate members apply.
        Collection<RoleJdo> leftVals1 = (Collection<RoleJdo>) jdoGetroles_( this );
        Collection<RoleJdo> rightVals1 = (Collection<RoleJdo>) jdoGetroles_( obj );
        boolean found1;
        if ( ( leftVals1 != null && leftVals1.size() != 0 )
                || ( rightVals1 != null && rightVals1.size() != 0 ) ) {
            if ( leftVals1 != null ) {
                for ( Iterator<RoleJdo> itrL = leftVals1.iterator(); itrL.hasNext(); ) {
                    RoleJdo jdoL = (RoleJdo) itrL.next();
                    found1 = false;
                    if ( rightVals1 != null ) {
                        for ( Iterator<RoleJdo> itrR = rightVals1.iterator(); itrR.hasNext(); ) {
                            RoleJdo jdoR = (RoleJdo) itrR.next();
                            if ( jdoL.similarJdo( jdoR ) ) {
                                nestedOcr = jdoL.compareJdo( jdoR, excludeDigByList, excludeDynamic, cmpRefMap);
                                if ( ! nestedOcr.isEmpty() )
                                    arrayOcr.addNestedResultsMatch( nestedOcr );
                                found1 = true;
                                break;
                            }
                        }
                    }
                    if ( ! found1 ) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = roles, left missing" );
                        arrayOcr.addNestedResultsLeft( new ObjectCompareResults(jdoL,null) );
                    }
                }
            }
            if ( rightVals1 != null ) {
                for ( Iterator<RoleJdo> itrR = rightVals1.iterator(); itrR.hasNext(); ) {
                    RoleJdo jdoR = (RoleJdo) itrR.next();
                    found1 = false;
                    if ( leftVals1 != null ) {
                        for ( Iterator<RoleJdo> itrL = leftVals1.iterator(); itrL.hasNext(); ) {
                            RoleJdo jdoL = (RoleJdo) itrL.next();
                            if ( jdoR.similarJdo( jdoL ) ) {
                                // don't do nested compare twice
                                found1 = true;
                                break;
                            }
                        }
                    }
                    if ( ! found1 ) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = roles, right missing" );
                        arrayOcr.addNestedResultsRight( new ObjectCompareResults(null,jdoR) );
                    }
                }
            }
        }
        if ( ! arrayOcr.isEmpty() )
            ocr.addNestedResults( "roles", arrayOcr );

        // managedSystemName
        if ( jdoGetmanagedSystemName_( this ) != null || jdoGetmanagedSystemName_( obj ) != null ) {
            // A field that is null on one side is reported as a difference without a debug line.
            // Two non-null values are compared with equals, so the value type's own equals decides
            // what counts as changed. If both are null, nothing is recorded.
            if ( jdoGetmanagedSystemName_( this ) == null )
                ocr.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(obj)));
            else if ( jdoGetmanagedSystemName_( obj ) == null )
                ocr.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
            else if ( ! jdoGetmanagedSystemName_( this ).equals( jdoGetmanagedSystemName_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = managedSystemName" );
                ocr.addNestedResults("managedSystemName",new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(obj)));
            }
        }

        // bidiFlag
        if ( jdoGetbidiFlag_( this ) != null || jdoGetbidiFlag_( obj ) != null ) {
            if ( jdoGetbidiFlag_( this ) == null )
                ocr.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(null,jdoGetbidiFlag_(obj)));
            else if ( jdoGetbidiFlag_( obj ) == null )
                ocr.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
            else if ( ! jdoGetbidiFlag_( this ).equals( jdoGetbidiFlag_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = bidiFlag" );
                ocr.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(obj)));
            }
        }

        // lastModifiedBy
        if ( jdoGetlastModifiedBy_( this ) != null || jdoGetlastModifiedBy_( obj ) != null ) {
            if ( jdoGetlastModifiedBy_( this ) == null )
                ocr.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(obj)));
            else if ( jdoGetlastModifiedBy_( obj ) == null )
                ocr.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
            else if ( ! jdoGetlastModifiedBy_( this ).equals( jdoGetlastModifiedBy_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = lastModifiedBy" );
                ocr.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(obj)));
            }
        }

        // description
        if ( jdoGetdescription_( this ) != null || jdoGetdescription_( obj ) != null ) {
            if ( jdoGetdescription_( this ) == null )
                ocr.addNestedResults("description",
                        new PrimitiveCompareResults(null,jdoGetdescription_(obj)));
            else if ( jdoGetdescription_( obj ) == null )
                ocr.addNestedResults("description",
                        new PrimitiveCompareResults(jdoGetdescription_(this),null));
            else if ( ! jdoGetdescription_( this ).equals( jdoGetdescription_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = description" );
                ocr.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(obj)));
            }
        }

        // cmdbSource
        if ( jdoGetcmdbSource_( this ) != null || jdoGetcmdbSource_( obj ) != null ) {
            if ( jdoGetcmdbSource_( this ) == null )
                ocr.addNestedResults("cmdbSource",
                        new PrimitiveCompareResults(null,jdoGetcmdbSource_(obj)));
            else if ( jdoGetcmdbSource_( obj ) == null )
                ocr.addNestedResults("cmdbSource",
                        new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
            else if ( ! jdoGetcmdbSource_( this ).equals( jdoGetcmdbSource_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = cmdbSource" );
                ocr.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(obj)));
            }
        }

        // createdBy
        if ( jdoGetcreatedBy_( this ) != null || jdoGetcreatedBy_( obj ) != null ) {
            if ( jdoGetcreatedBy_( this ) == null )
                ocr.addNestedResults("createdBy",
                        new PrimitiveCompareResults(null,jdoGetcreatedBy_(obj)));
            else if ( jdoGetcreatedBy_( obj ) == null )
                ocr.addNestedResults("createdBy",
                        new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
            else if ( ! jdoGetcreatedBy_( this ).equals( jdoGetcreatedBy_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = createdBy" );
                ocr.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(obj)));
            }
        }

        // guid
        if ( jdoGetguid_( this ) != null || jdoGetguid_( obj ) != null ) {
            if ( jdoGetguid_( this ) == null )
                ocr.addNestedResults("guid",
                        new PrimitiveCompareResults(null,jdoGetguid_(obj)));
            else if ( jdoGetguid_( obj ) == null )
                ocr.addNestedResults("guid",
                        new PrimitiveCompareResults(jdoGetguid_(this),null));
            else if ( ! jdoGetguid_( this ).equals( jdoGetguid_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = guid" );
                ocr.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(obj)));
            }
        }

        // adminState
        if ( jdoGetadminState_( this ) != null || jdoGetadminState_( obj ) != null ) {
            if ( jdoGetadminState_( this ) == null )
                ocr.addNestedResults("adminState",
                        new PrimitiveCompareResults(null,jdoGetadminState_(obj)));
            else if ( jdoGetadminState_( obj ) == null )
                ocr.addNestedResults("adminState",
                        new PrimitiveCompareResults(jdoGetadminState_(this),null));
            else if ( ! jdoGetadminState_( this ).equals( jdoGetadminState_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = adminState" );
                ocr.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(obj)));
            }
        }

        // sourceToken
        if ( jdoGetsourceToken_( this ) != null || jdoGetsourceToken_( obj ) != null ) {
            if ( jdoGetsourceToken_( this ) == null )
                ocr.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(null,jdoGetsourceToken_(obj)));
            else if ( jdoGetsourceToken_( obj ) == null )
                ocr.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
            else if ( ! jdoGetsourceToken_( this ).equals( jdoGetsourceToken_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = sourceToken" );
                ocr.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(obj)));
            }
        }

        // label
        if ( jdoGetlabel_( this ) != null || jdoGetlabel_( obj ) != null ) {
            if ( jdoGetlabel_( this ) == null )
                ocr.addNestedResults("label",
                        new PrimitiveCompareResults(null,jdoGetlabel_(obj)));
            else if ( jdoGetlabel_( obj ) == null )
                ocr.addNestedResults("label",
                        new PrimitiveCompareResults(jdoGetlabel_(this),null));
            else if ( ! jdoGetlabel_( this ).equals( jdoGetlabel_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = label" );
                ocr.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(obj)));
            }
        }

        // bidiFormat
        if ( jdoGetbidiFormat_( this ) != null || jdoGetbidiFormat_( obj ) != null ) {
            if ( jdoGetbidiFormat_( this ) == null )
                ocr.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(null,jdoGetbidiFormat_(obj)));
            else if ( jdoGetbidiFormat_( obj ) == null )
                ocr.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
            else if ( ! jdoGetbidiFormat_( this ).equals( jdoGetbidiFormat_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = bidiFormat" );
                ocr.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(obj)));
            }
        }

        // lastModifiedTime
        if ( jdoGetlastModifiedTime_( this ) != null || jdoGetlastModifiedTime_( obj ) != null ) {
            if ( jdoGetlastModifiedTime_( this ) == null )
                ocr.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(obj)));
            else if ( jdoGetlastModifiedTime_( obj ) == null )
                ocr.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
            else if ( ! jdoGetlastModifiedTime_( this ).equals( jdoGetlastModifiedTime_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = lastModifiedTime" );
                ocr.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(obj)));
            }
        }

        // The result is never null. An empty result means no differences were found in the
        // compared attributes, or that the pair was already cached, or that the other object was
        // of another type.
        return ocr;
    }


}
