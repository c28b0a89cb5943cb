/*
 * Walks a process and all its descendants in the parent-to-child map, returning each child's
 * subtree before the root. For example, if 1 has children 2 and 3 and 2 has child 4, the order is
 * 4, 2, 3, 1. The constructor builds one iterator per child recursively, so the whole subtree is
 * read at construction, and a cycle in the map would recurse without end. hasNext selects the
 * current child iterator, so it must be called before each next. After the root has been returned,
 * next gives null.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ProcessIterator
{
    private static final Logger LOG = LogFactory.getLogger(ProcessIterator.class);
    
    private OsProcess           root_;
    /**
     * True while child subtrees may remain; once they are exhausted it turns false, and the root
     * becomes due.
     */
    private boolean             hasChildren_;
    /**
     * True until the root itself has been returned.
     */
    private boolean             hasNext_;

    private List                childIterators_   = new ArrayList();
    private Iterator            iteratorIterator_;
    /**
     * Child iterator currently being drained; only hasNext sets it.
     */
    private ProcessIterator     currentChildIterator_;

    ProcessIterator(HashMap processHash, OsProcess root)
    {
        root_       = root;
        List children = (List)processHash.get(new Integer(root.getPid()));
        hasNext_    = true;
        
        if (children != null)
        {
            hasChildren_ = true;
            Iterator it = children.iterator();
            while(it.hasNext())
            {
                OsProcess p = (OsProcess)it.next();
                childIterators_.add(new ProcessIterator(processHash, p));
                LOG.debug("Process " + root + " has child " + p);
            }
            LOG.debug("Process " + root + " has " + childIterators_.size() + " children");
            iteratorIterator_ = childIterators_.iterator();
        }
        else
        {
            LOG.debug("Process " + root + " has no children");
                hasChildren_ = false;
        }
    }

    public boolean hasNext()
    {
        // A leaf, or a node whose children are done, has only its root left.
        if (!hasChildren_)
            return hasNext_;

        // Moves to the next child iterator when none is active or the active one is exhausted. A
        // fresh child iterator always has at least its own root left, so the delegated check is
        // then true.
        if (currentChildIterator_ == null || !currentChildIterator_.hasNext())
        {
            if (!iteratorIterator_.hasNext())
            {
                hasChildren_ = false; // reset so we always return false from here on out.
                return hasNext_;
            }
            else
                currentChildIterator_ = (ProcessIterator)iteratorIterator_.next();
        }

        return currentChildIterator_.hasNext();
    }

    public OsProcess next()
    {
        if (!hasChildren_)
        {
            if (hasNext_)
            {
                hasNext_ = false; // prime null return for next set of siblings
                LOG.debug("Returning root " + root_);
                return root_;
            }
            else
                return null;
        }

        // Relies on hasNext having set currentChildIterator_ to a child with elements left.
        return currentChildIterator_.next();
    }
}
