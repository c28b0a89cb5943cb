/*
 * Compares two model objects by loading a comparator class chosen by naming convention and
 * delegating to it, and builds application comparisons on top of that. compare requires both sides
 * to be non-null and of the same model interface. compareApps pairs functional groups by name and
 * records unmatched groups as left-only or right-only, and compareGroups compares the members of
 * both groups against one master member. Unset attributes count as empty or unnamed.
 */
package com.seldelor.comparison;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Compares model objects held in memory through the comparator of their model class: the class
 * com.seldelor.comparison.X.YCompare compares com.seldelor.platform.model.X.Y, and a class without
 * a comparator of its own is compared by the comparator of its nearest model super-interface.
 */
public class CompareEngine {
    static final String MODEL_PREFIX = "com.seldelor.platform.model.";
    static final String COMPARE_PREFIX = "com.seldelor.comparison.";

    public CompareResults compare(ModelObject left, ModelObject right, boolean deep)
        throws ObjectClassMismatchException, CompareParameterException, ClassNotFoundException,
               InstantiationException, IllegalAccessException {
        // Null is rejected before any reflection, because the comparator lookup needs each
        // object's model interface.
        if (left == null || right == null) {
            throw new CompareParameterException();
        }
        if (!Comparable.isComparable(left, right)) {
            throw new ObjectClassMismatchException(InterfaceIntrospector.getModelObjectInterface(left) + " / "
                + InterfaceIntrospector.getModelObjectInterface(right));
        }
        // Each side gets its own comparator instance holding its object, and the left one compares
        // itself against the right one.
        return comparator(left).compareObject(comparator(right), false, deep);
    }

    /**
     * Compares two applications, then their functional groups: groups of the same name are
     * matched, and the members of matched groups are each compared with the first member.
     */
    public CompareResults compareApps(Application left, Application right, boolean deep)
        throws ObjectClassMismatchException, CompareParameterException, ClassNotFoundException,
               InstantiationException, IllegalAccessException {
        ObjectCompareResults results = (ObjectCompareResults) compare(left, right, deep);
        MatchedObjectCompareResults groupResults = new MatchedObjectCompareResults();
        // A mutable copy, so that matched right groups can be removed and whatever remains at the
        // end is reported as right-only.
        List rightGroups = new ArrayList(Arrays.asList(groups(right)));
        FunctionalGroup[] leftGroups = groups(left);
        for (int i = 0; i < leftGroups.length; i++) {
            FunctionalGroup match = null;
            // Each left group takes the first right group with the same name, and removing it
            // stops a later left group from matching it again; for example, left A, A against
            // right A gives one match and one left-only A.
            for (Iterator it = rightGroups.iterator(); match == null && it.hasNext();) {
                FunctionalGroup candidate = (FunctionalGroup) it.next();
                String name = groupName(leftGroups[i]);
                // A left group with no name never matches, not even a right group that has no name
                // either.
                if (name != null && name.equals(groupName(candidate))) {
                    match = candidate;
                    it.remove();
                }
            }
            if (match == null) {
                groupResults.addNestedResultsLeft(new ObjectCompareResults(leftGroups[i], null));
            } else {
                groupResults.addNestedResultsMatch(compareGroups(leftGroups[i], match, deep));
            }
        }
        for (Iterator it = rightGroups.iterator(); it.hasNext();) {
            groupResults.addNestedResultsRight(new ObjectCompareResults(null, it.next()));
        }
        results.addNestedResults("groups", groupResults);
        return results;
    }

    private CompareResults compareGroups(FunctionalGroup left, FunctionalGroup right, boolean deep)
        throws ObjectClassMismatchException, CompareParameterException, ClassNotFoundException,
               InstantiationException, IllegalAccessException {
        OneToOneCompareResults results = new OneToOneCompareResults(left, right);
        ManyToManyCompareResults components = new ManyToManyCompareResults();
        ModelObject[] leftMembers = members(left);
        ModelObject[] rightMembers = members(right);
        // The master is the first left member, or the first right member when the left group is
        // empty; every other member is compared with it, so members are never paired across the
        // two groups.
        ModelObject master = leftMembers.length > 0 ? leftMembers[0] : (rightMembers.length > 0 ? rightMembers[0] : null);
        for (int i = 0; i < leftMembers.length; i++) {
            if (leftMembers[i] != master) {
                components.addNestedResultsLeft(compare(master, leftMembers[i], deep));
            }
        }
        for (int i = 0; i < rightMembers.length; i++) {
            // When the left group is empty, the master comes from the right members, so this
            // identity check skips it here.
            if (rightMembers[i] != master) {
                components.addNestedResultsRight(compare(master, rightMembers[i], deep));
            }
        }
        results.addNestedResults("components", components);
        return results;
    }

    private static ICompare comparator(ModelObject mo)
        throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        ClassNotFoundException notFound = null;
        for (Class iface = InterfaceIntrospector.getModelObjectInterface(mo); iface != null; iface = modelSuper(iface)) {
            // For example, com.seldelor.platform.model.topology.app.Application yields
            // com.seldelor.comparison.topology.app.ApplicationCompare.
            String name = COMPARE_PREFIX + iface.getName().substring(MODEL_PREFIX.length()) + "Compare";
            try {
                ICompare comparator = (ICompare) Class.forName(name).newInstance();
                comparator.setOriginalObject(mo);
                return comparator;
            } catch (ClassNotFoundException e) {
                // Only the first failure, the one for the object's own interface, is kept and
                // rethrown when no interface in the chain has a comparator.
                if (notFound == null) {
                    notFound = e;
                }
            }
        }
        throw notFound;
    }

    private static Class modelSuper(Class iface) {
        Class[] supers = iface.getInterfaces();
        for (int i = 0; i < supers.length; i++) {
            // Only the first model super-interface other than ModelObject is followed, so sibling
            // parents are never tried.
            if (ModelObject.class.isAssignableFrom(supers[i]) && supers[i] != ModelObject.class) {
                return supers[i];
            }
        }
        return null;
    }

    private static FunctionalGroup[] groups(Application app) {
        try {
            if (app.hasGroups() && app.getGroups() != null) {
                return app.getGroups();
            }
        } catch (AttributeNotSetException e) {
            return new FunctionalGroup[0];
        }
        return new FunctionalGroup[0];
    }

    private static ModelObject[] members(FunctionalGroup group) {
        try {
            if (group.hasMembers() && group.getMembers() != null) {
                return group.getMembers();
            }
        } catch (AttributeNotSetException e) {
            return new ModelObject[0];
        }
        return new ModelObject[0];
    }

    private static String groupName(FunctionalGroup group) {
        try {
            return group.hasGroupName() ? group.getGroupName() : null;
        } catch (AttributeNotSetException e) {
            return null;
        }
    }
}
