/*
 * Turns a host's OS name into a computer system seed when a discovery template matches it. getSeed
 * builds a filter target from the stored uname and the fixed type "UnitaryComputerSystem". It asks
 * the shared TemplateMatcher for a matching template and, on a hit, returns a
 * CustomComputerSystemSeed bound to the stored session and carrying that target and template name.
 * It returns null when nothing matches or when the matched template has no name.
 */
package com.seldelor.discover.template;

import com.seldelor.discover.seed.sys.CustomComputerSystemSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.session.Session;

public class ComputerSystemSeedConvertor extends AbstractTemplateSeedConvertor
{
    private String uname_;
    private Session session_;
    

    // Class initializer for logging
    protected static final Logger log_ =
            LogFactory.getLogger(ComputerSystemSeedConvertor.class);
    
    public ComputerSystemSeedConvertor(Session session, String uname)
    {
        session_ = session;
        uname_ = uname;
    }
    
    public String getUname()
    {
        return uname_;
    }

    public CustomComputerSystemSeed getSeed()
    {
        log_.debug("Looking for a matching CustomComputerSystem seed");
        FilterTarget target = new FilterTarget();
        target.setOs(uname_);
        target.setType("UnitaryComputerSystem");
        log_.debug("getSeeds: Match FilterTarget:" + target);
        // The matcher comes from a static accessor, so every convertor consults the same matcher
        // state.
        TemplateMatcher matcher = TemplateMatcher.getMatcher();
        Template template = matcher.getMatchingTemplate(target);
        if (template != null) {
            log_.debug("Matched template:" + template);
            CustomComputerSystemSeed seed =
                new CustomComputerSystemSeed(session_);
            // The seed keeps the same target that was matched, so it sees the OS and type used for
            // the match.
            seed.setTarget(target);
            try
            {
                seed.setTemplateName(template.getName());
            } catch(AttributeNotSetException anse)
            {
                log_.debug("Invalid template, no name set");
                // A template with no name cannot be named on the seed, so it is treated as no
                // match rather than returned half-filled.
                return null;
            }
            return seed;
        }
        return null;
    }
}
