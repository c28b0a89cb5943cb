/*
 * Loads the locale-specific reports.xml Spring file to index report beans by group and to read
 * single properties of one bean by id, and runs reports either as OS scripts or as JSPs included
 * into a response. The constructor reads the file once to fill groupToNameMap. Each static getter
 * loads a fresh application context on every call. Lookups log failures at debug level and return
 * null instead of throwing.
 */
package com.seldelor.cdm.reports.util;

import com.seldelor.cdm.messages.CdmLocalizedMessages;
import com.seldelor.cdm.reports.interactor.FormInteractor;
import com.seldelor.cdm.reports.interactor.WizardInteractor;
import com.seldelor.cdm.reports.viewer.AbstractReportsViewer;
import com.seldelor.cdm.reports.viewer.ExternalReportViewer;
import com.seldelor.cdm.reports.viewer.JspReportViewer;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleUtils;
import com.seldelor.platform.util.OsCommand;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.FileSystemXmlApplicationContext;

public class ReportsParser {

    /**
     * Script run by the no-argument runReport(), per thread: the request's own. It must be set on
     * that thread before that call. A relative path is joined to Props.getHome() on each run.
     */
    public static final ThreadLocal reportScript = new ThreadLocal();

    // Logging instance for this class
    private static Logger log_ = LogFactory.getLogger(ReportsParser.class);

    /**
     * Maps each report group to an ArrayList of "name:beanId" strings, in the order parse reads
     * the beans.
     */
    private HashMap groupToNameMap = null; 
	
    /**
    *The directory where the app config files are deployed
    **/
    private static final String CONFIGDIR =  System.getProperty("com.seldelor.home") 
    + File.separator + "etc"  + File.separator + "cdm"+ File.separator + "xml" + File.separator ;
	

    /**
    *location of reports.xml
    **/

    private static String CONFIGFILE = "reports.xml";

    public ReportsParser() {
        this( Locale.getDefault() ) ;
    }    

    /**
     * Parsing runs here, so the map is filled before the object is returned, or left partial if
     * parsing failed.
     */
    public ReportsParser( Locale locale ) {
        groupToNameMap = new HashMap();
        parse(locale);
    }	

    private void parse(Locale locale)
    {
        try
        {		
            // The base path and locale go to LocaleUtils and the path it returns is loaded; the
            // "file:" prefix makes Spring read it from the file system.
            String configFile  = LocaleUtils.getLocalizedFilePath(CONFIGDIR + CONFIGFILE, locale );
		    
            ApplicationContext cp = new FileSystemXmlApplicationContext("file:" + configFile);

            String[] names = cp.getBeanDefinitionNames();
            String reportGroup = null;
            String reportName = null;
            // Every bean definition is fetched by name, but only the four viewer and interactor
            // types supply a group and name.
            for(int i=0; i < names.length; i++)
            {
                Object obj = cp.getBean(names[i]);
                // beans of other types must not inherit the previous bean's group and name
                reportGroup = null;
                reportName = null;

                if (obj instanceof JspReportViewer)
                {
                    JspReportViewer jViewer = (JspReportViewer)obj;
                    reportGroup = jViewer.getReportGroup();
                    reportName = jViewer.getReportName();
				    
                } else if(obj instanceof ExternalReportViewer) {
                    ExternalReportViewer extViewer = (ExternalReportViewer)obj;	
                    reportGroup = extViewer.getReportGroup();
                    reportName = extViewer.getReportName();
                } else if(obj instanceof FormInteractor) {
                    FormInteractor interactor = (FormInteractor)obj;	
                    reportGroup = interactor.getReportGroup();
                    reportName = interactor.getReportName();
                }
                else if(obj instanceof WizardInteractor) {
                    WizardInteractor interactor = (WizardInteractor)obj;	
                    reportGroup = interactor.getReportGroup();
                    reportName = interactor.getReportName();
                	}

                // For example, group "Finance", name "Sales" and bean id "salesRpt" store
                // "Sales:salesRpt" under "Finance"; a null group is skipped by addToGroupNameMap,
                // but a null name still yields "null:salesRpt".
                addToGroupNameMap(reportGroup, reportName+":"+names[i]);

            }
	
        }
        catch(Exception ex)
        {
            // Any failure, including a missing file, ends the loop; entries added before it stay
            // in the map.
            log_.debug("Exception in Reports parsing", ex);
        }		
    }

    public static String getReportName(String beanID) {
        return getReportName( beanID, Locale.getDefault() );
    }

    /**
     * An unknown id or a bean that is not an AbstractReportsViewer throws inside the try, so null
     * is returned; the context is closed either way.
     */
    public static String getReportName(String beanID, Locale locale) {
        FileSystemXmlApplicationContext bf = null;
        try
        {
            String configFile = LocaleUtils.getLocalizedFilePath(CONFIGDIR + CONFIGFILE, locale );

            bf = new FileSystemXmlApplicationContext("file:" + configFile);

            AbstractReportsViewer abstractViewer = (AbstractReportsViewer)bf.getBean(beanID) ;

            String output = abstractViewer.getReportName();

            System.out.println(CdmLocalizedMessages.getFormattedString("CDM.I.47",  new Object[] { output } ));
            return output;
        }
        catch (Exception ex)
        {
            log_.debug("Exception in getBeanProperty", ex);
        }
        finally
        {
            if (bf != null) bf.close();
        }
        return null;
    }

    public static String getInteractorName(String beanID) {
        return getInteractorName( beanID, Locale.getDefault() );
    }

    /**
     * Same lookup as getReportName but casts to Interactor, so a viewer bean yields null.
     */
    public static String getInteractorName(String beanID, Locale locale) {
        try
        {
            String configFile = LocaleUtils.getLocalizedFilePath(CONFIGDIR + CONFIGFILE, locale );

            ApplicationContext bf = new FileSystemXmlApplicationContext("file:" + configFile);

            com.seldelor.cdm.reports.interactor.Interactor interactor = (com.seldelor.cdm.reports.interactor.Interactor)bf.getBean(beanID) ;

            String output = interactor.getReportName();

            System.out.println(CdmLocalizedMessages.getFormattedString("CDM.I.47",  new Object[] { output } ));

            return output;
        }
        catch (Exception ex)
        {
            log_.debug("Exception in getBeanProperty", ex);
        }
        return null;
    }

    public static Map getReportFields(String beanID) {
        return getReportFields(beanID, Locale.getDefault() );
    }

    /**
     * Returns the interactor's input-field map as the bean gives it, or null on any error.
     */
    public static Map getReportFields(String beanID, Locale locale) {
        try
        {
            String configFile = LocaleUtils.getLocalizedFilePath(CONFIGDIR + CONFIGFILE, locale );

            ApplicationContext bf = new FileSystemXmlApplicationContext("file:" + configFile);
            com.seldelor.cdm.reports.interactor.Interactor interactor = (com.seldelor.cdm.reports.interactor.Interactor)bf.getBean(beanID) ;

            return interactor.getInputField();

        }
        catch (Exception ex)
        {
            log_.debug("Exception in getBeanProperty", ex);
        }
        return null;
    }

    public static String getReportScript(String beanID) {
        return getReportScript( beanID, Locale.getDefault() );
    }

    public static String getReportScript( String beanID, Locale locale) {
        try
        {
            String configFile = LocaleUtils.getLocalizedFilePath(CONFIGDIR + CONFIGFILE, locale );

            ApplicationContext bf = new FileSystemXmlApplicationContext("file:" + configFile);

            com.seldelor.cdm.reports.interactor.Interactor interactor = (com.seldelor.cdm.reports.interactor.Interactor)bf.getBean(beanID) ;

            return interactor.getScript();
        }
        catch (Exception ex)
        {
            log_.debug("Exception in getBeanProperty", ex);
        }
        return null;
    }    

    public static String getViewFile(String beanID) {
        return getViewFile( beanID, Locale.getDefault() );
    }

    /**
     * Calling this runs the report at once; the returned text is the viewer's output, also printed
     * via CDM.I.48.
     */
    public static String getViewFile(String beanID, Locale locale) {
        try
        {
            String configFile = LocaleUtils.getLocalizedFilePath(CONFIGDIR + CONFIGFILE, locale );

            ApplicationContext bf = new FileSystemXmlApplicationContext("file:" + configFile);

            AbstractReportsViewer abstractViewer = (AbstractReportsViewer)bf.getBean(beanID) ;
            String output = abstractViewer.runReport();
            System.out.println(CdmLocalizedMessages.getFormattedString("CDM.I.48",  new Object[] { output } ));
            return output;
        }
        catch (Exception ex)
        {
            log_.debug("Exception in getBeanProperty", ex);
        }
        return null;
    }

    /**
     * The locale is read from the session attribute under the Struts locale key; getSession()
     * creates a session if the request has none.
     */
    public static String getViewFile(String beanID, HttpServletRequest request, HttpServletResponse response) {

        try
        {
            String configFile = LocaleUtils.getLocalizedFilePath(CONFIGDIR + CONFIGFILE, 
		    						 (Locale)request.getSession().getAttribute( "org.apache.struts.action.LOCALE" ) );

            ApplicationContext bf = new FileSystemXmlApplicationContext("file:" + configFile);

            AbstractReportsViewer abstractViewer = (AbstractReportsViewer)bf.getBean(beanID) ;
            String jspFilespec;
            // A JSP viewer writes straight into the response, so only a note is returned, such as
            // "Report included from /reports/sales.jsp"; other viewers run and return their
            // output.
            if(abstractViewer instanceof JspReportViewer){
                JspReportViewer thisJspViewer = (JspReportViewer)abstractViewer;
                jspFilespec = thisJspViewer.getJsp();
                runReport(jspFilespec, request, response);
                jspFilespec = "Report included from " + jspFilespec;
            } else {
                jspFilespec = abstractViewer.runReport();
                System.out.println(CdmLocalizedMessages.getFormattedString("CDM.I.101",  new Object[] { jspFilespec } ));
            }

            return jspFilespec;
        }
        catch (Exception ex)
        {
            log_.debug("Exception in getBeanProperty", ex);
        }
        return null;
    }

    /**
     * A group already present gets the name appended, so two beans in one group keep the order
     * parse met them.
     */
    private void addToGroupNameMap(String reportGroup, String reportName) {
        try{

            if ( null != reportGroup && null != reportName ){
                if ( groupToNameMap.containsKey(reportGroup) ){
                    ArrayList lst = (ArrayList)groupToNameMap.get(reportGroup);
                    lst.add(reportName);
                    groupToNameMap.put(reportGroup, lst);
                } else{ 
                    ArrayList lst = new ArrayList();
                    lst.add(reportName);
                    groupToNameMap.put(reportGroup, lst);	
                }
            }
        } catch (Exception ex) {
        log_.debug("Exception in addToGroupNameMap", ex);
    	}
    }

    /**
     * Returns the live map, not a copy, so callers' changes show in this instance.
     */
    public HashMap getGroupToNameMap(){
        return groupToNameMap;
    }
    

    public static String runReport() {

        int res = 0;
        try
        {
            // Execute and log the report extraction 
            String script = (String) reportScript.get();

            // Resolved on each call: "reports/run.sh" with home /opt/app becomes
            // /opt/app/reports/run.sh, while a path starting with "/" is used as is.
            if (!script.startsWith("/"))
            {
                script = Props.getHome() + File.separator + script;
            }

            OsCommand executable = new OsCommand(script);
            executable.setEnvironment(new String[] {"COLLATION_HOME=" + Props.getHome()});
            // The report type is fixed at 0 here, whereas the viewer classes pass their output
            // format.
            executable.setEnvironment(new String[] {"COLL_REPORT_TYPE=" + 0 });
            res = executable.execute();
            // A nonzero exit is logged with its code, output and error text, yet the output is
            // still returned.
            if (res != 0)
            {
                Object params[] = { new Integer(res) };
                log_.error(CdmLocalizedMessages.getFormattedString("CDM.E.4",params));
                log_.error(executable.getOutput());
                log_.error(executable.getError());
            }
            log_.debug("Output is : " + executable.getOutput());
            return executable.getOutput();
        }
        catch(InterruptedException e)
        {
            log_.debug("Error Executing Script ", e);
        }
        // Reached only when the script is interrupted; the caller gets the CDM.E.6 message text
        // instead of output.
        return CdmLocalizedMessages.getString("CDM.E.6");
    }


    
    /**
     * The JSP's output is appended to whatever the response already holds; the servlet context
     * resolves the path, which the servlet API requires to start with "/" relative to the context
     * root.
     */
    public static void runReport(String jspFile, HttpServletRequest request, HttpServletResponse response) {

    	ServletContext sc = request.getSession().getServletContext();
    	String contextPath = jspFile;
    	RequestDispatcher rd = sc.getRequestDispatcher(contextPath);

    	try {
            rd.include(request, response);
	} catch (ServletException e) {
            log_.error(e);
            
	} catch (IOException e) {
            log_.error(e);

        }
    	 
    }

    
    
}
