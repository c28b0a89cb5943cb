/*
 * Runs its configured script as an external operating-system command, the same way
 * ExternalReportViewer does, and returns the command's output as the report text. The script path
 * is made absolute when set, and COLL_REPORT_TYPE carries getOutputFormat() to the script.
 */
package com.seldelor.cdm.reports.viewer;

import com.seldelor.cdm.messages.CdmLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.OsCommand;
import com.seldelor.platform.util.Props;

import java.io.File;

public class JythonReportViewer extends AbstractReportsViewer
{
	private static final Logger LOG = LogFactory.getLogger(ExternalReportViewer.class);

	/**
	 * script command to execute.
	 */
	private String script;

	/**
	 * Nullary Constructor
	 */
	public JythonReportViewer()
	{
		super();
	}

	/**
	 * @return script command to execute.
	 */
	public String getScript()
	{
		return script;
	}

	/**
	 * @param script Set executable script command.
	 */
	public void setScript(String script)
	{
		// A relative path is joined to Props.getHome() only once, here, so the stored path does
		// not follow later home changes; null input throws.
		if(!script.startsWith("/"))
		{
			script = Props.getHome()+File.separator+script;
		}
		this.script = script;
	}


	@Override
	public String runReport()
	{
		try
		{
			OsCommand executable=new OsCommand(script);
			executable.setEnvironment(new String[] {"COLLATION_HOME=" + Props.getHome()});
			executable.setEnvironment(new String[] {"COLL_REPORT_TYPE=" + getOutputFormat()});
			int res = executable.execute();
			// A nonzero exit code is logged with the output and error text, but the output is
			// still returned to the caller.
			if (res != 0)
			{
				Object []params = {new Integer(res)};
				LOG.error(CdmLocalizedMessages.getFormattedString("CDM.E.4", params));
				LOG.error(executable.getOutput());
				LOG.error(executable.getError());
			}
			LOG.debug("Executed command: "+ script);
			return executable.getOutput();
		}
		catch(InterruptedException e)
		{
			LOG.debug("Error Executing Script " + script, e);
			Object [] params = {script};
			return CdmLocalizedMessages.getFormattedString("CDM.E.5", params);
		}
	}
}
