package com.seldelor.discover.agent.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.L2Interface;

import java.util.HashSet;
import java.util.Set;

/** This class ensures that interfaces on a Layer 2 network node are uniquely named; if this is not the case it names
    them according to their index, and in the absence of that to the ordering of the array.
**/
public class InterfaceDeduplicator {

    private L2Interface[] l2_;
    public InterfaceDeduplicator(L2Interface[] interfaces) {
        l2_ = interfaces;
    }

    /**
     * Renames the given interface objects in place and returns the same array. An empty array is
     * returned unchanged.
     */
    public L2Interface[] deduplicate() {
        Set names = new HashSet();
        boolean duplicateExists = false;
        for (int i = 0; i < l2_.length; i++) {
            try {
                // An interface with no name counts as a duplicate.
                if (names.contains(l2_[i].getName()))
                    duplicateExists = true;
                else
                    names.add(l2_[i].getName());
            } catch (AttributeNotSetException ex) {
                duplicateExists = true;
            }
        }
        // One clash renames every interface, not just the clashing ones. For example, two "eth0"
        // entries with indexes 3 and 4 become "port 3" and "port 4", and one without an index at
        // array position 2 becomes "port #2".
        if (duplicateExists) {
            for (int j = 0; j < l2_.length; j++) {
                try {
                    l2_[j].setName("port "+l2_[j].getIndex());
                } catch (AttributeNotSetException ex) {
                    l2_[j].setName("port #"+j);
                }
            }
        }
        return l2_;
    }
}
