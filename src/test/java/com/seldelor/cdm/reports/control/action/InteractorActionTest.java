/*
 * Posts an interactor form on the test thread with the value "one", then posts another from a
 * second thread with "two", and finally runs the report back on the test thread. It expects the
 * output "one", so the script and values a post sets must stay with the request that set them and
 * must not be replaced by a later post from another thread.
 */
package com.seldelor.cdm.reports.control.action;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.seldelor.cdm.reports.control.actionform.InteractorForm;
import com.seldelor.cdm.reports.util.ReportsParser;

import junit.framework.TestCase;

/**
 * An interactor form posted with its script: the success page runs that script with the form's
 * values, even when another user posts a form in between.
 */
public class InteractorActionTest extends TestCase {

    public void testEachRequestRunsItsOwnScript() throws Exception {
        final ActionMapping mapping = new ActionMapping();
        mapping.addForwardConfig(new ActionForward("success", "/success.jsp", false));
        assertEquals("success", post(mapping, "one").getName());

        // The second post runs on its own thread, as another user's request would.
        Thread other = new Thread() {
            public void run() {
                try {
                    post(mapping, "two");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        other.start();
        // Joining here means the second post has fully finished before the report runs.
        other.join();

        // /bin/echo prints its arguments and a newline, and trim removes the newline, so the
        // posted value is compared exactly.
        assertEquals("one", ReportsParser.runReport().trim());
    }

    private static ActionForward post(ActionMapping mapping, String value) throws Exception {
        InteractorForm form = new InteractorForm();
        form.setScript("/bin/echo");
        form.setInteractorFields(new String[] {value});
        return new InteractorAction().execute(mapping, form, null, null);
    }
}
