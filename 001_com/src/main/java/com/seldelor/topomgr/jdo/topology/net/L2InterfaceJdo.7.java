package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent layer-2 interface. compareJdo walks its simple fields, the segment reference and the
 * interfaceStackLowerLayer and roles collections.
 */
public class L2InterfaceJdo extends BaseJdo implements PersistenceCapable, L2Interface {
    private static Logger log_;
    /**
     * Compares this interface with other field by field. Each differing field adds a nested result
     * under its field name, and an empty result means no difference was found. compareMap records
     * pairs already under comparison and is passed unchanged into every nested compareJdo call.
     * compareDynamic and includeDeep are only forwarded to nested comparisons; this method does
     * not read them itself.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean compareDynamic, boolean includeDeep, TwoDimensionalMap compareMap) {
        L2InterfaceJdo o = null;
        ArrayCompareResults arrayResults = null;
        ObjectCompareResults objResults = null;
        ObjectCompareResults result = null;
        // This pair is already being compared; return an empty result to stop cycles
        if (compareMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        }
        result = new ObjectCompareResults(this, other);
        // The pair is recorded before any field or nested object is visited. A later nested call
        // that reaches the same pair, for example through a lower-layer interface that leads back
        // here, then hits the guard above and gets an empty result instead of recursing without
        // end. Nothing in this method removes the entry, so it stays for as long as the caller
        // keeps the map.
        compareMap.put(this, other, result);
        // If other is not an L2InterfaceJdo, the ClassCastException is caught here. The result
        // then comes back with no nested entries, which has the same shape as a result with no
        // differences. The pair stays recorded in compareMap.
        try {
            o = (L2InterfaceJdo)other;
        } catch (Exception e) {
            return result;
        }
        // This rule applies to every simple field below. If both values are null, no entry is
        // added. If exactly one is null, the entry holds null on the missing side. If both are
        // set, they are compared with equals called on this side's value. Only that last case
        // writes a debug line, so one-sided differences show up in the result but not in the log.
        if ((this.jdoGetencapsulation_(this) != null || this.jdoGetencapsulation_(o) != null)) {
            if (this.jdoGetencapsulation_(this) == null) {
                result.addNestedResults("encapsulation", new PrimitiveCompareResults(null, this.jdoGetencapsulation_(o)));
            } else if (this.jdoGetencapsulation_(o) == null){
                result.addNestedResults("encapsulation", new PrimitiveCompareResults(this.jdoGetencapsulation_(this), null));
            } else if (!(this.jdoGetencapsulation_(this).equals(this.jdoGetencapsulation_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = encapsulation");
                result.addNestedResults("encapsulation", new PrimitiveCompareResults(this.jdoGetencapsulation_(this), this.jdoGetencapsulation_(o)));
            }
        }
        if ((this.jdoGetduplex_(this) != null || this.jdoGetduplex_(o) != null)) {
            if (this.jdoGetduplex_(this) == null) {
                result.addNestedResults("duplex", new PrimitiveCompareResults(null, this.jdoGetduplex_(o)));
            } else if (this.jdoGetduplex_(o) == null){
                result.addNestedResults("duplex", new PrimitiveCompareResults(this.jdoGetduplex_(this), null));
            } else if (!(this.jdoGetduplex_(this).equals(this.jdoGetduplex_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = duplex");
                result.addNestedResults("duplex", new PrimitiveCompareResults(this.jdoGetduplex_(this), this.jdoGetduplex_(o)));
            }
        }
        if ((this.jdoGetpromiscuous_(this) != null || this.jdoGetpromiscuous_(o) != null)) {
            if (this.jdoGetpromiscuous_(this) == null) {
                result.addNestedResults("promiscuous", new PrimitiveCompareResults(null, this.jdoGetpromiscuous_(o)));
            } else if (this.jdoGetpromiscuous_(o) == null){
                result.addNestedResults("promiscuous", new PrimitiveCompareResults(this.jdoGetpromiscuous_(this), null));
            } else if (!(this.jdoGetpromiscuous_(this).equals(this.jdoGetpromiscuous_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = promiscuous");
                result.addNestedResults("promiscuous", new PrimitiveCompareResults(this.jdoGetpromiscuous_(this), this.jdoGetpromiscuous_(o)));
            }
        }
        if ((this.jdoGetname_(this) != null || this.jdoGetname_(o) != null)) {
            if (this.jdoGetname_(this) == null) {
                result.addNestedResults("name", new PrimitiveCompareResults(null, this.jdoGetname_(o)));
            } else if (this.jdoGetname_(o) == null){
                result.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), null));
            } else if (!(this.jdoGetname_(this).equals(this.jdoGetname_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = name");
                result.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), this.jdoGetname_(o)));
            }
        }
        if ((this.jdoGetautoNegotiation_(this) != null || this.jdoGetautoNegotiation_(o) != null)) {
            if (this.jdoGetautoNegotiation_(this) == null) {
                result.addNestedResults("autoNegotiation", new PrimitiveCompareResults(null, this.jdoGetautoNegotiation_(o)));
            } else if (this.jdoGetautoNegotiation_(o) == null){
                result.addNestedResults("autoNegotiation", new PrimitiveCompareResults(this.jdoGetautoNegotiation_(this), null));
            } else if (!(this.jdoGetautoNegotiation_(this).equals(this.jdoGetautoNegotiation_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = autoNegotiation");
                result.addNestedResults("autoNegotiation", new PrimitiveCompareResults(this.jdoGetautoNegotiation_(this), this.jdoGetautoNegotiation_(o)));
            }
        }
        if ((this.jdoGetloopback_(this) != null || this.jdoGetloopback_(o) != null)) {
            if (this.jdoGetloopback_(this) == null) {
                result.addNestedResults("loopback", new PrimitiveCompareResults(null, this.jdoGetloopback_(o)));
            } else if (this.jdoGetloopback_(o) == null){
                result.addNestedResults("loopback", new PrimitiveCompareResults(this.jdoGetloopback_(this), null));
            } else if (!(this.jdoGetloopback_(this).equals(this.jdoGetloopback_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = loopback");
                result.addNestedResults("loopback", new PrimitiveCompareResults(this.jdoGetloopback_(this), this.jdoGetloopback_(o)));
            }
        }
        if ((this.jdoGethwAddress_(this) != null || this.jdoGethwAddress_(o) != null)) {
            if (this.jdoGethwAddress_(this) == null) {
                result.addNestedResults("hwAddress", new PrimitiveCompareResults(null, this.jdoGethwAddress_(o)));
            } else if (this.jdoGethwAddress_(o) == null){
                result.addNestedResults("hwAddress", new PrimitiveCompareResults(this.jdoGethwAddress_(this), null));
            } else if (!(this.jdoGethwAddress_(this).equals(this.jdoGethwAddress_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = hwAddress");
                result.addNestedResults("hwAddress", new PrimitiveCompareResults(this.jdoGethwAddress_(this), this.jdoGethwAddress_(o)));
            }
        }
        if ((this.jdoGetcdpRef_(this) != null || this.jdoGetcdpRef_(o) != null)) {
            if (this.jdoGetcdpRef_(this) == null) {
                result.addNestedResults("cdpRef", new PrimitiveCompareResults(null, this.jdoGetcdpRef_(o)));
            } else if (this.jdoGetcdpRef_(o) == null){
                result.addNestedResults("cdpRef", new PrimitiveCompareResults(this.jdoGetcdpRef_(this), null));
            } else if (!(this.jdoGetcdpRef_(this).equals(this.jdoGetcdpRef_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = cdpRef");
                result.addNestedResults("cdpRef", new PrimitiveCompareResults(this.jdoGetcdpRef_(this), this.jdoGetcdpRef_(o)));
            }
        }
        if ((this.jdoGetprivate_(this) != null || this.jdoGetprivate_(o) != null)) {
            if (this.jdoGetprivate_(this) == null) {
                result.addNestedResults("private", new PrimitiveCompareResults(null, this.jdoGetprivate_(o)));
            } else if (this.jdoGetprivate_(o) == null){
                result.addNestedResults("private", new PrimitiveCompareResults(this.jdoGetprivate_(this), null));
            } else if (!(this.jdoGetprivate_(this).equals(this.jdoGetprivate_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = private");
                result.addNestedResults("private", new PrimitiveCompareResults(this.jdoGetprivate_(this), this.jdoGetprivate_(o)));
            }
        }
        Collection thisList = this.jdoGetinterfaceStackLowerLayer_(this);
        Collection thatList = this.jdoGetinterfaceStackLowerLayer_(o);
        // Null and empty lists count as the same. When both sides are null or empty, nothing is
        // compared, arrayResults stays null and no interfaceStackLowerLayer entry is added.
        if (!((thisList == null || thisList.size() == 0) && (thatList == null || thatList.size() == 0))) {
            arrayResults = new ArrayCompareResults();
            if (thisList != null) {
                Iterator thisIter = thisList.iterator();
                // Items are not matched one-to-one. Each item on this side pairs with the first
                // item on the other side that similarJdo accepts. With this = [A1, A2] and other =
                // [A'], where A1 and A2 are both similar to A', both are compared against A' and
                // neither is reported missing. A difference in list length alone can therefore go
                // unreported.
                while (thisIter.hasNext()) {
                    // Every element must be an L2InterfaceJdo. Any other element type throws
                    // ClassCastException out of this method, because only the cast of other at the
                    // top is guarded.
                    L2InterfaceJdo thisItem = (L2InterfaceJdo)thisIter.next();
                    boolean foundItem = false;
                    if (thatList != null) {
                        Iterator thatIter = thatList.iterator();
                        while (thatIter.hasNext()) {
                            L2InterfaceJdo thatItem = (L2InterfaceJdo)thatIter.next();
                            // thisItem pairs only with the first similar item; later similar items
                            // on the other side are never compared against it.
                            if (thisItem.similarJdo(thatItem)) {
                                objResults = thisItem.compareJdo(thatItem, compareDynamic, includeDeep, compareMap);
                                // A matched pair whose deep comparison finds nothing is not
                                // recorded. An empty arrayResults therefore means every item found
                                // a similar partner and no compared pair differed.
                                if (!objResults.isEmpty()) {
                                    arrayResults.addNestedResultsMatch(objResults);
                                }
                                foundItem = true;
                                break;
                            }
                        }
                    }
                    if (!foundItem) {
                        // The message says "left missing", but the entry is for an item that
                        // exists only on this side; it is stored with null on the right.
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = interfaceStackLowerLayer, left missing");
                        arrayResults.addNestedResultsLeft(new ObjectCompareResults(thisItem, null));
                    }
                }
            }
            // The right pass only checks presence, using thatItem.similarJdo(thisItem), and runs
            // no deep comparison from this side. With this = [A, B], other = [A', C] and only A
            // similar to A', the result holds at most a match entry for A/A'. It also holds a left
            // entry for B from the first pass and a right entry for C from this pass.
            if (thatList != null) {
                Iterator thatIter = thatList.iterator();
                while (thatIter.hasNext()) {
                    L2InterfaceJdo thatItem = (L2InterfaceJdo)thatIter.next();
                    boolean foundItem = false;
                    if (thisList != null) {
                        Iterator thisIter = thisList.iterator();
                        while (thisIter.hasNext()) {
                            L2InterfaceJdo thisItem = (L2InterfaceJdo)thisIter.next();
                            if (thatItem.similarJdo(thisItem)) {
                                foundItem = true;
                                break;
                            }
                        }
                    }
                    if (!foundItem) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = interfaceStackLowerLayer, right missing");
                        arrayResults.addNestedResultsRight(new ObjectCompareResults(null, thatItem));
                    }
                }
            }
        }
        if (!(arrayResults == null || arrayResults.isEmpty())) {
            result.addNestedResults("interfaceStackLowerLayer", arrayResults);
        }
        // Reset before the roles block. If roles are null or empty on both sides, that block never
        // reassigns arrayResults, and without this line the check before the "roles" entry would
        // attach the interfaceStackLowerLayer results a second time under the roles key.
        arrayResults = null;
        if ((this.jdoGetbroadcast_(this) != null || this.jdoGetbroadcast_(o) != null)) {
            if (this.jdoGetbroadcast_(this) == null) {
                result.addNestedResults("broadcast", new PrimitiveCompareResults(null, this.jdoGetbroadcast_(o)));
            } else if (this.jdoGetbroadcast_(o) == null){
                result.addNestedResults("broadcast", new PrimitiveCompareResults(this.jdoGetbroadcast_(this), null));
            } else if (!(this.jdoGetbroadcast_(this).equals(this.jdoGetbroadcast_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = broadcast");
                result.addNestedResults("broadcast", new PrimitiveCompareResults(this.jdoGetbroadcast_(this), this.jdoGetbroadcast_(o)));
            }
        }
        // segment is compared as an object, not with equals. If only one side is set, the whole
        // segment object is reported. If both are set, the segment's own compareJdo runs with the
        // same compareMap, so it can see which pairs are already in progress.
        if (this.jdoGetsegment_(this) == null && this.jdoGetsegment_(o) != null) {
            ObjectCompareResults r = new ObjectCompareResults(null, this.jdoGetsegment_(o));
            log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = segment");
            result.addNestedResults("segment", r);
        } else if (this.jdoGetsegment_(this) != null && this.jdoGetsegment_(o) == null) {
            ObjectCompareResults r = new ObjectCompareResults(this.jdoGetsegment_(this), null);
            log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = segment");
            result.addNestedResults("segment", r);
        } else if (!(this.jdoGetsegment_(this) == null && this.jdoGetsegment_(o) == null)) {
            ObjectCompareResults r = this.jdoGetsegment_(this).compareJdo(this.jdoGetsegment_(o), compareDynamic, includeDeep, compareMap);
            if (!r.isEmpty()) {
                result.addNestedResults("segment", r);
            }
        }
        if ((this.jdoGetspeed_(this) != null || this.jdoGetspeed_(o) != null)) {
            if (this.jdoGetspeed_(this) == null) {
                result.addNestedResults("speed", new PrimitiveCompareResults(null, this.jdoGetspeed_(o)));
            } else if (this.jdoGetspeed_(o) == null){
                result.addNestedResults("speed", new PrimitiveCompareResults(this.jdoGetspeed_(this), null));
            } else if (!(this.jdoGetspeed_(this).equals(this.jdoGetspeed_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = speed");
                result.addNestedResults("speed", new PrimitiveCompareResults(this.jdoGetspeed_(this), this.jdoGetspeed_(o)));
            }
        }
        if ((this.jdoGetindex_(this) != null || this.jdoGetindex_(o) != null)) {
            if (this.jdoGetindex_(this) == null) {
                result.addNestedResults("index", new PrimitiveCompareResults(null, this.jdoGetindex_(o)));
            } else if (this.jdoGetindex_(o) == null){
                result.addNestedResults("index", new PrimitiveCompareResults(this.jdoGetindex_(this), null));
            } else if (!(this.jdoGetindex_(this).equals(this.jdoGetindex_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = index");
                result.addNestedResults("index", new PrimitiveCompareResults(this.jdoGetindex_(this), this.jdoGetindex_(o)));
            }
        }
        if ((this.jdoGetmtu_(this) != null || this.jdoGetmtu_(o) != null)) {
            if (this.jdoGetmtu_(this) == null) {
                result.addNestedResults("mtu", new PrimitiveCompareResults(null, this.jdoGetmtu_(o)));
            } else if (this.jdoGetmtu_(o) == null){
                result.addNestedResults("mtu", new PrimitiveCompareResults(this.jdoGetmtu_(this), null));
            } else if (!(this.jdoGetmtu_(this).equals(this.jdoGetmtu_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = mtu");
                result.addNestedResults("mtu", new PrimitiveCompareResults(this.jdoGetmtu_(this), this.jdoGetmtu_(o)));
            }
        }
        // roles follows the same rules as interfaceStackLowerLayer. Null counts the same as empty,
        // each item pairs with the first similar item, and only the left pass compares in depth.
        // Elements must be RoleJdo or the cast throws.
        Collection thisList_ = this.jdoGetroles_(this);
        Collection thatList_ = this.jdoGetroles_(o);
        if (!((thisList_ == null || thisList_.size() == 0) && (thatList_ == null || thatList_.size() == 0))) {
            arrayResults = new ArrayCompareResults();
            if (thisList_ != null) {
                Iterator thisIter = thisList_.iterator();
                while (thisIter.hasNext()) {
                    RoleJdo thisItem = (RoleJdo)thisIter.next();
                    boolean foundItem = false;
                    if (thatList_ != null) {
                        Iterator thatIter = thatList_.iterator();
                        while (thatIter.hasNext()) {
                            RoleJdo thatItem = (RoleJdo)thatIter.next();
                            if (thisItem.similarJdo(thatItem)) {
                                objResults = thisItem.compareJdo(thatItem, compareDynamic, includeDeep, compareMap);
                                if (!objResults.isEmpty()) {
                                    arrayResults.addNestedResultsMatch(objResults);
                                }
                                foundItem = true;
                                break;
                            }
                        }
                    }
                    if (!foundItem) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = roles, left missing");
                        arrayResults.addNestedResultsLeft(new ObjectCompareResults(thisItem, null));
                    }
                }
            }
            if (thatList_ != null) {
                Iterator thatIter = thatList_.iterator();
                while (thatIter.hasNext()) {
                    RoleJdo thatItem = (RoleJdo)thatIter.next();
                    boolean foundItem = false;
                    if (thisList_ != null) {
                        Iterator thisIter = thisList_.iterator();
                        while (thisIter.hasNext()) {
                            RoleJdo thisItem = (RoleJdo)thisIter.next();
                            if (thatItem.similarJdo(thisItem)) {
                                foundItem = true;
                                break;
                            }
                        }
                    }
                    if (!foundItem) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = roles, right missing");
                        arrayResults.addNestedResultsRight(new ObjectCompareResults(null, thatItem));
                    }
                }
            }
        }
        // At this point arrayResults holds only role differences, because it was reset after
        // interfaceStackLowerLayer.
        if (!(arrayResults == null || arrayResults.isEmpty())) {
            result.addNestedResults("roles", arrayResults);
        }
        if ((this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(o) != null)) {
            if (this.jdoGetmanagedSystemName_(this) == null) {
                result.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(o)));
            } else if (this.jdoGetmanagedSystemName_(o) == null){
                result.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
            } else if (!(this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = managedSystemName");
                result.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(o)));
            }
        }
        if ((this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(o) != null)) {
            if (this.jdoGetbidiFlag_(this) == null) {
                result.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(o)));
            } else if (this.jdoGetbidiFlag_(o) == null){
                result.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
            } else if (!(this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = bidiFlag");
                result.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(o)));
            }
        }
        if ((this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(o) != null)) {
            if (this.jdoGetlastModifiedBy_(this) == null) {
                result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(o)));
            } else if (this.jdoGetlastModifiedBy_(o) == null){
                result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
            } else if (!(this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = lastModifiedBy");
                result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(o)));
            }
        }
        if ((this.jdoGetdescription_(this) != null || this.jdoGetdescription_(o) != null)) {
            if (this.jdoGetdescription_(this) == null) {
                result.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(o)));
            } else if (this.jdoGetdescription_(o) == null){
                result.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
            } else if (!(this.jdoGetdescription_(this).equals(this.jdoGetdescription_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = description");
                result.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(o)));
            }
        }
        if ((this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(o) != null)) {
            if (this.jdoGetcmdbSource_(this) == null) {
                result.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(o)));
            } else if (this.jdoGetcmdbSource_(o) == null){
                result.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
            } else if (!(this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = cmdbSource");
                result.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(o)));
            }
        }
        if ((this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(o) != null)) {
            if (this.jdoGetcreatedBy_(this) == null) {
                result.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(o)));
            } else if (this.jdoGetcreatedBy_(o) == null){
                result.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
            } else if (!(this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = createdBy");
                result.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(o)));
            }
        }
        if ((this.jdoGetguid_(this) != null || this.jdoGetguid_(o) != null)) {
            if (this.jdoGetguid_(this) == null) {
                result.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(o)));
            } else if (this.jdoGetguid_(o) == null){
                result.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
            } else if (!(this.jdoGetguid_(this).equals(this.jdoGetguid_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = guid");
                result.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(o)));
            }
        }
        if ((this.jdoGetadminState_(this) != null || this.jdoGetadminState_(o) != null)) {
            if (this.jdoGetadminState_(this) == null) {
                result.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(o)));
            } else if (this.jdoGetadminState_(o) == null){
                result.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
            } else if (!(this.jdoGetadminState_(this).equals(this.jdoGetadminState_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = adminState");
                result.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(o)));
            }
        }
        if ((this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(o) != null)) {
            if (this.jdoGetsourceToken_(this) == null) {
                result.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(o)));
            } else if (this.jdoGetsourceToken_(o) == null){
                result.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
            } else if (!(this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = sourceToken");
                result.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(o)));
            }
        }
        if ((this.jdoGetlabel_(this) != null || this.jdoGetlabel_(o) != null)) {
            if (this.jdoGetlabel_(this) == null) {
                result.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(o)));
            } else if (this.jdoGetlabel_(o) == null){
                result.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
            } else if (!(this.jdoGetlabel_(this).equals(this.jdoGetlabel_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = label");
                result.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(o)));
            }
        }
        if ((this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(o) != null)) {
            if (this.jdoGetbidiFormat_(this) == null) {
                result.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(o)));
            } else if (this.jdoGetbidiFormat_(o) == null){
                result.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
            } else if (!(this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = bidiFormat");
                result.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(o)));
            }
        }
        // Timestamps and audit fields such as lastModifiedBy are compared like any other field.
        // Two records that differ only in when or by whom they were saved still produce a
        // non-empty result.
        if ((this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(o) != null)) {
            if (this.jdoGetlastModifiedTime_(this) == null) {
                result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(o)));
            } else if (this.jdoGetlastModifiedTime_(o) == null){
                result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
            } else if (!(this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(o)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = lastModifiedTime");
                result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(o)));
            }
        }
        return result;
    }
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean compareDynamic, boolean includeDeep){
        // Each merge comparison starts with a new, empty TwoDimensionalMap handed to the
        // four-argument overload. Pairs recorded by an earlier comparison therefore never count as
        // already in progress.
        return compareJdoForMerge(other, compareDynamic, includeDeep, new TwoDimensionalMap());
    }
}
