/*
 * Builds one row of a many-to-many comparison table. Column 0 holds the object path and column 1
 * the left master value. The remaining columns hold the right-hand values of each nested
 * one-to-one result, with a right-master column between the left and right groups. The
 * many-to-many constructor sizes objectResults and records rightMasterLocation. extractResults
 * then flattens the left results and then the right results into one array for the inherited
 * handleOneToOneCompareResults. handlePrimitiveCompareResults fills each column from entry i-2 of
 * that flat array.
 */
package com.seldelor.proxy.api.presentation.comparison;

import com.seldelor.comparison.CompareResults;
import com.seldelor.comparison.ManyToManyCompareResults;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

public class AppCompareResultRow extends CompareResultRow {

	private static final long serialVersionUID = 1L;

    public AppCompareResultRow(String displayName,  
            CompareResults[] compareResults, 
            boolean array,
            CompareResultFactory factory,
            int level,
            long version) {
        super(displayName, compareResults, array, factory, level, version);
    }
	
	/**
	 * Three results give five columns.
	 */
	protected int getNColumns(CompareResults[] compare_results) {
		return compare_results.length + 2;  // For object path, and for right master.
	}

	/**
	 * Sets the inherited fields directly and has no explicit super call, so the superclass needs a
	 * no-argument constructor. For example, with 2 left and 3 right results, numberOfColumns = 1 +
	 * 2 + 4 = 7 and rightMasterLocation = 4, which matches getNColumns for the 5 flattened
	 * results.
	 */
	public AppCompareResultRow(String displayName, ManyToManyCompareResults uniformCompareResults, CompareResultFactory factory, long version) {

		this.displayName = displayName;
		this.factory = factory;
		this.version = version;
		leftArray = uniformCompareResults.getNestedResultsLeft();
		rightArray = uniformCompareResults.getNestedResultsRight();
		numberOfColumns = 1; // For object path.

		if (leftArray != null) {
			numberOfColumns += leftArray.length;
			// Columns 0 and 1 are path and master, and left results fill 2 through length+1, so
			// the right master comes next.
			rightMasterLocation = (leftArray.length + 2);
		}

		if (rightArray != null)
			numberOfColumns += (rightArray.length + 1); // +1 for rightMaster (positioned separately).
		objectResults = new Object[numberOfColumns];
		objectResults[0] = displayName;
		extractResults(uniformCompareResults);
	}

	/**
	 * Left results must come before right ones because column i reads flattened entry i-2. On any
	 * error the method returns early, so only column 0 has been filled.
	 */
	protected void extractResults(ManyToManyCompareResults uResults) {
		List<CompareResults> listOfResults = new ArrayList<CompareResults>(4);

		if (leftArray != null && leftArray.length > 0) {
			CompareResults cResults = getNonNull(leftArray);
			if (cResults == null) {
				logger.error(ProxyApiLocalizedMessages.getString("AppCompareResultRow.E.0"));
				return;
			}
			if (!checkConsistentTypes(leftArray)) {
				logger.error(ProxyApiLocalizedMessages.getString("AppCompareResultRow.E.1"));
				return;
			}

			for (int i = 0; i < leftArray.length; i++) {				
				listOfResults.add(leftArray[i]);
			}
		}
		if (rightArray != null && rightArray.length > 0) {
			// A non-null entry from either side is enough to continue.
			CompareResults cResults = getNonNull(leftArray);
			if (cResults == null)
				cResults = getNonNull(rightArray);
			if (cResults == null) {
				logger.error(ProxyApiLocalizedMessages.getString("AppCompareResultRow.E.2"));
				return;
			}
			if (!checkConsistentTypes(rightArray)) {
				logger.error(ProxyApiLocalizedMessages.getString("AppCompareResultRow.E.3"));
				return;
			}

			for (int i = 0; i < rightArray.length; i++) {
				listOfResults.add(rightArray[i]);
			}
		}

		this.handleOneToOneCompareResults((CompareResults[])listOfResults.toArray(new CompareResults[0]));
	}
	
	/**
	 * The fixed columns 0, 1 and 2 are tested before rightMasterLocation. In the 2-left, 3-right
	 * example, column 4 reads flat entry 2 (the first right result), and columns 5 and 6 read
	 * entries 3 and 4.
	 */
	protected void handlePrimitiveCompareResults(CompareResults[] listOfOneToOneResults) {
		for (int i = 0; i < numberOfColumns; i++) { // TODO check for bounds of i
			if (i == 0) {
				handlePrimitiveDisplayColumn(i);
				continue;
			}
			if (i == 1) {
				handlePrimitiveMasterColumn(listOfOneToOneResults, i);
				continue;
			}
			if (i == 2) {
				handlePrimitiveFirstRightColumn(listOfOneToOneResults, i);
				continue;
			}
			if (i == rightMasterLocation) {
				handlePrimitiveSecondRightMasterColumn(listOfOneToOneResults, i);
				continue;
			}
			if (i < rightMasterLocation) {
				handleAllColumnsBeforeRightMaster(listOfOneToOneResults, i);
				continue;
			}
			handleAllColumnsAfterRightMaster(listOfOneToOneResults, i);
		}
	}

	/**
	 * This handler and the next two are identical: each writes the right value of flat entry i-2,
	 * or "[Same Result]" when that entry is null.
	 */
	private void handleAllColumnsAfterRightMaster(CompareResults[] listOfOneToOneResults, int i) {
		if (listOfOneToOneResults[i - 2] != null) {
			objectResults[i] = resolveEnumerationAndHandleBlob(getBlobResults(i-2), listOfOneToOneResults[i - 2].getRight(), i);
		}
		else
			objectResults[i] = "[Same Result]";
	}

	private void handleAllColumnsBeforeRightMaster(CompareResults[] listOfOneToOneResults, int i) {
		if (listOfOneToOneResults[i - 2] != null) {
			objectResults[i] = resolveEnumerationAndHandleBlob(getBlobResults(i-2), listOfOneToOneResults[i - 2].getRight(), i);
		}
		else
			objectResults[i] = "[Same Result]";
	}

	private void handlePrimitiveSecondRightMasterColumn(CompareResults[] listOfOneToOneResults, int i) {
		if (listOfOneToOneResults[i - 2] != null) {
			objectResults[i] = resolveEnumerationAndHandleBlob(getBlobResults(i-2), listOfOneToOneResults[i - 2].getRight(), i);
		}
		else
			objectResults[i] = "[Same Result]";
	}

	private void handlePrimitiveFirstRightColumn(CompareResults[] listOfOneToOneResults, int i) {
		if (listOfOneToOneResults[0] != null) {
			objectResults[i] = resolveEnumerationAndHandleBlob(getBlobResults(0), listOfOneToOneResults[0].getRight(), i);
		}
		else
			objectResults[i] = "[Same Result]";
	}

	/**
	 * Uses the left value of the first non-null result. If every entry is null, it logs an error
	 * and leaves the column null.
	 */
	private void handlePrimitiveMasterColumn(CompareResults[] listOfOneToOneResults, int i) {
		CompareResults cResults = getNonNull(listOfOneToOneResults);
		if (cResults != null) {
			objectResults[i] = resolveEnumerationAndHandleBlob(getBlobResults(cResults), cResults.getLeft(), i);
		}
		else
			logger.error(ProxyApiLocalizedMessages.getString("AppCompareResultRow.E.4"));	// TODO Throw Proxy exception here?
	}

	private void handlePrimitiveDisplayColumn(int i) {
		objectResults[i] = displayName;
	}

	protected CompareResults[] leftArray = null;
	protected CompareResults[] rightArray = null;
}
