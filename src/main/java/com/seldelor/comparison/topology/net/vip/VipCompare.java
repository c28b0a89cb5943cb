/*
 * Compares two Vip model objects and records their differences as a tree of ObjectCompareResults,
 * where each nested entry is keyed by attribute name. similarObject decides whether two Vips stand
 * for the same entity, and it does so only by their vip addresses; VipFunctionCompare uses this
 * test to pair the Vips in its lists. compareObject first registers the pair in a shared
 * TwoDimensionalMap. It then walks the related objects (interface, address, virtual services,
 * mask, netmask) through their own compare classes, passing that same map down, and finally
 * compares the plain attributes one by one. Each attribute is handled in its own try block, so a
 * failure on one attribute is logged and the rest are still compared.
 */
package com.seldelor.comparison.topology.net.vip;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.net.IpInterfaceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VirtualService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * VipCompare specialized compare operations for Vip.
 */
public class VipCompare extends ICompare {
    /**
     * Static reference to Logger.
     */
    private static Logger logger = LogFactory.getLogger(VipCompare.class);
    
    /**
     * Reference to the Vip originally associated with this
     * comparison object.  It may be null or of a sub-class.
     */
    private Vip originalObject = null;
    /**
     * Constructs instance of VipCompare
     * with a reference to the specified instance of <code>Vip</code>.
     *
     * @param originalObject reference to Vip.
     */
    public VipCompare (Vip originalObject) {
        // The reference is stored as given and may be null. With a null Vip, the later calls on it
        // throw; similarObject catches that and answers false, and each compareObject block
        // catches it and logs it.
        this.originalObject = originalObject;
    } // end of VipCompare (Vip)
    /**
     * Constructs instance of VipCompare.
     *
     */
    public VipCompare () {
    } // end of VipCompare ()
    /**
     * Sets the Vip associated with this comparison object.
     *
     * @param mo Vip
     */
    @Override
    public void setOriginalObject (ModelObject mo) {
        // The cast throws ClassCastException when mo is some other ModelObject type. A null mo is
        // accepted and clears the reference.
        originalObject = (Vip)mo;
    }
    /**
     * Gets the Vip associated with this comparison object.
     * return instance of Vip
     */
    @Override
    public ModelObject getOriginalObject () {
        // The Vip is returned under the wider ModelObject type, so every method below casts it
        // back to Vip before reading attributes.
        return originalObject;
    }
    /**
     * Determines if this object's matching attributes have equivalent values in the specified
     * comparison operator's object.
     *
     * @param obj The instance of comparison operator to compare to.
     * @return true, if the specified comparison object is competable with this comparison object
     */
    public boolean similarObject(VipCompare obj) {
        // A missing comparator is never similar, and this case returns false before anything is
        // logged.
        if (obj == null) {
            return (false);
        }
        // The flag starts false and can only be set to true. The vip address is the single
        // attribute that takes part in the similarity test.
        boolean notSimilar = false;
        // compare attributes with the 'Similar' flag
        ModelObject value0 = null;
        ModelObject value1 = null;
        if (!notSimilar) {
            try {
                value0 = null;
                value1 = null;
                // The has check comes before the getter, so an unset address stays null here
                // instead of being read.
                if (((Vip)getOriginalObject()).hasVipAddress() == true) {
                    value0 = ((Vip)getOriginalObject()).getVipAddress();
                }
                if (((Vip)obj.getOriginalObject()).hasVipAddress() == true) {
                    value1 = ((Vip)obj.getOriginalObject()).getVipAddress();
                }
                 // When either side lacks an address, the pair is not similar, and this includes
                 // the case where both lack one. So two Vips without addresses never pair with
                 // each other, and a list comparison reports each of them as unmatched on its own
                 // side. When both addresses are present, the decision goes to
                 // IpAddressCompare.similarObject.
                 if ((value0 == null) || (value1 == null)) {
                    notSimilar = true;
                } else if ((new IpAddressCompare(((Vip)getOriginalObject()).getVipAddress())).similarObject(
                    new IpAddressCompare(((Vip)obj.getOriginalObject()).getVipAddress())) == false) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // A failure is logged, and the two are then treated as not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        // A single exit test on the flag: false when any check above failed or threw, true
        // otherwise.
        if (notSimilar) {
            return(false);
        }
        return(true);
    }
    /**
     * <code>compareObject</code> produces comparison results between this object and the specified comparison object.
     *
     * @param o is an instance of Vip or a sub-class of Vip to compare.
     * @param  includeDynamic is a flag that determines if the comparison is to include dynamic or runtime attributes.
     * @param  includeDeep is a flag that determines if related composite objects are to be included in the comparison.
     * @return an instance of ObjectCompareResults containing the comparison results.
     * @see    com.seldelor.comparison.ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call gets a fresh map. The nested compareObject calls made by the
        // four-argument version below all share it, so pairs seen in one comparison are remembered
        // only for that comparison.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return(compareObject(o, includeDynamic, includeDeep, refMap));
    } // end of VipCompare.compareObject(ICompare, boolean, boolean)

    /**
     * <code>compareObject</code> produces a comparison results between this object and the specified comparison object.
     *
     * @param o is an instance of Vip or a sub-class of Vip to compare.
     * @param  includeDynamic is a flag that determines if the comparison is to include dynamic or runtime attributes.
     * @param  includeDeep is a flag that determines if related composite objects are to be included in the comparison.
     * @param  refMap contains a map of object pairs that have previously been compared - this is meant to prevent loops caused by bi-directional reference relationships.
     * @return an instance of ObjectCompareResults containing the comparison results.
     * @see    com.seldelor.comparison.ObjectCompareResults
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair that is already in the map was compared further up the recursion. The method
        // returns an empty result without descending again, which stops loops through
        // back-references; callers skip empty results, so nothing is added for it.
        if (refMap.get(this, o) != null) {
            // We have already created the compare representation for these objects
            return(new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()));
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair is registered before any related object is visited. A nested comparison that
        // leads back to this same pair then stops at the check above instead of recursing.
        refMap.put(this, o, results);
        VipCompare obj = null;
        try {
            // When o is not a VipCompare, the cast fails and the method returns the still-empty
            // results, so no attribute is compared.
            obj = (VipCompare)o;
        } catch (Exception ex) {
            return(results);
        }
        // Compare Vip → Has → IpInterface
        try {
            // Every block declares its own pair of values. Each side is read only when its has
            // flag is set, so an unset attribute counts as null.
            ModelObject value0 = null;
            ModelObject value1 = null;
            if (((Vip)getOriginalObject()).hasIpInterface() == true) {
                value0 = ((Vip)getOriginalObject()).getIpInterface();
            }
            if (((Vip)obj.getOriginalObject()).hasIpInterface() == true) {
                value1 = ((Vip)obj.getOriginalObject()).getIpInterface();
            }
            // Three cases: present on only one side gives a result with null for the missing side;
            // present on both goes to a nested comparison; absent on both records nothing. The
            // final else-if can only be reached when both values are non-null.
            if ((value0 == null) && (value1 != null)) {
                logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = ipInterface");
                results.addNestedResults("ipInterface", new ObjectCompareResults(null, value1));
            } else if ((value0 != null) && (value1 == null)) {
                logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = ipInterface");
                results.addNestedResults("ipInterface", new ObjectCompareResults(value0, null));
            } else if ((value0 != null) || (value1 != null)) {
                // The nested comparison gets the same flags and refMap. Its result is attached
                // under "ipInterface" only when it holds at least one difference.
                ObjectCompareResults r = (new IpInterfaceCompare((IpInterface)value0)).compareObject(new IpInterfaceCompare((IpInterface)value1), includeDynamic, includeDeep, refMap);
                if (r.isEmpty() == false) {
                    results.addNestedResults("ipInterface", r);
                }
            }
        } catch (Exception e) {
            // An exception stops only this attribute. Entries already added stay in results, and
            // comparison goes on with the next block.
            logger.error(e.toString(), e);
        }
        // Compare Vip → Has → VipAddress
        try {
            // The vip address follows the same three-case rule as the interface. A one-sided
            // address is reported here even though similarObject has already rejected such pairs
            // when they were matched from a list.
            ModelObject value0 = null;
            ModelObject value1 = null;
            if (((Vip)getOriginalObject()).hasVipAddress() == true) {
                value0 = ((Vip)getOriginalObject()).getVipAddress();
            }
            if (((Vip)obj.getOriginalObject()).hasVipAddress() == true) {
                value1 = ((Vip)obj.getOriginalObject()).getVipAddress();
            }
            if ((value0 == null) && (value1 != null)) {
                logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = vipAddress");
                results.addNestedResults("vipAddress", new ObjectCompareResults(null, value1));
            } else if ((value0 != null) && (value1 == null)) {
                logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = vipAddress");
                results.addNestedResults("vipAddress", new ObjectCompareResults(value0, null));
            } else if ((value0 != null) || (value1 != null)) {
                // Two present addresses are compared in depth through IpAddressCompare, which
                // shares the map so it cannot loop back into this pair.
                ObjectCompareResults r = (new IpAddressCompare((IpAddress)value0)).compareObject(new IpAddressCompare((IpAddress)value1), includeDynamic, includeDeep, refMap);
                if (r.isEmpty() == false) {
                    results.addNestedResults("vipAddress", r);
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Compare Vip → has → VirtualService
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        {
        // Virtual services are compared as unordered lists, and elements are paired through
        // VirtualServiceCompare.similarObject. The braces limit these arrays to this block, so the
        // names can be reused further down.
        ModelObject value0[] = null;
        ModelObject value1[] = null;
        // Only the reads sit inside the try. When a read fails, that side's array stays null and
        // is then treated as having no virtual services.
        try {
            if (((Vip)getOriginalObject()).hasVirtualServices()) {
                value0 = ((Vip)getOriginalObject()).getVirtualServices();
            }
            if (((Vip)obj.getOriginalObject()).hasVirtualServices()) {
                value1 = ((Vip)obj.getOriginalObject()).getVirtualServices();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The lists are matched only when at least one side has elements. Two null or empty lists
        // record nothing.
        if (((value0 != null) && (value0.length != 0)) || ((value1 != null) && (value1.length != 0))) {
            if (value0 != null) {
                // First pass, left to right. Each left service is paired with the first similar
                // right service and the two are compared in depth; a left service with no partner
                // becomes a left-only entry. For example, left [A, B] and right [A2, C] with A
                // similar to A2 give a match entry (if A and A2 differ) and B left-only; the
                // second pass then adds C right-only.
                for (int li = 0; li < value0.length; li++) {
                    VirtualServiceCompare compareLeft = new VirtualServiceCompare((VirtualService)value0[li]);
                    boolean matchFound = false;
                    if (value1 != null) {
                        // The search stops at the first similar element and does not remember
                        // earlier pairings. Two left services that are both similar to the same
                        // right service are therefore each compared with it.
                        for (int ri = 0; ri < value1.length; ri++) {
                            VirtualServiceCompare compareRight = new VirtualServiceCompare((VirtualService)value1[ri]);
                            if (compareLeft.similarObject(compareRight)) {
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (r.isEmpty() == false) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                // Leaving the inner loop here makes the first similar right
                                // element the only one compared with this left element.
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = virtualServices, left missing");
                        // The left object is stored against null, which marks it as present only
                        // on the left side.
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }
            // The second pass only checks whether each right service has a similar left partner.
            // It does not compare again, so a matched pair is recorded once, in the first pass.
            if (value1 != null) {
                for (int ri = 0; ri < value1.length; ri++) {
                    VirtualServiceCompare compareRight = new VirtualServiceCompare((VirtualService)value1[ri]);
                    boolean matchFound = false;
                    if (value0 != null) {
                        for (int li = 0; li < value0.length; li++) {
                            VirtualServiceCompare compareLeft = new VirtualServiceCompare((VirtualService)value0[li]);
                            // The test is called from the right side here. The first pass called
                            // it from the left, so a right element is matched according to its own
                            // similarObject answer.
                            if (compareRight.similarObject(compareLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = virtualServices, right missing");
                        // A right service with no similar left partner is stored against null as
                        // present only on the right side.
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        }
        // The list result is attached only when it holds a match, left-only or right-only entry;
        // identical lists leave no "virtualServices" key.
        if (arrayCmp.isEmpty() == false) {
            results.addNestedResults("virtualServices", arrayCmp);
        }
        // Compare Vip → Has → IMask
        try {
            // IMask follows the same three-case rule and is compared as an IpAddress.
            ModelObject value0 = null;
            ModelObject value1 = null;
            if (((Vip)getOriginalObject()).hasIMask() == true) {
                value0 = ((Vip)getOriginalObject()).getIMask();
            }
            if (((Vip)obj.getOriginalObject()).hasIMask() == true) {
                value1 = ((Vip)obj.getOriginalObject()).getIMask();
            }
            if ((value0 == null) && (value1 != null)) {
                logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = IMask");
                results.addNestedResults("IMask", new ObjectCompareResults(null, value1));
            } else if ((value0 != null) && (value1 == null)) {
                logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = IMask");
                results.addNestedResults("IMask", new ObjectCompareResults(value0, null));
            } else if ((value0 != null) || (value1 != null)) {
                // Both masks are present, so IpAddressCompare compares them in depth, and its
                // result is kept only when it is not empty.
                ObjectCompareResults r = (new IpAddressCompare((IpAddress)value0)).compareObject(new IpAddressCompare((IpAddress)value1), includeDynamic, includeDeep, refMap);
                if (r.isEmpty() == false) {
                    results.addNestedResults("IMask", r);
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Compare Vip → VipNetmask → IpAddress
        try {
            // The netmask is also an IpAddress and goes through the same presence check and nested
            // IpAddressCompare as IMask.
            ModelObject value0 = null;
            ModelObject value1 = null;
            if (((Vip)getOriginalObject()).hasVipNetmask() == true) {
                value0 = ((Vip)getOriginalObject()).getVipNetmask();
            }
            if (((Vip)obj.getOriginalObject()).hasVipNetmask() == true) {
                value1 = ((Vip)obj.getOriginalObject()).getVipNetmask();
            }
            if ((value0 == null) && (value1 != null)) {
                logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = vipNetmask");
                results.addNestedResults("vipNetmask", new ObjectCompareResults(null, value1));
            } else if ((value0 != null) && (value1 == null)) {
                logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = vipNetmask");
                results.addNestedResults("vipNetmask", new ObjectCompareResults(value0, null));
            } else if ((value0 != null) || (value1 != null)) {
                ObjectCompareResults r = (new IpAddressCompare((IpAddress)value0)).compareObject(new IpAddressCompare((IpAddress)value1), includeDynamic, includeDeep, refMap);
                if (r.isEmpty() == false) {
                    results.addNestedResults("vipNetmask", r);
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Compare Vip → ManagedSystemName
        try {
            // Plain attributes use equals instead of a nested comparison. For example, names "a"
            // and "b" give PrimitiveCompareResults("a", "b"); "a" against an unset name gives
            // ("a", null); two unset names give no entry.
            Object value0 = null;
            Object value1 = null;
            if (((Vip)getOriginalObject()).hasManagedSystemName() == true) {
                value0 = ((Vip)getOriginalObject()).getManagedSystemName();
            }
            if (((Vip)obj.getOriginalObject()).hasManagedSystemName() == true) {
                value1 = ((Vip)obj.getOriginalObject()).getManagedSystemName();
            }
            // Skipping when both are null means that an attribute unset on both sides never
            // produces an entry.
            if ((value0 != null) || (value1 != null)) {
                if (value0 == null) {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, value1));
                } else if (value1 == null) {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(value0, null));
                } else {
                    if (!(value0.equals(value1))) {
                        logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = managedSystemName");
                        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(value0, value1));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Compare Vip → CreatedBy
        try {
            Object value0 = null;
            Object value1 = null;
            // createdBy has no has check, so both getters are always called and a null return
            // counts as absent.
            value0 = ((Vip)getOriginalObject()).getCreatedBy();
            value1 = ((Vip)obj.getOriginalObject()).getCreatedBy();
            if ((value0 != null) || (value1 != null)) {
                if (value0 == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, value1));
                } else if (value1 == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(value0, null));
                } else {
                    if (!(value0.equals(value1))) {
                        logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(value0, value1));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Compare Vip → BidiFormat
        try {
            Object value0 = null;
            Object value1 = null;
            // bidiFormat uses the has-guarded read and the equals comparison, as managedSystemName
            // does.
            if (((Vip)getOriginalObject()).hasBidiFormat() == true) {
                value0 = ((Vip)getOriginalObject()).getBidiFormat();
            }
            if (((Vip)obj.getOriginalObject()).hasBidiFormat() == true) {
                value1 = ((Vip)obj.getOriginalObject()).getBidiFormat();
            }
            if ((value0 != null) || (value1 != null)) {
                if (value0 == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, value1));
                } else if (value1 == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(value0, null));
                } else {
                    if (!(value0.equals(value1))) {
                        logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(value0, value1));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Compare Vip → Label
        try {
            Object value0 = null;
            Object value1 = null;
            // The label is compared in the same way, with equals used only when both sides have
            // one.
            if (((Vip)getOriginalObject()).hasLabel() == true) {
                value0 = ((Vip)getOriginalObject()).getLabel();
            }
            if (((Vip)obj.getOriginalObject()).hasLabel() == true) {
                value1 = ((Vip)obj.getOriginalObject()).getLabel();
            }
            if ((value0 != null) || (value1 != null)) {
                if (value0 == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, value1));
                } else if (value1 == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(value0, null));
                } else {
                    if (!(value0.equals(value1))) {
                        logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = label");
                        results.addNestedResults("label", new PrimitiveCompareResults(value0, value1));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Compare Vip → BidiFlag
        try {
            // Presence comes from the has flags. When only one side has the flag, the result holds
            // that side's value against null. Values are compared only when both are
            // set.
            boolean value0 = false;
            boolean value1 = false;
            value0 = ((Vip)getOriginalObject()).hasBidiFlag();
            value1 = ((Vip)obj.getOriginalObject()).hasBidiFlag();
            if ((value0 == true) || (value1 == true)) {
                if ((value0 == false) && (value1 == true)) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Vip)obj.getOriginalObject()).getBidiFlag()));
                } else if ((value0 == true) && (value1 == false)) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Vip)getOriginalObject()).getBidiFlag(), null));
                } else {
                    // When both flags are set, the getter values are compared with != and not with
                    // equals, and a difference records both values.
                    if (((Vip)getOriginalObject()).getBidiFlag() != ((Vip)obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Vip)getOriginalObject()).getBidiFlag(), ((Vip)obj.getOriginalObject()).getBidiFlag()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Compare Vip → Description
        try {
            Object value0 = null;
            Object value1 = null;
            // The description follows the has-guarded, equals-based pattern used for the other
            // plain attributes.
            if (((Vip)getOriginalObject()).hasDescription() == true) {
                value0 = ((Vip)getOriginalObject()).getDescription();
            }
            if (((Vip)obj.getOriginalObject()).hasDescription() == true) {
                value1 = ((Vip)obj.getOriginalObject()).getDescription();
            }
            if ((value0 != null) || (value1 != null)) {
                if (value0 == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, value1));
                } else if (value1 == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(value0, null));
                } else {
                    if (!(value0.equals(value1))) {
                        logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = description");
                        results.addNestedResults("description", new PrimitiveCompareResults(value0, value1));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Compare Vip → AdminState
        try {
            boolean value0 = false;
            boolean value1 = false;
            // adminState is read through its has flags, as bidiFlag is. The getter is called only
            // for the sides that report a value, and both values are compared with != when both
            // are set.
            value0 = ((Vip)getOriginalObject()).hasAdminState();
            value1 = ((Vip)obj.getOriginalObject()).hasAdminState();
            if ((value0 == true) || (value1 == true)) {
                if ((value0 == false) && (value1 == true)) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Vip)obj.getOriginalObject()).getAdminState()));
                } else if ((value0 == true) && (value1 == false)) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((Vip)getOriginalObject()).getAdminState(), null));
                } else {
                    if (((Vip)getOriginalObject()).getAdminState() != ((Vip)obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((Vip)getOriginalObject()).getAdminState(), ((Vip)obj.getOriginalObject()).getAdminState()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Compare Vip → SourceToken
        try {
            Object value0 = null;
            Object value1 = null;
            // sourceToken follows the same has-guarded, equals-based pattern.
            if (((Vip)getOriginalObject()).hasSourceToken() == true) {
                value0 = ((Vip)getOriginalObject()).getSourceToken();
            }
            if (((Vip)obj.getOriginalObject()).hasSourceToken() == true) {
                value1 = ((Vip)obj.getOriginalObject()).getSourceToken();
            }
            if ((value0 != null) || (value1 != null)) {
                if (value0 == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, value1));
                } else if (value1 == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(value0, null));
                } else {
                    if (!(value0.equals(value1))) {
                        logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(value0, value1));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Compare Vip → LastModifiedBy
        try {
            Object value0 = null;
            Object value1 = null;
            // As with createdBy, lastModifiedBy is read without a has check, so only a null getter
            // result makes a side count as absent.
            value0 = ((Vip)getOriginalObject()).getLastModifiedBy();
            value1 = ((Vip)obj.getOriginalObject()).getLastModifiedBy();
            if ((value0 != null) || (value1 != null)) {
                if (value0 == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, value1));
                } else if (value1 == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(value0, null));
                } else {
                    if (!(value0.equals(value1))) {
                        logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(value0, value1));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The result holds one nested entry for each attribute that differs. It is empty when
        // nothing differs, which is the state callers test with isEmpty before they attach it.
        return(results);
    } // end of VipCompare.compareObject(ICompare, boolean, boolean, TwoDimensionalMap)
} // end of class VipCompare
