/*
 * Picks the first discovery template, in the order TemplateList gives, whose filters match a
 * discovered FilterTarget. A single shared TemplateMatcher holds the template list: initialize()
 * loads it and reads the extra-debugging flag, and getMatcher() calls initialize() while the list
 * is still null. The getMatchingTemplate overloads walk the ordered list, skip templates by start
 * position and type, and pass each enabled one to matches(Template, FilterTarget). That method
 * runs matches(Filter, FilterTarget) on every filter and combines the results by the filter set's
 * boolean mode; each filter is decided by matchesStrings, or by matchesNumerics for the Port part.
 */
package com.seldelor.discover.template;

import com.seldelor.discover.template.messages.DiscoverTemplateLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.sys.SoftwareService;
import com.seldelor.platform.util.Props;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public class TemplateMatcher {
    /**
     * Read through the static tmatcher instance even from instance methods; null means the load
     * failed or has not run, and every getMatchingTemplate call then returns null.
     */
    TemplateList tlist_;
    /**
     * Created during class initialization, before the static block at the end assigns LOG, so the
     * constructor must not log.
     */
    private static TemplateMatcher tmatcher = new TemplateMatcher();
    private static final Logger LOG;
    /**
     * Controls every verbose debug message and all the work in reportMatch; only initialize()
     * reads it from properties, and it defaults to false.
     */
    private static boolean extraDebugging;

    protected TemplateMatcher() {
    }

    /**
     * Builds a new TemplateList on each call, so calling it again replaces any list already
     * loaded.
     */
    public static void initialize() {
        extraDebugging = Props
                .getBooleanProperty("com.seldelor.discover.engine.Template.ExtraDebugging",
                        false);
        if (extraDebugging == false) {
            LOG.debug("Extra verbose debugging disabled");
        }
        try {
            tmatcher.tlist_ = new TemplateList();
        } catch (Exception ex) {
            LOG.error(DiscoverTemplateLocalizedMessages
                            .getString("TemplateMatcher.E.0"),
                    ex);
            // A null list makes the lookups return null and makes the next getMatcher() call try
            // the load again.
            tmatcher.tlist_ = null;
        }
    }

    public static TemplateMatcher getMatcher() {
        // Lazy load: the first caller, or the first one after a failed load, triggers
        // initialize().
        if (tmatcher.tlist_ == null) {
            initialize();
        }
        return tmatcher;
    }

    /**
     * Writes one debug line per template checked, naming the outcome, the template, the program
     * and each service, and does nothing unless extra debugging is on.
     */
    private void reportMatch(FilterTarget target, Template template,
                             boolean success) {
        if (extraDebugging == false) {
            return;
        }

        StringBuffer buf = new StringBuffer();

        buf.append("@match ");
        buf.append((success == true) ? "SUCCESS" : "failure");

        buf.append("(");
        try {
            // A name may be unset, so the exception message is written in its place and the line
            // is still logged.
            buf.append(template.getName());
        } catch (AttributeNotSetException e) {
            buf.append(e.getMessage());
        }
        buf.append(")");

        buf.append(", program=");
        buf.append(target.getProgName());

        // output service names
        SoftwareService[] services = target.getServices();
        if (services != null && services.length > 0) {
            buf.append(", services=");
            for (int i = 0; i < services.length; i++) {
                buf.append("[");
                try {
                    buf.append(services[i].getName());
                } catch (AttributeNotSetException e) {
                    buf.append(e.getMessage());
                }
                buf.append("]");
            }
        }

        LOG.debug(buf.toString());
    }

    /**
     * Returns the first enabled template after the one named startingFrom whose type equals the
     * given type and whose filters match; a null type or an unloaded list gives null.
     */
    public Template getMatchingTemplate(FilterTarget ft, String startingFrom, String type) {
        if (type == null) return null;
        if (tmatcher.tlist_ == null) return null;

        ArrayList templates = tmatcher.tlist_.getOrderedTemplateList();

        if (extraDebugging)
            LOG.debug("Filter target : " + ft);
        Iterator iter = templates.iterator();
        boolean started = false;
        Template at = null;
        Template ret = null;
        while (iter.hasNext()) {
            at = (Template) iter.next();
            try {
                // Templates up to and including the one named startingFrom are passed over, so the
                // scan resumes just after it.
                if (!started) {
                    if (at.getName().equals(startingFrom)) {
                        started = true;
                    }
                    continue;
                }
                // A target with no type is never offered a UnitaryComputerSystem template.
                if (at.getType().equals("UnitaryComputerSystem") && ft.getType() == null) {
                    //Switching again if it is not a Unitary Computer System.
                    if (extraDebugging) {
                        LOG.debug("Filter Target and template Types do not match: " + ft.getType() + " != " + at.getType());
                    }
                    reportMatch(ft, at, false);
                    continue;
                }
                if (type != null && !at.getType().equals(type)) {
                    if (extraDebugging) {
                        LOG.debug("Types do not match: " + type + " != " + at.getType());
                    }
                    reportMatch(ft, at, false);
                    continue;
                }
                if (at.getEnabled()) {
                    LOG.debug("Got the next template: " + at);
                    if (matches(at, ft)) {
                        ret = at;
                        reportMatch(ft, at, true);
                        break;
                    }
                }
            } catch (Exception ex) {
                // A failure on one template is logged and the scan goes on with the next one.
                LOG.error(DiscoverTemplateLocalizedMessages
                                .getString("TemplateMatcher.E.1"),
                        ex);
            }
            // Reached for disabled templates, templates that do not match and templates that
            // threw, so each of them is reported as a failure.
            reportMatch(ft, at, false);
        }

        return (ret);
    }

    /**
     * Passing a null startingFrom makes the two-argument overload start at the first template.
     */
    public Template getMatchingTemplate(FilterTarget ft) {
        return (getMatchingTemplate(ft, null));
    }

    /**
     * Returns the first enabled, matching template in list order, optionally resuming after the
     * template named startingFrom, with no type restriction; returns null if none matches.
     */
    public Template getMatchingTemplate(FilterTarget ft, String startingFrom) {
        if (tmatcher.tlist_ == null) return null;
        ArrayList templates = tmatcher.tlist_.getOrderedTemplateList();

        if (extraDebugging)
            LOG.debug("Template list " + templates
                    + " Filter target : " + ft);

        boolean started = false;
        // With no starting name the scan begins at the head of the list.
        if (startingFrom == null)
            started = true;

        Iterator iter = templates.iterator();
        Template at = null;
        Template ret = null;
        while (iter.hasNext()) {
            at = (Template) iter.next();
            try {
                if (!started) {
                    if (at.getName().equals(startingFrom)) {
                        started = true;
                    }
                    continue;
                }
                if (at.getType().equals("UnitaryComputerSystem") && ft.getType() == null) {
                    //Switching again if it is not a Unitary Computer System.
                    if (extraDebugging) {
                        LOG.debug("Filter Target and template Types do not match: " + ft.getType() + " != " + at.getType());
                    }
                    reportMatch(ft, at, false);
                    continue;
                }
                // Template types that AppServerTemplateImpl.extendSupportedType accepts are never
                // matched here and are only reported as failures.
                if(AppServerTemplateImpl.extendSupportedType(at.getType())) {
                	LOG.debug("Extending template");
                	reportMatch(ft, at, false);
                	continue;
                }
            } catch (Exception e) {
            	// An error in the skip checks counts as a miss for that template only.
            	LOG.error(DiscoverTemplateLocalizedMessages
                        .getString("TemplateMatcher.E.2"), e);
            	reportMatch(ft, at, false);
            	continue;
            }
            try {
				// Matching is in its own try so that a failure here is logged under a different
				// message from the skip checks above.
				if (at.getEnabled()) {
				    if(matches(at,ft)) {
				        ret = at;
				        reportMatch(ft, at, true);
				        break;
				    }
				}
            }catch (Exception ex) {
                LOG.error(DiscoverTemplateLocalizedMessages
                                .getString("TemplateMatcher.E.3"),
                        ex);
            }

            reportMatch(ft, at, false);
        }
        return (ret);
    }

    /**
     * Decides whether a template applies to a target: an OracleInstance template matches any
     * OracleInstance target at once, differing types reject, and otherwise the filter set decides.
     */
    public boolean matches(Template t,FilterTarget ft) {

        if (t == null || ft == null)
            return false;

        FilterSet filterSet = null;
        try {            
            // This shortcut returns true before any filter is evaluated, so the filters of an
            // OracleInstance template are not consulted for an OracleInstance target.
            if (t.hasType() && t.getType().equals("OracleInstance")) {
                LOG.debug("Checking for OracleInstance in template matcher.");
                if(ft.getType() != null && ft.getType().equals("OracleInstance")) {
                    LOG.debug("Match on OracleInstance template.");
                    return true;
                }
            }
        } catch (AttributeNotSetException ignore) {
        }

        // Check if it is the same type
        try {
            // Types are compared only when both sides have one; if either is missing, the filters
            // alone decide.
            if (ft.getType() != null && t.hasType()) {
                if (extraDebugging)
                    LOG.debug("FilterTarget type:"+ft.getType()+" Template Type:"+t.getType());
                if (!ft.getType().equals(t.getType())) {
                    return false;
                }
            }
        } catch (AttributeNotSetException ignore) {
        }

        try {
            // check the filters
            filterSet = t.getFilterSet();
            Filter filters[] = filterSet.getFilterList();
            Filter filter = null;
            boolean matched;
            boolean gotMiss = false;
            boolean gotHit = false;

            // An empty filter list is logged but not rejected here; with no filters gotHit stays
            // false, so both modes below return false.
            if (filters.length == 0)
                LOG.error(DiscoverTemplateLocalizedMessages.getFormattedString(
                        "TemplateMatcher.E.4", new Object[]{t.getName()}));

            for (int i = 0; i < filters.length; i++) {
                filter = filters[i];

                matched = matches(filter, ft);

                if (matched)
                    gotHit = true;
                else
                    gotMiss = true;
            }

            // Mode 0 needs every filter to hit, mode 1 needs at least one. For results [hit,
            // miss], mode 0 returns false and mode 1 returns true.
            if (0 == filterSet.getBoolExp()) {
                if (!gotMiss && gotHit) {
                    return true;
                }
                return false;
            } else if (1 == filterSet.getBoolExp()) {
                if (gotHit) {
                    return true;
                }
                return false;
            } else {
                // Any other mode value never matches.
                return false;
            }

        } catch (AttributeNotSetException ex) {
            LOG.error(DiscoverTemplateLocalizedMessages
                    .getString("TemplateMatcher.E.5"), ex);
            return false;
        }

    }

    /**
     * Tests one filter against the target: it reads the target attribute named by the filter's
     * part, normalizes case and compares it with operand1 using the filter's operator.
     */
    public boolean matches(Filter filter, FilterTarget target) {

        if (extraDebugging) {
            LOG
                    .debug("TemplateMatcher.matches() :Matching Filter : " + filter + " Filter Target : " + target);
        }

        boolean envMatch = false;
        if (target == null)
            return false;


        try {
            String match = null;
            // see if the part is environment
            // if so get the particular environment property and compare/check
            // the value ,The operand is an environment property name.
            // extract targetStr contents accordingly.
            String part = filter.getPart();
            if (extraDebugging)
                LOG.debug("part is: " + part);

            String ostype = target.getOs();
            
            boolean isWindows = false;
            // Only the OS string decides how environment text is split in getEnvMap.
            if (ostype != null && ostype.indexOf("Windows") != -1) {
                isWindows = true;
            }

            // A missing attribute is compared as an empty string, so negative operators such as
            // is-not can still succeed.
            String targetStr = target.getAttributeByName(part);
            if (targetStr == null)
                targetStr = "";

            if (extraDebugging)
                LOG.debug("targetStr after target is [" + targetStr
                        + "]");

            String operator = filter.getOperator();

            // Every operator except regular-expression compares case-insensitively by upper-casing
            // both sides; regex patterns keep their case.
            if (!"regular-expression".equals(operator)) {
                targetStr = targetStr.toUpperCase();
            }

            // if this is an environment property lets get
            // it from the map and use it as the targetstr
            // we should cache this for the whole filter not each time
            // however for now we only do environments in a couple of
            // places and so it isn't as though we are going to everytime
            // or frequently get into this loop
            if ("Environment".equals(filter.getPart())) {
                // get the map and grab the filter operand 2
                HashMap envMap = getEnvMap(targetStr, isWindows);
                // The text was upper-cased above unless the operator is regular-expression, so the
                // map keys are upper case too and operand2 is looked up exactly as given; a
                // missing variable fails the filter.
                targetStr = (String) envMap.get(filter.getOperand2());
                if (targetStr == null)
                    return false;
            }

            match = filter.getOperand1();

            if (extraDebugging)
                LOG.debug("targetStr is : " + targetStr + " matchStr is : " +
                        match);

            if (match != null) {
                if (!"regular-expression".equals(operator)) {
                    match = match.toUpperCase();
                }
            }

            // The Port part is compared as integers; for example a target port 8080 with operator
            // is-greater-than and operand 1024 gives true.
            if (!"Port".equals(filter.getPart())) {
                return matchesStrings(targetStr, match, operator);
            } else {
                try {
                    int val1 = Integer.parseInt(targetStr);
                    int val2 = Integer.parseInt(match);
                    return matchesNumerics(val1, val2, operator);
                } catch (Exception e) {
                    // A value that does not parse as an integer is logged and the method falls
                    // through to return false.
                    LOG.debug("unexpected exception", e);
                }

            }

        } catch (AttributeNotSetException ex) {
            LOG.error(DiscoverTemplateLocalizedMessages
                    .getString("TemplateMatcher.E.6"), ex);
            return false;
        }
        return false;
    }

    /**
     * Applies a string operator to an already case-normalized target and match; an unknown
     * operator gives false.
     */
    public boolean matchesStrings(String targetStr, String match, String operator) {

        if (extraDebugging)
            LOG.debug("targetStr is : " + targetStr + " matchStr is : " +
                    match);

        // With target JAVA.EXE and match JAVA, contains returns true and starts-with also returns
        // true.
        if (operator.equals("contains")) {
            if (targetStr.indexOf(match) >= 0) {
                if (extraDebugging)
                    LOG.debug("MATCH_OPERATOR_CONTAINS: returns true (" + match + ")");
                return true;
            }
        } else if (operator.equals("does-not-contain")) {
            if (targetStr.indexOf(match) < 0) // NOT
            {
                if (extraDebugging)
                    LOG.debug("MATCH_OPERATOR_NOT_CONTAINS: returns true (" + match
                            + ")");
                return true;
            }
        } else if (operator.equals("is")) {
            if (targetStr.equals(match)) // IS
            {
                if (extraDebugging)
                    LOG.debug("MATCH_OPERATOR_IS: returns true (" + match + ")");
                return true;
            }
        } else if (operator.equals("is-not")) {
            if (!targetStr.equals(match)) // IS NOT
            {
                if (extraDebugging)
                    LOG.debug("MATCH_OPERATOR_IS_NOT: returns true (" + match
                            + ")");
                return true;
            }
        } else if (operator.equals("ends-with")) {
            if (targetStr.endsWith(match)) // ENDS WITH
            {
                if (extraDebugging)
                    LOG
                            .debug("MATCH_OPERATOR_ENDS_WITH: returns true (" + match
                                    + ")");
                return true;
            }
        } else if (operator.equals("does-not-end-with")) {
            if (!targetStr.endsWith(match)) // NOT ENDS WITH
            {
                if (extraDebugging)
                    LOG.debug("MATCH_OPERATOR_NOT_ENDS_WITH: returns true (" +
                            match + ")");
                return true;
            }
        } else if (operator.equals("starts-with")) {
            if (targetStr.startsWith(match)) // STARTS WITH
            {
                if (extraDebugging)
                    LOG.debug("MATCH_OPERATOR_STARTS_WITH: returns true (" +
                            match + ")");
                return true;
            }
        } else if (operator.equals("does-not-start-with")) {
            if (!targetStr.startsWith(match)) // NOT STARTS WITH
            {
                if (extraDebugging)
                    LOG
                            .debug("MATCH_OPERATOR_NOT_STARTS_WITH: returns true (" +
                                    match + ")");
                return true;
            }
        } else if (operator.equals("regular-expression")) {
            // String.matches needs the pattern to match the whole target, not just part of it.
            if (targetStr.matches(match)) // REGULAR EXPRESSION
            {
                if (extraDebugging)
                    LOG.debug("MATCH_OPERATOR_REGEX: returns true (" + match + ")");
                return true;
            }
        }

        return false;
    }

    /**
     * Compares two port numbers under the given operator; an operator not listed here gives false.
     */
    public boolean matchesNumerics(int targetInt, int match, String operator) {

        if (extraDebugging)
            LOG.debug("targetInt is : " + targetInt + " matchInt is : " +
                    match);

        if (operator.equals("is"))
            return (targetInt == match);
        else if (operator.equals("is-not"))
            return (targetInt != match);
        else if (operator.equals("is-greater-than"))
            return (targetInt > match);
        else if (operator.equals("is-not-greater-than"))
            return (targetInt <= match);
        else if (operator.equals("is-less-than"))
            return (targetInt < match);
        else if (operator.equals("is-not-less-than"))
            return (targetInt >= match);

        return false;
    }

    /**
     * Parses environment text into a map of name to value; null text gives an empty map.
     */
    public static HashMap getEnvMap(String target, boolean isWindows) {
        HashMap map = new HashMap();
        if (target == null)
            return map;

        StringTokenizer st = null;
        // Windows text is split on line breaks, so a value may contain spaces; other text is split
        // on any whitespace.
        if (isWindows)
            st = new StringTokenizer(target, "\r\n");
        else
            st = new StringTokenizer(target);

        String token = null;
        while (st.hasMoreTokens()) {
            token = st.nextToken();
            // A token needs an equals sign after its first character; for PATH=a=b only the text
            // between the first and second equals sign is kept (PATH maps to a), FOO= has no value
            // and is skipped, and a later duplicate name overwrites an earlier one.
            if (token.indexOf("=") > 0) {
                String[] parts = token.split("=");
                if (parts.length > 1)
                    map.put(parts[0], parts[1]);
            }
        }

        return map;

    }

    static {
        // Static initializers run in source order, so LOG is assigned only after tmatcher has been
        // constructed.
        LOG = LogFactory.getLogger(TemplateMatcher.class);
        extraDebugging = false;
    }
}
