package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.model.Guid;

import java.util.Map;

/**
 * Builds the cells of the rows of one object's table, such as the label cell naming a property.
 */
public class ComponentGenerator
{
    private final Map detailData_;
    private final Guid id_;

    /**
     * @param detailData the panel's objects by guid, null where the rows need none
     * @param id guid of the object the rows describe
     */
    public ComponentGenerator(Map detailData, Guid id)
    {
        detailData_ = detailData;
        id_ = id;
    }

    public String generateLabel(String label)
    {
        return TextGenerator.getComponent(label);
    }
}
