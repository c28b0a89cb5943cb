package com.seldelor.cdm.reports.viewer;

/**
 * A report bean of reports.xml that shows its report itself. Its name and group place it in the
 * reports menu; the output format is handed to the report it runs.
 */
public abstract class AbstractReportsViewer
{
	private String reportName;

	private String reportGroup;

	private String outputFormat;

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

	public String getOutputFormat()
	{
		return outputFormat;
	}

	public void setOutputFormat(String outputFormat)
	{
		this.outputFormat = outputFormat;
	}

	/**
	 * Runs the report.
	 * @return the report itself, or what to show in its place
	 */
	public abstract String runReport();
}
