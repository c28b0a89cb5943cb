/*
 * Renders a graph view as a PNG picture. It reads the view's TopologyGraphModel from the view
 * manager under the caller's session. It then draws a title row, one boxed row per node group and
 * one row with a short line per link group, and encodes the picture into a byte array. Any
 * failure, from the read through to the encoding, comes back as one ApiException naming the view.
 */
package com.seldelor.proxy.api.presentation.graph;

import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.presentation.common.ViewDefiner;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.api.server.ApiLogin;
import com.seldelor.securitymgr.client.SessionContext;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * A PNG picture of a graph view: one box a node group, with the group's name and the number of
 * nodes in it, and under them the link groups with their number of links.
 */
public class GraphImageGenerator
{
    /**
     * Fixed picture width in pixels; text that runs past the right edge is clipped, not wrapped.
     */
    private static final int WIDTH = 640;
    /**
     * Height in pixels of every row; the title, each node group and each link group take one row
     * each.
     */
    private static final int ROW = 40;

    private final ViewDefiner view_;
    private final SessionContext session_;

    public GraphImageGenerator(ViewDefiner view, SessionContext session)
    {
        view_ = view;
        session_ = session;
    }

    public byte[] getBytes() throws ApiException
    {
        try {
            // The graph is read again on every call; nothing is kept between calls.
            TopologyGraphModel graph = ApiLogin.getViewManager().getGraphView(session_, view_.getViewName(),
                view_.getVersion(), null);
            List nodes = graph.getNodeGroups();
            List links = graph.getLinkGroups();
            // One title row plus one row per group, with a null list counted as empty; for example
            // 3 node groups and 2 link groups give 6 rows and an image 6 * 40 + 10 = 250 pixels
            // high.
            int rows = 1 + (nodes == null ? 0 : nodes.size()) + (links == null ? 0 : links.size());
            BufferedImage image = new BufferedImage(WIDTH, ROW * rows + 10, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            // A new RGB image starts all black, so the background is painted white before the
            // drawing colour is set to black.
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.setColor(Color.BLACK);
            g.drawString(view_.getViewName(), 10, 25);
            // The group rows start under the title row, and both loops share y, so the link rows
            // follow straight after the node rows.
            int y = ROW;
            for (int i = 0; nodes != null && i < nodes.size(); i++, y += ROW) {
                // The box sits 5 pixels inside its row at the top and bottom and 10 pixels from
                // each side.
                g.drawRect(10, y + 5, WIDTH - 20, ROW - 10);
                g.drawString(describe((Map) nodes.get(i), "nodes"), 20, y + 25);
            }
            for (int i = 0; links != null && i < links.size(); i++, y += ROW) {
                g.drawLine(10, y + ROW / 2, 60, y + ROW / 2);
                g.drawString(describe((Map) links.get(i), "links"), 70, y + 25);
            }
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (Exception ex) {
            throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("GraphImageGenerator.E.0",
                new Object[]{view_.getViewName(), ex}), ex);
        }
    }

    private static String describe(Map group, String what)
    {
        // A missing groupContents, or one that is not a Collection, counts as 0 members.
        Object contents = group.get("groupContents");
        int n = (contents instanceof Collection) ? ((Collection) contents).size() : 0;
        // Example: a group named core with three contents gives "core (3 nodes)"; a missing name
        // prints as null.
        return group.get("groupName") + " (" + n + " " + what + ")";
    }
}
