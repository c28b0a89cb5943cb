/*
 * Tree table model for a many-to-many application comparison. The constructor computes the column
 * count and the right-master column the same way AppCompareResultRow does. It then builds a root
 * AppCompareResultRow from the same results and adds its children through the inherited addKids.
 * getColumnName builds each header from the matching one-to-one result, tagged with the left or
 * right application name. The tab name is a plain property.
 */
package com.seldelor.proxy.api.presentation.comparison;

import com.seldelor.comparison.CompareResults;
import com.seldelor.comparison.ManyToManyCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 * Tree table model presenting the results of a many-to-many application comparison.
 */
public class AppTreeTableModelImpl extends TreeTableModelImpl {
	protected final static Logger logger = LogFactory.getLogger("AppTreeTableModelImpl");

	private static final long serialVersionUID = 1L;

	private String tabName = null;

	public String getTabName() {
		return tabName;
	}

	public void setTabName(String tabName) {
		this.tabName = tabName;
	}

    

	/**
	 * With 2 left and 3 right results, nColumns = 1 + 2 + 4 = 7 and rightMasterLocation = 4.
	 */
	public AppTreeTableModelImpl(String leftApplicationName, String rightApplicationName, ManyToManyCompareResults uniformCompareResults, long version) {
		leftArray = uniformCompareResults.getNestedResultsLeft();
		this.leftApplicationName = leftApplicationName;
		this.rightApplicationName = rightApplicationName;
		rightArray = uniformCompareResults.getNestedResultsRight();
		nColumns = 1; // path to object.
		if (leftArray != null) {
			nColumns += (leftArray.length);
			rightMasterLocation = (leftArray.length + 2);
			leftArrayLength = leftArray.length;
		}
		if (rightArray != null)
			nColumns += (rightArray.length + 1);  // +1 for the right master column

		CompareResultFactory factory = new CompareResultFactory((short)1);
		// The root row gets the same results, so its column layout matches nColumns and
		// rightMasterLocation here.
		rootRow = new AppCompareResultRow("Comparison Results", uniformCompareResults, factory, version);
		this.addKids(this.rootRow);
	}
	
	/**
	 * Column 0 has an empty header. Columns 1 and 2 use the first left result, or the first right
	 * result when the left array is missing or empty. Any null result entry leaves the header as
	 * "".
	 */
	public String getColumnName(int column) {
		String colName = "";
		CompareResults oneToOneResults = null;
		if (column == 0) { // Object Path
			colName = "";
		} else if (column == 1) { // Master
			if (leftArray != null && leftArray.length > 0) {
				oneToOneResults = leftArray[0];
				if (oneToOneResults != null) {
					String name = String.valueOf(oneToOneResults.getLeft() + " (" + leftApplicationName + ")");
					colName = this.getColName(oneToOneResults.getLeftObj(), name);
				}
			} else {
				oneToOneResults = rightArray[0];
				if (oneToOneResults != null) {
					String appName = rightApplicationName;
					
					// nColumns is 3 only when there are no left results and exactly one right
					// result; then the master header carries the left application name.
					if (nColumns == 3)
						appName = leftApplicationName;
					String name = String.valueOf(oneToOneResults.getLeft() + " (" + appName + ")");
					colName = this.getColName(oneToOneResults.getLeftObj(), name);
				}
			}
		} else if (column == 2) {  // First right
			if (leftArray != null && leftArray.length > 0) {
				oneToOneResults = leftArray[0];
				if (oneToOneResults != null) {
					String name = String.valueOf(oneToOneResults.getRight() + " (" + leftApplicationName + ")");
					colName = this.getColName(oneToOneResults.getRightObj(), name);
				}
			} else {
				oneToOneResults = rightArray[0];
				if (oneToOneResults != null) {
					String name = String.valueOf(oneToOneResults.getRight() + " (" + rightApplicationName + ")");
					colName = this.getColName(oneToOneResults.getRightObj(), name);
				}
			}			
		} else if (column < rightMasterLocation) { // Additional left columns
			int i = column - 2;
			oneToOneResults = leftArray[i];
			if (oneToOneResults != null) {
				String name = String.valueOf(oneToOneResults.getRight() + " (" + leftApplicationName + ")");
				colName = this.getColName(oneToOneResults.getRightObj(), name);
			}
		} else if (column == rightMasterLocation) { // Second master
			oneToOneResults = rightArray[0];
			if (oneToOneResults != null) {
				String name = String.valueOf(oneToOneResults.getRight() + " (" + rightApplicationName + ")");
				colName = this.getColName(oneToOneResults.getRightObj(), name);
			}
		} else if (column > rightMasterLocation) {
			// Column rightMasterLocation itself takes rightArray[0] above, so in the example
			// columns 5 and 6 read rightArray[1] and [2].
			if (rightArray[column - rightMasterLocation] != null) {
				oneToOneResults = rightArray[column - rightMasterLocation];
				String name = String.valueOf(oneToOneResults.getRight() + " (" + rightApplicationName + ")");
				colName = this.getColName(oneToOneResults.getRightObj(), name);
			}
		}

		return colName;
	}
	
	private String leftApplicationName = null;
	private String rightApplicationName = null;

	private CompareResults[] leftArray;
	private CompareResults[] rightArray;
	/**
	 * Stays 2 when leftArray is null. Column 2 is then caught by the first-right branch, and
	 * column 3 maps to rightArray[1].
	 */
	private int rightMasterLocation = 2;
	private int leftArrayLength = 0;

}
