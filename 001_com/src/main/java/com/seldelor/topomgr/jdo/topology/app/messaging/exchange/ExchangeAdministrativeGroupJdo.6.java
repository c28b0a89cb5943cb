package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup;
import com.seldelor.platform.util.TwoDimensionalMap;
import java.util.Collection;
import java.util.Iterator;

/**
 * Persistent ExchangeAdministrativeGroup. compareJdo reports attribute-level differences between
 * this instance and another one.
 */
public class ExchangeAdministrativeGroupJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements javax.jdo.spi.PersistenceCapable, ExchangeAdministrativeGroup {

    private static Logger log_;

    /**
     * Compares this object with jdo attribute by attribute and returns the differences nested
     * under each attribute name. Collections are matched item by item, and scalars are compared
     * with equals. includeDynamic and includeDeep are not read here; they are only passed on to
     * the nested compareJdo calls. refs holds every pair already being compared during this
     * comparison.
     */
    public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo jdo, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refs) {
        // if this pair is already being compared, return an empty result to stop the recursion.
        if (refs.get(this, jdo) != null) return new ObjectCompareResults(this, jdo);
        // otherwise record this comparison before comparing (to prevent re-entrancy).
        ObjectCompareResults cmp = new ObjectCompareResults(this, jdo);
        // The pair goes into refs before any attribute is compared. If a chain of references leads
        // back to this same pair, the inner call finds the entry and returns an empty result
        // instead of recursing without end. The entry stays after return, so a repeat visit to the
        // same pair within one comparison also yields an empty result.
        refs.put(this, jdo, cmp);

        com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo soj;
        try {
            // A jdo of another class makes the cast throw. The pair is still registered in refs,
            // and cmp is returned with no nested results, so the caller gets no differences rather
            // than an exception. A null jdo passes the cast.
            soj = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo)jdo;
        }
        catch (Exception ex) {
            // incompatible type: return the results collected so far.
            return cmp;
        }

        ArrayCompareResults acr = null;
        Iterator it = null;
        Iterator it2 = null;
        boolean found = false;

        // mine and other are reused for each collection attribute in turn. acr is recreated for
        // each one, so results never carry over from one attribute to the next.
        Collection mine,other = null;

        mine = jdoGetservers_(this);
        other = jdoGetservers_(soj);
        // Null and empty collections count the same. If both sides are null or empty, no entry is
        // produced for the attribute. A null side simply contributes no items to either pass.
        if (((mine != null) && (mine.size() != 0)) ||
                ((other != null) && (other.size() != 0))) {
            acr = new ArrayCompareResults();
            if (mine != null) {
                it = mine.iterator();
                // Each pass calls similarJdo up to mine.size() times other.size() times. With 100
                // items on each side that is up to 10,000 calls per pass, 20,000 for one
                // attribute.
                while (it.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo item = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo)it.next();
                    // found is reset for each item so that one item's match does not carry over to
                    // the next.
                    found = false;
                    if (other != null) {
                        it2 = other.iterator();
                        while (it2.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo item2 = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo)it2.next();
                            // Matching uses similarJdo, not equals, and the first similar item in
                            // other wins. Matching is not one-to-one. If this holds A1 and A2 and
                            // both are similar to A' in other, both match A' and both are deep
                            // compared against it. Neither is reported as extra. The same holds
                            // for folderTrees, routingGroups and roles.
                            if (item.similarJdo(item2)) {
                                found = true;
                                // fetch a deep compare for the associated object
                                ObjectCompareResults n = item.compareJdo(item2, includeDynamic, includeDeep, refs);
                                // A matched pair with no differences leaves nothing in acr.
                                // Identical items therefore never show up in the results.
                                if (!n.isEmpty()) acr.addNestedResultsMatch(n);
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = servers, left missing");
                        // The item exists only in this object's collection, so it is recorded with
                        // a null right side.
                        acr.addNestedResultsLeft(new ObjectCompareResults(item, null));
                            }
                        }
                    }
            // Second pass, reversed: finds items of other that have no similar item in this.
            if (other != null) {
                it = other.iterator();
                while (it.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo item = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo)it.next();
                    found = false;
                    if (mine != null) {
                        it2 = mine.iterator();
                        while (it2.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo item2 = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo)it2.next();
                            // In this pass the item from other calls similarJdo on the item from
                            // this, the reverse of the first pass. A pair counts as present on
                            // both sides only if similarJdo agrees in both directions. Otherwise
                            // an item can be matched in the first pass yet still be reported as
                            // right-only here.
                            if (item.similarJdo(item2)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = servers, right missing");
                        // The item exists only in other's collection, so it is recorded with a
                        // null left side.
                        acr.addNestedResultsRight(new ObjectCompareResults(null, item));
                    }
                }
            }
            // Example: this holds servers {A, B}, other holds {A', C}, and A is similar to A'. A
            // is deep compared with A' and kept only if they differ. B is added as left-only and C
            // as right-only. The "servers" entry is added only when at least one of these was
            // recorded.
            if (!acr.isEmpty()) cmp.addNestedResults("servers", acr);
        }
        // Rule for every scalar attribute: if both sides are null, nothing is recorded. If one
        // side is null, the difference is recorded but not logged. If both are set, they are
        // compared with the value's own equals, and only an unequal pair is logged.
        if ((jdoGetdistinguishedName_(this) != null) || (jdoGetdistinguishedName_(soj) != null)) {
            if (jdoGetdistinguishedName_(this) == null) {
                cmp.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, jdoGetdistinguishedName_(soj)));
            }
            else if (jdoGetdistinguishedName_(soj) == null) {
                cmp.addNestedResults("distinguishedName", new PrimitiveCompareResults(jdoGetdistinguishedName_(this), null));
            }
            else if (!jdoGetdistinguishedName_(this).equals(jdoGetdistinguishedName_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = distinguishedName");
                cmp.addNestedResults("distinguishedName", new PrimitiveCompareResults(jdoGetdistinguishedName_(this), jdoGetdistinguishedName_(soj)));
            }
        }
        if ((jdoGetadministrativeGroupName_(this) != null) || (jdoGetadministrativeGroupName_(soj) != null)) {
            if (jdoGetadministrativeGroupName_(this) == null) {
                cmp.addNestedResults("administrativeGroupName", new PrimitiveCompareResults(null, jdoGetadministrativeGroupName_(soj)));
            }
            else if (jdoGetadministrativeGroupName_(soj) == null) {
                cmp.addNestedResults("administrativeGroupName", new PrimitiveCompareResults(jdoGetadministrativeGroupName_(this), null));
            }
            else if (!jdoGetadministrativeGroupName_(this).equals(jdoGetadministrativeGroupName_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = administrativeGroupName");
                cmp.addNestedResults("administrativeGroupName", new PrimitiveCompareResults(jdoGetadministrativeGroupName_(this), jdoGetadministrativeGroupName_(soj)));
            }
        }

        // Same two-pass matching as servers, applied to folderTrees.
        mine = jdoGetfolderTrees_(this);
        other = jdoGetfolderTrees_(soj);
        if (((mine != null) && (mine.size() != 0)) ||
                ((other != null) && (other.size() != 0))) {
            acr = new ArrayCompareResults();
            if (mine != null) {
                it = mine.iterator();
                while (it.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeFolderTreeJdo item = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeFolderTreeJdo)it.next();
                    found = false;
                    if (other != null) {
                        it2 = other.iterator();
                        while (it2.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeFolderTreeJdo item2 = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeFolderTreeJdo)it2.next();
                            if (item.similarJdo(item2)) {
                                found = true;
                                // fetch a deep compare for the associated object
                                ObjectCompareResults n = item.compareJdo(item2, includeDynamic, includeDeep, refs);
                                if (!n.isEmpty()) acr.addNestedResultsMatch(n);
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = folderTrees, left missing");
                        acr.addNestedResultsLeft(new ObjectCompareResults(item, null));
                            }
                        }
                    }
            if (other != null) {
                it = other.iterator();
                while (it.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeFolderTreeJdo item = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeFolderTreeJdo)it.next();
                    found = false;
                    if (mine != null) {
                        it2 = mine.iterator();
                        while (it2.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeFolderTreeJdo item2 = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeFolderTreeJdo)it2.next();
                            if (item.similarJdo(item2)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = folderTrees, right missing");
                        acr.addNestedResultsRight(new ObjectCompareResults(null, item));
                    }
                }
            }
            if (!acr.isEmpty()) cmp.addNestedResults("folderTrees", acr);
        }

        // Same two-pass matching as servers, applied to routingGroups.
        mine = jdoGetroutingGroups_(this);
        other = jdoGetroutingGroups_(soj);
        if (((mine != null) && (mine.size() != 0)) ||
                ((other != null) && (other.size() != 0))) {
            acr = new ArrayCompareResults();
            if (mine != null) {
                it = mine.iterator();
                while (it.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeRoutingGroupJdo item = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeRoutingGroupJdo)it.next();
                    found = false;
                    if (other != null) {
                        it2 = other.iterator();
                        while (it2.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeRoutingGroupJdo item2 = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeRoutingGroupJdo)it2.next();
                            if (item.similarJdo(item2)) {
                                found = true;
                                // fetch a deep compare for the associated object
                                ObjectCompareResults n = item.compareJdo(item2, includeDynamic, includeDeep, refs);
                                if (!n.isEmpty()) acr.addNestedResultsMatch(n);
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = routingGroups, left missing");
                        acr.addNestedResultsLeft(new ObjectCompareResults(item, null));
                            }
                        }
                    }
            if (other != null) {
                it = other.iterator();
                while (it.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeRoutingGroupJdo item = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeRoutingGroupJdo)it.next();
                    found = false;
                    if (mine != null) {
                        it2 = mine.iterator();
                        while (it2.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeRoutingGroupJdo item2 = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeRoutingGroupJdo)it2.next();
                            if (item.similarJdo(item2)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = routingGroups, right missing");
                        acr.addNestedResultsRight(new ObjectCompareResults(null, item));
                    }
                }
            }
            if (!acr.isEmpty()) cmp.addNestedResults("routingGroups", acr);
        }

        // Same two-pass matching as servers, applied to roles.
        mine = jdoGetroles_(this);
        other = jdoGetroles_(soj);
        if (((mine != null) && (mine.size() != 0)) ||
                ((other != null) && (other.size() != 0))) {
            acr = new ArrayCompareResults();
            if (mine != null) {
                it = mine.iterator();
                while (it.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.process.RoleJdo item = (com.seldelor.topomgr.jdo.topology.process.RoleJdo)it.next();
                    found = false;
                    if (other != null) {
                        it2 = other.iterator();
                        while (it2.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.process.RoleJdo item2 = (com.seldelor.topomgr.jdo.topology.process.RoleJdo)it2.next();
                            if (item.similarJdo(item2)) {
                                found = true;
                                // fetch a deep compare for the associated object
                                ObjectCompareResults n = item.compareJdo(item2, includeDynamic, includeDeep, refs);
                                if (!n.isEmpty()) acr.addNestedResultsMatch(n);
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = roles, left missing");
                        acr.addNestedResultsLeft(new ObjectCompareResults(item, null));
                            }
                        }
                    }
            if (other != null) {
                it = other.iterator();
                while (it.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.process.RoleJdo item = (com.seldelor.topomgr.jdo.topology.process.RoleJdo)it.next();
                    found = false;
                    if (mine != null) {
                        it2 = mine.iterator();
                        while (it2.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.process.RoleJdo item2 = (com.seldelor.topomgr.jdo.topology.process.RoleJdo)it2.next();
                            if (item.similarJdo(item2)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = roles, right missing");
                        acr.addNestedResultsRight(new ObjectCompareResults(null, item));
                    }
                }
            }
            if (!acr.isEmpty()) cmp.addNestedResults("roles", acr);
        }
        if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(soj) != null)) {
            if (jdoGetmanagedSystemName_(this) == null) {
                cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(soj)));
            }
            else if (jdoGetmanagedSystemName_(soj) == null) {
                cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            }
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = managedSystemName");
                cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(soj)));
            }
        }
        if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(soj) != null)) {
            if (jdoGetbidiFlag_(this) == null) {
                cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(soj)));
            }
            else if (jdoGetbidiFlag_(soj) == null) {
                cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            }
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = bidiFlag");
                cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(soj)));
            }
        }
        // Audit attributes such as lastModifiedBy, lastModifiedTime and createdBy are compared
        // like any other. Two objects that agree everywhere else still report differences when
        // these values differ.
        if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(soj) != null)) {
            if (jdoGetlastModifiedBy_(this) == null) {
                cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(soj)));
            }
            else if (jdoGetlastModifiedBy_(soj) == null) {
                cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            }
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = lastModifiedBy");
                cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(soj)));
            }
        }
        if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(soj) != null)) {
            if (jdoGetdescription_(this) == null) {
                cmp.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(soj)));
            }
            else if (jdoGetdescription_(soj) == null) {
                cmp.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            }
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = description");
                cmp.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(soj)));
            }
        }
        if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(soj) != null)) {
            if (jdoGetcmdbSource_(this) == null) {
                cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(soj)));
            }
            else if (jdoGetcmdbSource_(soj) == null) {
                cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            }
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = cmdbSource");
                cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(soj)));
            }
        }
        if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(soj) != null)) {
            if (jdoGetcreatedBy_(this) == null) {
                cmp.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(soj)));
            }
            else if (jdoGetcreatedBy_(soj) == null) {
                cmp.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            }
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = createdBy");
                cmp.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(soj)));
            }
        }
        // When both guid values are set and differ, a guid difference is recorded even if a parent
        // comparison matched the two objects as similar.
        if ((jdoGetguid_(this) != null) || (jdoGetguid_(soj) != null)) {
            if (jdoGetguid_(this) == null) {
                cmp.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(soj)));
            }
            else if (jdoGetguid_(soj) == null) {
                cmp.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            }
            else if (!jdoGetguid_(this).equals(jdoGetguid_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = guid");
                cmp.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(soj)));
            }
        }
        if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(soj) != null)) {
            if (jdoGetadminState_(this) == null) {
                cmp.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(soj)));
            }
            else if (jdoGetadminState_(soj) == null) {
                cmp.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            }
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = adminState");
                cmp.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(soj)));
            }
        }
        if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(soj) != null)) {
            if (jdoGetsourceToken_(this) == null) {
                cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(soj)));
            }
            else if (jdoGetsourceToken_(soj) == null) {
                cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            }
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = sourceToken");
                cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(soj)));
            }
        }
        if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(soj) != null)) {
            if (jdoGetlabel_(this) == null) {
                cmp.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(soj)));
            }
            else if (jdoGetlabel_(soj) == null) {
                cmp.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            }
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = label");
                cmp.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(soj)));
            }
        }
        if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(soj) != null)) {
            if (jdoGetbidiFormat_(this) == null) {
                cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(soj)));
            }
            else if (jdoGetbidiFormat_(soj) == null) {
                cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            }
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = bidiFormat");
                cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(soj)));
            }
        }
        if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(soj) != null)) {
            if (jdoGetlastModifiedTime_(this) == null) {
                cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(soj)));
            }
            else if (jdoGetlastModifiedTime_(soj) == null) {
                cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            }
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = lastModifiedTime");
                cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(soj)));
            }
        }

        // all done, return results.
        return cmp;
    }

}
