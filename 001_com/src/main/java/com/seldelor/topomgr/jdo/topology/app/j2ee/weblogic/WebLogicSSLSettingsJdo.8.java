package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * A persistence-capable holder of WebLogic SSL settings. Its fields are read through the jdoGet
 * accessors so that comparison goes through the persistence layer rather than touching the fields
 * directly.
 */
public class WebLogicSSLSettingsJdo extends BaseJdo implements PersistenceCapable, WebLogicSSLSettings {

    private static Logger log_;

    // Builds the comparison results used when merging two settings objects field by field.
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already in refMap is being compared, or was compared, further up this walk. So a
        // fresh result with no nested entries is returned instead of recursing again. This stops
        // cycles between related objects from looping forever, and the pair's differences are
        // reported only once, by the first visit.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this,o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this,o);
        // The pair is registered before any nested comparison runs. Any recursion that comes back
        // to this same pair then hits the guard above instead of looping.
        refMap.put(this,o,results);
        WebLogicSSLSettingsJdo obj;
        try {
            obj = (WebLogicSSLSettingsJdo)o;
        } catch (Exception x) {
            return results;
        }
        // Every scalar field follows the same rule. When both values are null or both are equal,
        // nothing is recorded. When one side is null, an entry is added with null on that side but
        // nothing is logged. When both are present and unequal, the difference is logged at debug
        // level and then recorded. Each key is a literal string, so renaming a field also means
        // updating its key.
        if (jdoGethostnameVerificationIgnored_(this) != null || jdoGethostnameVerificationIgnored_(obj) != null ) {
            if (jdoGethostnameVerificationIgnored_(this) == null) {
                results.addNestedResults("hostnameVerificationIgnored", new PrimitiveCompareResults(null,jdoGethostnameVerificationIgnored_(obj)));
            } else if (jdoGethostnameVerificationIgnored_(obj) == null) {
                results.addNestedResults("hostnameVerificationIgnored", new PrimitiveCompareResults(jdoGethostnameVerificationIgnored_(this),null));
            } else if (!jdoGethostnameVerificationIgnored_(this).equals(jdoGethostnameVerificationIgnored_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = hostnameVerificationIgnored");
                results.addNestedResults("hostnameVerificationIgnored", new PrimitiveCompareResults(jdoGethostnameVerificationIgnored_(this), jdoGethostnameVerificationIgnored_(obj)));
            }
        }
        if (jdoGetexportKeyLifespan_(this) != null || jdoGetexportKeyLifespan_(obj) != null ) {
            if (jdoGetexportKeyLifespan_(this) == null) {
                results.addNestedResults("exportKeyLifespan", new PrimitiveCompareResults(null,jdoGetexportKeyLifespan_(obj)));
            } else if (jdoGetexportKeyLifespan_(obj) == null) {
                results.addNestedResults("exportKeyLifespan", new PrimitiveCompareResults(jdoGetexportKeyLifespan_(this),null));
            } else if (!jdoGetexportKeyLifespan_(this).equals(jdoGetexportKeyLifespan_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = exportKeyLifespan");
                results.addNestedResults("exportKeyLifespan", new PrimitiveCompareResults(jdoGetexportKeyLifespan_(this), jdoGetexportKeyLifespan_(obj)));
            }
        }
        if (jdoGethandlerEnabled_(this) != null || jdoGethandlerEnabled_(obj) != null ) {
            if (jdoGethandlerEnabled_(this) == null) {
                results.addNestedResults("handlerEnabled", new PrimitiveCompareResults(null,jdoGethandlerEnabled_(obj)));
            } else if (jdoGethandlerEnabled_(obj) == null) {
                results.addNestedResults("handlerEnabled", new PrimitiveCompareResults(jdoGethandlerEnabled_(this),null));
            } else if (!jdoGethandlerEnabled_(this).equals(jdoGethandlerEnabled_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = handlerEnabled");
                results.addNestedResults("handlerEnabled", new PrimitiveCompareResults(jdoGethandlerEnabled_(this), jdoGethandlerEnabled_(obj)));
            }
        }
        if (jdoGetserverCertificateChainFileName_(this) != null || jdoGetserverCertificateChainFileName_(obj) != null ) {
            if (jdoGetserverCertificateChainFileName_(this) == null) {
                results.addNestedResults("serverCertificateChainFileName", new PrimitiveCompareResults(null,jdoGetserverCertificateChainFileName_(obj)));
            } else if (jdoGetserverCertificateChainFileName_(obj) == null) {
                results.addNestedResults("serverCertificateChainFileName", new PrimitiveCompareResults(jdoGetserverCertificateChainFileName_(this),null));
            } else if (!jdoGetserverCertificateChainFileName_(this).equals(jdoGetserverCertificateChainFileName_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = serverCertificateChainFileName");
                results.addNestedResults("serverCertificateChainFileName", new PrimitiveCompareResults(jdoGetserverCertificateChainFileName_(this), jdoGetserverCertificateChainFileName_(obj)));
            }
        }
        if (jdoGetcertAuthenticator_(this) != null || jdoGetcertAuthenticator_(obj) != null ) {
            if (jdoGetcertAuthenticator_(this) == null) {
                results.addNestedResults("certAuthenticator", new PrimitiveCompareResults(null,jdoGetcertAuthenticator_(obj)));
            } else if (jdoGetcertAuthenticator_(obj) == null) {
                results.addNestedResults("certAuthenticator", new PrimitiveCompareResults(jdoGetcertAuthenticator_(this),null));
            } else if (!jdoGetcertAuthenticator_(this).equals(jdoGetcertAuthenticator_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = certAuthenticator");
                results.addNestedResults("certAuthenticator", new PrimitiveCompareResults(jdoGetcertAuthenticator_(this), jdoGetcertAuthenticator_(obj)));
            }
        }
        if (jdoGetuseJava_(this) != null || jdoGetuseJava_(obj) != null ) {
            if (jdoGetuseJava_(this) == null) {
                results.addNestedResults("useJava", new PrimitiveCompareResults(null,jdoGetuseJava_(obj)));
            } else if (jdoGetuseJava_(obj) == null) {
                results.addNestedResults("useJava", new PrimitiveCompareResults(jdoGetuseJava_(this),null));
            } else if (!jdoGetuseJava_(this).equals(jdoGetuseJava_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = useJava");
                results.addNestedResults("useJava", new PrimitiveCompareResults(jdoGetuseJava_(this), jdoGetuseJava_(obj)));
            }
        }
        if (jdoGethostnameVerifier_(this) != null || jdoGethostnameVerifier_(obj) != null ) {
            if (jdoGethostnameVerifier_(this) == null) {
                results.addNestedResults("hostnameVerifier", new PrimitiveCompareResults(null,jdoGethostnameVerifier_(obj)));
            } else if (jdoGethostnameVerifier_(obj) == null) {
                results.addNestedResults("hostnameVerifier", new PrimitiveCompareResults(jdoGethostnameVerifier_(this),null));
            } else if (!jdoGethostnameVerifier_(this).equals(jdoGethostnameVerifier_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = hostnameVerifier");
                results.addNestedResults("hostnameVerifier", new PrimitiveCompareResults(jdoGethostnameVerifier_(this), jdoGethostnameVerifier_(obj)));
            }
        }
        if (jdoGetloginTimeoutMillis_(this) != null || jdoGetloginTimeoutMillis_(obj) != null ) {
            if (jdoGetloginTimeoutMillis_(this) == null) {
                results.addNestedResults("loginTimeoutMillis", new PrimitiveCompareResults(null,jdoGetloginTimeoutMillis_(obj)));
            } else if (jdoGetloginTimeoutMillis_(obj) == null) {
                results.addNestedResults("loginTimeoutMillis", new PrimitiveCompareResults(jdoGetloginTimeoutMillis_(this),null));
            } else if (!jdoGetloginTimeoutMillis_(this).equals(jdoGetloginTimeoutMillis_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = loginTimeoutMillis");
                results.addNestedResults("loginTimeoutMillis", new PrimitiveCompareResults(jdoGetloginTimeoutMillis_(this), jdoGetloginTimeoutMillis_(obj)));
            }
        }
        if (jdoGetclientCeritificateEnforced_(this) != null || jdoGetclientCeritificateEnforced_(obj) != null ) {
            if (jdoGetclientCeritificateEnforced_(this) == null) {
                results.addNestedResults("clientCeritificateEnforced", new PrimitiveCompareResults(null,jdoGetclientCeritificateEnforced_(obj)));
            } else if (jdoGetclientCeritificateEnforced_(obj) == null) {
                results.addNestedResults("clientCeritificateEnforced", new PrimitiveCompareResults(jdoGetclientCeritificateEnforced_(this),null));
            } else if (!jdoGetclientCeritificateEnforced_(this).equals(jdoGetclientCeritificateEnforced_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = clientCeritificateEnforced");
                results.addNestedResults("clientCeritificateEnforced", new PrimitiveCompareResults(jdoGetclientCeritificateEnforced_(this), jdoGetclientCeritificateEnforced_(obj)));
            }
        }
        if (jdoGetkeyEncrypted_(this) != null || jdoGetkeyEncrypted_(obj) != null ) {
            if (jdoGetkeyEncrypted_(this) == null) {
                results.addNestedResults("keyEncrypted", new PrimitiveCompareResults(null,jdoGetkeyEncrypted_(obj)));
            } else if (jdoGetkeyEncrypted_(obj) == null) {
                results.addNestedResults("keyEncrypted", new PrimitiveCompareResults(jdoGetkeyEncrypted_(this),null));
            } else if (!jdoGetkeyEncrypted_(this).equals(jdoGetkeyEncrypted_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = keyEncrypted");
                results.addNestedResults("keyEncrypted", new PrimitiveCompareResults(jdoGetkeyEncrypted_(this), jdoGetkeyEncrypted_(obj)));
            }
        }
        if (jdoGettwoWaySslEnabled_(this) != null || jdoGettwoWaySslEnabled_(obj) != null ) {
            if (jdoGettwoWaySslEnabled_(this) == null) {
                results.addNestedResults("twoWaySslEnabled", new PrimitiveCompareResults(null,jdoGettwoWaySslEnabled_(obj)));
            } else if (jdoGettwoWaySslEnabled_(obj) == null) {
                results.addNestedResults("twoWaySslEnabled", new PrimitiveCompareResults(jdoGettwoWaySslEnabled_(this),null));
            } else if (!jdoGettwoWaySslEnabled_(this).equals(jdoGettwoWaySslEnabled_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = twoWaySslEnabled");
                results.addNestedResults("twoWaySslEnabled", new PrimitiveCompareResults(jdoGettwoWaySslEnabled_(this), jdoGettwoWaySslEnabled_(obj)));
            }
        }
        // Collections are matched without regard to order, pairing elements through similarJdo and
        // not equals. Example: left {A, B} and right {A2, C}, where A is similar to A2. The first
        // pass compares A with A2 and adds a match entry only if they differ, then adds B as a
        // left-only entry. The second pass finds A2 already paired and adds C as a right-only
        // entry, giving at most three entries. The work grows with the product of the two sizes.
        ArrayCompareResults arrayCmp;
        Collection left, right;
        boolean matchFound;
        Iterator iLeft, iRight;
        CertificateFileJdo jLeft, jRight;
        ObjectCompareResults r;
        arrayCmp = new ArrayCompareResults();
        left = jdoGetrevokeCaCertificateFiles_(this);
        right = jdoGetrevokeCaCertificateFiles_(obj);
        // Null and empty collections count as the same, so a null on one side and an empty
        // collection on the other produce no entry.
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
            if (left != null) {
                iLeft = left.iterator();
                while (iLeft.hasNext()) {
                    // Every element must be a CertificateFileJdo. Any other type throws
                    // ClassCastException, which is not caught here and ends the whole comparison.
                    jLeft = (CertificateFileJdo)iLeft.next();
                    matchFound = false;
                    if (right != null) {
                        iRight = right.iterator();
                        while (iRight.hasNext()) {
                            jRight = (CertificateFileJdo)iRight.next();
                            // Only the first similar element on the right is compared with jLeft.
                            // Other right elements that are also similar to it are not compared,
                            // but the second pass does not report them as right-only either.
                            if (jLeft.similarJdo(jRight)) {
                                matchFound = true;
                                // The nested call shares refMap. A pair already compared elsewhere
                                // in this walk returns an empty result and adds nothing here.
                                r = jLeft.compareJdoForMerge(jRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                break;
                            }
                        }
                    }
                    // This entry carries the left element and a null right side, meaning the
                    // element has no similar partner in the other settings object.
                    if (!matchFound) {
                        log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = revokeCaCertificateFiles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jLeft, null));
                    }
                }
            }
            // The second pass only looks for right-only elements. Matched pairs were already
            // compared in the first pass, so comparing them again would record their differences
            // twice.
            if (right != null) {
                iRight = right.iterator();
                while (iRight.hasNext()) {
                    jRight = (CertificateFileJdo)iRight.next();
                    matchFound = false;
                    if (left != null) {
                        iLeft = left.iterator();
                        while (iLeft.hasNext()) {
                            jLeft = (CertificateFileJdo)iLeft.next();
                            // The match is tested from the right element's side here. An element
                            // counts as right-only only when its own similarJdo finds no partner
                            // on the left.
                            if (jRight.similarJdo(jLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = revokeCaCertificateFiles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jRight));
                    }
                }
            }
        }
        // The collection gets a key only when at least one match, left-only or right-only entry
        // was recorded.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("revokeCaCertificateFiles", arrayCmp);
        if (jdoGetsslPort_(this) != null || jdoGetsslPort_(obj) != null ) {
            if (jdoGetsslPort_(this) == null) {
                results.addNestedResults("sslPort", new PrimitiveCompareResults(null,jdoGetsslPort_(obj)));
            } else if (jdoGetsslPort_(obj) == null) {
                results.addNestedResults("sslPort", new PrimitiveCompareResults(jdoGetsslPort_(this),null));
            } else if (!jdoGetsslPort_(this).equals(jdoGetsslPort_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = sslPort");
                results.addNestedResults("sslPort", new PrimitiveCompareResults(jdoGetsslPort_(this), jdoGetsslPort_(obj)));
            }
        }
        // Single object references follow a different pattern from scalar fields. Here a value
        // missing on one side is logged, and two present values are compared by recursing rather
        // than with equals. A nested result is kept only if it is non-empty.
        if (jdoGetcaCertificateFile_(this) == null && jdoGetcaCertificateFile_(obj) != null) {
            log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = caCertificateFile");
            results.addNestedResults("caCertificateFile", new ObjectCompareResults(null,jdoGetcaCertificateFile_(obj)));
        } else if (jdoGetcaCertificateFile_(this) != null && jdoGetcaCertificateFile_(obj) == null) {
            log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = caCertificateFile");
            results.addNestedResults("caCertificateFile", new ObjectCompareResults(jdoGetcaCertificateFile_(this),null));
        } else if (jdoGetcaCertificateFile_(this) == null && jdoGetcaCertificateFile_(obj) == null) {
        } else {
            r = jdoGetcaCertificateFile_(this).compareJdoForMerge(jdoGetcaCertificateFile_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("caCertificateFile", r);
        }
        if (jdoGetsessionCacheTimeout_(this) != null || jdoGetsessionCacheTimeout_(obj) != null ) {
            if (jdoGetsessionCacheTimeout_(this) == null) {
                results.addNestedResults("sessionCacheTimeout", new PrimitiveCompareResults(null,jdoGetsessionCacheTimeout_(obj)));
            } else if (jdoGetsessionCacheTimeout_(obj) == null) {
                results.addNestedResults("sessionCacheTimeout", new PrimitiveCompareResults(jdoGetsessionCacheTimeout_(this),null));
            } else if (!jdoGetsessionCacheTimeout_(this).equals(jdoGetsessionCacheTimeout_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = sessionCacheTimeout");
                results.addNestedResults("sessionCacheTimeout", new PrimitiveCompareResults(jdoGetsessionCacheTimeout_(this), jdoGetsessionCacheTimeout_(obj)));
            }
        }
        if (jdoGetcipherSuite_(this) != null || jdoGetcipherSuite_(obj) != null ) {
            if (jdoGetcipherSuite_(this) == null) {
                results.addNestedResults("cipherSuite", new PrimitiveCompareResults(null,jdoGetcipherSuite_(obj)));
            } else if (jdoGetcipherSuite_(obj) == null) {
                results.addNestedResults("cipherSuite", new PrimitiveCompareResults(jdoGetcipherSuite_(this),null));
            } else if (!jdoGetcipherSuite_(this).equals(jdoGetcipherSuite_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = cipherSuite");
                results.addNestedResults("cipherSuite", new PrimitiveCompareResults(jdoGetcipherSuite_(this), jdoGetcipherSuite_(obj)));
            }
        }
        if (jdoGetcertificateFile_(this) == null && jdoGetcertificateFile_(obj) != null) {
            log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = certificateFile");
            results.addNestedResults("certificateFile", new ObjectCompareResults(null,jdoGetcertificateFile_(obj)));
        } else if (jdoGetcertificateFile_(this) != null && jdoGetcertificateFile_(obj) == null) {
            log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = certificateFile");
            results.addNestedResults("certificateFile", new ObjectCompareResults(jdoGetcertificateFile_(this),null));
        } else if (jdoGetcertificateFile_(this) == null && jdoGetcertificateFile_(obj) == null) {
        } else {
            r = jdoGetcertificateFile_(this).compareJdoForMerge(jdoGetcertificateFile_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("certificateFile", r);
        }
        Collection left1, right1;
        // A fresh ArrayCompareResults is needed here. The previous one may already be attached to
        // results under revokeCaCertificateFiles, and reusing it would mix the two collections'
        // entries.
        arrayCmp = new ArrayCompareResults();
        left1 = jdoGetacceptCaCertificateFiles_(this);
        right1 = jdoGetacceptCaCertificateFiles_(obj);
        if ((left1 != null && left1.size() != 0) || (right1 != null && right1.size() != 0)) {
            if (left1 != null) {
                iLeft = left1.iterator();
                while (iLeft.hasNext()) {
                    jLeft = (CertificateFileJdo)iLeft.next();
                    matchFound = false;
                    if (right1 != null) {
                        iRight = right1.iterator();
                        while (iRight.hasNext()) {
                            jRight = (CertificateFileJdo)iRight.next();
                            if (jLeft.similarJdo(jRight)) {
                                matchFound = true;
                                r = jLeft.compareJdoForMerge(jRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = acceptCaCertificateFiles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jLeft, null));
                    }
                }
            }
            if (right1 != null) {
                iRight = right1.iterator();
                while (iRight.hasNext()) {
                    jRight = (CertificateFileJdo)iRight.next();
                    matchFound = false;
                    if (left1 != null) {
                        iLeft = left1.iterator();
                        while (iLeft.hasNext()) {
                            jLeft = (CertificateFileJdo)iLeft.next();
                            if (jRight.similarJdo(jLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = acceptCaCertificateFiles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty())
            results.addNestedResults("acceptCaCertificateFiles", arrayCmp);
        if (jdoGetsslEnabled_(this) != null || jdoGetsslEnabled_(obj) != null ) {
            if (jdoGetsslEnabled_(this) == null) {
                results.addNestedResults("sslEnabled", new PrimitiveCompareResults(null,jdoGetsslEnabled_(obj)));
            } else if (jdoGetsslEnabled_(obj) == null) {
                results.addNestedResults("sslEnabled", new PrimitiveCompareResults(jdoGetsslEnabled_(this),null));
            } else if (!jdoGetsslEnabled_(this).equals(jdoGetsslEnabled_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = sslEnabled");
                results.addNestedResults("sslEnabled", new PrimitiveCompareResults(jdoGetsslEnabled_(this), jdoGetsslEnabled_(obj)));
            }
        }
        if (jdoGetprivateKeyFile_(this) == null && jdoGetprivateKeyFile_(obj) != null) {
            log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = privateKeyFile");
            results.addNestedResults("privateKeyFile", new ObjectCompareResults(null,jdoGetprivateKeyFile_(obj)));
        } else if (jdoGetprivateKeyFile_(this) != null && jdoGetprivateKeyFile_(obj) == null) {
            log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = privateKeyFile");
            results.addNestedResults("privateKeyFile", new ObjectCompareResults(jdoGetprivateKeyFile_(this),null));
        } else if (jdoGetprivateKeyFile_(this) == null && jdoGetprivateKeyFile_(obj) == null) {
        } else {
            r = jdoGetprivateKeyFile_(this).compareJdoForMerge(jdoGetprivateKeyFile_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("privateKeyFile", r);
        }
        // Roles get their own result holder and element type. Every element in both collections
        // must be a RoleJdo, or the cast throws.
        ArrayCompareResults arrayCmp2;
        Collection left2, right2;
        RoleJdo jLeft2, jRight2;
        arrayCmp2 = new ArrayCompareResults();
        left2 = jdoGetroles_(this);
        right2 = jdoGetroles_(obj);
        if ((left2 != null && left2.size() != 0) || (right2 != null && right2.size() != 0)) {
            if (left2 != null) {
                iLeft = left2.iterator();
                while (iLeft.hasNext()) {
                    jLeft2 = (RoleJdo)iLeft.next();
                    matchFound = false;
                    if (right2 != null) {
                        iRight = right2.iterator();
                        while (iRight.hasNext()) {
                            jRight2 = (RoleJdo)iRight.next();
                            if (jLeft2.similarJdo(jRight2)) {
                                matchFound = true;
                                r = jLeft2.compareJdoForMerge(jRight2, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                    arrayCmp2.addNestedResultsMatch(r);
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = roles, left missing");
                        arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jLeft2, null));
                    }
                }
            }
            if (right2 != null) {
                iRight = right2.iterator();
                while (iRight.hasNext()) {
                    jRight2 = (RoleJdo)iRight.next();
                    matchFound = false;
                    if (left2 != null) {
                        iLeft = left2.iterator();
                        while (iLeft.hasNext()) {
                            jLeft2 = (RoleJdo)iLeft.next();
                            if (jRight2.similarJdo(jLeft2)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = roles, right missing");
                        arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, jRight2));
                    }
                }
            }
        }
        if (!arrayCmp2.isEmpty())
            results.addNestedResults("roles", arrayCmp2);
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null ) {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(obj)));
            } else if (jdoGetmanagedSystemName_(obj) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
            } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
            }
        }
        // This value is compared as one whole through equals, not element by element, and any
        // difference is recorded as a single primitive entry.
        if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(obj) != null ) {
            if (jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null,jdoGetextendedAttributes_(obj)));
            } else if (jdoGetextendedAttributes_(obj) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this),null));
            } else if (!jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)));
            }
        }
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null ) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,jdoGetbidiFlag_(obj)));
            } else if (jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
            } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null ) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(obj)));
            } else if (jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
            } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }
        if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null ) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null,jdoGetdescription_(obj)));
            } else if (jdoGetdescription_(obj) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),null));
            } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null ) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,jdoGetcmdbSource_(obj)));
            } else if (jdoGetcmdbSource_(obj) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
            } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
            }
        }
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null ) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null,jdoGetcreatedBy_(obj)));
            } else if (jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
            } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }
        // Identity and bookkeeping fields such as guid, createdBy and lastModifiedTime are
        // compared like any other value. Two objects that differ only in these fields still
        // produce a non-empty result.
        if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null ) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null,jdoGetguid_(obj)));
            } else if (jdoGetguid_(obj) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),null));
            } else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }
        if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null ) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null,jdoGetadminState_(obj)));
            } else if (jdoGetadminState_(obj) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),null));
            } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null ) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,jdoGetsourceToken_(obj)));
            } else if (jdoGetsourceToken_(obj) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
            } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }
        if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null ) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null,jdoGetlabel_(obj)));
            } else if (jdoGetlabel_(obj) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),null));
            } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null ) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,jdoGetbidiFormat_(obj)));
            } else if (jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
            } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null ) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(obj)));
            } else if (jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
            } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }
        // When every field matches, the result carries no nested entries at all.
        return results;
    }
}
