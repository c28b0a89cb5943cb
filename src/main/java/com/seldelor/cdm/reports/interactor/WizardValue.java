package com.seldelor.cdm.reports.interactor;

/**
 * This class holds an array of values for the interactor fields.
 */
public class WizardValue {
	
	private String[] fieldValue = null;

	/**
	 * @return Returns the fieldValue.
	 */
	public String[] getFieldValue() {
		return fieldValue;
	}

	/**
	 * @param fieldValue The fieldValue to set.
	 */
	public void setFieldValue(String[] fieldValue) {
		this.fieldValue = fieldValue;
	}

}
