package com.seldelor.cdm.reports.interactor;

import java.util.Map;

/**
 * A report bean of reports.xml that first asks the user for values: the input fields are shown
 * in a form, and the values entered are appended to the script's command line.
 */
public abstract class Interactor
{
	private String reportName;

	private String reportGroup;

	private String script;

	/**
	 * Field name to its label, in the order the form shows them.
	 */
	private Map inputField;

	public String getReportName()
	{
		return reportName;
	}

	public void setReportName(String reportName)
	{
		this.reportName = reportName;
	}

	public String getReportGroup()
	{
		return reportGroup;
	}

	public void setReportGroup(String reportGroup)
	{
		this.reportGroup = reportGroup;
	}

	public String getScript()
	{
		return script;
	}

	public void setScript(String script)
	{
		this.script = script;
	}

	public Map getInputField()
	{
		return inputField;
	}

	public void setInputField(Map inputField)
	{
		this.inputField = inputField;
	}
}
