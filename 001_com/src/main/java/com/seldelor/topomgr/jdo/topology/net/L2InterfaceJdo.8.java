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
import javax.jdo.spi.PersistenceCapable;

/**
 * This is the persistent form of an L2Interface. compareJdoForMerge walks its scalar fields, its
 * segment, its lower-layer interface stack and its roles, and collects per-field differences
 * against another instance.
 */
public class L2InterfaceJdo
extends BaseJdo
implements PersistenceCapable,L2Interface {
     /**
      * This logger is used only for debug messages that name the differing field.
      */
     private static Logger log_;



    /*
     * Compares this interface with another one field by field and collects
     * the differences for a merge. Pairs already visited in refMap yield an
     * empty result.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includePureDynamic, boolean includeDeep, TwoDimensionalMap refMap){

        // A pair already in refMap is being compared higher up the call chain, through segment,
        // the lower-layer stack or roles. Returning a fresh, empty result instead of recursing is
        // what stops cycles in the object graph from looping forever. The revisited pair therefore
        // adds no differences of its own.
        if(refMap.get(this, obj) != null) return new ObjectCompareResults(this, obj);

        ObjectCompareResults resl = new ObjectCompareResults(this, obj);
        // The result is registered before any field is compared, so a nested compareJdoForMerge
        // that reaches this same pair stops at the refMap check above. Moving this line below the
        // recursive comparisons would reopen the infinite recursion.
        refMap.put(this, obj, resl);

        L2InterfaceJdo theOther = null;
        // If obj is not an L2InterfaceJdo, the cast throws and the already-registered, empty
        // result is returned. A caller then sees the same empty result it would get for two equal
        // interfaces.
        try {
            theOther = (L2InterfaceJdo)obj;
        }
        catch(Exception e){
            return resl;
        }

        // Each scalar field follows the same rule. If both sides are null, nothing is recorded. If
        // exactly one side is null, the field is recorded without a debug log. If both are set and
        // equals fails, the field is logged and recorded.
        if((jdoGetencapsulation_(this)!= null) || (jdoGetencapsulation_(theOther) != null) ){
            if(jdoGetencapsulation_(this) == null)
                resl.addNestedResults("encapsulation", new PrimitiveCompareResults(null, jdoGetencapsulation_(theOther)));
            else if(jdoGetencapsulation_(theOther) == null)
                resl.addNestedResults("encapsulation", new PrimitiveCompareResults(jdoGetencapsulation_(this), null));
            else if (!jdoGetencapsulation_(this).equals(jdoGetencapsulation_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = encapsulation");
                resl.addNestedResults("encapsulation", new PrimitiveCompareResults(jdoGetencapsulation_(this), jdoGetencapsulation_(theOther)));
            }
        }
        if((jdoGetduplex_(this)!= null) || (jdoGetduplex_(theOther) != null) ){
            if(jdoGetduplex_(this) == null)
                resl.addNestedResults("duplex", new PrimitiveCompareResults(null, jdoGetduplex_(theOther)));
            else if(jdoGetduplex_(theOther) == null)
                resl.addNestedResults("duplex", new PrimitiveCompareResults(jdoGetduplex_(this), null));
            else if (!jdoGetduplex_(this).equals(jdoGetduplex_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = duplex");
                resl.addNestedResults("duplex", new PrimitiveCompareResults(jdoGetduplex_(this), jdoGetduplex_(theOther)));
            }
        }
        if((jdoGetpromiscuous_(this)!= null) || (jdoGetpromiscuous_(theOther) != null) ){
            if(jdoGetpromiscuous_(this) == null)
                resl.addNestedResults("promiscuous", new PrimitiveCompareResults(null, jdoGetpromiscuous_(theOther)));
            else if(jdoGetpromiscuous_(theOther) == null)
                resl.addNestedResults("promiscuous", new PrimitiveCompareResults(jdoGetpromiscuous_(this), null));
            else if (!jdoGetpromiscuous_(this).equals(jdoGetpromiscuous_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = promiscuous");
                resl.addNestedResults("promiscuous", new PrimitiveCompareResults(jdoGetpromiscuous_(this), jdoGetpromiscuous_(theOther)));
            }
        }
        if((jdoGetname_(this)!= null) || (jdoGetname_(theOther) != null) ){
            if(jdoGetname_(this) == null)
                resl.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(theOther)));
            else if(jdoGetname_(theOther) == null)
                resl.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            else if (!jdoGetname_(this).equals(jdoGetname_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = name");
                resl.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(theOther)));
            }
        }
        if((jdoGetautoNegotiation_(this)!= null) || (jdoGetautoNegotiation_(theOther) != null) ){
            if(jdoGetautoNegotiation_(this) == null)
                resl.addNestedResults("autoNegotiation", new PrimitiveCompareResults(null, jdoGetautoNegotiation_(theOther)));
            else if(jdoGetautoNegotiation_(theOther) == null)
                resl.addNestedResults("autoNegotiation", new PrimitiveCompareResults(jdoGetautoNegotiation_(this), null));
            else if (!jdoGetautoNegotiation_(this).equals(jdoGetautoNegotiation_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = autoNegotiation");
                resl.addNestedResults("autoNegotiation", new PrimitiveCompareResults(jdoGetautoNegotiation_(this), jdoGetautoNegotiation_(theOther)));
            }
        }
        //loopback
        if((jdoGetloopback_(this)!= null) || (jdoGetloopback_(theOther)!= null) ){
            if(jdoGetloopback_(this)== null)
                resl.addNestedResults("loopback", new PrimitiveCompareResults(null, jdoGetloopback_(theOther)));
            else if(jdoGetloopback_(theOther) == null)
                resl.addNestedResults("loopback", new PrimitiveCompareResults(jdoGetloopback_(this), null));
            else if (!jdoGetloopback_(this).equals(jdoGetloopback_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = loopback");
                resl.addNestedResults("loopback", new PrimitiveCompareResults(jdoGetloopback_(this), jdoGetloopback_(theOther)));
            }
        }
        if((jdoGethwAddress_(this)!= null) || (jdoGethwAddress_(theOther)!= null) ){
            if(jdoGethwAddress_(this)== null)
                resl.addNestedResults("hwAddress", new PrimitiveCompareResults(null, jdoGethwAddress_(theOther)));
            else if(jdoGethwAddress_(theOther) == null)
                resl.addNestedResults("hwAddress", new PrimitiveCompareResults(jdoGethwAddress_(this), null));
            else if (!jdoGethwAddress_(this).equals(jdoGethwAddress_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = hwAddress");
                resl.addNestedResults("hwAddress", new PrimitiveCompareResults(jdoGethwAddress_(this), jdoGethwAddress_(theOther)));
            }
        }
        //cdpRef
        if((jdoGetcdpRef_(this)!= null) || (jdoGetcdpRef_(theOther)!= null) ){
            if(jdoGetcdpRef_(this)== null)
                resl.addNestedResults("cdpRef", new PrimitiveCompareResults(null, jdoGetcdpRef_(theOther)));
            else if(jdoGetcdpRef_(theOther) == null)
                resl.addNestedResults("cdpRef", new PrimitiveCompareResults(jdoGetcdpRef_(this), null));
            else if (!jdoGetcdpRef_(this).equals(jdoGetcdpRef_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = cdpRef");
                resl.addNestedResults("cdpRef", new PrimitiveCompareResults(jdoGetcdpRef_(this), jdoGetcdpRef_(theOther)));
            }
        }
        if((jdoGetprivate_(this)!= null) || (jdoGetprivate_(theOther)!= null) ){
            if(jdoGetprivate_(this)== null)
                resl.addNestedResults("private", new PrimitiveCompareResults(null, jdoGetprivate_(theOther)));
            else if(jdoGetprivate_(theOther) == null)
                resl.addNestedResults("private", new PrimitiveCompareResults(jdoGetprivate_(this), null));
            else if (!jdoGetprivate_(this).equals(jdoGetprivate_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = private");
                resl.addNestedResults("private", new PrimitiveCompareResults(jdoGetprivate_(this), jdoGetprivate_(theOther)));
            }
        }

        // Lower-layer interfaces are paired by similarJdo, not by equals or position. For example,
        // with this side holding {A, B} and the other side {A2, C}, where A is similar to A2, the
        // pass gives A compared with A2, B recorded on the left only, and C recorded on the right
        // only.
        ArrayCompareResults elResl = new ArrayCompareResults();
        boolean matchFound = false;
        Collection col1 = jdoGetinterfaceStackLowerLayer_(this);
        Collection col2 = jdoGetinterfaceStackLowerLayer_(theOther);
        // A null collection and an empty one are treated alike. If neither side has an element, no
        // "interfaceStackLowerLayer" entry is added at all.
        if( (col1!=null && col1.size() !=0)  || (col2!=null && col2.size() !=0) ){

            if(col1 != null){
                java.util.Iterator col1It = col1.iterator();
                while( col1It.hasNext() )
                {
                    // Every element is cast to L2InterfaceJdo, so an element of any other type
                    // throws ClassCastException out of this method.
                    L2InterfaceJdo preJdo = (L2InterfaceJdo) col1It.next();
                    // The flag is reset for each left element; it records only whether this
                    // element found a partner.
                    matchFound = false;
                    if(col2 != null){
                        java.util.Iterator col2It = col2.iterator();
                        while( col2It.hasNext() ) {
                            L2InterfaceJdo curJdo = (L2InterfaceJdo) col2It.next();
                            // The first similar element on the other side wins and the scan
                            // breaks. If two left elements are both similar to one right element,
                            // both pair with it, and that right element still counts as matched in
                            // the second pass.
                            if(preJdo.similarJdo(curJdo)) {
                                // The shared refMap is passed down so that nested comparisons
                                // observe the same cycle guard as this call.
                                ObjectCompareResults r = preJdo.compareJdoForMerge(curJdo, includePureDynamic, includeDeep, refMap);
                                // Matched pairs with no differences leave nothing behind, so
                                // identical stacks produce an empty elResl.
                                if(!r.isEmpty())
                                    elResl.addNestedResultsMatch( r );
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = interfaceStackLowerLayer, left missing");
                        elResl.addNestedResultsLeft( new ObjectCompareResults( preJdo, null) );
                    }
                }
            }

            // This second pass only looks for right-only elements. Matched pairs were already
            // compared in the first pass and are not compared again here.
            if(col2 != null){
                java.util.Iterator col2It = col2.iterator();
                while( col2It.hasNext() ) {
                    L2InterfaceJdo curJdo = (L2InterfaceJdo) col2It.next();
                    matchFound = false;
                    if(col1 != null){
                        java.util.Iterator col1It = col1.iterator();
                        while( col1It.hasNext() ) {
                            L2InterfaceJdo preJdo = (L2InterfaceJdo) col1It.next();
                            // The call here is curJdo.similarJdo(preJdo), the reverse of the first
                            // pass. Left and right pairings agree only if similarJdo gives the
                            // same answer in both directions.
                            if(curJdo.similarJdo(preJdo)){
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound){
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = interfaceStackLowerLayer, right missing");
                        elResl.addNestedResultsRight(new ObjectCompareResults(null, curJdo));
                    }
                }
            }

            // The nested entry is added only when at least one element differs or is one-sided.
            if(!elResl.isEmpty())  resl.addNestedResults("interfaceStackLowerLayer", elResl);
        }
        if((jdoGetbroadcast_(this)!= null) || (jdoGetbroadcast_(theOther)!= null) ){
            if(jdoGetbroadcast_(this)== null)
                resl.addNestedResults("broadcast", new PrimitiveCompareResults(null, jdoGetbroadcast_(theOther)));
            else if(jdoGetbroadcast_(theOther) == null)
                resl.addNestedResults("broadcast", new PrimitiveCompareResults(jdoGetbroadcast_(this), null));
            else if (!jdoGetbroadcast_(this).equals(jdoGetbroadcast_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = broadcast");
                resl.addNestedResults("broadcast", new PrimitiveCompareResults(jdoGetbroadcast_(this), jdoGetbroadcast_(theOther)));
            }
        }
        // Unlike the scalar fields, a segment present on one side only is logged and recorded as
        // an ObjectCompareResults holding the segment object itself.
        if(jdoGetsegment_(this)== null && jdoGetsegment_(theOther) != null){
            log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = segment");
            resl.addNestedResults("segment", new ObjectCompareResults(null, jdoGetsegment_(theOther)));
        }
        else if(jdoGetsegment_(this) != null && jdoGetsegment_(theOther) == null){
           log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = segment");
           resl.addNestedResults("segment", new ObjectCompareResults(jdoGetsegment_(this), null));
        }
        else if(jdoGetsegment_(this) != null || jdoGetsegment_(theOther) != null){
            // The segment's differences are nested under "segment" rather than flattened into this
            // result. They go through the same refMap, so a segment that leads back to this
            // interface stops at the guard.
            ObjectCompareResults r = jdoGetsegment_(this).compareJdoForMerge(jdoGetsegment_(theOther), includePureDynamic, includeDeep, refMap);
            if(!r.isEmpty())
                resl.addNestedResults("segment", r);
        }

        if((jdoGetspeed_(this)!= null) || (jdoGetspeed_(theOther)!= null) ){
            if(jdoGetspeed_(this)== null)
                resl.addNestedResults("speed", new PrimitiveCompareResults(null, jdoGetspeed_(theOther)));
            else if(jdoGetspeed_(theOther) == null)
                resl.addNestedResults("speed", new PrimitiveCompareResults(jdoGetspeed_(this), null));
            else if (!jdoGetspeed_(this).equals(jdoGetspeed_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = speed");
                resl.addNestedResults("speed", new PrimitiveCompareResults(jdoGetspeed_(this), jdoGetspeed_(theOther)));
            }
        }
        if((jdoGetindex_(this)!= null) || (jdoGetindex_(theOther)!= null) ){
            if(jdoGetindex_(this)== null)
                resl.addNestedResults("index", new PrimitiveCompareResults(null, jdoGetindex_(theOther)));
            else if(jdoGetindex_(theOther) == null)
                resl.addNestedResults("index", new PrimitiveCompareResults(jdoGetindex_(this), null));
            else if (!jdoGetindex_(this).equals(jdoGetindex_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = index");
                resl.addNestedResults("index", new PrimitiveCompareResults(jdoGetindex_(this), jdoGetindex_(theOther)));
            }
        }
        if((jdoGetmtu_(this)!= null) || (jdoGetmtu_(theOther)!= null) ){
            if(jdoGetmtu_(this)== null)
                resl.addNestedResults("mtu", new PrimitiveCompareResults(null, jdoGetmtu_(theOther)));
            else if(jdoGetmtu_(theOther) == null)
                resl.addNestedResults("mtu", new PrimitiveCompareResults(jdoGetmtu_(this), null));
            else if (!jdoGetmtu_(this).equals(jdoGetmtu_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = mtu");
                resl.addNestedResults("mtu", new PrimitiveCompareResults(jdoGetmtu_(this), jdoGetmtu_(theOther)));
            }
        }

        // Roles are matched exactly like the lower-layer stack, with RoleJdo elements paired by
        // similarJdo. Every element must be a RoleJdo, or the cast throws.
        ArrayCompareResults elResl1 = new ArrayCompareResults();
        boolean matchFound1 = false;
        Collection col11 = jdoGetroles_(this);
        Collection col21 = jdoGetroles_(theOther);
        // As with the stack, null and empty role collections on both sides produce no "roles"
        // entry.
        if( (col11!=null && col11.size() !=0)  || (col21!=null && col21.size() !=0) ){

            if(col11 != null){
                java.util.Iterator col1It1 = col11.iterator();
                while( col1It1.hasNext() )
                {
                    RoleJdo preJdo1 = (RoleJdo) col1It1.next();
                    matchFound1 = false;
                    if(col21 != null){
                        java.util.Iterator col2It1 = col21.iterator();
                        while( col2It1.hasNext() ) {
                            RoleJdo curJdo1 = (RoleJdo) col2It1.next();
                            // The first similar role on the other side is taken; later similar
                            // roles are not considered for this element.
                            if(preJdo1.similarJdo(curJdo1)) {
                                ObjectCompareResults r1 = preJdo1.compareJdoForMerge(curJdo1, includePureDynamic, includeDeep, refMap);
                                // A matched role pair is kept only when its own comparison found
                                // differences.
                                if(!r1.isEmpty())
                                    elResl1.addNestedResultsMatch( r1 );
                                matchFound1 = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound1) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = roles, left missing");
                        elResl1.addNestedResultsLeft( new ObjectCompareResults( preJdo1, null) );
                    }
                }
            }

            if(col21 != null){
                java.util.Iterator col2It1 = col21.iterator();
                while( col2It1.hasNext() ) {
                    RoleJdo curJdo1 = (RoleJdo) col2It1.next();
                    matchFound1 = false;
                    if(col11 != null){
                        java.util.Iterator col1It1 = col11.iterator();
                        while( col1It1.hasNext() ) {
                            RoleJdo preJdo1 = (RoleJdo) col1It1.next();
                            if(curJdo1.similarJdo(preJdo1)){
                                matchFound1 = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound1){
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = roles, right missing");
                        elResl1.addNestedResultsRight(new ObjectCompareResults(null, curJdo1));
                    }
                }
            }

            if(!elResl1.isEmpty())  resl.addNestedResults("roles", elResl1);
        }
        if((jdoGetmanagedSystemName_(this)!= null) || (jdoGetmanagedSystemName_(theOther)!= null) ){
            if(jdoGetmanagedSystemName_(this)== null)
                resl.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(theOther)));
            else if(jdoGetmanagedSystemName_(theOther) == null)
                resl.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = managedSystemName");
                resl.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(theOther)));
            }
        }
        // extendedAttributes is compared with its own equals and reported as a primitive
        // difference, so its contents are not compared entry by entry here.
        if((jdoGetextendedAttributes_(this)!= null) || (jdoGetextendedAttributes_(theOther)!= null) ){
            if(jdoGetextendedAttributes_(this)== null)
                resl.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(theOther)));
            else if(jdoGetextendedAttributes_(theOther) == null)
                resl.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            else if (!jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = extendedAttributes");
                resl.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(theOther)));
            }
        }
        if((jdoGetbidiFlag_(this)!= null) || (jdoGetbidiFlag_(theOther)!= null) ){
            if(jdoGetbidiFlag_(this)== null)
                resl.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(theOther)));
            else if(jdoGetbidiFlag_(theOther) == null)
                resl.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = bidiFlag");
                resl.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(theOther)));
            }
        }
        // Bookkeeping fields such as lastModifiedBy, createdBy, guid and lastModifiedTime take
        // part in the comparison too. Two interfaces that differ only in these still produce a
        // non-empty result.
        if((jdoGetlastModifiedBy_(this)!= null) || (jdoGetlastModifiedBy_(theOther)!= null) ){
            if(jdoGetlastModifiedBy_(this)== null)
                resl.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(theOther)));
            else if(jdoGetlastModifiedBy_(theOther) == null)
                resl.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = lastModifiedBy");
                resl.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(theOther)));
            }
        }
        if((jdoGetdescription_(this)!= null) || (jdoGetdescription_(theOther)!= null) ){
            if(jdoGetdescription_(this)== null)
                resl.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(theOther)));
            else if(jdoGetdescription_(theOther) == null)
                resl.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = description");
                resl.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(theOther)));
            }
        }
        if((jdoGetcmdbSource_(this)!= null) || (jdoGetcmdbSource_(theOther)!= null) ){
            if(jdoGetcmdbSource_(this)== null)
                resl.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(theOther)));
            else if(jdoGetcmdbSource_(theOther) == null)
                resl.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = cmdbSource");
                resl.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(theOther)));
            }
        }
        if((jdoGetcreatedBy_(this)!= null) || (jdoGetcreatedBy_(theOther)!= null) ){
            if(jdoGetcreatedBy_(this)== null)
                resl.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(theOther)));
            else if(jdoGetcreatedBy_(theOther) == null)
                resl.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = createdBy");
                resl.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(theOther)));
            }
        }
        if((jdoGetguid_(this)!= null) || (jdoGetguid_(theOther)!= null) ){
            if(jdoGetguid_(this)== null)
                resl.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(theOther)));
            else if(jdoGetguid_(theOther) == null)
                resl.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            else if (!jdoGetguid_(this).equals(jdoGetguid_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = guid");
                resl.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(theOther)));
            }
        }
        //adminState
        if((jdoGetadminState_(this)!= null) || (jdoGetadminState_(theOther)!= null) ){
            if(jdoGetadminState_(this)== null)
                resl.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(theOther)));
            else if(jdoGetadminState_(theOther) == null)
                resl.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = adminState");
                resl.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(theOther)));
            }
        }

    //sourceToken
        if((jdoGetsourceToken_(this)!= null) || (jdoGetsourceToken_(theOther)!= null) ){
            if(jdoGetsourceToken_(this)== null)
                resl.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(theOther)));
            else if(jdoGetsourceToken_(theOther) == null)
                resl.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = sourceToken");
                resl.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(theOther)));
            }
        }

    //label
        if((jdoGetlabel_(this)!= null) || (jdoGetlabel_(theOther)!= null) ){
            if(jdoGetlabel_(this)== null)
                resl.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(theOther)));
            else if(jdoGetlabel_(theOther) == null)
                resl.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = label");
                resl.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(theOther)));
            }
        }

    //bidiFormat
        if((jdoGetbidiFormat_(this)!= null) || (jdoGetbidiFormat_(theOther)!= null) ){
            if(jdoGetbidiFormat_(this)== null)
                resl.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(theOther)));
            else if(jdoGetbidiFormat_(theOther) == null)
                resl.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = bidiFormat");
                resl.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(theOther)));
            }
        }
    //lastModifiedTime
        if((jdoGetlastModifiedTime_(this)!= null) || (jdoGetlastModifiedTime_(theOther)!= null) ){
            if(jdoGetlastModifiedTime_(this)== null)
                resl.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(theOther)));
            else if(jdoGetlastModifiedTime_(theOther) == null)
                resl.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(theOther))){
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = lastModifiedTime");
                    resl.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(theOther)));
            }
        }

        // This is the same object that was stored in refMap, so differences added to it after
        // registration are part of the stored entry as well.
        return resl;

    }


}
