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
 * Persistent JDO form of an HTTPConnector. compareJdoForMerge produces a field-by-field diff
 * against another instance. Only attributes that differ appear as nested results, each keyed by
 * the attribute name.
 */
public class HTTPConnectorJdo extends BaseJdo implements HTTPConnector, javax.jdo.spi.PersistenceCapable {
    private static Logger log_;
    
    /**
     * Compares this object with other and returns the differences, with this as the left side and
     * other as the right. refCompares is shared across the whole recursive walk, through
     * primarySAP and roles, and marks every pair already visited. compareDynamicAttrs and
     * compareNestedObjs are only passed on to nested comparisons; they do not limit which
     * attributes are compared here.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean compareDynamicAttrs, boolean compareNestedObjs, TwoDimensionalMap refCompares) {

        // A pair that is already in refCompares is either being compared further up the call stack
        // or was compared earlier. A fresh, empty result is returned, not the stored one, so a
        // loop back through primarySAP or a role's own compareJdoForMerge ends here and reports no
        // difference for that pair. It does not recurse forever.
        if ( refCompares.get(this, other) != null )
            return new ObjectCompareResults(this, other);

        ObjectCompareResults results = new ObjectCompareResults(this, other);

        // The pair is registered before any nested comparison starts. A cycle that comes back to
        // this same pair through primarySAP or roles is then caught by the check above. If this
        // put were moved below the nested calls, such a cycle would recurse without end.
        refCompares.put(this, other, results);

        // If other is not an HTTPConnectorJdo, the cast throws and the method returns results with
        // no nested entries. A caller checking isEmpty cannot tell a type mismatch from a match.
        // The pair stays registered in refCompares.
        HTTPConnectorJdo otherJdo = null;
        try {
            otherJdo = (HTTPConnectorJdo)other;
        } catch ( Exception cce ) {
            return results;
        }

        // Every primitive attribute follows one rule. When both values are null, nothing is
        // recorded. When only one is null, an entry is recorded with null on that side. When both
        // are set, they are compared with equals and an entry is recorded only if they differ. For
        // example, port 8080 against null records (8080, null); 8080 against 8443 records (8080,
        // 8443); 8080 against 8080 records nothing.
        if (jdoGetconfidentialScheme_(this) != null || jdoGetconfidentialScheme_(otherJdo) != null ) 
            if (jdoGetconfidentialScheme_(this) == null) 
                results.addNestedResults("confidentialScheme", new PrimitiveCompareResults(null, jdoGetconfidentialScheme_(otherJdo)));
            else if (jdoGetconfidentialScheme_(otherJdo) == null) 
                results.addNestedResults("confidentialScheme", new PrimitiveCompareResults(jdoGetconfidentialScheme_(this), null));
            else if (!jdoGetconfidentialScheme_(this).equals(jdoGetconfidentialScheme_(otherJdo))) {
                // A debug line is written only when both values are set and differ. A change to or
                // from null is recorded silently.
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = confidentialScheme");
                results.addNestedResults("confidentialScheme", new PrimitiveCompareResults(jdoGetconfidentialScheme_(this), jdoGetconfidentialScheme_(otherJdo)));
            }

        if (jdoGetTCPNoDelay_(this) != null || jdoGetTCPNoDelay_(otherJdo) != null ) 
            if (jdoGetTCPNoDelay_(this) == null) 
                results.addNestedResults("TCPNoDelay", new PrimitiveCompareResults(null, jdoGetTCPNoDelay_(otherJdo)));
            else if (jdoGetTCPNoDelay_(otherJdo) == null) 
                results.addNestedResults("TCPNoDelay", new PrimitiveCompareResults(jdoGetTCPNoDelay_(this), null));
            else if (!jdoGetTCPNoDelay_(this).equals(jdoGetTCPNoDelay_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = TCPNoDelay");
                results.addNestedResults("TCPNoDelay", new PrimitiveCompareResults(jdoGetTCPNoDelay_(this), jdoGetTCPNoDelay_(otherJdo)));
            }

        if (jdoGetconnectionTimeout_(this) != null || jdoGetconnectionTimeout_(otherJdo) != null ) 
            if (jdoGetconnectionTimeout_(this) == null) 
                results.addNestedResults("connectionTimeout", new PrimitiveCompareResults(null, jdoGetconnectionTimeout_(otherJdo)));
            else if (jdoGetconnectionTimeout_(otherJdo) == null) 
                results.addNestedResults("connectionTimeout", new PrimitiveCompareResults(jdoGetconnectionTimeout_(this), null));
            else if (!jdoGetconnectionTimeout_(this).equals(jdoGetconnectionTimeout_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = connectionTimeout");
                results.addNestedResults("connectionTimeout", new PrimitiveCompareResults(jdoGetconnectionTimeout_(this), jdoGetconnectionTimeout_(otherJdo)));
            }

        if (jdoGetallowChunking_(this) != null || jdoGetallowChunking_(otherJdo) != null ) 
            if (jdoGetallowChunking_(this) == null) 
                results.addNestedResults("allowChunking", new PrimitiveCompareResults(null, jdoGetallowChunking_(otherJdo)));
            else if (jdoGetallowChunking_(otherJdo) == null) 
                results.addNestedResults("allowChunking", new PrimitiveCompareResults(jdoGetallowChunking_(this), null));
            else if (!jdoGetallowChunking_(this).equals(jdoGetallowChunking_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = allowChunking");
                results.addNestedResults("allowChunking", new PrimitiveCompareResults(jdoGetallowChunking_(this), jdoGetallowChunking_(otherJdo)));
            }

        if (jdoGetmaxProcessors_(this) != null || jdoGetmaxProcessors_(otherJdo) != null ) 
            if (jdoGetmaxProcessors_(this) == null) 
                results.addNestedResults("maxProcessors", new PrimitiveCompareResults(null, jdoGetmaxProcessors_(otherJdo)));
            else if (jdoGetmaxProcessors_(otherJdo) == null) 
                results.addNestedResults("maxProcessors", new PrimitiveCompareResults(jdoGetmaxProcessors_(this), null));
            else if (!jdoGetmaxProcessors_(this).equals(jdoGetmaxProcessors_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = maxProcessors");
                results.addNestedResults("maxProcessors", new PrimitiveCompareResults(jdoGetmaxProcessors_(this), jdoGetmaxProcessors_(otherJdo)));
            }

        if (jdoGetconnectionLinger_(this) != null || jdoGetconnectionLinger_(otherJdo) != null ) 
            if (jdoGetconnectionLinger_(this) == null) 
                results.addNestedResults("connectionLinger", new PrimitiveCompareResults(null, jdoGetconnectionLinger_(otherJdo)));
            else if (jdoGetconnectionLinger_(otherJdo) == null) 
                results.addNestedResults("connectionLinger", new PrimitiveCompareResults(jdoGetconnectionLinger_(this), null));
            else if (!jdoGetconnectionLinger_(this).equals(jdoGetconnectionLinger_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = connectionLinger");
                results.addNestedResults("connectionLinger", new PrimitiveCompareResults(jdoGetconnectionLinger_(this), jdoGetconnectionLinger_(otherJdo)));
            }

        if (jdoGetproxyPort_(this) != null || jdoGetproxyPort_(otherJdo) != null ) 
            if (jdoGetproxyPort_(this) == null) 
                results.addNestedResults("proxyPort", new PrimitiveCompareResults(null, jdoGetproxyPort_(otherJdo)));
            else if (jdoGetproxyPort_(otherJdo) == null) 
                results.addNestedResults("proxyPort", new PrimitiveCompareResults(jdoGetproxyPort_(this), null));
            else if (!jdoGetproxyPort_(this).equals(jdoGetproxyPort_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = proxyPort");
                results.addNestedResults("proxyPort", new PrimitiveCompareResults(jdoGetproxyPort_(this), jdoGetproxyPort_(otherJdo)));
            }

        if (jdoGetenableLookups_(this) != null || jdoGetenableLookups_(otherJdo) != null ) 
            if (jdoGetenableLookups_(this) == null) 
                results.addNestedResults("enableLookups", new PrimitiveCompareResults(null, jdoGetenableLookups_(otherJdo)));
            else if (jdoGetenableLookups_(otherJdo) == null) 
                results.addNestedResults("enableLookups", new PrimitiveCompareResults(jdoGetenableLookups_(this), null));
            else if (!jdoGetenableLookups_(this).equals(jdoGetenableLookups_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = enableLookups");
                results.addNestedResults("enableLookups", new PrimitiveCompareResults(jdoGetenableLookups_(this), jdoGetenableLookups_(otherJdo)));
            }

        if (jdoGetproxyName_(this) != null || jdoGetproxyName_(otherJdo) != null ) 
            if (jdoGetproxyName_(this) == null) 
                results.addNestedResults("proxyName", new PrimitiveCompareResults(null, jdoGetproxyName_(otherJdo)));
            else if (jdoGetproxyName_(otherJdo) == null) 
                results.addNestedResults("proxyName", new PrimitiveCompareResults(jdoGetproxyName_(this), null));
            else if (!jdoGetproxyName_(this).equals(jdoGetproxyName_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = proxyName");
                results.addNestedResults("proxyName", new PrimitiveCompareResults(jdoGetproxyName_(this), jdoGetproxyName_(otherJdo)));
            }

        if (jdoGetdisableUploadTime_(this) != null || jdoGetdisableUploadTime_(otherJdo) != null ) 
            if (jdoGetdisableUploadTime_(this) == null) 
                results.addNestedResults("disableUploadTime", new PrimitiveCompareResults(null, jdoGetdisableUploadTime_(otherJdo)));
            else if (jdoGetdisableUploadTime_(otherJdo) == null) 
                results.addNestedResults("disableUploadTime", new PrimitiveCompareResults(jdoGetdisableUploadTime_(this), null));
            else if (!jdoGetdisableUploadTime_(this).equals(jdoGetdisableUploadTime_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = disableUploadTime");
                results.addNestedResults("disableUploadTime", new PrimitiveCompareResults(jdoGetdisableUploadTime_(this), jdoGetdisableUploadTime_(otherJdo)));
            }

        if (jdoGetprotocolHandlerClassName_(this) != null || jdoGetprotocolHandlerClassName_(otherJdo) != null ) 
            if (jdoGetprotocolHandlerClassName_(this) == null) 
                results.addNestedResults("protocolHandlerClassName", new PrimitiveCompareResults(null, jdoGetprotocolHandlerClassName_(otherJdo)));
            else if (jdoGetprotocolHandlerClassName_(otherJdo) == null) 
                results.addNestedResults("protocolHandlerClassName", new PrimitiveCompareResults(jdoGetprotocolHandlerClassName_(this), null));
            else if (!jdoGetprotocolHandlerClassName_(this).equals(jdoGetprotocolHandlerClassName_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = protocolHandlerClassName");
                results.addNestedResults("protocolHandlerClassName", new PrimitiveCompareResults(jdoGetprotocolHandlerClassName_(this), jdoGetprotocolHandlerClassName_(otherJdo)));
            }

        if (jdoGetcompression_(this) != null || jdoGetcompression_(otherJdo) != null ) 
            if (jdoGetcompression_(this) == null) 
                results.addNestedResults("compression", new PrimitiveCompareResults(null, jdoGetcompression_(otherJdo)));
            else if (jdoGetcompression_(otherJdo) == null) 
                results.addNestedResults("compression", new PrimitiveCompareResults(jdoGetcompression_(this), null));
            else if (!jdoGetcompression_(this).equals(jdoGetcompression_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = compression");
                results.addNestedResults("compression", new PrimitiveCompareResults(jdoGetcompression_(this), jdoGetcompression_(otherJdo)));
            }

        // Unlike the primitive attributes, primarySAP logs a debug line even when only one side is
        // null.
        if (jdoGetprimarySAP_(this) == null && jdoGetprimarySAP_(otherJdo) != null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = primarySAP");
            results.addNestedResults("primarySAP", new ObjectCompareResults(null, jdoGetprimarySAP_(otherJdo)));
        }
        else if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(otherJdo) == null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = primarySAP");
            results.addNestedResults("primarySAP", new ObjectCompareResults(jdoGetprimarySAP_(this), null));
        }
        else if (jdoGetprimarySAP_(this) != null || jdoGetprimarySAP_(otherJdo) != null ) {
            // The nested comparison shares the same refCompares map. If primarySAP's object graph
            // leads back to a pair already under comparison, that inner call returns an empty
            // result instead of recursing.
            ObjectCompareResults ocr = jdoGetprimarySAP_(this).compareJdoForMerge(jdoGetprimarySAP_(otherJdo), compareDynamicAttrs, compareNestedObjs, refCompares);

            // Only a non-empty nested result is attached. Two different but field-identical
            // primarySAP objects produce no "primarySAP" entry.
            if (!ocr.isEmpty())
                results.addNestedResults("primarySAP", ocr);
        }

        // name is treated as an ordinary attribute here. A renamed connector shows up as one
        // "name" entry rather than as a different object.
        if (jdoGetname_(this) != null || jdoGetname_(otherJdo) != null ) 
            if (jdoGetname_(this) == null) 
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(otherJdo)));
            else if (jdoGetname_(otherJdo) == null) 
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            else if (!jdoGetname_(this).equals(jdoGetname_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(otherJdo)));
            }

        if (jdoGetscheme_(this) != null || jdoGetscheme_(otherJdo) != null ) 
            if (jdoGetscheme_(this) == null) 
                results.addNestedResults("scheme", new PrimitiveCompareResults(null, jdoGetscheme_(otherJdo)));
            else if (jdoGetscheme_(otherJdo) == null) 
                results.addNestedResults("scheme", new PrimitiveCompareResults(jdoGetscheme_(this), null));
            else if (!jdoGetscheme_(this).equals(jdoGetscheme_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = scheme");
                results.addNestedResults("scheme", new PrimitiveCompareResults(jdoGetscheme_(this), jdoGetscheme_(otherJdo)));
            }

        if (jdoGetbufferSize_(this) != null || jdoGetbufferSize_(otherJdo) != null ) 
            if (jdoGetbufferSize_(this) == null) 
                results.addNestedResults("bufferSize", new PrimitiveCompareResults(null, jdoGetbufferSize_(otherJdo)));
            else if (jdoGetbufferSize_(otherJdo) == null) 
                results.addNestedResults("bufferSize", new PrimitiveCompareResults(jdoGetbufferSize_(this), null));
            else if (!jdoGetbufferSize_(this).equals(jdoGetbufferSize_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = bufferSize");
                results.addNestedResults("bufferSize", new PrimitiveCompareResults(jdoGetbufferSize_(this), jdoGetbufferSize_(otherJdo)));
            }

        if (jdoGetintegralScheme_(this) != null || jdoGetintegralScheme_(otherJdo) != null ) 
            if (jdoGetintegralScheme_(this) == null) 
                results.addNestedResults("integralScheme", new PrimitiveCompareResults(null, jdoGetintegralScheme_(otherJdo)));
            else if (jdoGetintegralScheme_(otherJdo) == null) 
                results.addNestedResults("integralScheme", new PrimitiveCompareResults(jdoGetintegralScheme_(this), null));
            else if (!jdoGetintegralScheme_(this).equals(jdoGetintegralScheme_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = integralScheme");
                results.addNestedResults("integralScheme", new PrimitiveCompareResults(jdoGetintegralScheme_(this), jdoGetintegralScheme_(otherJdo)));
            }

        if (jdoGetdebug_(this) != null || jdoGetdebug_(otherJdo) != null ) 
            if (jdoGetdebug_(this) == null) 
                results.addNestedResults("debug", new PrimitiveCompareResults(null, jdoGetdebug_(otherJdo)));
            else if (jdoGetdebug_(otherJdo) == null) 
                results.addNestedResults("debug", new PrimitiveCompareResults(jdoGetdebug_(this), null));
            else if (!jdoGetdebug_(this).equals(jdoGetdebug_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = debug");
                results.addNestedResults("debug", new PrimitiveCompareResults(jdoGetdebug_(this), jdoGetdebug_(otherJdo)));
            }

        if (jdoGetacceptCount_(this) != null || jdoGetacceptCount_(otherJdo) != null ) 
            if (jdoGetacceptCount_(this) == null) 
                results.addNestedResults("acceptCount", new PrimitiveCompareResults(null, jdoGetacceptCount_(otherJdo)));
            else if (jdoGetacceptCount_(otherJdo) == null) 
                results.addNestedResults("acceptCount", new PrimitiveCompareResults(jdoGetacceptCount_(this), null));
            else if (!jdoGetacceptCount_(this).equals(jdoGetacceptCount_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = acceptCount");
                results.addNestedResults("acceptCount", new PrimitiveCompareResults(jdoGetacceptCount_(this), jdoGetacceptCount_(otherJdo)));
            }

        if (jdoGetsecure_(this) != null || jdoGetsecure_(otherJdo) != null ) 
            if (jdoGetsecure_(this) == null) 
                results.addNestedResults("secure", new PrimitiveCompareResults(null, jdoGetsecure_(otherJdo)));
            else if (jdoGetsecure_(otherJdo) == null) 
                results.addNestedResults("secure", new PrimitiveCompareResults(jdoGetsecure_(this), null));
            else if (!jdoGetsecure_(this).equals(jdoGetsecure_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = secure");
                results.addNestedResults("secure", new PrimitiveCompareResults(jdoGetsecure_(this), jdoGetsecure_(otherJdo)));
            }

        if (jdoGetconfidentialPort_(this) != null || jdoGetconfidentialPort_(otherJdo) != null ) 
            if (jdoGetconfidentialPort_(this) == null) 
                results.addNestedResults("confidentialPort", new PrimitiveCompareResults(null, jdoGetconfidentialPort_(otherJdo)));
            else if (jdoGetconfidentialPort_(otherJdo) == null) 
                results.addNestedResults("confidentialPort", new PrimitiveCompareResults(jdoGetconfidentialPort_(this), null));
            else if (!jdoGetconfidentialPort_(this).equals(jdoGetconfidentialPort_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = confidentialPort");
                results.addNestedResults("confidentialPort", new PrimitiveCompareResults(jdoGetconfidentialPort_(this), jdoGetconfidentialPort_(otherJdo)));
            }

        if (jdoGetminProcessors_(this) != null || jdoGetminProcessors_(otherJdo) != null ) 
            if (jdoGetminProcessors_(this) == null) 
                results.addNestedResults("minProcessors", new PrimitiveCompareResults(null, jdoGetminProcessors_(otherJdo)));
            else if (jdoGetminProcessors_(otherJdo) == null) 
                results.addNestedResults("minProcessors", new PrimitiveCompareResults(jdoGetminProcessors_(this), null));
            else if (!jdoGetminProcessors_(this).equals(jdoGetminProcessors_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = minProcessors");
                results.addNestedResults("minProcessors", new PrimitiveCompareResults(jdoGetminProcessors_(this), jdoGetminProcessors_(otherJdo)));
            }

        if (jdoGetintegralPort_(this) != null || jdoGetintegralPort_(otherJdo) != null ) 
            if (jdoGetintegralPort_(this) == null) 
                results.addNestedResults("integralPort", new PrimitiveCompareResults(null, jdoGetintegralPort_(otherJdo)));
            else if (jdoGetintegralPort_(otherJdo) == null) 
                results.addNestedResults("integralPort", new PrimitiveCompareResults(jdoGetintegralPort_(this), null));
            else if (!jdoGetintegralPort_(this).equals(jdoGetintegralPort_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = integralPort");
                results.addNestedResults("integralPort", new PrimitiveCompareResults(jdoGetintegralPort_(this), jdoGetintegralPort_(otherJdo)));
            }

        if (jdoGetport_(this) != null || jdoGetport_(otherJdo) != null ) 
            if (jdoGetport_(this) == null) 
                results.addNestedResults("port", new PrimitiveCompareResults(null, jdoGetport_(otherJdo)));
            else if (jdoGetport_(otherJdo) == null) 
                results.addNestedResults("port", new PrimitiveCompareResults(jdoGetport_(this), null));
            else if (!jdoGetport_(this).equals(jdoGetport_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = port");
                results.addNestedResults("port", new PrimitiveCompareResults(jdoGetport_(this), jdoGetport_(otherJdo)));
            }

        // Roles are matched by similarJdo, not by equals, and the matching runs in two passes over
        // the same two collections. The first pass walks this side: it records deep differences
        // for matched roles and "left" entries for roles with no similar partner. The second pass
        // walks the other side: it only checks existence and records "right" entries. Matched
        // pairs are compared deeply only once, in the first pass.
        ArrayCompareResults rolesResults = new ArrayCompareResults();
        Collection thisRoles = jdoGetroles_(this);
        Collection otherRoles = jdoGetroles_(otherJdo);
        // A null collection and an empty one are treated alike. When both sides have no roles, the
        // whole block is skipped and no "roles" entry is added.
        if ( (thisRoles != null && thisRoles.size() != 0) || (otherRoles != null && otherRoles.size() != 0) ) {
            if (thisRoles != null) {
                for (Iterator iter = thisRoles.iterator(); iter.hasNext();) {
                    RoleJdo thisjdo = (RoleJdo)iter.next();
                    boolean found = false;

                    if (otherRoles != null) {
                        for (Iterator oIter = otherRoles.iterator(); oIter.hasNext();) {
                            RoleJdo otherjdo = (RoleJdo)oIter.next();

                            // The first similar role on the other side wins, and the break below
                            // stops the search. Matching is not one-to-one. If this side holds two
                            // roles that are both similar to a single role on the other side, both
                            // match it and neither is reported as left missing.
                            if ( thisjdo.similarJdo(otherjdo) ) {
                                found = true;
                                ObjectCompareResults ocr = thisjdo.compareJdoForMerge(otherjdo, compareDynamicAttrs, compareNestedObjs, refCompares);

                                // A matched pair whose own comparison found nothing is not added.
                                // An unchanged role therefore leaves no trace in rolesResults.
                                if (!ocr.isEmpty())
                                    rolesResults.addNestedResultsMatch(ocr);
                                break;
                            }
                        }                    
                    }

                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = roles, left missing");
                        rolesResults.addNestedResultsLeft(new ObjectCompareResults(thisjdo, null));
                    }
                }
            }

            if (otherRoles != null) {
                for (Iterator oIter = otherRoles.iterator(); oIter.hasNext();) {
                    RoleJdo otherjdo = (RoleJdo)oIter.next();
                    boolean found = false;
                    if (thisRoles != null) {
                        for (Iterator th = thisRoles.iterator(); th.hasNext();) {
                            RoleJdo nextth = (RoleJdo)th.next();
                            // Here similarJdo is called on the other side's role with this side's
                            // role as the argument, the reverse of the first pass. The two passes
                            // agree on which roles matched only if similarJdo gives the same
                            // answer in both directions.
                            if ( otherjdo.similarJdo(nextth) ) {
                                found = true;
                                break;
                            }
                        }
                    }

                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = roles, right missing");
                        rolesResults.addNestedResultsRight(new ObjectCompareResults(null, otherjdo));
                    }
                }
            }
        }
        // The "roles" entry appears only when at least one match difference, left-missing role or
        // right-missing role was recorded.
        if (!rolesResults.isEmpty())
            results.addNestedResults("roles", rolesResults);

        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(otherJdo) != null ) 
            if (jdoGetmanagedSystemName_(this) == null) 
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(otherJdo)));
            else if (jdoGetmanagedSystemName_(otherJdo) == null) 
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(otherJdo)));
            }

        // extendedAttributes is compared as a single value with equals, not entry by entry. Any
        // difference records the whole value on both sides.
        if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(otherJdo) != null ) 
            if (jdoGetextendedAttributes_(this) == null) 
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(otherJdo)));
            else if (jdoGetextendedAttributes_(otherJdo) == null) 
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            else if (!jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(otherJdo)));
            }

        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(otherJdo) != null ) 
            if (jdoGetbidiFlag_(this) == null) 
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(otherJdo)));
            else if (jdoGetbidiFlag_(otherJdo) == null) 
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(otherJdo)));
            }

        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(otherJdo) != null ) 
            if (jdoGetlastModifiedBy_(this) == null) 
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(otherJdo)));
            else if (jdoGetlastModifiedBy_(otherJdo) == null) 
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(otherJdo)));
            }

        if (jdoGetdescription_(this) != null || jdoGetdescription_(otherJdo) != null ) 
            if (jdoGetdescription_(this) == null) 
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(otherJdo)));
            else if (jdoGetdescription_(otherJdo) == null) 
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(otherJdo)));
            }

        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(otherJdo) != null ) 
            if (jdoGetcmdbSource_(this) == null) 
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(otherJdo)));
            else if (jdoGetcmdbSource_(otherJdo) == null) 
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(otherJdo)));
            }

        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(otherJdo) != null ) 
            if (jdoGetcreatedBy_(this) == null) 
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(otherJdo)));
            else if (jdoGetcreatedBy_(otherJdo) == null) 
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(otherJdo)));
            }

        // A differing guid is recorded like any other attribute and does not stop the comparison.
        // The remaining attributes are still compared and reported.
        if (jdoGetguid_(this) != null || jdoGetguid_(otherJdo) != null ) 
            if (jdoGetguid_(this) == null) 
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(otherJdo)));
            else if (jdoGetguid_(otherJdo) == null) 
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            else if (!jdoGetguid_(this).equals(jdoGetguid_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(otherJdo)));
            }

        if (jdoGetadminState_(this) != null || jdoGetadminState_(otherJdo) != null ) 
            if (jdoGetadminState_(this) == null) 
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(otherJdo)));
            else if (jdoGetadminState_(otherJdo) == null) 
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(otherJdo)));
            }

        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(otherJdo) != null ) 
            if (jdoGetsourceToken_(this) == null) 
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(otherJdo)));
            else if (jdoGetsourceToken_(otherJdo) == null) 
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(otherJdo)));
            }

        if (jdoGetlabel_(this) != null || jdoGetlabel_(otherJdo) != null ) 
            if (jdoGetlabel_(this) == null) 
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(otherJdo)));
            else if (jdoGetlabel_(otherJdo) == null) 
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(otherJdo)));
            }

        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(otherJdo) != null ) 
            if (jdoGetbidiFormat_(this) == null) 
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(otherJdo)));
            else if (jdoGetbidiFormat_(otherJdo) == null) 
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(otherJdo)));
            }

        // lastModifiedTime is compared too. Two objects whose other attributes all agree still
        // produce a non-empty result if they were modified at different times. The same applies to
        // lastModifiedBy and createdBy.
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(otherJdo) != null ) 
            if (jdoGetlastModifiedTime_(this) == null) 
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(otherJdo)));
            else if (jdoGetlastModifiedTime_(otherJdo) == null) 
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(otherJdo)));
            }

        // The result is empty only when no attribute, primarySAP or role differed. It is also
        // empty when the pair was already visited or other was of another type.
        return results;
    }

}
