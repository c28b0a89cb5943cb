package com.seldelor.proxy.api.presentation.comparison;

import com.seldelor.comparison.BlobCompareResults;
import com.seldelor.comparison.CompareResults;
import com.seldelor.comparison.MatchedObjectCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.UniformObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.Enumeration;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * One row of a comparison tree table. It stands for one attribute (or object, or array member)
 * compared between a master object and one or more others: result i is the master against
 * object i. Column 0 holds the row's name, column 1 the master's value and column i+2 object i's
 * value, or "[Same Result]" where object i does not differ. Nested objects get a row for each
 * attribute that differs in any result, arrays a row for each member found on one side only or
 * matched on both.
 */
public class CompareResultRow implements Serializable
{
    private static final long serialVersionUID = 1L;

    protected final static Logger logger = LogFactory.getLogger("CompareResultRow");

    protected String displayName;
    protected CompareResultFactory factory;
    protected long version;
    protected int level;
    protected boolean array;
    protected int numberOfColumns;
    protected Object[] objectResults;
    /** Column of the second master in an application comparison's layout. */
    protected int rightMasterLocation = 1;
    protected List children = new ArrayList();

    /** The results this row's cells were filled from. */
    private CompareResults[] results_;

    protected CompareResultRow()
    {
    }

    public CompareResultRow(String displayName, CompareResults[] compareResults, boolean array,
        CompareResultFactory factory, int level, long version)
    {
        this.displayName = displayName;
        this.factory = factory;
        this.level = level;
        this.array = array;
        this.version = version;
        numberOfColumns = getNColumns(compareResults);
        objectResults = new Object[numberOfColumns];
        objectResults[0] = displayName;
        handleOneToOneCompareResults(compareResults);
    }

    /** The row's name, the master and one column for each result. */
    protected int getNColumns(CompareResults[] compare_results)
    {
        return compare_results.length + 2;
    }

    public Object getValueAt(int column)
    {
        return objectResults[column];
    }

    public List getChildren()
    {
        return children;
    }

    public int getLevel()
    {
        return level;
    }

    /** True for a member of an array. */
    public boolean isArray()
    {
        return array;
    }

    public String toString()
    {
        return displayName;
    }

    /**
     * Fills the cells from the results and adds the rows below: none for attribute values, one
     * for each differing attribute of an object, one for each member of an array.
     */
    protected void handleOneToOneCompareResults(CompareResults[] listOfOneToOneResults)
    {
        results_ = listOfOneToOneResults;
        CompareResults first = getNonNull(listOfOneToOneResults);
        if (first == null) {
            for (int i = 1; i < numberOfColumns; i++) {
                objectResults[i] = "[Same Result]";
            }
            return;
        }
        if (!checkConsistentTypes(listOfOneToOneResults)) {
            logger.error(ProxyApiLocalizedMessages.getFormattedString("CompareResultRow.E.0",
                new Object[] { displayName }));
            return;
        }
        handlePrimitiveCompareResults(listOfOneToOneResults);
        if (first instanceof PrimitiveCompareResults || first instanceof BlobCompareResults) {
            return;
        }
        if (first instanceof ObjectCompareResults) {
            addAttributeRows(listOfOneToOneResults);
        } else if (first instanceof UniformObjectCompareResults) {
            addMemberRows(listOfOneToOneResults);
        }
    }

    /** Column 1 the master (the left side), column i+2 the right side of result i. */
    protected void handlePrimitiveCompareResults(CompareResults[] listOfOneToOneResults)
    {
        CompareResults master = getNonNull(listOfOneToOneResults);
        objectResults[1] = resolveEnumerationAndHandleBlob(getBlobResults(master), master.getLeft(), 1);
        for (int i = 2; i < numberOfColumns && i - 2 < listOfOneToOneResults.length; i++) {
            CompareResults r = listOfOneToOneResults[i - 2];
            if (r != null) {
                objectResults[i] = resolveEnumerationAndHandleBlob(getBlobResults(i - 2), r.getRight(), i);
            } else {
                objectResults[i] = "[Same Result]";
            }
        }
    }

    private void addAttributeRows(CompareResults[] list)
    {
        TreeSet names = new TreeSet();
        for (int i = 0; i < list.length; i++) {
            if (list[i] != null) {
                names.addAll(((ObjectCompareResults) list[i]).getNestedResults().keySet());
            }
        }
        for (Iterator it = names.iterator(); it.hasNext();) {
            String name = (String) it.next();
            CompareResults[] nested = new CompareResults[list.length];
            for (int i = 0; i < list.length; i++) {
                if (list[i] != null) {
                    Map map = ((ObjectCompareResults) list[i]).getNestedResults();
                    nested[i] = (CompareResults) map.get(name);
                }
            }
            children.add(factory.createRow(name, nested, false, level + 1, version));
        }
    }

    private void addMemberRows(CompareResults[] list)
    {
        for (int i = 0; i < list.length; i++) {
            UniformObjectCompareResults u = (UniformObjectCompareResults) list[i];
            if (u == null) {
                continue;
            }
            addMembers(list.length, i, u.getNestedResultsLeft(), true);
            addMembers(list.length, i, u.getNestedResultsRight(), false);
            if (u instanceof MatchedObjectCompareResults) {
                addMembers(list.length, i, ((MatchedObjectCompareResults) u).getNestedResultsMatch(), true);
            }
        }
    }

    /** A row for each member, named after its left (or right) side, filled in column i only. */
    private void addMembers(int count, int i, CompareResults[] members, boolean byLeft)
    {
        if (members == null) {
            return;
        }
        for (int m = 0; m < members.length; m++) {
            CompareResults[] one = new CompareResults[count];
            one[i] = members[m];
            Object side = byLeft && members[m].getLeft() != null ? members[m].getLeft() : members[m].getRight();
            children.add(factory.createRow(label(side), one, true, level + 1, version));
        }
    }

    private static String label(Object o)
    {
        if (o instanceof ModelObject) {
            try {
                return ((ModelObject) o).getDisplayName();
            } catch (AttributeNotSetException e) {
                // no display name: fall back to the object's text
            }
        }
        return String.valueOf(o);
    }

    /** The first result that is not null, or null. */
    protected CompareResults getNonNull(CompareResults[] compareResults)
    {
        for (int i = 0; compareResults != null && i < compareResults.length; i++) {
            if (compareResults[i] != null) {
                return compareResults[i];
            }
        }
        return null;
    }

    /** True when the results that are not null are all of one kind. */
    protected boolean checkConsistentTypes(CompareResults[] compareResults)
    {
        CompareResults first = getNonNull(compareResults);
        for (int i = 0; i < compareResults.length; i++) {
            if (compareResults[i] != null && compareResults[i].getClass() != first.getClass()) {
                return false;
            }
        }
        return true;
    }

    /** Result i of this row when it compares a large text or binary value, else null. */
    protected BlobCompareResults getBlobResults(int i)
    {
        return getBlobResults(results_[i]);
    }

    protected BlobCompareResults getBlobResults(CompareResults results)
    {
        return (results instanceof BlobCompareResults) ? (BlobCompareResults) results : null;
    }

    /**
     * The cell for a value: an enumeration by its display string, a large value by a note that
     * it differs (it is read from the object itself), anything else as it is.
     */
    protected Object resolveEnumerationAndHandleBlob(BlobCompareResults blob, Object value, int column)
    {
        if (blob != null) {
            return (value == null) ? null : ProxyApiLocalizedMessages.getString("CompareResultRow.I.1");
        }
        if (value instanceof Enumeration) {
            try {
                return ((Enumeration) value).getDisplayString();
            } catch (AttributeNotSetException e) {
                logger.debug("enumeration without display string in column " + column);
            }
        }
        return value;
    }
}
